/*
 * Builds a bottom-sheet dialog that shows the details of one order-history entry.
 * createOrderHistoryDialog gets the dialog from BottomDialog and then has setTextValue fill it
 * before returning it. Order fields such as status, quantities and prices come from the
 * OrderHistory. Symbol text, expiry, price decimals and exchange segment come from the instrument
 * response, so that response must be present. The status string picks a background and text colour
 * pair for the status badge, and the first letter of the action picks buy or sell styling.
 */
package com.solnonex.xts.view.order.history

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData.getExchangeSegment
import com.solnonex.xts.data.models.order.OrderHistory
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.utils.CommUtils.getSymbolExpiry
import com.solnonex.xts.utils.CommUtils.getSymbolForWatchlist
import com.solnonex.xts.utils.CommUtils.roundToTickSize
import com.solnonex.xts.utils.CommUtils.setThemeColor

/**
 * Holds no state, so each call works only on the dialog passed to it or created in it.
 */
class DialogOrderHistory {
    /**
     * dialogType is passed straight to BottomDialog. Whatever layout it produces must contain
     * every view id that setTextValue looks up, because calling a property on a missing view
     * throws NullPointerException.
     */
    fun createOrderHistoryDialog(
        context: Context,
        dialogType: Int,
        item: OrderHistory,
        response: InstrumentByIdResponse?
    ): Dialog {
        val dialog: Dialog = BottomDialog().createBottomDialog(
            context,
            false,
            dialogType,
            true,
            false
        )
        // The views are filled before the dialog is returned, so the caller receives it already
        // populated.
        setTextValue(dialog, item, context, response)
        return dialog
    }

