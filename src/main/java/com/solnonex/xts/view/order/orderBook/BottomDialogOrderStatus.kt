/*
 * Builds a bottom-sheet dialog from a layout and fills it with the details of an Order carried in
 * a GroupData, then can refill the same dialog for other data. The one-argument-less create only
 * builds the dialog, while the three-argument create also stores itemNew and context and fills it.
 * updateBottomOrderBook swaps itemNew and refills an existing dialog. setTextValue reads the
 * instrument both from its data argument and from itemNew, so itemNew must already point at that
 * data. modifyTextColors caches the Modify button's layout colours on the first fill so later
 * fills can restore them.
 */
package com.solnonex.xts.view.order.orderBook

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.utils.CommUtils

class BottomDialogOrderStatus {


    /**
     * Source of series and decimalDisplace in setTextValue; the !! reads there throw if it is
     * null.
     */
    var itemNew: GroupData? = null
    var context: Context? = null
    var mBottomSheetDialog: Dialog? = null
    /**
     * Captured once, on the first setTextValue, and reused on every later fill of any dialog built
     * by this instance.
     */
    private var modifyTextColors: ColorStateList? = null

    /**
     * Builds the dialog only; itemNew and context keep whatever they held before.
     */
    fun createOrderStatusDialog(context: Context, layout: Int): Dialog {

        mBottomSheetDialog = BottomDialog().createBottomDialog(context, false,layout, true, false)
        return mBottomSheetDialog!!
    }

    fun createOrderStatusDialog(context: Context, layout: Int, itemNew: GroupData?): Dialog {


        val bottomSheetDialog = BottomDialog().createBottomDialog(context, false, layout, true, false)
        // The !! throws if null is passed, even though the parameter is nullable.
        this.itemNew = itemNew!!
        this.context = context
        setTextValue(bottomSheetDialog, itemNew, context)
        mBottomSheetDialog = bottomSheetDialog
        return mBottomSheetDialog!!
    }

    @SuppressLint("SetTextI18n")
    fun setTextValue(mBottomSheetDialog: Dialog, data: GroupData, context: Context) {
        mBottomSheetDialog.findViewById<TextView>(R.id.txtSymbolName).setText(CommUtils.getSymbolForWatchlist(data.instrumentData!!))
        mBottomSheetDialog.findViewById<TextView>(R.id.txtScripExpire).setText(CommUtils.getSymbolExpiry(data.instrumentData!!))
        mBottomSheetDialog.findViewById<TextView>(R.id.txtExchange).setText(ConfigData.getExchangeValue(data.instrumentData!!.exchangeSegment.toString()))
        // These four views are hidden; later lines still set text on txtPrice and txtQuantity, but
        // it stays invisible.
        mBottomSheetDialog.findViewById<TextView>(R.id.txtPrice).visibility = View.GONE
        mBottomSheetDialog.findViewById<TextView>(R.id.lblPrice).visibility = View.GONE
        mBottomSheetDialog.findViewById<TextView>(R.id.txtQuantity).visibility = View.GONE
        mBottomSheetDialog.findViewById<TextView>(R.id.txtAtTheRate).visibility = View.GONE

        // Unchecked cast: anything other than an Order throws ClassCastException.
        val order = data.data as Order

        // Non-editable orders disable the Modify button; editable orders re-enable it and restore
        // the layout's text colours, so a reused dialog shows the right state.
        if (modifyTextColors == null) {
            modifyTextColors = mBottomSheetDialog.findViewById<Button>(R.id.btnModify).textColors
        }
        if (!order.editable) {
            mBottomSheetDialog.findViewById<Button>(R.id.btnModify).setEnabled(false)
            mBottomSheetDialog.findViewById<Button>(R.id.btnModify).setTextColor(CommUtils.setThemeColor(context, R.attr.textColorWhite))
        } else {
            mBottomSheetDialog.findViewById<Button>(R.id.btnModify).setEnabled(true)
            mBottomSheetDialog.findViewById<Button>(R.id.btnModify).setTextColor(modifyTextColors)
        }
        mBottomSheetDialog.findViewById<TextView>(R.id.txtTotalOrder).setText(order.quantity)
        mBottomSheetDialog.findViewById<TextView>(R.id.txtCompletedOrder).setText(order.filledQuantity)
        // The text and colour set here are replaced further down by the status mapping and the
        // themed open-order colour.
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setText(order.status)
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setGravity(Gravity.CENTER)
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(Color.WHITE)
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderType).setText(order.orderType)

