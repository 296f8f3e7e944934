package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceBasketOrderBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment

class BasketOrderFragment : BaseFragment<FragmentPlaceBasketOrderBinding,BasketOrderViewModel>(),
    BasketOrderNavigator, View.OnClickListener {

    var tValidations: TradeValidator? = null
    var isPriceRangCheck = false
    var isCommPriceRangeCheck = false
    var isTriggerPriceRangCheck = false
    var isEditOrder = false
    var marketDepthAskPrice: Double = 0.toDouble()

    var upperLimit = ""
    var lowerLimit = ""

    var instrumentByIdResponse : InstrumentByIdResponse? = null

    var exchangeSegment = ""

    var isCheckSLDisQtyValDay :Boolean?= false

    var orderType : String? = null
    var freezeQty: Double = 0.toDouble()
    var lotSizeStr = 0

    var selectedProductType = ""
    var selectedOrderType=""
    var validityText="DAY"
    var entryPriceTip = ""

    var orderQty: Int? = null
    var basketOrder: BasketData? = null


    fun sellOrder(){
        requireView().findViewById<TextView>(R.id.buttonBuy).setBackgroundResource(R.drawable.rounded_corner_filled_grey)
        requireView().findViewById<TextView>(R.id.buttonSell).setBackgroundResource(R.drawable.rounded_corner_filled_sell)
        requireView().findViewById<TextView>(R.id.txtValueBuy).setTextColor(CommUtils.setThemeColor(context!!,R.attr.textColorLightGrey))
        requireView().findViewById<TextView>(R.id.txtValueSell).setTextColor(CommUtils.setThemeColor(context!!,R.attr.redPriceChange))

        // The toggle checked state stands for SELL; it is set along with orderType so that the
        // toggle and the order side agree.
        requireView().findViewById<ToggleButton>(R.id.btnToggle).isChecked = true
        orderType = "SELL"

        // A non-empty entry price tip takes priority; otherwise a new order's enabled price field
        // is prefilled with the market depth ask price rounded to the tick size. Prices are never
        // overwritten while editing.
        if (entryPriceTip != null && entryPriceTip.isNotEmpty() && !isEditOrder)
            requireView().findViewById<EditText>(R.id.txtPrice).setText(entryPriceTip)
        else
            if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled && instrumentByIdResponse != null && !isEditOrder)
                requireView().findViewById<EditText>(R.id.txtPrice).setText(CommUtils.roundToTickSize(marketDepthAskPrice.toString(),instrumentByIdResponse!!.decimalDisplace!!))
    }

    /**
     * Validates quantity, disclosed quantity, price and trigger price before the order is placed.
     * Shows an error or a confirmation dialog and returns false when a check fails.
     */

    fun doAllFieldValidation(): Boolean {

        // The pair holds the authorised quantity first and the used quantity second; -1 in either
        // disables the authorisation check below.
        val authQueryAndUsedQty = checkforAuthQtyanduseQTY(getBasketOrderViewModel())
        val authQty = authQueryAndUsedQty.first
        val useQty =  authQueryAndUsedQty.second


        if (!getBasketOrderViewModel().dataManager.isPOAEnabled && ConfigData.isEdisEnable && useQty != -1 && authQty != -1 && selectedProductType == "CNC"){
            // Only a SELL is checked: the entered quantity plus the already used quantity must not
            // exceed the authorised quantity, e.g. 40 used + 70 entered = 110 > 100 authorised is
            // rejected. Applies only when POA is off, EDIS is on, both counts are known (not -1)
            // and the product is CNC.
            if (orderType.equals("SELL", ignoreCase = true) && requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt() + useQty > authQty){
                val errorMessage = context!!.resources.getString(R.string.order_quantity_is_greater_than_authorize_quantity)
                showErrorDialog(errorMessage)
                return false
            }
        }

        // SL-M gets its trigger checks here, before the quantity checks, since the limit-order
        // block further down runs only when the price field is enabled.
        if (selectedOrderType == "SL-M") {
            if (tValidations?.checkForTriggerPriceEmpty(requireView().findViewById<EditText>(R.id.txtTriggerPrice)) == false){
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                return false
            }

            if (tValidations?.checkForTriggerPriceZero(requireView().findViewById<EditText>(R.id.txtTriggerPrice)) == false){
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                return false
            }

            if (!isTriggerPriceRangCheck) {
                val strTriggerPriceRange = tValidations?.checkPriceRangeTriggerPrice(upperLimit,lowerLimit,
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString(),
                    instrumentByIdResponse?.decimalDisplace.toString(),
                )
                // A non-null result means the trigger price is outside the upper/lower limits; the
                // user may confirm and go on instead of being blocked.
                if (strTriggerPriceRange != null) {
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()

                    val customAlertPlaceOrder: View = XTSDialog.alertCustomView(context!!,context!!.getString(R.string.do_you_want_to_continue),strTriggerPriceRange,
                       resources.getString(R.string.yes),context!!.getString(R.string.no),0,0
                    )
                    val alertDialogPlaceOrder: AlertDialog = XTSDialog.alertDialog(context!!, false, customAlertPlaceOrder)

                    val imgClose: IconTextView = customAlertPlaceOrder.findViewById(R.id.btnClose)
                    val btnOk: Button = customAlertPlaceOrder.findViewById(R.id.buttonOK)
                    val btnCancel: TextView = customAlertPlaceOrder.findViewById(R.id.buttonCancel)


                    imgClose.setOnClickListener(View.OnClickListener { alertDialogPlaceOrder.dismiss() })
                    btnCancel.setOnClickListener(View.OnClickListener {
                        alertDialogPlaceOrder.dismiss()
                    })
                    btnOk.setOnClickListener(View.OnClickListener {
                        alertDialogPlaceOrder.dismiss()
                        // Setting the flag before placeOrder() makes the re-run of validation skip
                        // this range prompt, so confirming does not reopen the same dialog.
                        isTriggerPriceRangCheck = true
                        placeOrder()
                    })


                    // Returns false while the dialog is showing; the order is placed only from the
                    // Yes handler, which runs validation again.
                    return false
                }
            }
        }


        if(requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().isNotEmpty()) {
            if (tValidations?.checkDisQtyMinTenPercent(
                    requireView().findViewById<EditText>(R.id.txtQuantity),
                    requireView().findViewById<EditText>(R.id.txtDiscQty), "",getBasketOrderViewModel().exchangeSegmentValue.toString()) == false
            ){
                requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                return false
            }
        }

        if (isEditOrder)
            if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "MCXFO" ||
                    ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "BSECM"){
                // When editing on MCXFO or BSECM, an order saved as Limit may not be changed into
                // either stop-loss type.
                if (basketOrder!!.selectedOrderType == "Limit"){
                    if (selectedOrderType == "SL-L"){
                        val errorMessage = context!!.resources.getString(R.string.LIMIT_ORDER_CAN_NOT_BE_MODIFY_INTO_SL_L)
                        showErrorDialog(errorMessage)
                        return false
                    }
                    else if (selectedOrderType == "SL-M") {
                        val errorMessage = context!!.resources.getString(R.string.LIMIT_ORDER_CAN_NOT_BE_MODIFY_INTO_SL_M)
                        showErrorDialog(errorMessage)
                        return false
                    }
                }
            }

        // OCO and stop-loss orders on BSE segments cannot be placed with IOC validity
        if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "BSECM" || ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "BSEFO" || ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "BSECD")
            if (selectedOrderType=="OCO" || selectedOrderType=="SL-L" || selectedOrderType=="SL-M")
                if (validityText=="IOC"){
                    showErrorDialog(selectedOrderType+" "+context!!.resources.getString(R.string.ORDER_CAN_NOT_BE_PLACED_WITH_IOC_VALIDITY));
                    return false
                }

        // A null validator makes each tValidations?. check return null, which is not false, so
        // that check is passed.
        if (tValidations?.checkForQtyEmpty(requireView().findViewById<EditText>(R.id.txtQuantity)!!, "") == false){
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }
        if (tValidations?.checkForQtyZero(requireView().findViewById<EditText>(R.id.txtQuantity)!!, "") == false){
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }

        if (requireView().findViewById<EditText>(R.id.txtDiscQty)!!.isEnabled){
            if (tValidations?.checkForDisQtyZero(requireView().findViewById<EditText>(R.id.txtDiscQty)!!, "") == false){
                requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                return false
            }
            if (tValidations?.checkQtyDisQty(requireView().findViewById<EditText>(R.id.txtQuantity)!!, requireView().findViewById<EditText>(R.id.txtDiscQty)!!, "") == false){
                requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                return false
            }
        }

        // Both branches parse the same field; a non-numeric or empty quantity would throw here, so
        // the empty and zero checks above must stay in front of it.
        orderQty  = if(basketOrder != null){
            requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt()
        }else{
            requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt()
        }

        // With a lot size of 50, a quantity of 120 is rejected (120 % 50 = 20) and 150 passes. A
        // lot size of 0 or less skips this check.
        if (lotSizeStr>0 && orderQty!! % lotSizeStr != 0){
            val errorMessage = requireContext().resources.getString(R.string.NDM_PLAC_ORD_MULTIPLE_LOTSIZE)
            showErrorDialog(errorMessage)
            return false
        }
        if (tValidations?.checkQuanMulOfLotSize(requireView().findViewById<EditText>(R.id.txtQuantity)!!, lotSizeStr.toString(), "",instrumentByIdResponse?.instrumentType.toString()) == false){
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }

        // A trigger field holding only "." is treated as not entered, so it alone does not start
        // the tick-size check.
        if ((requireView().findViewById<EditText>(R.id.txtPrice)!!.isEnabled || (requireView().findViewById<EditText>(R.id.txtTriggerPrice)!!.isEnabled  && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() != "."))){
            // instrumentByIdResponse is force-unwrapped here, so this check needs the instrument
            // to be loaded whenever price or trigger is editable.
            if (tValidations?.checkPriceMatchesTickSize(selectedOrderType,requireView().findViewById<EditText>(R.id.txtPrice)!!.text.toString(),requireView().findViewById<EditText>(R.id.txtTriggerPrice)!!.text.toString(),instrumentByIdResponse!!.tickSize.toString()) == false)
                return false
        }
        // The trigger is compared with the limit price only when both fields are editable and the
        // trigger is more than a bare ".".
        if (requireView().findViewById<EditText>(R.id.txtPrice)!!.isEnabled && (requireView().findViewById<EditText>(R.id.txtTriggerPrice)!!.isEnabled && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() != ".")) {
            if (tValidations?.checkTriggerPriceForAllAssetTypes(selectedOrderType,orderType,requireView().findViewById<EditText>(R.id.txtPrice)!!.text.toString(),requireView().findViewById<EditText>(R.id.txtTriggerPrice)!!.text.toString()) == false) {
                    return false
            }
        }
