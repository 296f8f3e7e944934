package com.solnonex.xts.view.order

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebanx.swipebtn.SwipeButton
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment

class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(),
    PlaceOrderNavigator, View.OnClickListener {

        var orderType: String? = null
        var productType: Int = 0
        var fromHoldingScreen: Int = 0
        var order: Order? = null
        var selectedProductType: String? = ""
        var selectedOrderType: String? = ""
        var productCode: String? = null
        var orderQuantity: String? = null
        var instrumentByIdResponse: InstrumentByIdResponse? = null
        var validityText: String = "DAY"
        var usedQuantity = 0
        var priviousQTY = 0
        var triggerPrice = 0.0
        var exchangeSegment: String? = ""
        var profitTarget = ""
        var stopLoss = ""
        var selectedProductTypeTip = ""
        var entryPriceTip = ""
        var isEditOrder = false

        fun setUpEditableData() {
            try {
                if (order != null) {
                    // Throws if remainingQuantity is null or not an integer; the catch at the end
                    // then drops every later field, so the form stays partly filled.
                    priviousQTY = order?.remainingQuantity?.toInt()!!
                    requireView().findViewById<EditText>(R.id.txtQuantity)
                        .setText(priviousQTY.toString())
                    if (!placeOrderViewModel.dataManager.isPOAEnabled() && ConfigData.isEDISEnable()) {
                        if (usedQuantity > 0) {
                            // In edit mode the order's remaining quantity is taken out of
                            // usedQuantity, so the amount being modified is not counted twice
                            // against what is already used. Only when POA is off, EDIS is on and
                            // usedQuantity is positive; e.g. usedQuantity 100 and remaining 40
                            // leaves 60. Nothing clamps the result at zero.
                            usedQuantity -= priviousQTY
                        }
                    }

                    // A price or trigger of "0" is left out so the field stays empty rather than
                    // showing zero. The value is rounded to the instrument's decimalDisplace,
                    // which must already be loaded or the non-null assertion throws.
                    if (!order?.displayPrice.isNullOrEmpty() && order?.displayPrice != "0") {
                        requireView().findViewById<EditText>(R.id.txtPrice).setText(
                            CommUtils.roundToTickSize(order!!.displayPrice!!,
                            instrumentByIdResponse!!.decimalDisplace!!)
                        )
                    }

                    if (!order?.disclosedQuantity.isNullOrEmpty() && order!!.disclosedQuantity != "0") {
                        requireView().findViewById<EditText>(R.id.txtDiscQty)
                            .setText(order!!.disclosedQuantity)
                    }

                    if (!order?.triggerPrice.isNullOrEmpty() && order?.triggerPrice != "0") {
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).setText(
                            CommUtils.roundToTickSize(order?.triggerPrice.toString(),
                            instrumentByIdResponse?.decimalDisplace!!))
                    }

                    if (!order?.orderType.isNullOrEmpty()) {
                        // Order-book type names are mapped to the short codes the order-type
                        // selector uses: StopLimit becomes SL-L and StopMarket becomes SL-M. Any
                        // other type is passed through unchanged.
                        if (order?.orderType.equals("StopLimit", ignoreCase = true)) {
                            selectedOrderType = "SL-L"
                            setSelectedOrderType(selectedOrderType!!)
                        } else if (order?.orderType.equals(
                                "StopMarket",
                                ignoreCase = true
                            )
                        ) {
                            selectedOrderType = "SL-M"
                            setSelectedOrderType(selectedOrderType!!)
                        } else {
                            selectedOrderType = order!!.orderType!!
                            setSelectedOrderType(selectedOrderType!!)
                        }
                    }

                    if (!order?.productType.isNullOrEmpty()) {
                        selectedProductType = order!!.productType!!
                        setSelectedProductType(selectedProductType!!)
                    }

                    if (!order?.expiration.isNullOrEmpty()) {
                        // Validity buttons are built at runtime in initSpinnerValue, so the
                        // order's expiration is matched on button text; that function must run
                        // first or nothing gets checked here.
                        for (index in 0 until requireView().findViewById<RadioGroup>(R.id.validityRadioGroup).childCount) {
                            val view =
                                requireView().findViewById<RadioGroup>(R.id.validityRadioGroup)
                                    .getChildAt(index)
                            if (view is RadioButton) {
                                if (view.text.toString() == order?.expiration)
                                    view.isChecked = true // set the proper one checked
                                else
                                    view.isChecked = false // you can uncheck it explicitly

                            }
                        }
                    }


                    if (order != null) {
                        // An AMO order stays AMO when modified, so the box is checked and locked;
                        // for a non-AMO order the whole AMO row is hidden.
                        if (order!!.isAMO) {
                            requireView().findViewById<CheckBox>(R.id.checkboxAMO).isChecked = true
                            requireView().findViewById<CheckBox>(R.id.checkboxAMO).isEnabled = false

                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.layoutIsAMO).visibility =
                                View.GONE
                        }
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.layoutIsAMO).visibility =
                            View.GONE
                    }

                } else {
                    // Values carried in from a tip are applied only for a new order. Square-off
                    // and stop-loss are filled only for BO tips that supply both.
                    if (entryPriceTip.isNotEmpty()) {
                        if (selectedProductTypeTip.isNotEmpty() && selectedProductTypeTip == "BO") {
                            if (profitTarget.isNotEmpty() && stopLoss.isNotEmpty()) {
                                requireView().findViewById<EditText>(R.id.txtSquareOff)
                                    .setText(profitTarget)
                                requireView().findViewById<EditText>(R.id.txtStopLoss)
                                    .setText(stopLoss)
                            }
                        }
                        requireView().findViewById<EditText>(R.id.txtPrice).setText(entryPriceTip)
                    }

                    if (!productCode.isNullOrEmpty()) {
                        selectedProductType = productCode
                        setSelectedProductType(selectedProductType!!)
                    }
                    // The literal text "null" is rejected as well, since the quantity may come
                    // from a stringified null.
                    if (!orderQuantity.isNullOrEmpty() && orderQuantity != "null") {
                        requireView().findViewById<EditText>(R.id.txtQuantity)
                            .setText(orderQuantity)
                    }
                    AppLog.d("Api 4")
                    refreshMarginData()
                }

                AppLog.d("Api 4")
                // For an edit, margin is refreshed here; a new order already refreshed it in the
                // branch above.
                if (isEditOrder) {
                    refreshMarginData()
                    AppLog.d("Api 5")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun initSpinnerValue() {
            try {
                val segment = ConfigData.getExchangeSegment(
                    placeOrderViewModel.exchangeSegmentValue.toString()
                )!!
                ConfigData.getAllExchangeInfo(segment)

                val allProductType = ConfigData.getAllRmsProductType()
                val allOrderType = ConfigData.getAllRmsOrderType()
                val allValidityType = ConfigData.getAllRmsValidity()

                // Each product or order-type option is hidden when the RMS list lacks its label,
                // so the visible label text must match the RMS names exactly.
                if (!allProductType.contains(requireView().findViewById<TextView>(R.id.txtNRML).text)) {
                    requireView().findViewById<TextView>(R.id.txtNRML).visibility = View.GONE
                }
                if (!allProductType.contains(requireView().findViewById<TextView>(R.id.txtCNC).text)) {
                    requireView().findViewById<TextView>(R.id.txtCNC).visibility = View.GONE
                }

                if (!allProductType.contains(requireView().findViewById<TextView>(R.id.txtCO).text)) {
                    requireView().findViewById<TextView>(R.id.txtCO).visibility = View.GONE
                }

                if (!allProductType.contains(requireView().findViewById<TextView>(R.id.txtBO).text)) {
                    requireView().findViewById<TextView>(R.id.txtBO).visibility = View.GONE
                }

                if (!allProductType.contains(requireView().findViewById<TextView>(R.id.txtMIS).text)) {
                    requireView().findViewById<TextView>(R.id.txtMIS).visibility = View.GONE
                }

                if (!allOrderType.contains(
                        requireView().findViewById<TextView>(R.id.txtLimit).text
                    )
                ) {
                    requireView().findViewById<TextView>(R.id.txtLimit).visibility = View.GONE
                }

                if (!allOrderType.contains(
                        requireView().findViewById<TextView>(R.id.txtMarket).text
                    )
                ) {
                    requireView().findViewById<TextView>(R.id.txtMarket).visibility = View.GONE
                }

                // Stop and OCO options are matched on fixed RMS names, because their on-screen
                // labels differ from those names.
                if (!allOrderType.contains("StopLimit")) {
                    requireView().findViewById<TextView>(R.id.txtSLL).visibility = View.GONE
                }

                if (!allOrderType.contains("StopMarket")) {
                    requireView().findViewById<TextView>(R.id.txtSLM).visibility = View.GONE
                }

                if (!allOrderType.contains("OCO")) {
                    requireView().findViewById<TextView>(R.id.txtOCO).visibility = View.GONE
                }



                if (allProductType.isNotEmpty() && allOrderType.isNotEmpty()) {
                    // Value 18 in fromHoldingScreen means the form was opened from holdings:
                    // product is fixed to CNC and the selector is disabled.
                    if (fromHoldingScreen == 18) {
                        selectedProductType = "CNC"
                        setSelectedProductType(selectedProductType!!)
                        isProductTypeEnabled(false)
                    } else {
                        if (selectedProductTypeTip.isNotEmpty()) {
                            selectedProductType = selectedProductTypeTip
                            setSelectedProductType(selectedProductType!!)
                        } else {
                            selectedProductType = placeOrderViewModel.getDefaultProductType(
                                ConfigData.getExchangeSegment(
                                    placeOrderViewModel.exchangeSegmentValue.toString()
                                )
                            )


                            // Falls back to NRML only when the segment has no default, NRML is
                            // offered and not disabled; when NRML is not offered the fallback is
                            // MIS.
                            if (allProductType.contains("NRML")) {
                                if (selectedProductType.isNullOrEmpty() && !ConfigData.isNRMLDisabled()) {
                                    selectedProductType = "NRML"
                                }
                            } else {
                                if (selectedProductType.isNullOrEmpty()) {
                                    selectedProductType = "MIS"
                                }
                            }

                            setSelectedProductType(selectedProductType!!)
                        }
                    }

                    // MTF is offered only in the NSECM and BSECM segments
                    if (ConfigData.getExchangeSegment(
                            placeOrderViewModel.exchangeSegmentValue.toString()
                        ) == "NSECM" ||
                        (ConfigData.getExchangeSegment(
                            placeOrderViewModel.exchangeSegmentValue.toString()
                        ) == "BSECM")
                    ) {
                        // When NRML is disabled in NSECM or BSECM, it is removed and the selection
                        // picked above is overridden: a default of NRML becomes MIS, any other
                        // default is used as is. Holdings entries keep CNC.
                        if (ConfigData.isNRMLDisabled()) {
                            allProductType.remove("NRML")
                            requireView().findViewById<TextView>(R.id.txtNRML).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.txtNRML).isEnabled = false


                            if(fromHoldingScreen != 18) {
                                if(placeOrderViewModel.getDefaultProductType(
                                        ConfigData.getExchangeSegment(
                                            placeOrderViewModel.exchangeSegmentValue.toString()
                                        )
                                    ).equals("NRML")) {
                                    selectedProductType = "MIS"
                                }
                                else {
                                    selectedProductType = placeOrderViewModel.getDefaultProductType(
                                        ConfigData.getExchangeSegment(
                                            placeOrderViewModel.exchangeSegmentValue.toString()
                                        )
                                    )
                                }
                                setSelectedProductType(selectedProductType!!)
                            }
                        }

                        if (allProductType.contains("MTF")) {
                            requireView().findViewById<TextView>(R.id.txtMTF).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.txtMTF).isEnabled = true
                        }
                    } else {
                        // MTF is removed and hidden for every segment other than NSECM and BSECM.
                        allProductType.remove("MTF")
                        requireView().findViewById<TextView>(R.id.txtMTF).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.txtMTF).isEnabled = false
                    }

                    if (allOrderType.contains("OCO")) {
                        requireView().findViewById<TextView>(R.id.txtOCO).visibility = View.VISIBLE
                    }

                    // The order type is always reset to the segment default here, so this function
                    // must run before setUpEditableData or it overwrites the edited order's type.
                    selectedOrderType = placeOrderViewModel.getDefaultOrderType(
                        ConfigData.getExchangeSegment(
                            placeOrderViewModel.exchangeSegmentValue.toString()
                        )
                    )

                    setSelectedOrderType(selectedOrderType!!)



                    if(ConfigData.getExchangeSegment(
                            placeOrderViewModel.exchangeSegmentValue.toString()
                        ) == "MCXFO") {
                        // GTDys is added only for MCXFO. This changes the shared list that
                        // ConfigData returned.
                        allValidityType.add("GTDys")
                    }

                    // Buttons are rebuilt from scratch so repeated calls do not stack duplicates.
                    requireView().findViewById<RadioGroup>(R.id.validityRadioGroup).removeAllViews()
                    for (index in allValidityType.indices) {
                        val radioButton = RadioButton(context)
                        radioButton.text = allValidityType[index]
                        radioButton.id = View.generateViewId()
                        val layoutParams =
                            RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.WRAP_CONTENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT
                            )
                        // Once GTDys is in the list, every button loses its right margin, not only
                        // the GTDys one, so the longer row still fits.
                        if(allValidityType.contains("GTDys")) {
                            layoutParams.setMargins(0, 15, 0, 15)
                        }
                        else {
                            layoutParams.setMargins(0, 15, 15, 15)
                        }

                        radioButton.layoutParams = layoutParams
                        requireView().findViewById<RadioGroup>(R.id.validityRadioGroup)
                            .addView(radioButton)

                        // In BSECD, BSECO and BSEFO, EOS is checked first; the DAY loop below
                        // still overrides it whenever DAY is also offered.
                        if (setOf(
                                "BSECD",
                                "BSECO",
                                "BSEFO"
                            ).contains(
                                ConfigData.getExchangeSegment(
                                    placeOrderViewModel.exchangeSegmentValue.toString()
                                )
                            ) && allValidityType[index].equals(
                                "EOS", ignoreCase = true
                            )
                        ) {
                            radioButton.isChecked = true
                        }
                    }

                    // DAY is checked by position, which only works because each list entry got its
                    // button at the same index in the group.
                    for (index in allValidityType.indices) {
                        if (allValidityType[index].equals("DAY", ignoreCase = true)) {
                            requireView().findViewById<RadioGroup>(R.id.validityRadioGroup)
                                .check(
                                    requireView().findViewById<RadioGroup>(
                                        R.id.validityRadioGroup
                                    ).getChildAt(index).id
                                )
                        }
                    }

                    // The listener is attached after the defaults are checked, so setting the
                    // default does not fire it; validityText keeps its initial "DAY" until the
                    // user changes the choice.
                    requireView().findViewById<RadioGroup>(R.id.validityRadioGroup)
                        .setOnCheckedChangeListener { group, checkId ->
                            validityText =
                                (group.findViewById<View>(checkId) as RadioButton).text.toString()
                            setUpValidityTypeSpinner()
                        }

                } else {
                    // Without both product and order types an order cannot be formed, so swiping
                    // to place is disabled.
                    showErrorDialog(resources.getString(R.string.orderTypeOrProductTypeNotAssign))
                    requireView().findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isEnabled = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }
