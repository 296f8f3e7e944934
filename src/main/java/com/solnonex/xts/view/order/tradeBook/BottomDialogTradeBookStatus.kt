/*
 * Fills an order-detail bottom sheet from a trade-book group item. The instrument supplies symbol,
 * expiry, exchange, series and price decimals, while the Order held in the item's data supplies
 * quantities, prices, ids, times and status. createOrderStatusDialog builds the dialog, stores the
 * item, context and dialog in fields, then calls setTextValue to populate it.
 * updateBottomOrderBook refills a dialog that is already open. setTextValue reads the itemNew
 * field as well as its own item parameter, so that field must hold the same item before every
 * call. The status string chooses the toolbar badge colors and whether the reject-reason row is
 * shown.
 */
package com.solnonex.xts.view.order.tradeBook

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.utils.CommUtils

class BottomDialogTradeBookStatus {
    /**
     * These fields keep the latest values between calls: createOrderStatusDialog overwrites all
     * three, while updateBottomOrderBook overwrites only itemNew and takes the dialog as a
     * parameter instead of reading this field.
     */
    var mBottomSheetDialog: Dialog? = null
    var itemNew: AbstractExpandableDataProvider.Companion.GroupData? = null
    var context: Context? = null
    fun createOrderStatusDialog(context: Context, layoutId: Int, item: AbstractExpandableDataProvider.Companion.GroupData?): Dialog {
        // The dialog is created before the null check on the item below, so a null item throws
        // only after the dialog object exists. The flags are passed exactly as given to
        // BottomDialog.
        val dialog = BottomDialog().createBottomDialog(context, false, layoutId, true, false)
        // itemNew must be assigned before setTextValue runs, because the price, series and decimal
        // lookups there read this field rather than the parameter.
        itemNew = item!!
        this.context = context
        setTextValue(dialog, item!!, context)
        mBottomSheetDialog = dialog
        return dialog

    }

