/*
 * Validates order-entry fields such as quantity, disclosed quantity, limit and trigger prices,
 * tick and lot multiples, price bands, freeze limits and passwords before an order or setting is
 * accepted. Most checks read text from EditText views or strings, show a localized message through
 * showErrorDialog on the first rule broken, and return false so the caller can stop. The
 * exceptions are marked on each method: the price-range checks return the message instead of
 * showing it, and checkForZeroValue and checkForGTTMaxPercentage return true for the bad case.
 * Tick and lot checks all go through isMultipleOfTickSize, and the only state shared is the
 * Context used for resources and dialogs.
 */
package com.solnonex.xts.core

import android.content.Context
import android.widget.EditText
import com.solnonex.xts.R
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.validator.StringValidator
import java.math.BigDecimal
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * The context is a var, so callers can swap it; every message lookup and dialog uses whichever
 * Context is set when the check runs.
 */
class TradeValidator(var context: Context) {

    /**
     * Builds a custom alert view holding the message and wires its close icon to dismiss the
     * dialog; every failing check calls this just before returning its failure result.
     */
    fun showErrorDialog(messgeToShow: String) {
        val v = XTSDialog.alertCustomView(context, messgeToShow, "", "", 8, 8)
        val alertDialog = XTSDialog.alertDialog(context, false, v)
        val cross = v.findViewById<IconTextView>(R.id.btnClose)
        cross.setOnClickListener { alertDialog.dismiss() }
    }

