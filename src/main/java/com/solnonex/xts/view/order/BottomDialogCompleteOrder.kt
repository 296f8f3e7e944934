/*
 * Builds bottom-sheet dialogs that confirm a placed order, filling them from an OrderStatus, an
 * order id and an optional message. Each create method makes a dialog through BottomDialog and
 * then, except the basket variant, passes it to its matching fill method, so the dialog's layout
 * must hold the view ids that method looks up. setTextValue and setTextValueSlice share rules
 * (order type renamed to SL-L or SL-M, a limit price of "0" shown as "0.00", extra bracket fields
 * for product code "BO") but use different view ids and different error handling.
 */
package com.solnonex.xts.view.order

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solnonex.xts.R
import com.solnonex.xts.data.models.order.OrderStatus
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.utils.AppLog

class BottomDialogCompleteOrder {

    /**
     * Returns an empty dialog: no fields are filled here, so the caller populates the basket
     * layout itself.
     */
    fun createCompleteBasketOrderDialog(context: Context, themeState: Int): Dialog {
        return BottomDialog().createBottomDialog(context, false, themeState, false, false)
    }

    /**
     * Creates the dialog and fills it through setTextValue, so any exception that method lets
     * through also leaves this method.
     */
    fun createCompleteOrderDialog(
        context: Context,
        themeState: Int,
        orderId: String,
        orderStatus: OrderStatus,
        message: String
    ): Dialog {
        val dialog =
            BottomDialog().createBottomDialog(context, false, themeState, false, false)
        setTextValue(dialog, orderId, orderStatus, message)
        return dialog
    }

    @SuppressLint("SetTextI18n")
    fun setTextValue(
        dialog: Dialog,
        orderId: String,
        status: OrderStatus,
        message: String
    ) {

        // An empty message leaves the layout's default text in lbl_order_placed_msg; any other
        // text replaces it.
        if (!message.equals("", ignoreCase = true)) {
            dialog.findViewById<TextView>(R.id.lbl_order_placed_msg).text = message
        }
        // Only these plain copies are guarded: an exception here is logged, the remaining copies
        // in this block are skipped, and the code below still runs.
        try {
            dialog.findViewById<TextView>(R.id.orderNumberValue).text = orderId
            dialog.findViewById<TextView>(R.id.scripValue).text =
                status.tradingSymbol
            dialog.findViewById<TextView>(R.id.exchangeSegmentValue).text =
                status.exchange
            dialog.findViewById<TextView>(R.id.orderSideValue).text = status.action
            dialog.findViewById<TextView>(R.id.orderTypeValue).text =
                status.orderType
            dialog.findViewById<TextView>(R.id.productTypeValue).text =
                status.productCode
            dialog.findViewById<TextView>(R.id.orderQuantityValue).text =
                status.quantity
        } catch (e: Exception) {
            AppLog.d(e.toString())
        }

        when {
            // Matching is case-sensitive and overwrites the order type written above, so only
            // exactly "StopLimit" and "StopMarket" are renamed, to SL-L and SL-M; anything else is
            // shown unchanged.
            status.orderType == "StopLimit" -> {
                dialog.findViewById<TextView>(R.id.orderTypeValue).text =
                    "SL-L"
            }
            status.orderType == "StopMarket" -> {
                dialog.findViewById<TextView>(R.id.orderTypeValue).text =
                    "SL-M"
            }
            else -> {
                dialog.findViewById<TextView>(R.id.orderTypeValue).text =
                    status.orderType
            }
        }


        // This check ignores case, so "market" also hides block_13; a BO order shows it again
        // further down.
        if (status.orderType.equals("Market", ignoreCase = true)) {
            dialog.findViewById<ConstraintLayout>(R.id.block_13).visibility =
                View.GONE
        }

        // Only the exact string "0" becomes "0.00"; values such as "0.0" or "12.5" are shown as
        // given. The trigger price below follows the same rule.
        if (status.limitPrice.equals("0", ignoreCase = true)) {
            dialog.findViewById<TextView>(R.id.orderPriceValue).text =
                "0.00"
        } else {
            dialog.findViewById<TextView>(R.id.orderPriceValue).text =
                status.limitPrice
        }

        if (status.triggerPrice.equals("0", ignoreCase = true)) {
            dialog.findViewById<TextView>(R.id.triggerPriceValue).text =
                "0.00"
        } else {
            dialog.findViewById<TextView>(R.id.triggerPriceValue).text =
                status.triggerPrice
        }

        // Bracket-order fields: blocks 13 to 15 are made visible and filled, which also undoes the
        // Market hiding above. Example: a BO Market order ends with block_13 shown.
        if (status.productCode == "BO") {
            dialog.findViewById<ConstraintLayout>(R.id.block_13).visibility =
                View.VISIBLE

            dialog.findViewById<ConstraintLayout>(R.id.block_14).visibility =
                View.VISIBLE
            dialog.findViewById<ConstraintLayout>(R.id.block_15).visibility =
                View.VISIBLE

            dialog.findViewById<TextView>(R.id.squareOffValue).text =
                status.squareOff
            dialog.findViewById<TextView>(R.id.stopLossValue).text =
                status.stopLoss
            dialog.findViewById<TextView>(R.id.trailingStopLossValue).text =
                status.trailingStopLoss

            // Stop orders show a stop loss of "0". Other orders parse stopLoss as a number, and a
            // zero stop loss also shows the square-off as "0"; this runs outside the try, so a
            // non-numeric stopLoss throws NumberFormatException to the caller.
            if (status.orderType == "StopMarket" || status.orderType == "StopLimit") {
                dialog.findViewById<TextView>(R.id.stopLossValue).text = "0"
            } else {
                if (status.stopLoss.toDouble() == 0.0) {
                    dialog.findViewById<TextView>(R.id.squareOffValue).text =
                        "0"
                }
            }

        }
    }

