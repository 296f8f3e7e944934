/*
 * Shows one order from a grouped order list in a cancelable bottom-sheet dialog.
 * createOrderStatusDialog builds the dialog through BottomDialog, stores the row and context in
 * fields, and then calls setTextValue to fill the views. setTextValue splits the display name for
 * futures and options, picks the Modify, Repeat and Cancel buttons from the order's editable and
 * cancelable flags, and colours the status badge from theme attributes. It then writes the order
 * fields, rounding prices to the instrument's decimalDisplace. setTextValue reads this.itemNew for
 * the series and the decimal places, so that field must be set before it runs, as
 * createOrderStatusDialog does.
 */
package com.solnonex.xts.view.order.gtt

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.utils.CommUtils

class BottomDialogGTTBookStatus {
    /**
     * The dialog from the last createOrderStatusDialog call, assigned only after its views have
     * been filled.
     */
    @JvmField var mBottomSheetDialog: Dialog? = null
    @JvmField var context:Context? = null
    /**
     * The row whose instrument series and decimalDisplace setTextValue reads; if it is null when
     * setTextValue reaches the price fields, the !! throws.
     */
    @JvmField var itemNew: AbstractExpandableDataProvider.Companion.GroupData?=null

    /**
     * Assigns itemNew before calling setTextValue because setTextValue depends on that field; a
     * null itemNew throws here through the !! before any view is filled.
     */
    fun createOrderStatusDialog(context: Context, module: Int,itemNew:AbstractExpandableDataProvider.Companion.GroupData?): Dialog {
        val mBottomSheetDialog= BottomDialog().createBottomDialog(context,false,module, cancelable = true, adjustForKeyboard = false)
        this.itemNew=itemNew!!
        this.context=context
        setTextValue(mBottomSheetDialog,itemNew,context)
        this.mBottomSheetDialog= mBottomSheetDialog
        return mBottomSheetDialog
    }