// limit order

        if (requireView().findViewById<EditText>(R.id.txtPrice)!!.isEnabled){

            if (tValidations?.checkForLimitPriceEmpty(requireView().findViewById<EditText>(R.id.txtPrice),"NORMAL_TRADE") == false){
                requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()
                return false
            }
            // MCXFO allows a zero limit price, so the zero check is skipped for that segment.
            if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString())!! != "MCXFO") {
                if (tValidations?.checkForLimitPriceZero(requireView().findViewById<EditText>(R.id.txtPrice),"NORMAL_TRADE") == false){
                    requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()
                    return false
                }
            }
            if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString()) == "NSECM" || ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString())!! == "NSECD" || ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString())!! == "NSEFO" || ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString())!! == "MCXFO") {
                // The freeze-quantity limit applies only to NSE and MCX segments and only when
                // order slicing is off.
                if (!ConfigData.isOrderSlicingEnable)
                    if (tValidations?.checkForFreezeQty(requireView().findViewById<EditText>(R.id.txtQuantity),freezeQty) == false){
                        requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
                        return false
                    }
            }

            if (requireView().findViewById<EditText>(R.id.txtTriggerPrice)!!.isEnabled) {

                if (tValidations?.checkForTriggerPriceEmpty(requireView().findViewById<EditText>(R.id.txtTriggerPrice)) == false){
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                    return false
                }

                // As with the limit price, MCXFO also allows a zero trigger price.
                if (ConfigData.getExchangeSegment(getBasketOrderViewModel().exchangeSegmentValue.toString())!! != "MCXFO")
                    if (tValidations?.checkForTriggerPriceZero(requireView().findViewById<EditText>(R.id.txtTriggerPrice)) == false){
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                        return false
                    }

                if (upperLimit.isNotEmpty() && lowerLimit.isNotEmpty() && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString() != ".") {
                    // A trigger ending in "." such as "101." is rejected before the range check
                    // parses it.
                    if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().endsWith(".")){
                        showErrorDialog(context!!.resources.getString(R.string.PLAC_ORD_VALID_TRGPRC))
                        return false
                    }
                    // This is the same confirm-and-continue prompt as for SL-M, sharing the
                    // isTriggerPriceRangCheck flag, so one confirmation covers both paths.
                    if (!isTriggerPriceRangCheck) {
                        val strTriggerPriceRange = tValidations?.checkPriceRangeTriggerPrice(
                            upperLimit,
                            lowerLimit,
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString(),
                            instrumentByIdResponse?.decimalDisplace.toString(),
                        )
                        if (strTriggerPriceRange != null) {
                            requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()


                            val customAlertPlaceOrder: View = XTSDialog.alertCustomView(context!!,context!!.getString(R.string.do_you_want_to_continue),strTriggerPriceRange,
                                resources.getString(R.string.yes),context!!.getString(R.string.no),0,0
                            )
                            val alertDialogPlaceOrder: AlertDialog = XTSDialog.alertDialog(context!!, false, customAlertPlaceOrder)

                            val imgClose: IconTextView = customAlertPlaceOrder.findViewById(R.id.btnClose)
                            val btnOk: Button = customAlertPlaceOrder.findViewById(R.id.buttonOK)
                            val btnCancel: TextView = customAlertPlaceOrder.findViewById(R.id.buttonCancel)


                            imgClose.setOnClickListener(View.OnClickListener { alertDialogPlaceOrder.dismiss() })
                            btnCancel.setOnClickListener(View.OnClickListener {
                                alertDialogPlaceOrder.dismiss()
                            })
                            btnOk.setOnClickListener(View.OnClickListener {
                                alertDialogPlaceOrder.dismiss()
                                isTriggerPriceRangCheck = true
                                placeOrder()
                            })


                            return false
                        }

                    }
                }
            }

            // Range checks need both limits; with either limit empty the price is not checked
            // against a range.
            if (upperLimit.isNotEmpty() && lowerLimit.isNotEmpty() && requireView().findViewById<EditText>(R.id.txtPrice).text.toString() != "."){
                if (!isPriceRangCheck) {

                    val strPriceRange = tValidations?.checkPriceRangeLimitPrice(upperLimit, lowerLimit, requireView().findViewById<EditText>(R.id.txtPrice).text.toString(), instrumentByIdResponse?.decimalDisplace.toString(),context!!)

                    if (strPriceRange != null) {
                        requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()

                        val customAlertPlaceOrder: View = XTSDialog.alertCustomView(context!!,context!!.getString(R.string.do_you_want_to_continue),strPriceRange,
                            resources.getString(R.string.yes),context!!.getString(R.string.no),0,0
                        )
                        val alertDialogPlaceOrder: AlertDialog = XTSDialog.alertDialog(context!!, false, customAlertPlaceOrder)

                        val imgClose: IconTextView = customAlertPlaceOrder.findViewById(R.id.btnClose)
                        val btnOk: Button = customAlertPlaceOrder.findViewById(R.id.buttonOK)
                        val btnCancel: TextView = customAlertPlaceOrder.findViewById(R.id.buttonCancel)


                        imgClose.setOnClickListener(View.OnClickListener { alertDialogPlaceOrder.dismiss() })
                        btnCancel.setOnClickListener(View.OnClickListener {
                            alertDialogPlaceOrder.dismiss()
                        })
                        btnOk.setOnClickListener(View.OnClickListener {
                            alertDialogPlaceOrder.dismiss()
                            // Confirming sets only the limit-price flag; the trigger-range and
                            // general range flags stay as they were on the next pass.
                            isPriceRangCheck = true
                            placeOrder()
                        })


                        return false
                    }
                }
            }

            // Once the earlier checks pass, the result of calculatePriceRange() is returned
            // directly, so the order-type and SL/disclosed-quantity/validity checks below are
            // reached for a limit price only after isCommPriceRangeCheck is set.
            if (!isCommPriceRangeCheck) {
                return calculatePriceRange()
            }

        }

        // An order type that was never chosen fails validation without any dialog.
        if (selectedOrderType.isEmpty()) {
            return false
        }
        isCheckSLDisQtyValDay = tValidations?.checkForSLDisQtyValDayCombination(selectedOrderType, requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString(), validityText)
        // A null result, for example from a missing validator, is treated as passing.
        if (isCheckSLDisQtyValDay!=null && !isCheckSLDisQtyValDay!!){
            requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
            return false
        }


        return true
    }

}
