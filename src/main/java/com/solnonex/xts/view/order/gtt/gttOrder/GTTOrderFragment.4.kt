package com.solnonex.xts.view.order.gtt.gttOrder

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.ebanx.swipebtn.SwipeButton
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentGttOrderBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment

import java.math.BigDecimal

class GTTOrderFragment :
    BaseFragment<FragmentGttOrderBinding, GTTOrderViewModel>(),
    GTTOrderNavigator,
    View.OnClickListener {

    /**
     * When no order is being edited, setUpEditableData uses this as the initial product type.
     */
    var productCode: String? = null
    var marketData: MarketData? = null
    var orderQuantity: String? = null

    var instrumentByIdResponse: InstrumentByIdResponse? = null
    /**
     * The value 18 forces product type CNC and keeps the NRML-disabled fallback from overriding
     * it.
     */
    var fromHoldingScreen: Int = 0

    //tickSize
    var tickSizeStr: String = ""
    var exchangeSegment: String = ""
    var isEditOrder: Boolean = false
    var orderType: String? = null
    var order: Order? = null
    var selectedProductType: String = ""
    var selectedOrderType: String = ""
    /**
     * This is set from the best ask or the caller by checkTriggerPriceRangeForBuyOrder and shown
     * as the top of the trigger range.
     */
    var upperLimitCo: Double = 0.0
    /**
     * This is set from the best bid or the caller by checkTriggerPriceRangeForSellOrder and shown
     * as the bottom of the trigger range.
     */
    var lowerLimitCo: Double = 0.0

    /**
     * CNC is shown only for the NSECM and BSECM segments, and NRML only for the others. Any
     * exception is printed and swallowed, so the layout can be left half set up.
     */
    fun setUpProductType() {
        try {
            if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "NSECM" ||
                ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") {
                requireView().findViewById<TextView>(R.id.txtCNC).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtNRML).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.txtCNC).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.txtNRML).visibility = View.VISIBLE
            }

            // When editing an existing order, the toggles are not re-enabled by this call.
            if (!isEditOrder) {
                enbleToggle()
            }

                // This always applies the segment's default order type. Call setUpEditableData
                // afterwards, or an edited order's type is overwritten.
                setSelectedOrderType(
                    gttOrderViewModel.getDefaultOrderType(
                        ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString())
                    )
                )

            requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_10).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_11).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_5).visibility =
                View.GONE

            requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_8).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_3).visibility =
                View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    fun checkTriggerPriceRangeForBuyOrder(upperLimitCo: Double) {
        if (marketData != null) {
            // The best ask replaces the passed upper limit unless it is zero, which is taken as no
            // quote. Reading asks[0] needs a non-empty ask list.
            if (marketData!!.asks[0].price != 0.0) {
                this.upperLimitCo = marketData!!.asks[0].price
            } else {
                this.upperLimitCo = upperLimitCo
            }
        } else {
            this.upperLimitCo = upperLimitCo
        }
        // Round the lower limit down to a multiple of the tick size
        val value = BigDecimal.valueOf(lowerLimitCo)
        // Throws if instrumentByIdResponse or its tickSize is null, so the instrument must be
        // loaded before this runs. A zero tick size makes remainder() throw ArithmeticException.
        val divisor = BigDecimal.valueOf(instrumentByIdResponse!!.tickSize!!)
        val subtrahend = value.remainder(divisor)
        // A zero lower limit is left as it is rather than rounded. Example: lowerLimitCo 101.37
        // with tick 0.05 has remainder 0.02 and becomes 101.35.
        if (lowerLimitCo != 0.0) {
            lowerLimitCo -= subtrahend.toDouble()

        }

        // Both ends are formatted with tickSizeStr, falling back to AppConstants.DECIMAL_DESPLACE
        // when it is empty. A non-numeric tickSizeStr throws NumberFormatException here.
        requireView().findViewById<TextView>(R.id.txtTriggerPriceRange).text =
            "${
                CommUtils.roundToTickSize(
                    lowerLimitCo.toString(),
                    if (tickSizeStr!!.isEmpty()) AppConstants.DECIMAL_DESPLACE else tickSizeStr!!.toDouble()
                )
            } - ${
                CommUtils.roundToTickSize(
                    this.upperLimitCo.toString(),
                    if (tickSizeStr!!.isEmpty()) AppConstants.DECIMAL_DESPLACE else tickSizeStr!!.toDouble()
                )
            }"

    }

    @SuppressLint("SetTextI18n")
    fun checkTriggerPriceRangeForSellOrder(lowerLimitCo: Double) {
        if (marketData != null) {
            // The best bid replaces the passed lower limit unless it is zero, which is taken as no
            // quote. Reading bids[0] needs a non-empty bid list.
            if (marketData!!.bids[0].price != 0.0) {
                this.lowerLimitCo = marketData!!.bids[0].price
            } else {
                this.lowerLimitCo = lowerLimitCo
            }
        } else {
            this.lowerLimitCo = lowerLimitCo
        }

        // Move the upper limit up to the next multiple of the tick size
        val value = BigDecimal.valueOf(upperLimitCo)
        val divisor = BigDecimal.valueOf(instrumentByIdResponse?.tickSize!!)
        val subtrahend = value.remainder(divisor)
        // A value already on a tick still moves up one full tick, since its remainder is zero.
        // Example: 101.37 with tick 0.05 becomes 101.40, but 101.35 becomes 101.40 too.
        if (upperLimitCo != 0.0) {
            upperLimitCo += (instrumentByIdResponse?.tickSize!! - subtrahend.toDouble())

        }

        requireView().findViewById<TextView>(R.id.txtTriggerPriceRange).text =
            "${
                CommUtils.roundToTickSize(
                    this.lowerLimitCo.toString(),
                    if (tickSizeStr!!.isEmpty()) AppConstants.DECIMAL_DESPLACE else tickSizeStr!!.toDouble()
                )
            } - ${
                CommUtils.roundToTickSize(
                    upperLimitCo.toString(),
                    if (tickSizeStr!!.isEmpty()) AppConstants.DECIMAL_DESPLACE else tickSizeStr!!.toDouble()
                )
            }"

    }

    fun setUpEditableData() {
        try {
            //Setting Up Quantity
            if (order != null) {
                // A null remainingQuantity shows the text "null", because toString() is called on
                // the nullable Int.
                requireView().findViewById<EditText>(R.id.txtQuantity)
                    .setText(order?.remainingQuantity?.toInt().toString())

                //Setting Up Price

                if (!order?.displayPrice.isNullOrEmpty() && order?.displayPrice != "0") {
                    requireView().findViewById<EditText>(R.id.txtPrice).setText(
                        CommUtils.roundToTickSize(
                            order!!.displayPrice,
                            instrumentByIdResponse!!.decimalDisplace!!
                        )
                    )

                }

                //Setting Up Disclosed Quantity

                if (!order?.disclosedQuantity.isNullOrEmpty() && order!!.disclosedQuantity != "0") {
                    requireView().findViewById<EditText>(R.id.txtDiscQty)
                        .setText(order!!.disclosedQuantity)
                }

                //Setting Up Trigger Price

                if (!order?.triggerPrice.isNullOrEmpty() && order?.triggerPrice != "0") {
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice)
                        .setText(order?.triggerPrice)
                }

                //Setting Up OrderType

                if (!order?.orderType.isNullOrEmpty()) {
                    // Order book names are mapped to the short labels used by the selector. Any
                    // other name is passed through unchanged.
                    if (order?.orderType.equals("StopLimit", ignoreCase = true)) {
                        selectedOrderType = "SL-L"
                        setSelectedOrderType("SL-L")
                    } else if (order?.orderType.equals("StopMarket", ignoreCase = true)) {
                        selectedOrderType = "SL-M"
                        setSelectedOrderType("SL-M")
                    } else {
                        selectedOrderType = order!!.orderType
                        setSelectedOrderType(selectedOrderType)
                    }
                }

                //Setting Up Product Type

                if (!order?.productType.isNullOrEmpty()) {
                    selectedProductType = order!!.productType
                    setSelectedProductType(selectedProductType)
                }

                //Set CheckBox

                if (order?.isAMO != null && order?.isAMO!!) {
                    requireView().findViewById<CheckBox>(R.id.checkboxAMO).isChecked =
                        order?.isAMO!!
                    requireView().findViewById<CheckBox>(R.id.checkboxAMO).isEnabled = false

                }

            } else {
                if (!productCode.isNullOrEmpty()) {
                    selectedProductType = this.productCode!!
                    setSelectedProductType(selectedProductType)
                }
                // A quantity of the literal text "null" is ignored, as well as null or empty.
                if (!orderQuantity.isNullOrEmpty() && orderQuantity != "null") {
                    requireView().findViewById<EditText>(R.id.txtQuantity)
                        .setText(orderQuantity.toString())
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initSpinnerValue() {
        try {
            val exchangeSegmentDetails =
                ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString())
            // A null segment name throws here, and the catch then leaves the spinners unset.
            ConfigData.getAllExchangeInfo(exchangeSegmentDetails!!)
            val pt = ConfigData.allRmsProductType
            val ot = ConfigData.allRmsOrderType

            // With either list empty, an error is shown and placing the order is disabled.
            if (pt.isNotEmpty() && ot.isNotEmpty()) {

                if (fromHoldingScreen == 18) {
                    selectedProductType = "CNC"
                    setSelectedProductType("CNC")
                } else {

                    if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "NSECM" ||
                        ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") {
                        selectedProductType = "CNC"
                    } else {
                        selectedProductType = "NRML"
                    }
                    setSelectedProductType(selectedProductType)
                }



                if (ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "NSECM" ||
                    ConfigData.getExchangeSegment(gttOrderViewModel.exchangeSegmentValue.toString()) == "BSECM") {
                    // Once NRML is removed, a default of NRML falls back to MIS so the selection
                    // stays one that is offered.
                    if (ConfigData.isNRMLDisabled) {
                        // This removes NRML from the list held by ConfigData, so the change may
                        // reach other screens using it.
                        pt.remove("NRML")

                        requireView().findViewById<TextView>(R.id.txtNRML).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.txtNRML).isEnabled = false

                        if (fromHoldingScreen != 18) {
                            if (gttOrderViewModel.getDefaultProductType(
                                    ConfigData.getExchangeSegment(
                                        gttOrderViewModel.exchangeSegmentValue.toString()
                                    )
                                ) == "NRML"
                            ) {
                                selectedProductType = "MIS"
                            } else {
                                selectedProductType =
                                    gttOrderViewModel.getDefaultProductType(
                                        ConfigData.getExchangeSegment(
                                            gttOrderViewModel.exchangeSegmentValue.toString()
                                        )
                                    )
                            }

                            setSelectedProductType(selectedProductType)
                        }
                    }
                }

                // Order type is always reset to Limit, whatever setUpProductType chose.
                selectedOrderType = "Limit"
                setSelectedOrderType("Limit")


            } else {
                // This uses context!!, which throws if the fragment is detached, and the catch
                // then swallows it.
                showErrorDialog(
                    context!!.resources.getString(
                        R.string.orderTypeOrProductTypeNotAssign
                    )
                )
                requireView().findViewById<SwipeButton>(R.id.btnPlaceOrder)?.isEnabled = false

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