    //__________________________     slice order    ___________________
    fun createCompleteSLiceOrderDialog(
        context: Context,
        themeState: Int,
        orderId: String,
        orderStatus: OrderStatus,
        message: String
    ): Dialog {
        val dialog =
            BottomDialog().createBottomDialog(context, false, themeState, false, false)
        setTextValueSlice(dialog, orderId, orderStatus, message)
        return dialog
    }

    /**
     * Fills the slice-order layout, whose view ids differ from setTextValue's. The whole body sits
     * in one try, so the first failure is logged and every later update is skipped. Unlike
     * setTextValue, the trigger price is copied as given, a Market order's block_131 stays hidden,
     * and a BO order gets only square-off and stop loss.
     */
    @SuppressLint("SetTextI18n")
    fun setTextValueSlice(
        dialog: Dialog,
        orderId: String,
        status: OrderStatus,
        message: String
    ) {
        try {

            if (!message.equals("", ignoreCase = true)) {
                dialog.findViewById<TextView>(R.id.lbl_order_placed_msg1).text = message
            }

            dialog.findViewById<TextView>(R.id.orderNumberValue1).text = orderId
            dialog.findViewById<TextView>(R.id.scriptValue).text =
                status.tradingSymbol
            dialog.findViewById<TextView>(R.id.exchangeSegmentValue1).text =
                status.exchange
            dialog.findViewById<TextView>(R.id.orderSideValue12).text = status.action
            dialog.findViewById<TextView>(R.id.orderTypeValue12).text =
                status.orderType
            dialog.findViewById<TextView>(R.id.productTypeValue11).text =
                status.productCode
            dialog.findViewById<TextView>(R.id.orderQuantityValue12).text =
                status.quantity
            dialog.findViewById<TextView>(R.id.triggerValue58).text =
                status.triggerPrice

            when {
                status.orderType == "StopLimit" -> {
                    dialog.findViewById<TextView>(R.id.orderTypeValue12).text =
                        "SL-L"
                }
                status.orderType == "StopMarket" -> {
                    dialog.findViewById<TextView>(R.id.orderTypeValue12).text =
                        "SL-M"
                }
                else -> {
                    dialog.findViewById<TextView>(R.id.orderTypeValue12).text =
                        status.orderType
                }
            }

            if (status.orderType.equals("Market", ignoreCase = true)) {
                dialog.findViewById<ConstraintLayout>(R.id.block_131).visibility =
                    View.GONE
            }

            if (status.limitPrice.equals("0", ignoreCase = true)) {
                dialog.findViewById<TextView>(R.id.orderPriceValue12).text =
                    "0.00"
            } else {
                dialog.findViewById<TextView>(R.id.orderPriceValue12).text =
                    status.limitPrice
            }

            if (status.productCode == "BO") {

                dialog.findViewById<TextView>(R.id.squareOffValue1).text =
                    status.squareOff
                dialog.findViewById<TextView>(R.id.stopLossValue5).text =
                    status.stopLoss

                if (status.orderType == "StopMarket" || status.orderType == "StopLimit") {
                    dialog.findViewById<TextView>(R.id.stopLossValue5).text = "0"
                } else {
                    // A non-numeric stopLoss throws here; the catch logs it and the square-off
                    // keeps the value copied above.
                    if (status.stopLoss.toDouble() == 0.0) {
                        dialog.findViewById<TextView>(R.id.squareOffValue1).text =
                            "0"
                    }
                }

            }


        } catch (e: Exception) {
            // Only the exception's text is logged; createCompleteSLiceOrderDialog still returns
            // the dialog.
            AppLog.d(e.toString())
        }
    }
}
