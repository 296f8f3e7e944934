package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBinding
import com.solnonex.xts.view.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_place_basket_order.*

class BasketOrderFragment : BaseFragment<FragmentPlaceBasketOrderBinding, BasketOrderViewModel>(),
    BasketOrderNavigator, View.OnClickListener {

    var exchangeSegment: String = ""
    var selectedProductType: String = ""
    var selectedOrderType: String = ""
    var validityText: String = "DAY"
    var selectedProductTypeTip: String? = ""
    var fromHoldingScreen = 0

    /*
     * Sets up the product type, order type and validity choices of the basket order screen
     * from the RMS configuration of the selected exchange segment.
     */
    fun initSpinnerValue() {
        try {
            val exchangeSegment = ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString())!!
            ConfigData.getAllExchangeInfo(exchangeSegment)
            var productTypeList = ConfigData.getAllRmsProductType()
            val orderTypeList = ConfigData.getAllRmsOrderType()
            val validityList = ConfigData.getAllRmsValidity()

            if (!productTypeList.contains(txtNRML.text)) {
                txtNRML.visibility = View.GONE
            }
            if (!productTypeList.contains(txtCNC.text)) {
                txtCNC.visibility = View.GONE
            }
            if (!productTypeList.contains(txtMIS.text)) {
                txtMIS.visibility = View.GONE
            }

            if (!orderTypeList.contains(txtLimit.text)) {
                txtLimit.visibility = View.GONE
            }
            if (!orderTypeList.contains(txtMarket.text)) {
                txtMarket.visibility = View.GONE
            }
            // Stop and OCO entries are matched by fixed names rather than by the label text, so
            // these checks hold even if the labels differ from the config names.
            if (!orderTypeList.contains("StopLimit")) {
                txtSLL.visibility = View.GONE
            }
            if (!orderTypeList.contains("StopMarket")) {
                txtSLM.visibility = View.GONE
            }
            if (!orderTypeList.contains("OCO")) {
                txtOCO.visibility = View.GONE
            }

            if (productTypeList.isNotEmpty() && orderTypeList.isNotEmpty()) {
                if (fromHoldingScreen == 18) {
                    selectedProductType = "CNC"
                    setSelectedProductType(selectedProductType)
                    isProductTypeEnabled(false)
                } else {
                    if (!selectedProductTypeTip.isNullOrEmpty()) {
                        selectedProductType = selectedProductTypeTip as String
                        setSelectedProductType(selectedProductType)
                    } else {
                        selectedProductType = basketOrderViewModel.getDefaultProductType(ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()))

                        if (productTypeList.contains("NRML")) {
                            if (selectedProductType.isNullOrEmpty() && !ConfigData.isNRMLDisabled()) {
                                selectedProductType = "NRML"
                            }
                        } else if (selectedProductType.isNullOrEmpty())
                        {
                            selectedProductType = "MIS"
                        }

                        // BO, CO and MTF defaults are replaced by NRML here; MTF may still be
                        // offered through the product list for NSECM and BSECM.
                        if (selectedProductType == "BO") {
                            selectedProductType = "NRML"
                        } else if (selectedProductType == "CO") {
                            selectedProductType = "NRML"
                        } else if (selectedProductType == "MTF") {
                            selectedProductType = "NRML"
                        }
                        setSelectedProductType(selectedProductType)
                    }
                }

                // When NRML is disabled on NSECM or BSECM, the selection made above is overridden
                // with the segment default, or MIS when that default is NRML. Other segments never
                // reach this branch and only lose MTF.
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) != "NSECM" && ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) != "BSECM") {
                    productTypeList.remove("MTF")
                } else if (ConfigData.isNRMLDisabled()) {
                    productTypeList.remove("NRML")
                    txtNRML.visibility = View.GONE
                    txtNRML.isEnabled = false

                    if (fromHoldingScreen != 18) {
                        if(basketOrderViewModel.getDefaultProductType(ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString())) == "NRML")
                            selectedProductType="MIS"
                        else
                            selectedProductType= basketOrderViewModel.getDefaultProductType(ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()))

                        setSelectedProductType(selectedProductType)
                    }
                }

                // OCO is made visible again explicitly, undoing any earlier hiding when the config
                // does list it.
                if (orderTypeList.contains("OCO")) {
                    txtOCO.visibility = View.VISIBLE
                }

                selectedOrderType =
                    basketOrderViewModel.getDefaultOrderType(ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()))
                setSelectedOrderType(selectedOrderType)

                // MCXFO gets an extra GTDys validity appended to the config list before the
                // buttons are built.
                if (ConfigData.getExchangeSegment(basketOrderViewModel.exchangeSegmentValue.toString()) == "MCXFO") {
                    validityList.add("GTDys")
                }

                // Buttons are rebuilt from scratch on each call, so repeated calls do not
                // duplicate them; ids come from generateViewId and are looked up by position.
                validityRadioGroup.removeAllViews()
                for (i in validityList.indices) {
                    val radioButton = RadioButton(context)
                    radioButton.text = validityList[i]
                    radioButton.id = View.generateViewId()

                    val params = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT)
                    // The check is on the whole list, so every button gets the same margins: no
                    // right margin when GTDys is present, 15 otherwise.
                    if(validityList.contains("GTDys")){
                        params.setMargins(0, 15, 0, 15)  // Left, Top, Right, Bottom
                    }else{
                        params.setMargins(0, 15, 15, 15)  // Left, Top, Right, Bottom
                    }
                    radioButton.layoutParams = params

                    validityRadioGroup.addView(radioButton)
                }
                // DAY is checked before the listener is attached, so this initial selection does
                // not trigger setUpValidityTypeSpinner and validityText keeps its default.
                for (i in validityList.indices) {
                    if (validityList[i].equals("DAY", true)) {
                        validityRadioGroup.check(validityRadioGroup.getChildAt(i).id)
                    }
                }

                // Each change of validity stores the button label and refreshes the
                // validity-dependent inputs.
                validityRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
                    val radioButton = radioGroup.findViewById<View>(i) as RadioButton
                    validityText = radioButton.text.toString()
                    setUpValidityTypeSpinner()

                }
            } else {
                // With no product or order types configured, an error is shown and adding to the
                // basket is disabled.
                showErrorDialog(context!!.resources.getString(R.string.orderTypeOrProductTypeNotAssign))
                btnAddInBasket?.isEnabled = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