    /**
     * response must be non-null, and its decimalDisplace must be non-null when first read at the
     * displayed price, or the !! operators throw. Price fields are strings passed through
     * roundToTickSize with that decimal count, and most get a trailing space appended.
     */
    @SuppressLint("SetTextI18n")
    fun setTextValue(
        dialog: Dialog,
        history: OrderHistory,
        context: Context,
        response: InstrumentByIdResponse?
    ) {
        // Throws here if response is null, before any view has been touched.
        dialog.findViewById<TextView>(R.id.txtSymbolName).text = getSymbolForWatchlist(response!!)

        dialog.findViewById<TextView>(R.id.txtScripExpire).text = getSymbolExpiry(response)

        // These order fields are copied as-is, with no formatting or null handling of their own.
        dialog.findViewById<TextView>(R.id.txtSeries).text = history.series
        dialog.findViewById<TextView>(R.id.txtExchange).text = history.exchange
        dialog.findViewById<TextView>(R.id.participantCodeValue).text = history.participantCode
        dialog.findViewById<TextView>(R.id.txtOrderType).text = history.orderType
        dialog.findViewById<TextView>(R.id.txtProductType).text = history.productType
        dialog.findViewById<TextView>(R.id.txtAction).text = history.action
        dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).text = history.status
        dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).gravity = Gravity.CENTER
        // Only the first character decides the styling, so "Buy" becomes "B". An empty action
        // string throws StringIndexOutOfBoundsException.
        val action = history.action.substring(0, 1)

        // The match is case-sensitive and only "B" counts as buy. Any other value, including
        // "buy", gets the sell colours and the red ring.
        if (action == "B") {
            dialog.findViewById<TextView>(R.id.txtAction).setTextColor(
                setThemeColor(context, R.attr.buyTextColor))
            dialog.findViewById<TextView>(R.id.txtAction).background =
                ContextCompat.getDrawable(context, R.drawable.circular_ring_green_filled)


        } else {
            dialog.findViewById<TextView>(R.id.txtAction).setTextColor(
                setThemeColor(context, R.attr.sellTextColor))
            dialog.findViewById<TextView>(R.id.txtAction).background =
                ContextCompat.getDrawable(context, R.drawable.circular_ring_red_filled)

        }

        // One drawable with a 5-pixel corner radius serves every status branch. Only its fill
        // colour and the text colour change between branches.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = 5f
        dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).gravity = Gravity.CENTER
        // Status matching is exact and case-sensitive. Filled uses completed colours and Rejected
        // uses rejected colours. CancelReject, PendingCancel, Cancelled and
        // CancelledAfterMarketOrder use cancel colours. New, PendingNew, TriggerPending and
        // AMORequestReceived use open colours. PartiallyFilled and
        // ModifyAfterMarketOrderReqReceived use partial colours.
        if (history.status == "Filled") {
            gradientDrawable.setColor(
                setThemeColor(
                    context, R.attr.completedOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                gradientDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                setThemeColor(context, R.attr.completedOrderTextColor))


        } else if (history.status == "Rejected") {
            gradientDrawable.setColor(
                setThemeColor(
                    context, R.attr.rejectedOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                gradientDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                setThemeColor(context, R.attr.rejectedOrderTextColor))


        } else if (history.status == "CancelReject") {
            gradientDrawable.setColor(
                setThemeColor(
                    context, R.attr.cancelOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                gradientDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                setThemeColor(context, R.attr.cancelOrderTextColor))


        } else if (history.status == "ReplaceReject") {
            // ReplaceReject pairs the completed-order background with the rejected-order text
            // colour.
            gradientDrawable.setColor(
                setThemeColor(
                    context, R.attr.completedOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                gradientDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                setThemeColor(context, R.attr.rejectedOrderTextColor))


        } else if (history.status == "New" || history.status == "PendingNew") {
            gradientDrawable.setColor(
                setThemeColor(
                    context, R.attr.openOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                gradientDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                setThemeColor(context, R.attr.openOrderTextColor))


        } else if (history.status == "TriggerPending") {
            gradientDrawable.setColor(
                setThemeColor(
                    context, R.attr.openOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                gradientDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                setThemeColor(context, R.attr.openOrderTextColor))


        } else if (history.status == "PartiallyFilled") {
            gradientDrawable.setColor(
                setThemeColor(
                    context, R.attr.partialOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                gradientDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                setThemeColor(context, R.attr.partialOrderTextColor))


        } else if (history.status == "PendingCancel") {
            gradientDrawable.setColor(
                setThemeColor(
                    context, R.attr.cancelOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                gradientDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                setThemeColor(context, R.attr.cancelOrderTextColor))

        } else if (history.status == "AMORequestReceived") {
            gradientDrawable.setColor(
                setThemeColor(
                    context, R.attr.openOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                gradientDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                setThemeColor(context, R.attr.openOrderTextColor))
        } else if (history.status == "ModifyAfterMarketOrderReqReceived") {
            gradientDrawable.setColor(
                setThemeColor(
                    context, R.attr.partialOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                gradientDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                setThemeColor(context, R.attr.partialOrderTextColor))
        } else if (history.status == "Cancelled") {
            gradientDrawable.setColor(
                setThemeColor(
                    context, R.attr.cancelOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                gradientDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                setThemeColor(context, R.attr.cancelOrderTextColor))
        } else if (history.status == "CancelledAfterMarketOrder") {
            gradientDrawable.setColor(
                setThemeColor(
                    context, R.attr.cancelOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                gradientDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                setThemeColor(context, R.attr.cancelOrderTextColor))
        } else {
            // Any unmatched status, for example "filled" in lower case, gets a transparent badge
            // with light grey text.
            gradientDrawable.setColor(Color.TRANSPARENT)
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                gradientDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                setThemeColor(context, R.attr.textColorGreyLight))
        }



        dialog.findViewById<TextView>(R.id.txtQuantity).text = history.quantity
        dialog.findViewById<TextView>(R.id.txtTime).text = history.exchangeTransactTime
        // Rounded to the instrument's decimalDisplace, then a space is appended. This view is
        // hidden again at the end of the method.
        dialog.findViewById<TextView>(R.id.txtPrice).text =
            roundToTickSize(history.displayPrice, response.decimalDisplace!!) + " "
        dialog.findViewById<TextView>(R.id.txtProductType1).text = history.productType
        // The order ID and the exchange order number go into separate views.
        dialog.findViewById<TextView>(R.id.txtOrderID).text = history.orderID
        dialog.findViewById<TextView>(R.id.txtExchangeOrderNo).text = history.orderNumber
        dialog.findViewById<TextView>(R.id.txtCompletedOrder).text = history.filledQuantity
        dialog.findViewById<TextView>(R.id.txtTotalOrder).text = history.quantity


        //orderdetail

        if (history.executionPrice == null || history.executionPrice == "NaN") {
            // A null execution price or exactly "NaN" shows zero rounded to the instrument's
            // decimals, for example "0.00" with 2 decimals. This check is case-sensitive, while
            // the traded-price check below ignores case.
            dialog.findViewById<TextView>(R.id.txtAveragePrice).text =
                roundToTickSize("0.00", response.decimalDisplace!!)
        } else {
            dialog.findViewById<TextView>(R.id.txtAveragePrice).text =
                roundToTickSize(history.executionPrice, response.decimalDisplace!!)
        }

        // Limit and Market orders, matched without regard to case, show "-" for trigger price.
        // Other types, such as "StopLimit", show the rounded triggerPrice followed by a space.
        if (history.orderType.equals("Limit", true) || history.orderType.equals(
                "Market",
                true
            )
        ) {
            dialog.findViewById<TextView>(R.id.txtTriggerPrice).text = "-"
        } else {
            dialog.findViewById<TextView>(R.id.txtTriggerPrice).text =
                roundToTickSize(history.triggerPrice, response.decimalDisplace) + " "
        }

        dialog.findViewById<TextView>(R.id.txtDisclosedQty).text = history.disclosedQuantity
        // The segment string is mapped through getExchangeSegment. When it maps to "NSEFO", the
        // disclosed quantity shows "NA"; otherwise it shows the order's disclosedQuantity.
        if (getExchangeSegment(response.exchangeSegment.toString()).equals("NSEFO")) {
            dialog.findViewById<TextView>(R.id.txtDisclosedQty).text = "NA"
        } else {
            dialog.findViewById<TextView>(R.id.txtDisclosedQty).text = history.disclosedQuantity
        }

        // Null, or "NaN" in any case, shows a rounded zero without a trailing space. A real
        // execution price shows its rounded value followed by a space.
        if (history.executionPrice == null) {
            dialog.findViewById<TextView>(R.id.txtTradedPrice).text =
                roundToTickSize("0.00", response.decimalDisplace)
        } else {
            if (history.executionPrice.equals("NaN", true)) {
                dialog.findViewById<TextView>(R.id.txtTradedPrice).text =
                    roundToTickSize("0.00", response.decimalDisplace)
            } else {
                dialog.findViewById<TextView>(R.id.txtTradedPrice).text =
                    roundToTickSize(history.executionPrice, response.decimalDisplace) + " "
            }
        }


        // history.quantity also fills txtTotalOrder and txtOrderQty, so all three views show the
        // same value.
        dialog.findViewById<TextView>(R.id.txtTradedQty).text = history.filledQuantity
        dialog.findViewById<TextView>(R.id.txtOrderQty).text = history.quantity
        dialog.findViewById<TextView>(R.id.txtOrderPrice).text =
            roundToTickSize(history.displayPrice, response.decimalDisplace) + " "
        // The order-detail section repeats orderType, and remainingQuantity gives the pending
        // quantity.
        dialog.findViewById<TextView>(R.id.textOrderType).text = history.orderType
        dialog.findViewById<TextView>(R.id.txtPendingQty).text = history.remainingQuantity
        dialog.findViewById<TextView>(R.id.txtValidity).text = history.expiration
        // The raw status text is shown here without the badge colouring used in the toolbar.
        dialog.findViewById<TextView>(R.id.txtXTSOrderStatus).text = history.status

        // These header views are hidden last, after some were filled above. Price and quantity
        // therefore reach the user only through the order-detail views.
        dialog.findViewById<TextView>(R.id.lblLTP).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.txtPrice).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.lblPrice).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.txtQuantity).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.txtAtTheRate).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.txtOrderStatus).visibility = View.GONE

    }
}