        // An action other than BUY or SELL leaves txtAction's colour and background untouched, so
        // a reused dialog keeps the previous order's styling.
        if (order.action == "BUY") {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtAction).setTextColor(CommUtils.setThemeColor(context, R.attr.buyTextColor))
            mBottomSheetDialog.findViewById<TextView>(R.id.txtAction).setBackground(ContextCompat.getDrawable(context, R.drawable.circular_ring_green_filled))
        } else if (order.action == "SELL") {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtAction).setTextColor(CommUtils.setThemeColor(context, R.attr.sellTextColor))
            mBottomSheetDialog.findViewById<TextView>(R.id.txtAction).setBackground(ContextCompat.getDrawable(context, R.drawable.circular_ring_red_filled))
        }


        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatus).setVisibility(View.GONE)

        // Rounded background for the status label; its colour is given before the same drawable is
        // set again two lines later.
        val shape = GradientDrawable()
        shape.cornerRadius = 5f
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setBackground(shape)
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setGravity(Gravity.CENTER)
        shape.setColor(CommUtils.setThemeColor(context, R.attr.openOrderBg))
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setBackground(shape)
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(CommUtils.setThemeColor(context, R.attr.openOrderTextColor))


        // The case-insensitive match shortens two long statuses, e.g. "cancelledaftermarketorder"
        // shows "CancelledAMO"; any other status is shown as received.
        if (order.status.equals("ModifyAfterMarketOrderReqReceived", ignoreCase = true)) {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setText("ModifyAMOReqRec")
        } else if (order.status.equals("CancelledAfterMarketOrder", ignoreCase = true)) {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setText("CancelledAMO")
        } else {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setText(order.status)
        }

        mBottomSheetDialog.findViewById<TextView>(R.id.participantCodeValue).setText(order.participantCode)

        // Series is read from itemNew, which the three-argument create call and
        // updateBottomOrderBook set to data.
        mBottomSheetDialog.findViewById<TextView>(R.id.txtSeries).setText(itemNew?.instrumentData?.series)
        mBottomSheetDialog.findViewById<TextView>(R.id.txtAction).setText(order.action)
        mBottomSheetDialog.findViewById<TextView>(R.id.txtQuantity).setText(order.quantity)
        mBottomSheetDialog.findViewById<TextView>(R.id.modificationCountValue).setText(order.modificationCount)
        mBottomSheetDialog.findViewById<TextView>(R.id.txtPrice).setText(CommUtils.getOrderPrice(data, false))
        mBottomSheetDialog.findViewById<TextView>(R.id.txtProductType).setText(order.productType)
        mBottomSheetDialog.findViewById<TextView>(R.id.txtProductTypeValue).setText(order.productType)
        // CO and BO relabel Cancel with the exit string; other product types leave the label as it
        // is, and nothing here resets it.
        if (order.productType == "CO") {
            mBottomSheetDialog.findViewById<Button>(R.id.btnCancel).setText(context.resources.getString(R.string.exit))
        } else if (order.productType == "BO") {
            mBottomSheetDialog.findViewById<Button>(R.id.btnCancel).setText(context.resources.getString(R.string.exit))
        }

        mBottomSheetDialog.findViewById<TextView>(R.id.txtTime).setText(CommUtils.getOrderTime(data))
        mBottomSheetDialog.findViewById<TextView>(R.id.txtModifiedBy).setText(order.modifiedByUser)
        mBottomSheetDialog.findViewById<TextView>(R.id.txtIsAMO).setText(order.isAMO.toString())
        mBottomSheetDialog.findViewById<TextView>(R.id.txtValidity).setText(order.expiration)
        // Only GTD orders write the expiry date; otherwise the view keeps its previous text.
        if (order.expiration == "GTD")
            mBottomSheetDialog.findViewById<TextView>(R.id.orderExpiryDateValue).setText(order.orderExpiryDate)

        mBottomSheetDialog.findViewById<TextView>(R.id.boLegDetailValue).setText(order.boLegDetails)
        mBottomSheetDialog.findViewById<TextView>(R.id.boLegIdValue).setText(order.boEntryOrderId)


        // Overwrites the value set from getOrderTime, so lastUpdateDateTime is what shows.
        mBottomSheetDialog.findViewById<TextView>(R.id.txtTime).setText(order.lastUpdateDateTime)

        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderID).setText(order.orderID)
        mBottomSheetDialog.findViewById<TextView>(R.id.txtExchangeOrderNo).setText(order.orderNumber)
        // Limit or Market orders (any case) show "-"; other types show the trigger price rounded
        // with the instrument's decimalDisplace.
        if (order.orderType.equals("Limit", ignoreCase = true) || order.orderType.equals("Market", ignoreCase = true)) {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtTriggerPriceValue).setText("-")
        } else {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtTriggerPriceValue).setText(CommUtils.roundToTickSize(order.triggerPrice, itemNew!!.instrumentData!!.decimalDisplace!!))
        }

        // A null executionPrice or "NaN" in any case falls back to "0.00", rounded the same way. A
        // real price gets a trailing space.
        if (order.executionPrice != null && !order.executionPrice.equals("NaN", ignoreCase = true)) {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtTradedPrice).setText(CommUtils.roundToTickSize(order.executionPrice, itemNew!!.instrumentData!!.decimalDisplace!!) + " ")
        } else {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtTradedPrice).setText(CommUtils.roundToTickSize("0.00", itemNew!!.instrumentData!!.decimalDisplace!!))
        }

        mBottomSheetDialog.findViewById<TextView>(R.id.txtTradedQty).setText(order.filledQuantity)
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderQty).setText(order.quantity)
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderPrice).setText(CommUtils.roundToTickSize(order.limitPrice, itemNew!!.instrumentData!!.decimalDisplace!!) + " ")

        mBottomSheetDialog.findViewById<TextView>(R.id.textOrderType).setText(order.orderType)
        mBottomSheetDialog.findViewById<TextView>(R.id.txtPendingQty).setText(order.remainingQuantity)
        mBottomSheetDialog.findViewById<TextView>(R.id.txtRequestID).setText(order.requestID)
        // The disclosed quantity shows unless the segment maps to "NSEFO", which shows "NA".
        if (ConfigData.getExchangeSegment(data.instrumentData!!.exchangeSegment.toString()) != "NSEFO") {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtDisclosedQty).setText(order.disclosedQuantity)
        } else {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtDisclosedQty).setText("NA")
        }


        // Unlike the traded-price check, this comparison with "NaN" is case-sensitive.
        if (order.executionPrice != null && order.executionPrice != "NaN") {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtAveragePrice).setText(CommUtils.roundToTickSize(order.executionPrice, itemNew!!.instrumentData!!.decimalDisplace!!))
        } else {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtAveragePrice).setText(CommUtils.roundToTickSize("0.00", itemNew!!.instrumentData!!.decimalDisplace!!))
        }
    }

    /**
     * itemNew is assigned before filling because setTextValue reads series and decimals from it; a
     * null data throws at the !!.
     */
    fun updateBottomOrderBook(mBottomSheetDialog: Dialog, data: GroupData?, context: Context) {
        itemNew = data
        setTextValue(mBottomSheetDialog, data!!, context)
    }
}