    @SuppressLint("SetTextI18n")
    fun setTextValue(dialog: Dialog, item: AbstractExpandableDataProvider.Companion.GroupData, context: Context) {
        // Symbol, expiry and exchange all use instrumentData with !!, so an item without
        // instrument data throws here before any order field is filled.
        dialog.findViewById<TextView>(R.id.txtSymbolName).text = CommUtils.getSymbolForWatchlist(item.instrumentData!!)
        dialog.findViewById<TextView>(R.id.txtScripExpire).text = CommUtils.getSymbolExpiry(item.instrumentData!!)
        dialog.findViewById<TextView>(R.id.txtExchange).text = ConfigData.getExchangeValue(item.instrumentData!!.exchangeSegment.toString())
        // These views are hidden, but txtQuantity and txtPrice still receive text further down, so
        // they stay filled though unseen.
        dialog.findViewById<TextView>(R.id.lblLTP).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.txtPrice).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.lblPrice).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.txtQuantity).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.txtAtTheRate).visibility = View.GONE
        // This cast throws ClassCastException if the group's data is not an Order, so only order
        // rows may open this sheet.
        var orderItem = (item.data as Order)
        dialog.findViewById<TextView>(R.id.txtTotalOrder).text = orderItem.quantity
        dialog.findViewById<TextView>(R.id.txtCompletedOrder).text = orderItem.filledQuantity
        dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).text = orderItem.status
        dialog.findViewById<TextView>(R.id.txtOrderType).text = orderItem.orderType
        dialog.findViewById<TextView>(R.id.txtRequestID).text = orderItem.requestID
        dialog.findViewById<TextView>(R.id.txtMarketType).text = orderItem.marketType
        // The match is exact and case-sensitive. Any other value, including "Buy" or null, gets
        // the sell color and red ring.
        if (orderItem.action == "BUY") {
            dialog.findViewById<TextView>(R.id.txtAction).setTextColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.buyTextColor
                )
            )
            dialog.findViewById<TextView>(R.id.txtAction).background =
                ContextCompat.getDrawable(context, R.drawable.circular_ring_green_filled)
        } else {
            dialog.findViewById<TextView>(R.id.txtAction).setTextColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.sellTextColor
                )
            )
            dialog.findViewById<TextView>(R.id.txtAction).background =
                ContextCompat.getDrawable(context, R.drawable.circular_ring_red_filled)
        }
        dialog.findViewById<TextView>(R.id.txtOrderStatus).visibility = View.GONE
        // A new rounded drawable is made on each call. It becomes the toolbar background only
        // inside a matched status branch, so a status with no branch keeps whatever background the
        // view already had.
        val shapeDrawable =
            GradientDrawable()
        shapeDrawable.cornerRadius = 5f
        dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).gravity = Gravity.CENTER
        // These comparisons are case-sensitive. Filled, Cancelled, CancelledAfterMarketOrder and
        // PartiallyFilled hide the reject-reason row, while Rejected, CancelReject and
        // ReplaceReject show it. Any other status, such as ModifyAfterMarketOrderReqReceived,
        // leaves both the row visibility and the badge colors unchanged.
        if (orderItem.status == "Filled") {
            shapeDrawable.setColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.completedOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                shapeDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.completedOrderTextColor
                )
            )
            dialog.findViewById<LinearLayout>(R.id.layoutRejectedReason).visibility = View.GONE
        } else if (orderItem.status == "Rejected") {
            // Rejected and ReplaceReject share the rejected colors, and CancelReject uses the
            // cancel colors, yet all three expose the reject reason.
            shapeDrawable.setColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.rejectedOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                shapeDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.rejectedOrderTextColor
                )
            )
            dialog.findViewById<LinearLayout>(R.id.layoutRejectedReason).visibility = View.VISIBLE
        } else if (orderItem.status == "CancelReject") {
            shapeDrawable.setColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.cancelOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                shapeDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.cancelOrderTextColor
                )
            )
            dialog.findViewById<LinearLayout>(R.id.layoutRejectedReason).visibility = View.VISIBLE
        } else if (orderItem.status == "ReplaceReject") {
            shapeDrawable.setColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.rejectedOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                shapeDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.rejectedOrderTextColor
                )
            )
            dialog.findViewById<LinearLayout>(R.id.layoutRejectedReason).visibility = View.VISIBLE
        } else if (orderItem.status == "Cancelled") {
            shapeDrawable.setColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.cancelOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                shapeDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.cancelOrderTextColor
                )
            )
            dialog.findViewById<LinearLayout>(R.id.layoutRejectedReason).visibility = View.GONE
        } else if (orderItem.status == "CancelledAfterMarketOrder") {
            shapeDrawable.setColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.cancelOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                shapeDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.cancelOrderTextColor
                )
            )
            dialog.findViewById<LinearLayout>(R.id.layoutRejectedReason).visibility = View.GONE
        } else if (orderItem.status == "PartiallyFilled") {
            shapeDrawable.setColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.partialOrderBg
                )
            )
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =
                shapeDrawable
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.partialOrderTextColor
                )
            )
            dialog.findViewById<LinearLayout>(R.id.layoutRejectedReason).visibility = View.GONE
        }
        // Long after-market-order statuses get a short label in the toolbar
        if (orderItem.status.equals("ModifyAfterMarketOrderReqReceived", ignoreCase = true)) {
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).text = "ModifyAMOReqRec"
        } else if (orderItem.status.equals("CancelledAfterMarketOrder", ignoreCase = true)) {
            // CancelledAfterMarketOrder has already received the cancel colors in the chain above;
            // here only its label text is shortened.
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).text = "CancelledAMO"
        } else {
            // Every other status is shown unchanged, overwriting the text set earlier with the
            // same value.
            dialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).text = orderItem.status
        }
        // Several fields below read itemNew rather than the item parameter; createOrderStatusDialog
        // and updateBottomOrderBook set it first, or the !! throws.
        dialog.findViewById<TextView>(R.id.txtSeries).text = itemNew?.instrumentData?.series
        dialog.findViewById<TextView>(R.id.txtAction).text = orderItem.action
        dialog.findViewById<TextView>(R.id.txtQuantity).text = orderItem.quantity
        // decimalDisplace comes from itemNew and is forced non-null. A trailing space is appended
        // to the limit price here and to the traded price, but not to the trigger price.
        dialog.findViewById<TextView>(R.id.txtPrice).text = CommUtils.roundToTickSize(
            orderItem.limitPrice,
            itemNew!!.instrumentData!!.decimalDisplace!!
        ) + " "
        dialog.findViewById<TextView>(R.id.txtRejectedReason).text = orderItem.rejectReason
        dialog.findViewById<TextView>(R.id.txtProductTypeValue).text = orderItem.productType
        // getOrderTime receives the whole group item rather than the Order, so the time comes from
        // whatever fields that helper reads.
        dialog.findViewById<TextView>(R.id.txtTime).text = CommUtils.getOrderTime(item)
        dialog.findViewById<TextView>(R.id.txtTriggerPrice).text = CommUtils.roundToTickSize(
            orderItem.triggerPrice,
            itemNew!!.instrumentData!!.decimalDisplace!!
        )
        // The executed price counts as missing when it is null or any case of "NaN". Example:
        // quantity "10" and execution "25.5" give an order value of "255.0", which is then passed
        // to roundToTickSize with the instrument's decimals.
        if (orderItem.executionPrice != null && orderItem.executionPrice.equals("NaN", ignoreCase = true).not())
       {
           dialog.findViewById<TextView>(R.id.txtOrderValue).text = CommUtils.roundToTickSize(
               getOrderValue(
                   orderItem.quantity,
                   orderItem.executionPrice
               ), item.instrumentData!!.decimalDisplace!!
           )
           dialog.findViewById<TextView>(R.id.txtTradedPrice).text = CommUtils.roundToTickSize(orderItem.executionPrice, itemNew!!.instrumentData!!.decimalDisplace!!) + " "

       }
        else{
            // With no execution, the traded price shows "0.00", sent through the same rounding so
            // it is formatted like a real price. txtOrderValue is not touched in this branch and
            // keeps its previous text.
            dialog.findViewById<TextView>(R.id.txtTradedPrice).text = CommUtils.roundToTickSize(
                "0.00",
                itemNew!!.instrumentData!!.decimalDisplace!!
            )
        }
        dialog.findViewById<TextView>(R.id.txtExchangeOrderNo).text = orderItem.orderNumber
        dialog.findViewById<TextView>(R.id.txtTradedTime).text = orderItem.lastUpdateDateTime
        dialog.findViewById<TextView>(R.id.participantCodeValue).text = orderItem.participantCode
        dialog.findViewById<TextView>(R.id.txtOrderID).text = orderItem.orderID

        dialog.findViewById<TextView>(R.id.txtXTSOrderStatus).text = orderItem.status

        dialog.findViewById<TextView>(R.id.txtValidity).text = orderItem.expiration
        dialog.findViewById<TextView>(R.id.txtXTSOrderStatus).text = orderItem.status
        dialog.findViewById<TextView>(R.id.txtTradedQty).text = orderItem.filledQuantity
        dialog.findViewById<TextView>(R.id.txtOrderQty).text = orderItem.quantity

        dialog.findViewById<TextView>(R.id.textOrderType).text = orderItem.orderType
        dialog.findViewById<TextView>(R.id.txtProductType).text = orderItem.productType
        dialog.findViewById<TextView>(R.id.txtPendingQty).text = orderItem.remainingQuantity
        // For segments that map to "NSEFO" the disclosed quantity reads "NA"; every other segment
        // shows the order's disclosedQuantity.
        if (!ConfigData.getExchangeSegment(item.instrumentData!!.exchangeSegment.toString()).equals("NSEFO")) {

            dialog.findViewById<TextView>(R.id.txtDisclosedQty).text =
                orderItem.disclosedQuantity

        } else {
            dialog.findViewById<TextView>(R.id.txtDisclosedQty).text = "NA"
        }

        // Unlike the check above, this one compares exactly against "NaN". An execution price of
        // "nan" therefore goes straight to rounding here instead of falling back to "0.00".
        if (orderItem.executionPrice != null && orderItem.executionPrice != "NaN") {
            dialog.findViewById<TextView>(R.id.txtAveragePrice).text =
                CommUtils.roundToTickSize(
                    orderItem.executionPrice,
                    itemNew!!.instrumentData!!.decimalDisplace!!
                )
        } else {
            dialog.findViewById<TextView>(R.id.txtAveragePrice).text = CommUtils.roundToTickSize(
                "0.00",
                itemNew!!.instrumentData!!.decimalDisplace!!
            )
        }
        dialog.findViewById<TextView>(R.id.boLegDetailValue).text = orderItem.boLegDetails
        dialog.findViewById<TextView>(R.id.boLegIdValue).text = orderItem.boEntryOrderId

    }


    /**
     * Both strings are parsed as doubles and multiplied, and the Double's own text is returned, so
     * "3" times "2.5" gives "7.5". A null price throws through !!, and non-numeric text throws
     * NumberFormatException; the only caller here passes a price it has already checked for null.
     */
    fun getOrderValue(quantity: String, price: String?): String {
        return ((quantity.toDouble() * price?.toDouble()!!).toString())
    }

    /**
     * Refills an already shown dialog in place with a newer item; the item must be non-null.
     */
    fun updateBottomOrderBook(
        mBottomSheetDialog: Dialog,
        item: AbstractExpandableDataProvider.Companion.GroupData?,
        context: Context
    ) {
        // itemNew is assigned before the null check, so a null item clears the field and then
        // throws, leaving the dialog showing the older data.
        itemNew = item
        setTextValue(mBottomSheetDialog, item!!, context)
    }
}