    /**
     * Needs data.instrumentData and its displayName to be non-null, and data.data to be an Order;
     * otherwise the !! or the cast throws before the order fields are written.
     */
    @SuppressLint("SetTextI18n")
    fun setTextValue(mBottomSheetDialog: Dialog,data:AbstractExpandableDataProvider.Companion.GroupData,context:Context){
        when {
            // Futures names are split on spaces: "A B C" shows symbol "A" and expiry "B", and
            // tokens after index 1 are not shown.
            ConfigData.getInstrumentType(data.instrumentData!!.instrumentType.toString()) == "Futures" && data.instrumentData!!.displayName!!.contains(" ") -> {
                val arraySplit= data.instrumentData!!.displayName!!.split(" ")
                mBottomSheetDialog.findViewById<TextView>(R.id.txtSymbolName).text=arraySplit[0]
                mBottomSheetDialog.findViewById<TextView>(R.id.txtScripExpire).visibility=View.VISIBLE
                mBottomSheetDialog.findViewById<TextView>(R.id.txtScripExpire).text=arraySplit[1]
            }
            ConfigData.getInstrumentType(data.instrumentData!!.instrumentType.toString()) == "Options" && data.instrumentData!!.displayName!!.contains(" ") -> {
                // Symbol name is every part of the display name except the expiry at index 1
                var name1=""
                val arraySplit= data.instrumentData!!.displayName!!.split(" ")
                // Each kept token is appended after a space, so "A B C D" gives " A C D" with a
                // leading space, and the expiry view shows "B".
                for(i in arraySplit.indices){
                    if(i!=1){
                        name1="$name1 ${arraySplit[i]}"
                    }
                }
                mBottomSheetDialog.findViewById<TextView>(R.id.txtSymbolName).text=name1
                mBottomSheetDialog.findViewById<TextView>(R.id.txtScripExpire).visibility=View.VISIBLE
                mBottomSheetDialog.findViewById<TextView>(R.id.txtScripExpire).text=arraySplit[1]
            }
            else ->{
                // Names without a space, or with an instrument type other than futures and
                // options, are shown whole, and the expiry view keeps its layout visibility.
                mBottomSheetDialog.findViewById<TextView>(R.id.txtSymbolName).text=data.instrumentData!!.displayName
            }
        }
        mBottomSheetDialog.findViewById<TextView>(R.id.txtExchange).text = ConfigData.getExchangeValue(data.instrumentData!!.exchangeSegment.toString())

        val order:Order = data.data as Order

        // Modify is shown only for an editable order whose status is not OpenPending. The Repeat
        // visibility set here is overwritten by the cancelable block below.
        if (!order.editable) {
            mBottomSheetDialog.findViewById<Button>(R.id.btnModify).visibility= View.GONE
            mBottomSheetDialog.findViewById<Button>(R.id.btnRepeatOrder).visibility= View.VISIBLE
        } else {
            if (order.status == "OpenPending") {
                mBottomSheetDialog.findViewById<Button>(R.id.btnModify).visibility= View.GONE
                mBottomSheetDialog.findViewById<Button>(R.id.btnRepeatOrder).visibility= View.VISIBLE
            } else {
                mBottomSheetDialog.findViewById<Button>(R.id.btnModify).visibility= View.VISIBLE
                mBottomSheetDialog.findViewById<Button>(R.id.btnRepeatOrder).visibility= View.GONE
            }
        }

        // This block runs last, so Repeat ends up visible exactly when the order is not
        // cancelable. For example, editable and cancelable with status "Open" shows Modify and
        // Cancel and hides Repeat.
        if (!order.cancelable) {
            mBottomSheetDialog.findViewById<Button>(R.id.btnCancel).visibility= View.GONE
            mBottomSheetDialog.findViewById<Button>(R.id.btnRepeatOrder).visibility= View.VISIBLE
        } else {
            mBottomSheetDialog.findViewById<Button>(R.id.btnCancel).visibility= View.VISIBLE
            mBottomSheetDialog.findViewById<Button>(R.id.btnRepeatOrder).visibility= View.GONE
        }

        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).text = order.status
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).gravity = Gravity.CENTER
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(Color.WHITE)
        // One drawable object serves as the badge background; the status branch below recolours
        // this same instance instead of creating a new one.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = 5F
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background = gradientDrawable
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).gravity = Gravity.CENTER

        // Open-order colours are the default; any status matched below replaces them, and
        // unmatched statuses keep this text colour.
        gradientDrawable.setColor(CommUtils.setThemeColor(context, R.attr.openOrderBg))
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background =gradientDrawable
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(CommUtils.setThemeColor(context, R.attr.openOrderTextColor))
        // Only the exact strings "BUY" and "SELL" restyle the action label; any other value keeps
        // the layout's styling.
        if (order.action == "BUY") {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtAction).setTextColor(CommUtils.setThemeColor(context, R.attr.buyTextColor))
            mBottomSheetDialog.findViewById<TextView>(R.id.txtAction).background = ContextCompat.getDrawable(context, R.drawable.circular_ring_green_filled)

        } else if (order.action == "SELL") {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtAction).setTextColor(CommUtils.setThemeColor(context, R.attr.sellTextColor))
            mBottomSheetDialog.findViewById<TextView>(R.id.txtAction).background = ContextCompat.getDrawable(context, R.drawable.circular_ring_red_filled)
        }

        when {
            // Each status maps to a pair of theme attributes for background and text. The three
            // reject statuses relabel the pending quantity as "Rejected Qty", and both cancelled
            // statuses relabel it as "Cancelled Qty".
            order.status == "Complete" -> {
                gradientDrawable.setColor(CommUtils.setThemeColor(context, R.attr.completedOrderBg))
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background = gradientDrawable
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(CommUtils.setThemeColor(context, R.attr.completedOrderTextColor))
            }
            order.status == "Rejected" -> {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblPendingQty).text = "Rejected Qty"
                gradientDrawable.setColor(CommUtils.setThemeColor(context, R.attr.rejectedOrderBg))
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background = gradientDrawable
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(CommUtils.setThemeColor(context, R.attr.rejectedOrderTextColor))
            }
            order.status == "CancelReject" -> {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblPendingQty).text = "Rejected Qty"
                gradientDrawable.setColor(CommUtils.setThemeColor(context, R.attr.rejectedOrderBg))
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background = gradientDrawable
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(CommUtils.setThemeColor(context, R.attr.rejectedOrderTextColor))
            }
            order.status == "ReplaceReject" -> {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblPendingQty).text = "Rejected Qty"
                gradientDrawable.setColor(CommUtils.setThemeColor(context, R.attr.rejectedOrderBg))
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background = gradientDrawable
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(CommUtils.setThemeColor(context, R.attr.rejectedOrderTextColor))
            }
            order.status == "Cancelled" -> {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblPendingQty).text = "Cancelled Qty"
                gradientDrawable.setColor(CommUtils.setThemeColor(context, R.attr.cancelOrderBg))
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background = gradientDrawable
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(CommUtils.setThemeColor(context, R.attr.cancelOrderTextColor))
            }
            // Uses the rejected colours even though the label reads "Cancelled Qty".
            order.status == "CancelledAfterMarketOrder" -> {
                mBottomSheetDialog.findViewById<TextView>(R.id.lblPendingQty).text = "Cancelled Qty"
                gradientDrawable.setColor(CommUtils.setThemeColor(context, R.attr.rejectedOrderBg))
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background = gradientDrawable
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(CommUtils.setThemeColor(context, R.attr.rejectedOrderTextColor))
            }
            order.status == "Open" || order.status == "New" || order.status == "Partially Filled" -> {
                gradientDrawable.setColor(CommUtils.setThemeColor(context, R.attr.openOrderBg))
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background = gradientDrawable
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(CommUtils.setThemeColor(context, R.attr.openOrderTextColor))
            }
            order.status == "Triggered" -> {
                gradientDrawable.setColor(CommUtils.setThemeColor(context, R.attr.partialOrderBg))
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background = gradientDrawable
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(CommUtils.setThemeColor(context, R.attr.partialOrderTextColor))
            }
            order.status == "Replaced" -> {
                gradientDrawable.setColor(CommUtils.setThemeColor(context, R.attr.openOrderBg))
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background = gradientDrawable
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(CommUtils.setThemeColor(context, R.attr.openOrderTextColor))
            }
            order.status == "TriggerPending" -> {
                gradientDrawable.setColor(CommUtils.setThemeColor(context, R.attr.openOrderBg))
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background = gradientDrawable
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(CommUtils.setThemeColor(context, R.attr.openOrderTextColor))
            }
            order.status == "OpenPending" -> {
                gradientDrawable.setColor(CommUtils.setThemeColor(context, R.attr.openOrderBg))
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background = gradientDrawable
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(CommUtils.setThemeColor(context, R.attr.openOrderTextColor))
            }
            order.status == "AMORequestReceived" -> {
                gradientDrawable.setColor(CommUtils.setThemeColor(context, R.attr.openOrderBg))
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background = gradientDrawable
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(CommUtils.setThemeColor(context, R.attr.openOrderTextColor))
            }
            order.status == "ModifyAfterMarketOrderReqReceived" -> {
                gradientDrawable.setColor(CommUtils.setThemeColor(context, R.attr.openOrderBg))
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background = gradientDrawable
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).setTextColor(CommUtils.setThemeColor(context, R.attr.openOrderTextColor))
            }
            else -> {
                // Unmatched statuses get a transparent fill with a 1-pixel stroke, and the text
                // keeps the open-order colour set above.
                gradientDrawable.setStroke(1, Color.parseColor("#3c3d3d"))
                gradientDrawable.setColor(Color.TRANSPARENT)
                mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderStatusToolbar).background = gradientDrawable
            }
        }

        mBottomSheetDialog.findViewById<TextView>(R.id.participantCodeValue).text = order.participantCode
        // The series comes from the itemNew field, not from the data parameter.
        mBottomSheetDialog.findViewById<TextView>(R.id.txtSeries).text = itemNew?.instrumentData?.series
        mBottomSheetDialog.findViewById<TextView>(R.id.txtAction).text = order.action
        mBottomSheetDialog.findViewById<TextView>(R.id.txtQuantity).text = order.quantity
        mBottomSheetDialog.findViewById<TextView>(R.id.modificationCountValue).text =order.modificationCount
        mBottomSheetDialog.findViewById<TextView>(R.id.txtPrice).text = CommUtils.getOrderPrice(data,false)
        mBottomSheetDialog.findViewById<TextView>(R.id.txtProductTypeValue).text = order.productType
        // Cover and bracket product types (CO, BO) relabel the Cancel button with the exit string;
        // other types keep the layout's label.
        if (order.productType == "CO" || order.productType == "BO") {
            mBottomSheetDialog.findViewById<Button>(R.id.btnCancel).text = context.resources.getString(R.string.exit)
        }
        mBottomSheetDialog.findViewById<TextView>(R.id.txtModifiedBy).text = order.modifiedByUser
        mBottomSheetDialog.findViewById<TextView>(R.id.txtIsAMO).text = order.isAMO.toString()
        mBottomSheetDialog.findViewById<TextView>(R.id.txtValidity).text = order.expiration
        mBottomSheetDialog.findViewById<TextView>(R.id.boLegDetailValue).text = order.boLegDetails
        mBottomSheetDialog.findViewById<TextView>(R.id.boLegIdValue).text = order.boEntryOrderId
        mBottomSheetDialog.findViewById<TextView>(R.id.txtTime).text = order.lastUpdateDateTime
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderID).text = order.orderID
        mBottomSheetDialog.findViewById<TextView>(R.id.txtExchangeOrderNo).text = order.orderNumber
        mBottomSheetDialog.findViewById<TextView>(R.id.orderExpiryDateValue).text = order.orderExpiryDate
        // The rounded trigger price set here is always replaced by the branch below.
        mBottomSheetDialog.findViewById<TextView>(R.id.txtTriggerPriceValue).text = CommUtils.roundToTickSize(order.triggerPrice,
            itemNew!!.instrumentData!!.decimalDisplace!!)
        // The comparison ignores case: Limit and Market orders show "-", and every other order
        // type shows the unrounded trigger price.
        if (!(order.orderType.equals("Limit", true) || order.orderType.equals("Market", true))) {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtTriggerPriceValue).text = order.triggerPrice
        }else{
            mBottomSheetDialog.findViewById<TextView>(R.id.txtTriggerPriceValue).text = "-"

        }
        // A null price, or "NaN" in any case, shows zero rounded to the instrument's decimals.
        // Otherwise the rounded price is shown with a trailing space.
        if(order.executionPrice == null || order.executionPrice.equals("NaN", true)) {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtTradedPrice).text = CommUtils.roundToTickSize("0.00",
                itemNew!!.instrumentData!!.decimalDisplace!!)
        }else{
            mBottomSheetDialog.findViewById<TextView>(R.id.txtTradedPrice).text = "${CommUtils.roundToTickSize(order.executionPrice,
                itemNew!!.instrumentData!!.decimalDisplace!!)} "
        }
        mBottomSheetDialog.findViewById<TextView>(R.id.txtTradedQty).text = order.filledQuantity
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderQty).text = order.quantity
        // The limit price is rounded to decimalDisplace and shown with a trailing space, as the
        // traded price is.
        mBottomSheetDialog.findViewById<TextView>(R.id.txtOrderPrice).text = "${CommUtils.roundToTickSize(order.limitPrice,
            itemNew!!.instrumentData!!.decimalDisplace!!)} "
        mBottomSheetDialog.findViewById<TextView>(R.id.textOrderType).text = order.orderType
        mBottomSheetDialog.findViewById<TextView>(R.id.txtPendingQty).text = order.remainingQuantity
        // Only an exact, case-sensitive "NSEFO" segment shows "NA" for the disclosed quantity.
        if (ConfigData.getExchangeSegment(data.instrumentData!!.exchangeSegment.toString()).equals("NSEFO", false)) {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtDisclosedQty).text = "NA"
        } else {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtDisclosedQty).text = order.disclosedQuantity
        }
        // This "NaN" check is case-sensitive, unlike the traded-price check above, so "nan"
        // reaches roundToTickSize here.
        if (order.executionPrice == null || order.executionPrice=="NaN") {
            mBottomSheetDialog.findViewById<TextView>(R.id.txtAveragePrice).text = CommUtils.roundToTickSize("0.00",
                itemNew!!.instrumentData!!.decimalDisplace!!)
        }else{
            mBottomSheetDialog.findViewById<TextView>(R.id.txtAveragePrice).text = CommUtils.roundToTickSize(order.executionPrice,
                itemNew!!.instrumentData!!.decimalDisplace!!)
        }
    }
}
