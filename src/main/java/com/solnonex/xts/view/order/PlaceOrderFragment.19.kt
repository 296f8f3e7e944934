package com.solnonex.xts.view.order

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPlaceOrderBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.validator.StringValidator
import com.solnonex.xts.view.base.BaseFragment

/**
 * Order-entry screen; doAllFieldValidation gates submission, and every check reads the live views,
 * so it must run while the fragment's view exists.
 */
class PlaceOrderFragment : BaseFragment<FragmentPlaceOrderBinding, PlaceOrderViewModel>(),
    PlaceOrderNavigator, View.OnClickListener {

    var selectedProductType: String = ""
    var selectedOrderType: String = ""
    var orderType: String? = null
    var validityText: String = "DAY"
    var instrumentByIdResponse: InstrumentByIdResponse?= null
    var tValidations: TradeValidator? = null

    var lotSizeStr = 0
    var freezeQty:Double = 0.0
    var upperLimit: String = ""
    var lowerLimit: String = ""
    var exchangeSegment: String = ""
    var upperLimitCo: Double = 0.0
    var lowerLimitCo: Double = 0.0
    var order: Order? = null
    var isEditOrder: Boolean = false
    /**
     * Nullable because tValidations may be null; a null result skips the stop-loss,
     * disclosed-quantity and validity combination check instead of failing it.
     */
    var isCheckSLDisQtyValDay: Boolean? = false
    /**
     * Set to true only when the user taps Yes on the price-range warning, so the next validation
     * pass skips that warning instead of showing it again.
     */
    var isPriceRangCheck: Boolean = false
    var isCommPriceRangeCheck: Boolean = false
    var orderQty: Int? = null
    /**
     * Passed to checkforAuthQtyanduseQTY along with isEditOrder, so the authorised-quantity check
     * can take the quantity an edited order already had into account.
     */
    var priviousQTY: Int = 0
    var marketDepthBidOrderQTY  = 0
    var marketDepthBidPrice = 0.0
    var marketDepthAskOrderQTY = 0
    var marketDepthAskPrice = 0.0


    // Checks the order form fields in turn; on the first failing check it shows an
    // error or confirmation dialog and returns false.
    fun doAllFieldValidation(): Boolean {

        // Market protection is checked only while its block is visible; a hidden block never
        // blocks the order.
        if (requireView().findViewById<ConstraintLayout>(R.id.placeOrderBlock_9).visibility == View.VISIBLE) {
            if (requireView().findViewById<EditText>(R.id.txtMarketProtection).text == null) {
                showErrorDialog("Please Enter Valid MarketProtection")
                return false
            }
            val marketProtection = requireView().findViewById<EditText>(R.id.txtMarketProtection).text.toString()
                    .toFloatOrNull()
            // Accepts 0 to 20 inclusive; text that does not parse as a float, such as "" or ".",
            // becomes null and is rejected here.
            if (marketProtection == null || marketProtection !in 0.0..20.0
            ) {
                showErrorDialog("Please Enter Valid MarketProtection")
                return false
            }

        }
        // The pair is read as (first, second); -1 in either part means no figure is available and
        // the check is skipped.
        val authqty = checkforAuthQtyanduseQTY(this.getPlaceOrderViewModel(), priviousQTY, isEditOrder)
        if (!this.getPlaceOrderViewModel().dataManager.isPOAEnabled() && ConfigData.isEdisEnable){
            if (authqty.second != -1 && authqty.first != -1) {
                // Only CNC sells are limited. Example: first 100, second 60, typed quantity 50
                // gives 110 > 100 and the order is refused. toInt throws on empty or non-numeric
                // text.
                if (selectedProductType == "CNC" && orderType == "SELL" && requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt() + authqty.second > authqty.first) {
                    showErrorDialog( requireContext().resources.getString(
                            R.string.order_quantity_is_greater_than_authorize_quantity))
                    return false
                }
            }
        }

        // SL-L needs a non-empty, non-zero trigger even before the later trigger-field checks,
        // which run only when that field is enabled.
        if (selectedOrderType == "SL-L") {
            // "== false" means a null tValidations skips the check, and the same holds for every
            // tValidations call below.
            if (tValidations?.checkForTriggerPriceEmpty(requireView().findViewById(R.id.txtTriggerPrice)) == false) {
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                return false
            }
            if (tValidations?.checkForTriggerPriceZero(requireView().findViewById(R.id.txtTriggerPrice)) == false) {
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                return false
            }
        }

        // When modifying an order on MCXFO or BSECM, a Limit order may not become SL-L or SL-M;
        // order is assumed non-null whenever isEditOrder is set.
        if (isEditOrder){
            if ((ConfigData.getExchangeSegment(this.getPlaceOrderViewModel().exchangeSegmentValue.toString()) == "MCXFO") ||
                ConfigData.getExchangeSegment(this.getPlaceOrderViewModel().exchangeSegmentValue.toString()) =="BSECM") {
                if (order!!.orderType == "Limit" && selectedOrderType == "SL-L") {
                    showErrorDialog(requireContext().resources.getString(R.string.LIMIT_ORDER_CAN_NOT_BE_MODIFY_INTO_SL_L))
                    return false
                }
                if (order!!.orderType == "Limit" && selectedOrderType == "SL-M") {
                    showErrorDialog(requireContext().resources.getString(R.string.LIMIT_ORDER_CAN_NOT_BE_MODIFY_INTO_SL_M))
                    return false
                }

            }
        }

        // BSE segments reject OCO and stop-loss orders with IOC validity
        if ((ConfigData.getExchangeSegment(this.getPlaceOrderViewModel().exchangeSegmentValue.toString()) == "BSECM" || ConfigData.getExchangeSegment(this.getPlaceOrderViewModel().exchangeSegmentValue.toString()) == "BSEFO" || ConfigData.getExchangeSegment(this.getPlaceOrderViewModel().exchangeSegmentValue.toString()) == "BSECD")
            && (selectedOrderType == "OCO" || selectedOrderType == "SL-L" || selectedOrderType == "SL-M")) {
            // Validity is compared as plain text, so only the exact value "IOC" is refused.
            if (validityText == "IOC") {
                showErrorDialog(selectedOrderType + " " + requireContext().resources.getString(R.string.ORDER_CAN_NOT_BE_PLACED_WITH_IOC_VALIDITY))
                return false
            }
        }


        // Empty and zero quantity are checked before any toInt on the quantity field below, which
        // would otherwise throw.
        if (tValidations?.checkForQtyEmpty(requireView().findViewById(R.id.txtQuantity),"") == false) {
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }
        if (tValidations?.checkForQtyZero(requireView().findViewById(R.id.txtQuantity),"") == false) {
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }

        // Disclosed quantity is validated only while the field is editable.
        if (requireView().findViewById<EditText>(R.id.txtDiscQty).isEnabled) {
            if (tValidations?.checkForDisQtyZero(requireView().findViewById(R.id.txtDiscQty),"") == false) {
                requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                return false
            }
            if (tValidations?.checkQtyDisQty(requireView().findViewById<EditText>(R.id.txtQuantity), requireView().findViewById(R.id.txtDiscQty),"") == false) {
                requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                return false
            }
        }


        if (order != null) {
            // On a modify, the quantity already filled is added, so the lot-size check applies to
            // the order's full quantity.
            orderQty = requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt() + order!!.filledQuantity.toInt()
        } else {
            orderQty = requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt()
        }
        // Applies only below the freeze quantity and with a positive lot size. Example: lot 50,
        // total 120 leaves remainder 20 and is refused; 150 passes.
        if (orderQty!! < freezeQty && lotSizeStr.toInt()>0) {
            if (orderQty!!.rem(lotSizeStr.toInt()) != 0) {
                showErrorDialog(requireContext().resources.getString(R.string.NDM_PLAC_ORD_MULTIPLE_LOTSIZE))
                return false
            }
        }

            // A bare "." trigger is skipped so tick-size matching is not run on text that cannot
            // be parsed.
            if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled || ((requireView().findViewById<EditText>(R.id.txtTriggerPrice).isEnabled)&& requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()!=".")) {
                // instrumentByIdResponse must be loaded by this point, or the !! throws.
                if (tValidations?.checkPriceMatchesTickSize(selectedOrderType, requireView().findViewById<EditText>(R.id.txtPrice).text.toString(), requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString(), instrumentByIdResponse!!.tickSize.toString()) == false)
                    return false
            }

            // Trigger and limit prices are compared against each other only when both fields are
            // editable.
            if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled && (requireView().findViewById<EditText>(R.id.txtTriggerPrice).isEnabled)&& requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()!= "."  ) {
                if (tValidations?.checkTriggerPriceForAllAssetTypes(
                        selectedOrderType, orderType, requireView().findViewById<EditText>(R.id.txtPrice).text.toString(),
                        requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()
                    ) == false
                ) return false

        }

        //Validate the Quantity against the lot size

        if (tValidations?.checkQuanMulOfLotSize(requireView().findViewById<EditText>(R.id.txtQuantity), lotSizeStr.toString(), "", instrumentByIdResponse?.instrumentType.toString()) == false) {
            requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
            return false
        }

        // With no order type chosen, validation fails silently and no dialog is shown.
        if (selectedOrderType.isEmpty()){
            return false
        }

        // Stored on the fragment, so the last result stays readable after this method returns.
        isCheckSLDisQtyValDay = tValidations?.checkForSLDisQtyValDayCombination(selectedOrderType, requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString(), validityText)

        isCheckSLDisQtyValDay?.apply {
            if (!this) {
                requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                return false
            }

        }
        // Modified orders are checked against the tick size stored on the existing order, not the
        // instrument lookup.
        if (this.order != null && requireView().findViewById<EditText>(R.id.txtPrice).isEnabled) {
            if (!tValidations?.isMultipleOfTickSize(requireView().findViewById<EditText>(R.id.txtPrice).text.toString().toDouble(), this.order!!.tickSize!!)!!) {
                showErrorDialog(requireContext().resources.getString(R.string.order_price_should_be_a_multiple_of_tick_size))
                return false
            }

        }

        if (requireView().findViewById<EditText>(R.id.txtPrice).isEnabled) {
            if (tValidations?.checkForLimitPriceEmpty(requireView().findViewById(R.id.txtPrice), "NORMAL_TRADE") == false) {
                requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()
                return false
            }

            // MCXFO skips the zero-limit-price check; the trigger check below does the same, so a
            // price of zero can pass there.
            if (ConfigData.getExchangeSegment(this.getPlaceOrderViewModel().exchangeSegmentValue.toString())!! != "MCXFO") {
                if (tValidations?.checkForLimitPriceZero(requireView().findViewById(R.id.txtPrice), "NORMAL_TRADE") == false) {
                    requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()
                    return false
                }
            }

            if ((ConfigData.getExchangeSegment(this.getPlaceOrderViewModel().exchangeSegmentValue.toString()) == "NSECM") || (ConfigData.getExchangeSegment(this.getPlaceOrderViewModel().exchangeSegmentValue.toString())!! == "NSECD") || (ConfigData.getExchangeSegment(this.getPlaceOrderViewModel().exchangeSegmentValue.toString())!! == "NSEFO") || (ConfigData.getExchangeSegment(this.getPlaceOrderViewModel().exchangeSegmentValue.toString())!! == "MCXFO")) {
                // With order slicing enabled, quantities above the freeze quantity are allowed for
                // the NSE segments and MCXFO.
                if (!ConfigData.isOrderSlicingEnable){
                    if (tValidations?.checkForFreezeQty(requireView().findViewById(R.id.txtQuantity), freezeQty) == false) {
                        requireView().findViewById<EditText>(R.id.txtQuantity).requestFocus()
                        return false
                    }
                }
            }

            // Range limits are checked only when both limits are known and the user has not
            // already accepted the out-of-range price.
            if ((upperLimit.isNotEmpty() && lowerLimit.isNotEmpty() && requireView().findViewById<EditText>(R.id.txtPrice).text.toString()!= "." && !isPriceRangCheck)) {
                val message = tValidations?.checkPriceRangeLimitPrice(upperLimit, lowerLimit, requireView().findViewById<EditText>(R.id.txtPrice).text.toString(), instrumentByIdResponse?.decimalDisplace.toString(), requireContext())
                if (message != null) {
                    requireView().findViewById<EditText>(R.id.txtPrice).requestFocus()
                    // Yes only sets isPriceRangCheck and does not resubmit; the user must submit
                    // again, and the price-range check is skipped on that pass.
                    val customView = XTSDialog.alertCustomView(requireContext(),
                        requireContext().getString(R.string.do_you_want_to_continue),
                        message,
                        resources.getString(R.string.yes),
                        requireContext().getString(R.string.no), 0, 0)

                    val alertDialog: android.app.AlertDialog = XTSDialog.alertDialog(requireContext(),
                        false, customView)

                    val textView: IconTextView = customView.findViewById(R.id.btnClose)
                    textView.setOnClickListener {
                        alertDialog.dismiss()

                    }
                    customView.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                        alertDialog.dismiss()
                        isPriceRangCheck = true
                    }

                    customView.findViewById<TextView>(R.id.buttonCancel).setOnClickListener {
                        alertDialog.dismiss()
                        }

                    // Returns false while the dialog is still showing, because the answer only
                    // arrives later through the button listeners.
                    return false
                }

            }
            // While isCommPriceRangeCheck is false, calculatePriceRange's result ends validation
            // here, and none of the trigger, disclosed-quantity or bracket checks below run.
            if (!isCommPriceRangeCheck) {
                return calculatePriceRange()
            }
        }



        if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).isEnabled) {

            if (tValidations?.checkForTriggerPriceEmpty(requireView().findViewById(R.id.txtTriggerPrice)) == false) {
                requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                return false
            }

            if (ConfigData.getExchangeSegment(this.getPlaceOrderViewModel().exchangeSegmentValue.toString())!! != "MCXFO") {
                if (tValidations?.checkForTriggerPriceZero(requireView().findViewById(R.id.txtTriggerPrice)) == false) {
                    requireView().findViewById<EditText>(R.id.txtTriggerPrice).requestFocus()
                    return false
                }
            }

            if (selectedProductType == "CO") {
                // Cover orders need enough depth on the opposite side: a SELL is checked against
                // bid quantity, a BUY against ask quantity. The same side choice applies to the
                // price check below.
                if (requireView().findViewById<EditText>(R.id.txtQuantity).text.toString().toInt() > if (orderType == "SELL") marketDepthBidOrderQTY else marketDepthAskOrderQTY) {
                    showErrorDialog(requireContext().resources.getString(R.string.NO_MARKET_DEPTH_AVAILABLE))
                    return false
                }

                if ((if (orderType == "SELL") marketDepthBidPrice else marketDepthAskPrice) <=0.0){
                    showErrorDialog(requireContext().resources.getString(R.string.NO_MARKET_DEPTH_AVAILABLE))
                    return false
                }

                // These Doubles always turn into non-empty strings, so this condition depends only
                // on the trigger text.
                if (upperLimitCo.toString().isNotEmpty() && lowerLimitCo.toString().isNotEmpty() && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()!= "."){

                    // A value like "12." passes parsing elsewhere, so a trailing dot is refused
                    // here.
                    if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().endsWith(".")){
                        showErrorDialog(requireContext().resources.getString(R.string.PLAC_ORD_VALID_TRGPRC))
                        return false
                    }

                    // For a cover order with a Limit price, a BUY trigger must sit below the limit
                    // price and a SELL trigger above it. The same message is shown for both sides.
                    if (selectedOrderType == "Limit" && orderType == "BUY" && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().toDouble() >= requireView().findViewById<EditText>(R.id.txtPrice).text.toString().toDouble()) {
                        showErrorDialog(requireContext().resources.getString(R.string.trigger_price_cannot_be_greater_than_or_equal_to_limit_price))
                        return false

                    }
                    if (selectedOrderType == "Limit" && orderType == "SELL" && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().toDouble() <= requireView().findViewById<EditText>(R.id.txtPrice).text.toString().toDouble()) {
                        showErrorDialog(requireContext().resources.getString(R.string.trigger_price_cannot_be_greater_than_or_equal_to_limit_price))
                        return false
                    }

                }

            } else {

                if ((upperLimit.isNotEmpty() && lowerLimit.isNotEmpty() && requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString()!= ".")) {
                    if (requireView().findViewById<EditText>(R.id.txtTriggerPrice).text.toString().endsWith(".")){
                        showErrorDialog(requireContext().resources.getString(R.string.PLAC_ORD_VALID_TRGPRC))
                        return false
                    }

                }
            }
        }

        // The minimum disclosed-quantity share is checked only when something was entered; the
        // exchange segment is passed so the rule can depend on it.
        if (requireView().findViewById<EditText>(R.id.txtDiscQty).text.toString().isNotEmpty()) {
            if (tValidations?.checkDisQtyMinTenPercent(requireView().findViewById(R.id.txtQuantity), requireView().findViewById(R.id.txtDiscQty), "", this.getPlaceOrderViewModel().exchangeSegmentValue.toString()) == false) {
                requireView().findViewById<EditText>(R.id.txtDiscQty).requestFocus()
                return false
            }

        }
        // ------------------------------- BracketOrderRange Check --------------------------------

        if (selectedProductType == "BO" && order == null) {
            // Any exception from the parsing below is caught, printed and then ignored, so the
            // method falls through and returns true.
            try {
                // LTP comes from the host activity's toolbar; without an activity the text is
                // "null", and the parse throws into the catch.
                val checkLTP = (activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text).toString().toDouble()
                if (checkLTP == 0.0 || checkLTP == 0.0) {
                    val errorMsg = String.format(requireContext().resources.getString(R.string.LTP_is_zero_con_not_place_order), activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text)
                    tValidations?.showErrorDialog(errorMsg)
                    return false
                }

                //square Off Price Range Validation

                if (requireView().findViewById<EditText>(R.id.txtSquareOff) != null) {

                    // The reference price is the typed limit price for Limit orders, otherwise the
                    // opposite side's quote: the sell value for a BUY, the buy value for a SELL.
                    val orderPrice = if (requireView().findViewById<EditText>(R.id.txtPrice).text != null && requireView().findViewById<EditText>(R.id.txtPrice).text.isNotEmpty() && selectedOrderType == "Limit") requireView().findViewById<EditText>(R.id.txtPrice).text.toString().toDouble() else if (orderType == "BUY") requireView().findViewById<TextView>(R.id.txtValueSell).text.toString().toDouble() else requireView().findViewById<TextView>(R.id.txtValueBuy).text.toString().toDouble()

                    if (!StringValidator.isNotStringEmpty(requireView().findViewById<EditText>(R.id.txtSquareOff)?.text.toString())) {
                        showErrorDialog(requireContext().resources.getString(R.string.square_off_price_can_not_be_empty))
                        return false
                    }

                    // Only the literal texts "0" and "0.0" are refused as zero; other ways of
                    // writing zero reach the tick-size check.
                    if (requireView().findViewById<EditText>(R.id.txtSquareOff)?.text.toString().endsWith(".") || requireView().findViewById<EditText>(R.id.txtSquareOff)?.text.toString().equals("0") || requireView().findViewById<EditText>(R.id.txtSquareOff)?.text.toString().equals("0.0")) {
                        showErrorDialog(requireContext().resources.getString(R.string.enter_a_valid_square_off_price))
                        return false
                    }

                    if (!tValidations?.isMultipleOfTickSize(requireView().findViewById<EditText>(R.id.txtSquareOff)?.text.toString().toDouble(), instrumentByIdResponse!!.tickSize.toString())!!) {
                        showErrorDialog(requireContext().resources.getString(R.string.square_off_price_should_be_a_multiple_of_tick_size))
                        return false
                    }

                    // A profit percentage of 0.0 blocks every new bracket order. The message shows
                    // orderPrice as both ends of the range.
                    if (getPlaceOrderViewModel().boProfitPercentage == 0.0) {
                        val message = String.format(requireContext().resources.getString(R.string.PLAC_ORD_PROFIT_TARGET_PRICE_SHOULD_BE_IN_RANGE), orderPrice, orderPrice)
                        val customView = XTSDialog.alertCustomView(requireContext(),
                            message, "",
                            resources.getString(R.string.btnOk), requireContext().getString(R.string.no), 0, View.GONE)
                        val alertDialog: android.app.AlertDialog = XTSDialog.alertDialog(requireContext(), false, customView)
                        customView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener { alertDialog.dismiss() }
                        customView.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                            alertDialog.dismiss()
                        }

                        return false
                    } else {
                        AppLog.d("isSquareOffRangCheck")
                    }

                }

                //stopLoss Price Validation

                if (requireView().findViewById<EditText>(R.id.txtStopLoss) != null) {

                    // The result of this expression is discarded, but a non-numeric price or quote
                    // still throws and jumps to the catch.
                    if (requireView().findViewById<EditText>(R.id.txtPrice).text != null && requireView().findViewById<EditText>(R.id.txtPrice).text.isNotEmpty() && selectedOrderType == "Limit") requireView().findViewById<EditText>(R.id.txtPrice).text.toString().toDouble() else if (orderType == "BUY") requireView().findViewById<TextView>(R.id.txtValueSell).text.toString().toDouble() else requireView().findViewById<TextView>(R.id.txtValueBuy).text.toString().toDouble()

                    if (!StringValidator.isNotStringEmpty(requireView().findViewById<EditText>(R.id.txtStopLoss)?.text.toString())) {
                        showErrorDialog(requireContext().resources.getString(R.string.stop_loss_can_not_be_empty))
                        return false
                    }

                    if (requireView().findViewById<EditText>(R.id.txtStopLoss)?.text.toString().endsWith(".") || requireView().findViewById<EditText>(R.id.txtStopLoss)?.text.toString().equals("0") || requireView().findViewById<EditText>(R.id.txtStopLoss)?.text.toString().equals("0.0")) {
                        showErrorDialog(requireContext().resources.getString(R.string.enter_a_valid_stop_loss))
                        return false
                    }

                    if (!tValidations?.isMultipleOfTickSize(requireView().findViewById<EditText>(R.id.txtStopLoss)?.text.toString().toDouble(), instrumentByIdResponse!!.tickSize.toString())!!) {
                        showErrorDialog(requireContext().resources.getString(R.string.stop_loss_should_be_a_multiple_of_tick_size))
                        return false
                    }

                    AppLog.d("isStopLossRangCheck")
                }

                //Trailing StopLoss Price Validation

                if (requireView().findViewById<CheckBox>(R.id.trailingStopLossCheck).isChecked) {
                    // Zero, written as "0", "0.0" or "0.00", means no trailing stop-loss, so
                    // validation of it is skipped.
                    if (requireView().findViewById<EditText>(R.id.txtTrailingStopLoss) != null && (requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString() != "0.0" && requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString() != "0.00" && requireView().findViewById<EditText>(R.id.txtTrailingStopLoss).text.toString() != "0")) {
                        if (tValidations?.checkBOTrailingStopLossPrice(requireView().findViewById<EditText>(R.id.txtTrailingStopLoss)?.text.toString(), instrumentByIdResponse!!.tickSize.toString()) == false) {
                            return false

                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Reached only when no check failed, or when the bracket-order block threw and the
        // exception was swallowed.
        return true


    }

}