    /**
     * Scales both the value and the step by 10 raised to the number of digits after the step's
     * decimal point, so the remainder test runs on whole numbers rather than inexact decimals.
     */
    fun isMultipleOfTickSize(d: Double, tickOrLotSize: String): Boolean {
        try {
            // Splitting "0.5" gives ["0","5"]; a trailing dot as in "5." leaves only ["5"] because
            // the empty last part is dropped, so the step counts as whole.
            val parts = tickOrLotSize.split("[.]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val significantPlaces = if (parts.size > 1 && parts[1].isNotEmpty()) parts[1].length else 0
            var factor = 1.0
            if (significantPlaces > 0) {
                for (i in 0 until significantPlaces) {
                    factor *= 10.0
                }
            }
            // Rounding the scaled value absorbs binary error, e.g. 12.5 with step "0.5" gives
            // factor 10, 125 and 5, and 125 % 5 is 0 so it passes, while 12.3 gives 123 % 5 = 3
            // and fails.
            val i = (d * factor).roundToInt()
            // A whole lot size like "25" keeps factor 1, so quantity 75 passes; a step of "0"
            // makes the remainder NaN, which never equals 0.0, so the result is false.
            val i1 = (tickOrLotSize.toDouble() * factor).toInt()
            return i.toDouble() % i1 == 0.0
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * A null field is treated as valid; only a present but empty field fails, and type "AMT" (any
     * case) selects the amount wording instead of the quantity wording.
     */
    fun checkForQtyEmpty(text: EditText?, type: String): Boolean {
        if (text != null) {
            if (!StringValidator.isNotStringEmpty(text.text.toString())) {
                val message: String
                message = if (type.equals("AMT", ignoreCase = true)) {
                    context.resources.getString(R.string.NDM_PLAC_ORD_EMPTY_AMT)
                } else {
                    context.resources.getString(R.string.PLAC_ORD_EMPTY_QTY)
                }
                showErrorDialog(message)
                return false
            }
        }
        return true
    }

    fun checkForQtyZero(quan: EditText, Type: String): Boolean {
        if (!(quan.text.toString().equals("", ignoreCase = true))) {
            // Zero and negative quantities both fail, e.g. "0" and "-3" are rejected while "0.5"
            // passes.
            if (quan.text.toString().toDouble() <= 0) {
                val message: String
                message = if (Type.equals("AMT", ignoreCase = true)) {
                    context.resources.getString(R.string.NDM_PLAC_ORD_VALID_AMT)
                } else {
                    context.resources.getString(R.string.PLAC_ORD_VALID_QTY)
                }
                showErrorDialog(message)
                return false
            }
        }
        return true
    }

    fun checkForDisQtyZero(disQuan: EditText, type: String): Boolean {
        if (!(disQuan.text.toString().equals("", ignoreCase = true))) {
            // Unlike checkForQtyZero, only negative values fail here, so a disclosed quantity of 0
            // is allowed.
            if (disQuan.text.toString().toDouble() < 0) {
                val message: String
                message = if (type.equals("AMT", ignoreCase = true)) {
                    context.resources.getString(R.string.NDM_PLAC_ORD_VALID_DISAMT)
                } else {
                    context.resources.getString(R.string.PLAC_ORD_VALID_DISQTY)
                }
                showErrorDialog(message)
                return false
            }
        }
        return true
    }

    /**
     * Same null and empty rules as checkForQtyEmpty, but with a single trigger-price message.
     */
    fun checkForTriggerPriceEmpty(text: EditText?): Boolean {
        if (text != null) {
            if (!StringValidator.isNotStringEmpty(text.text.toString())) {
                val message = context.resources.getString(R.string.PLAC_ORD_EMPTY_TRGPRC)
                showErrorDialog(message)
                return false
            }
        }
        return true
    }

    fun checkForTriggerPriceZero(triggerPrice: EditText): Boolean {
        // Text that cannot be parsed, including empty text or ".", is caught below and the method
        // returns true, so emptiness must be checked separately with checkForTriggerPriceEmpty.
        try {
            if (triggerPrice.text.toString().toDouble() <= 0) {
                val message = context.resources.getString(R.string.PLAC_ORD_VALID_TRGPRC)
                showErrorDialog(message)
                return false
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    /**
     * Both recognized trade types pick the same message; any other tradeType leaves the message
     * empty, but the dialog still shows and the check still fails.
     */
    fun checkForLimitPriceEmpty(text: EditText?, tradeType: String): Boolean {
        if (text != null) {
            if (!StringValidator.isNotStringEmpty(text.text.toString())) {
                var message = ""
                if (tradeType.equals("NORMAL_TRADE", ignoreCase = true)) {
                    message = context.resources.getString(R.string.PLAC_ORD_EMPTY_LIMITPRC)
                } else if (tradeType.equals("NDM_TRADE", ignoreCase = true)) {
                    message = context.resources.getString(R.string.PLAC_ORD_EMPTY_LIMITPRC)
                }
                showErrorDialog(message)
                return false
            }
        }
        return true
    }

    fun checkForLimitPriceZero(triggerPrice: EditText, tradeType: String): Boolean {
        // Parse failures are caught and treated as passing, as in checkForTriggerPriceZero; the
        // message is chosen by tradeType as in checkForLimitPriceEmpty.
        try {
            if (triggerPrice.text.toString().toDouble() <= 0) {
                var message = ""
                if (tradeType.equals("NORMAL_TRADE", ignoreCase = true)) {
                    message = context.resources.getString(R.string.PLAC_ORD_VALID_LIMITPRC)
                } else if (tradeType.equals("NDM_TRADE", ignoreCase = true)) {
                    message = context.resources.getString(R.string.PLAC_ORD_VALID_LIMITPRC)
                }
                showErrorDialog(message)
                return false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return true
    }

    /**
     * The check applies only when both fields are present and non-empty; values are parsed as
     * Long, so decimal text throws, since nothing catches it.
     */
    fun checkQtyDisQty(text: EditText?, text1: EditText?, type: String): Boolean {
        if (text != null && text1 != null) {
            if (!text.text.toString().equals("", ignoreCase = true) && !text1.text.toString().equals("", ignoreCase = true)) {
                val qty = text.text.toString().toLong()
                val disQty = text1.text.toString().toLong()
                // A disclosed quantity equal to the quantity is allowed; only a strictly larger
                // one fails, e.g. qty 100 with disclosed 150.
                if (disQty > qty) {

                    if (type.equals("AMT", ignoreCase = true)) {
                        val message = context.resources.getString(R.string.NDM_PLAC_ORD_GREATER_DISQTY)
                        showErrorDialog(message)
                    } else {
                        val message = context.resources.getString(R.string.PLAC_ORD_GREATER_DISQTY)
                        showErrorDialog(message)
                    }
                    return false
                }
            }
        }
        return true
    }

    fun checkDisQtyMinTenPercent(text: EditText?, text1: EditText?, type: String, exchangeSegmentValue: String): Boolean {
        // A disclosed quantity of exactly "0" skips the minimum-share rule; text1 is dereferenced
        // with !! first, so a null disclosed field throws before any other test.
        if (text1!!.text.toString().equals("0", ignoreCase = true)) {
            return true
        }
        if (text != null && !text.text.toString().equals("", ignoreCase = true) && !text1.text.toString().equals("", ignoreCase = true)) {
            // The exchange segment resolved through ConfigData decides the minimum share: 25
            // percent for MCXFO and 10 percent for every other segment.
            if (ConfigData.getExchangeSegment(exchangeSegmentValue) == "MCXFO") {
                val qty = text.text.toString().toDouble()
                val disQty = text1.text.toString().toDouble()
                val tenpercent = qty * 0.25
                val isGreater = tenpercent > disQty
                // The disclosed value passes if its Double string equals the computed share's, so
                // for qty 100 on MCXFO a disclosed "25" or "25.0" passes even if the "greater"
                // test were to say otherwise.
                val isTenNotEqualDisQty = (tenpercent.toString() == text1.text.toString().toDouble().toString())
                // Fails only when the share exceeds the disclosed value and they are not equal,
                // e.g. MCXFO qty 100 gives 25.0, so disclosed 20 fails and disclosed 30 passes.
                if (isGreater && !isTenNotEqualDisQty) {

                    if (type.equals("AMT", ignoreCase = true)) {
                        val message = context.resources.getString(R.string.NDM_PLAC_ORD_25_MIN_DIS_QTY)
                        showErrorDialog(message)
                    } else {
                        val message = context.resources.getString(R.string.PLAC_ORD_25_MIN_DIS_QTY)
                        showErrorDialog(message)
                    }
                    return false

                }
            } else {
                val qty = text.text.toString().toDouble()
                val disQty = text1.text.toString().toDouble()
                // Example: qty 100 gives 10.0, so disclosed 5 fails, while 10 and 50 pass.
                val tenpercent = qty / 10
                val isGreater = tenpercent > disQty
                val isTenNotEqualDisQty = (tenpercent.toString() == text1.text.toString().toDouble().toString())
                if (isGreater && !isTenNotEqualDisQty) {

                    if (type.equals("AMT", ignoreCase = true)) {
                        val message = context.resources.getString(R.string.NDM_PLAC_ORD_MIN_DIS_QTY)
                        showErrorDialog(message)
                    } else {
                        val message = context.resources.getString(R.string.PLAC_ORD_MIN_DIS_QTY)
                        showErrorDialog(message)
                    }
                    return false

                }
            }

        }
        return true
    }

    fun checkBOTrailingStopLossPrice(trailingStopLoss: String, tickSize: String): Boolean {
        if (!StringValidator.isNotStringEmpty(trailingStopLoss)) {
            val message = context.resources.getString(R.string.trailing_stop_loss_can_not_be_empty)
            showErrorDialog(message)
            return false
        }

        if (trailingStopLoss.endsWith(".")) {
            val message = context.resources.getString(R.string.enter_a_valid_trailing_stop_loss)
            showErrorDialog(message)
            return false
        }

        if (!isMultipleOfTickSize(trailingStopLoss.toDouble(), tickSize)) {
            val message = context.resources.getString(R.string.trailing_stopLoss_should_be_a_multiple_of_tick_size)
            showErrorDialog(message)
            return false
        }
        return true
    }

    /**
     * A trailing dot in either price fails for every order type before any tick test, since "12."
     * would otherwise parse as 12 and slip through.
     */
    fun checkPriceMatchesTickSize(orderTypeStr: String, limitPrice: String, triggerPrice: String, tickSize: String): Boolean {
        if (limitPrice.endsWith(".")) {
            val message = context.resources.getString(R.string.PLAC_ORD_VALID_LIMITPRC)
            showErrorDialog(message)
            return false
        }
        if (triggerPrice.endsWith(".")) {
            val message = context.resources.getString(R.string.PLAC_ORD_VALID_TRGPRC)
            showErrorDialog(message)
            return false
        }
        // For Limit orders each price is tested on its own, and an empty or "." price is simply
        // skipped.
        if (orderTypeStr.equals("Limit", ignoreCase = true)) {
            if (!limitPrice.equals("", ignoreCase = true) &&
                    !limitPrice.equals(".", ignoreCase = true) &&
                    !isMultipleOfTickSize(limitPrice.toDouble(), tickSize)) {

                val message = context.resources.getString(R.string.PLAC_ORD_TICKSIZE_LIMIT)
                showErrorDialog(message)
                return false
            }
            if (!triggerPrice.equals("", ignoreCase = true) &&
                    !triggerPrice.equals(".", ignoreCase = true) &&
                    !isMultipleOfTickSize(triggerPrice.toDouble(), tickSize)) {

                val message = context.resources.getString(R.string.PLAC_ORD_TICKSIZE_TRIGGER)
                showErrorDialog(message)
                return false
            }
        } else if (orderTypeStr.equals("SL-L", ignoreCase = true)) {

            // For SL-L and OCO both prices must be present before either is tested; if one is
            // missing, neither is checked here and the method returns true.
            if (!limitPrice.equals("", ignoreCase = true)
                    && !limitPrice.equals(".", ignoreCase = true)
                    && !triggerPrice.equals("", ignoreCase = true)
                    && !triggerPrice.equals(".", ignoreCase = true)) {

                val LimitPriceVal = limitPrice.toDouble()
                val TriggerPriceVal = triggerPrice.toDouble()
                if (!isMultipleOfTickSize(LimitPriceVal, tickSize)) {
                    val message = context.resources.getString(R.string.PLAC_ORD_TICKSIZE_LIMIT)
                    showErrorDialog(message)
                    return false
                } else if (!isMultipleOfTickSize(TriggerPriceVal, tickSize)) {
                    val message = context.resources.getString(R.string.PLAC_ORD_TICKSIZE_TRIGGER)
                    showErrorDialog(message)
                    return false
                }
            }
        } else if (orderTypeStr.equals("OCO", ignoreCase = true)) {

            if (!limitPrice.equals("", ignoreCase = true)
                    && !limitPrice.equals(".", ignoreCase = true)
                    && !triggerPrice.equals("", ignoreCase = true)
                    && !triggerPrice.equals(".", ignoreCase = true)) {

                val LimitPriceVal = limitPrice.toDouble()
                val TriggerPriceVal = triggerPrice.toDouble()
                if (!isMultipleOfTickSize(LimitPriceVal, tickSize)) {
                    val message = context.resources.getString(R.string.PLAC_ORD_TICKSIZE_LIMIT)
                    showErrorDialog(message)
                    return false
                } else if (!isMultipleOfTickSize(TriggerPriceVal, tickSize)) {
                    val message = context.resources.getString(R.string.PLAC_ORD_TICKSIZE_TRIGGER)
                    showErrorDialog(message)
                    return false
                }
            }
        } else if (orderTypeStr.equals("SL-M", ignoreCase = true)) {
            // SL-M and Market test only the trigger price against the tick size; any order type
            // not matched in this chain passes without a tick check.
            if (!triggerPrice.equals("", ignoreCase = true) &&
                    !triggerPrice.equals(".", ignoreCase = true) &&
                    !isMultipleOfTickSize(triggerPrice.toDouble(), tickSize)) {

                val message = context.resources.getString(R.string.PLAC_ORD_TICKSIZE_TRIGGER)
                showErrorDialog(message)
                return false
            }


        } else if (orderTypeStr.equals("Market", ignoreCase = true)) {

            if (!triggerPrice.equals("", ignoreCase = true) &&
                    !triggerPrice.equals(".", ignoreCase = true) &&
                    !isMultipleOfTickSize(triggerPrice.toDouble(), tickSize)) {

                val message = context.resources.getString(R.string.PLAC_ORD_TICKSIZE_TRIGGER)
                showErrorDialog(message)
                return false
            }

        }

        return true
    }

    /**
     * The quantity text is parsed without a guard, so empty text throws; lotSizeStr is the step
     * passed to isMultipleOfTickSize, e.g. lot "50" rejects 120 and accepts 150.
     */
    fun checkQuanMulOfLotSize(quantityEditText: EditText, lotSizeStr: String, type: String, instrumentType: String): Boolean {
        var message = ""
        if (!isMultipleOfTickSize(quantityEditText.text.toString().toDouble(), lotSizeStr)) {
            message = if (type.equals("AMT", ignoreCase = true)) {
                message = context.resources.getString(R.string.NDM_PLAC_ORD_MULTIPLE_LOTSIZE)
                showErrorDialog(message)
                ""
            } else {
                context.resources.getString(R.string.PLAC_ORD_MULTIPLE_LOTSIZE)
            }
            showErrorDialog(message)
            return false
        }
        return true
    }

    /**
     * An empty disclosed quantity passes straight away; otherwise it is parsed as Double, so text
     * that is not a number throws.
     */
    fun checkForSLDisQtyValDayCombination(orderTypeStr: String, disCloseEditText: String, validityType: String): Boolean {
        if (disCloseEditText.equals("", ignoreCase = true)) {
            return true
        }

        val disCloseEditTextVal = disCloseEditText.toDouble()
        // For a stop-limit order, a positive disclosed quantity with day validity is rejected.
        if (orderTypeStr.equals("StopLimit", ignoreCase = true) || orderTypeStr.equals("SL-L", ignoreCase = true)) {
            if (disCloseEditTextVal > 0 && validityType.equals("day", ignoreCase = true)) {
                var message = ""
                message = if (orderTypeStr.equals("StopLimit", ignoreCase = true) && orderTypeStr.equals("SL-L", ignoreCase = true)) {
                    context.resources.getString(R.string.PLAC_SL_DISClOSEQTY_VALIDITY_DAY)
                } else {
                    context.resources.getString(R.string.PLAC_STOP_DISClOSEQTY_VALIDITY_DAY)
                }
                showErrorDialog(message)
                return false
            }
        }
        return true
    }

    /**
     * Runs only when transaction type, limit and trigger are all non-empty; otherwise it returns
     * true, so missing prices must be caught by the empty checks.
     */
    fun checkTriggerPriceForAllAssetTypes(orderTypeStr: String, transactionType: String?, limitPrice: String?, triggerPrice: String?): Boolean {
        if (transactionType != null && !transactionType.equals("", ignoreCase = true)
                && limitPrice != null && !limitPrice.equals("", ignoreCase = true) &&
                triggerPrice != null && !triggerPrice.equals("", ignoreCase = true)) {
            if (transactionType.equals("BUY", ignoreCase = true)) {
                // For a stop-limit BUY, the trigger may equal the limit but not exceed it, e.g.
                // trigger 101 with limit 100 fails.
                if (orderTypeStr.equals("StopLimit", ignoreCase = true) || orderTypeStr.equals("SL-L", ignoreCase = true)) {
                    if (triggerPrice.toDouble() > limitPrice.toDouble()) {
                        val message = context.resources.getString(R.string.PLAC_ORD_TRG_LESS_LIMIT)
                        showErrorDialog(message)
                        return false
                    }
                } else if (orderTypeStr.equals("OCO", ignoreCase = true)) {
                    // Equal trigger and limit prices are accepted for OCO
                    if (triggerPrice.toDouble() == limitPrice.toDouble()) {
                        return true
                    }
                    // For an OCO BUY, a trigger below the limit fails, e.g. trigger 99 with limit
                    // 100.
                    if (triggerPrice.toDouble() < limitPrice.toDouble()) {
                        val message = context.resources.getString(R.string.PLAC_ORD_TRG_GREATER_LIMIT)
                        showErrorDialog(message)
                        return false
                    }
                } else {

                    // For any other BUY order type only an exact match fails; a trigger on either
                    // side of the limit passes.
                    if (triggerPrice.toDouble() == limitPrice.toDouble()) {
                        val message = context.resources.getString(R.string.PLAC_ORD_TRG_LESS_LIMIT)
                        showErrorDialog(message)
                        return false
                    }
                }
            } else if (transactionType.equals("SELL", ignoreCase = true)) {
                if (orderTypeStr.equals("StopLimit", ignoreCase = true) || orderTypeStr.equals("SL-L", ignoreCase = true)) {
                    // SELL mirrors BUY: a stop-limit SELL fails when the trigger is below the
                    // limit, e.g. trigger 99 with limit 100.
                    if (triggerPrice.toDouble() < limitPrice.toDouble()) {
                        val message = context.resources.getString(R.string.PLAC_ORD_TRG_GREATER_LIMIT)
                        showErrorDialog(message)
                        return false
                    }
                } else if (orderTypeStr.equals("OCO", ignoreCase = true)) {
                    // Equal trigger and limit prices are accepted for OCO
                    if (triggerPrice.toDouble() == limitPrice.toDouble()) {
                        return true
                    }
                    // Equal values have already returned true above, so this fires only when the
                    // OCO SELL trigger is strictly above the limit.
                    if (triggerPrice.toDouble() >= limitPrice.toDouble()) {
                        val message = context.resources.getString(R.string.PLAC_ORD_TRG_LESS_LIMIT)
                        showErrorDialog(message)
                        return false
                    }
                } else {
                    if (triggerPrice.toDouble() == limitPrice.toDouble()) {
                        val message = context.resources.getString(R.string.PLAC_ORD_TRG_GREATER_LIMIT)
                        showErrorDialog(message)
                        return false
                    }
                }
            }
        }
        return true
    }


    //region ------- Price RAnge Check -------

    fun checkPriceRangeLimitPrice(upperLimit: String, lowerLimit: String, price: String?, tickSizeStr: String, context: Context): String? {
        // Returns the error text rather than showing it, leaving display to the caller; null means
        // either that the price is in range or that one of the three inputs is empty.
        if (price != null && !price.equals("", ignoreCase = true) &&
                !upperLimit.equals("", ignoreCase = true) && !lowerLimit.equals("", ignoreCase = true)) {
            // Bounds are compared with commas stripped and without tick rounding; rounding to the
            // tick size happens only for the bounds shown in the message.
            if (CommUtils.removeComma(price).toDouble() < CommUtils.removeComma(lowerLimit).toDouble() || CommUtils.removeComma(price).toDouble() > CommUtils.removeComma(upperLimit).toDouble()) {

                val lowerLimit = CommUtils.roundToTickSize(lowerLimit, CommUtils.removeComma(tickSizeStr).toDouble())
                val upperLimit = CommUtils.roundToTickSize(upperLimit, CommUtils.removeComma(tickSizeStr).toDouble())

                // The context parameter, not the class field, supplies this string; the bounds go
                // through BigDecimal so the message shows their decimal form, e.g. "... 95.5 to
                // 104.5".
                return context.resources.getString(R.string.PLAC_ORD_PRICE_RANGE_LIMIT) + " " + BigDecimal(lowerLimit) + " to " + BigDecimal(upperLimit)

            }
        }
        return null
    }

    /**
     * Unlike the limit variant, the bounds are first rounded to the tick size and then used both
     * for the comparison and in the message; the price itself is parsed without stripping commas.
     */
    fun checkPriceRangeTriggerPrice(upperLimit: String, lowerLimit: String, price: String?, tickSizeStr: String): String? {
        if (price != null && !price.equals("", ignoreCase = true) &&
                !upperLimit.equals("", ignoreCase = true) && !lowerLimit.equals("", ignoreCase = true)) {
            val lowerLimit = CommUtils.roundToTickSize(lowerLimit, CommUtils.removeComma(tickSizeStr).toDouble())
            val upperLimit = CommUtils.roundToTickSize(upperLimit, CommUtils.removeComma(tickSizeStr).toDouble())

            if (price.toDouble() < CommUtils.removeComma(lowerLimit).toDouble() || price.toDouble() > CommUtils.removeComma(upperLimit).toDouble()) {
                return context.resources.getString(R.string.PLAC_ORD_PRICE_RANGE_TRIGGER) + " " + BigDecimal(lowerLimit) + " to " + BigDecimal(upperLimit)
            }
        }
        return null
    }

    //endregion

    fun checkForFreezeQty(text: EditText?, d: Double): Boolean {
        // The field is dereferenced with !! and parsed as Long, so a null field, empty text or a
        // decimal throws.
        val qty = text!!.text.toString().toLong()
        // The freeze limit is truncated toward zero, e.g. 1800.9 becomes 1800, so a quantity of
        // 1801 fails.
        val freezeQty = d.toLong()
        if (qty > freezeQty) {
            // The limit shown to the user is d truncated to Int and inserted as a format argument
            // of the string resource.
            val message = context.resources.getString(R.string.ORDER_QTY_CANNOT_GREATER_THAN_FREEZE_QTY, d.toInt().toString())
            showErrorDialog(message)
            return false
        }
        return true
    }

    /**
     * Same truncation rule as the EditText overload, for a quantity that is already numeric, but
     * this overload uses a message without the limit value.
     */
    fun checkForFreezeQty(quantity: Long, d: Double): Boolean {
        val qty = quantity
        val freezeQty = d.toLong()
        if (qty > freezeQty) {
            val message = context.resources.getString(R.string.QTY_CANNOT_GREATER_THAN_FREEZE_QTY)
            showErrorDialog(message)
            return false
        }
        return true
    }

    /**
     * Returns "OK" or a message to show, without showing a dialog; surrounding whitespace is
     * trimmed before any rule is applied.
     */
    fun validatePasswordExpressionNew(editText: EditText, minLenght: Int, maxLength: Int): String {
        val password = editText.text.toString().trim()
        var status = false
        try {
            // Lookaheads require at least one digit, one lowercase letter, one uppercase letter,
            // one of the listed symbols and no whitespace, with total length from minLenght to
            // maxLength.
            val PASSWORD_PATTERN = "(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@*#$%^&+=/\\\\])(?=\\S+$).{$minLenght,$maxLength}$"
            val pattern = Pattern.compile(PASSWORD_PATTERN)
            val matcher = pattern.matcher(password)
            // If the pattern cannot be compiled, for example because minLenght is greater than
            // maxLength, the exception is swallowed and status stays false.
            status = matcher.matches()
        } catch (e: RuntimeException) {
        }

        var returnStr = "OK"
        // The length message takes priority: a 5-character password gets it even if it also breaks
        // the pattern, and the pattern message is returned only for lengths 6 through 12.
        if (!(password.length >= 6 && password.length <= 12))
            returnStr = context.getString(R.string.Set_Pass_Please_Enter_6To12_Characters)
        else if (!status)
            returnStr = context.getString(R.string.Set_Pass_Alphanumeric)
        return returnStr
    }

    /**
     * Returns false without a dialog for empty text or any value starting with "0", such as "0" or
     * "05"; otherwise only the lot multiple decides.
     */
    fun checkQuantityMulOfLotSizeForLadder(quantity: String, lotSizeStr: String, type: String): Boolean {
        if (quantity == "" ||
                quantity.startsWith("0", ignoreCase = true)) {
            return false
        }
        return if (isMultipleOfTickSize(quantity.toDouble(), lotSizeStr)) {
            true
        } else false
    }

    /**
     * The sense is inverted compared with the other checks: true means the field is empty, ".",
     * zero or negative, and false means it holds a positive number.
     */
    fun checkForZeroValue(quan: EditText): Boolean {
        if (!(quan.text.toString().equals("", ignoreCase = true) || quan.text.toString().equals(".", ignoreCase = true))) {
            return quan.text.toString().toDouble() <= 0
        }
        return true
    }

    /**
     * Also inverted: true means the trigger lies beyond the allowed band and a dialog was shown; a
     * configured percentage of 0 turns the check off and always gives false.
     */
    fun checkForGTTMaxPercentage(orderType: String, triggerPrice: Double, upperCircuit: Double): Boolean {
        val gttPercentage = ConfigData.gttAllowedPercentage
        if (gttPercentage != 0.0) {
            if (orderType == "BUY") {
                // Example with 10 percent and upperCircuit 200: a BUY trigger below 180 is
                // flagged, e.g. 170.
                if (upperCircuit - upperCircuit * (gttPercentage / 100) > triggerPrice) {
                    val message = context.resources.getString(R.string.please_enter_price_10_of_trigger_price)
                    showErrorDialog(message)
                    return true
                }
            } else if (orderType == "SELL") {
                // With the same numbers, a SELL trigger above 220 is flagged, e.g. 230; order
                // types other than "BUY" and "SELL" (case-sensitive) are never flagged.
                if (upperCircuit + upperCircuit * (gttPercentage / 100) < triggerPrice) {
                    val message = context.resources.getString(R.string.please_enter_price_10_of_trigger_price)
                    showErrorDialog(message)
                    return true
                }
            }
        }
        return false
    }

    /**
     * True means the value is over 100; exactly 100 is allowed, and no dialog is shown.
     */
    fun checkForPercentage(value: Double): Boolean {
        return value > 100
    }
}
