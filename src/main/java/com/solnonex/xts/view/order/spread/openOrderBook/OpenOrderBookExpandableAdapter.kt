/*
 * Shows a list of Leg objects as rows inflated from row_parent_open_book, one row per list
 * element. onBindViewHolder copies the leg's string fields into the holder's text views and hides
 * the slash, total and completed views. It then colours the action badge from the first letter of
 * the action and the status label from the exact status string. Last, it sets the row click to
 * pass the leg to the view model's navigator. The adapter holds the list by reference, so its item
 * count follows the list's current size, and whoever changes the list must notify the adapter.
 */
package com.solnonex.xts.view.order.spread.openOrderBook

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.data.models.orderBook.Leg
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils

import java.util.ArrayList

/**
 * The spread list is read at every bind and count, never copied. The view model is kept only to
 * reach its navigator when a row is clicked.
 */
class OpenOrderBookExpandableAdapter(
        var mContext: Context,
        var spread: ArrayList<Leg>,
        var OpenOrderBookViewModel: OpenOrderBookViewModel
) : RecyclerView.Adapter<OpenOrderBookExpandableAdapter.MyBaseViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenOrderBookExpandableAdapter.MyBaseViewHolder {
        return MyBaseViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.row_parent_open_book, parent, false))
    }

    override fun onBindViewHolder(holder: OpenOrderBookExpandableAdapter.MyBaseViewHolder, position: Int) {
        // Position indexes spread directly, so the list must not shrink between a change and its
        // notify call, or this lookup goes out of bounds.
        var orderSpread = spread[position]
        holder.txtAction_tv.text = orderSpread.action
        holder.txtTime.text = orderSpread.receivedTime
        holder.txtSymbolName.text = orderSpread.tradingSymbol
        holder.txtPrice.text = orderSpread.limitPrice
        holder.txtQuantity.text = orderSpread.quantity
        holder.txtExchange.text = orderSpread.exchange
        holder.txtProductType.text = orderSpread.productType
        // txtTotalOrder gets the quantity but is hidden a few lines below, so the value does not
        // show.
        holder.txtTotalOrder.text = orderSpread.quantity
        holder.txtScripExpire.text = orderSpread.expiration

        holder.txtOrderStatus.text = orderSpread.status
        // These views are hidden on every bind, whatever the status. The value is always set
        // because holders are recycled.
        holder.txtSlash.visibility = View.GONE
        holder.txtTotalOrder.visibility = View.GONE
        holder.txtCompletedOrder.visibility = View.GONE
        var order = orderSpread
        // Only the first character decides the side. For example, "BUY" gives "B" and buy styling,
        // while "SELL", "buy" or any other start gets sell styling. An empty action throws here,
        // and this line is outside the try below.
        var buySellName = order.action.substring(0, 1)
        if (buySellName == "B") {
            holder.txtAction_tv.setTextColor(CommUtils.setThemeColor(mContext, R.attr.buyTextColor))
            holder.txtAction_tv.background = ContextCompat.getDrawable(mContext, R.drawable.circular_ring_green_filled)

        } else {
            holder.txtAction_tv.setTextColor(CommUtils.setThemeColor(mContext, R.attr.sellTextColor))
            holder.txtAction_tv.background = ContextCompat.getDrawable(mContext, R.drawable.circular_ring_red_filled)
        }

        // The try covers only the status styling. On an exception it logs through AppLog.d, and
        // the label keeps whatever background and colour a recycled holder last had.
        try {
            // A new GradientDrawable is built on each bind, so rows never share one mutable
            // background.
            val drawable = GradientDrawable()
            drawable.cornerRadius = 5f
            drawable.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Comparisons are exact and case-sensitive. Filled maps to the completed colours.
            // Rejected and ReplaceReject map to the rejected colours. CancelReject, PendingCancel,
            // Cancelled and CancelledAfterMarketOrder map to the cancel colours. New, PendingNew,
            // AMORequestReceived and TriggerPending map to the open colours.
            // ModifyAfterMarketOrderReqReceived and PartiallyFilled map to the partial colours.
            if (orderSpread.status == "Filled") {
                drawable.setColor(CommUtils.setThemeColor(mContext, R.attr.completedOrderBg))
                holder.txtOrderStatus.background = drawable
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.completedOrderTextColor))
            } else if (orderSpread.status == "Rejected") {
                drawable.setColor(CommUtils.setThemeColor(mContext, R.attr.rejectedOrderBg))
                holder.txtOrderStatus.background = drawable
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.rejectedOrderTextColor))
            } else if (orderSpread.status == "CancelReject") {
                drawable.setColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderBg))
                holder.txtOrderStatus.background = drawable
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderTextColor))
            } else if (orderSpread.status == "ReplaceReject") {
                drawable.setColor(CommUtils.setThemeColor(mContext, R.attr.rejectedOrderBg))
                holder.txtOrderStatus.background = drawable
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.rejectedOrderTextColor))
            } else if (orderSpread.status == "New" || orderSpread.status == "PendingNew") {
                drawable.setColor(CommUtils.setThemeColor(mContext, R.attr.openOrderBg))
                holder.txtOrderStatus.background = drawable
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.openOrderTextColor))
            } else if (orderSpread.status == "PendingCancel") {
                drawable.setColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderBg))
                holder.txtOrderStatus.background = drawable
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderTextColor))
            } else if (orderSpread.status == "AMORequestReceived") {
                drawable.setColor(CommUtils.setThemeColor(mContext, R.attr.openOrderBg))
                holder.txtOrderStatus.background = drawable
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.openOrderTextColor))
            } else if (orderSpread.status == "TriggerPending") {
                drawable.setColor(CommUtils.setThemeColor(mContext, R.attr.openOrderBg))
                holder.txtOrderStatus.background = drawable
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.openOrderTextColor))
            } else if (orderSpread.status == "ModifyAfterMarketOrderReqReceived") {
                drawable.setColor(CommUtils.setThemeColor(mContext, R.attr.partialOrderBg))
                holder.txtOrderStatus.background = drawable
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.partialOrderTextColor))
            } else if (orderSpread.status == "Cancelled") {
                drawable.setColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderBg))
                holder.txtOrderStatus.background = drawable
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderTextColor))
            } else if (orderSpread.status == "CancelledAfterMarketOrder") {
                drawable.setColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderBg))
                holder.txtOrderStatus.background = drawable
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderTextColor))
            } else if (orderSpread.status == "PartiallyFilled") {
                drawable.setColor(CommUtils.setThemeColor(mContext, R.attr.partialOrderBg))
                holder.txtOrderStatus.background = drawable
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.partialOrderTextColor))
            } else {
                // Any status not matched above, including null or a different case such as
                // "filled", gets a transparent background and the grey-light text colour. Every
                // branch sets both background and text colour, so a recycled row never keeps the
                // previous order's styling.
                drawable.setColor(Color.TRANSPARENT)
                holder.txtOrderStatus.background = drawable
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.textColorGreyLight))
            }

        } catch (e: Exception) {
            AppLog.d(e.toString())
        }

        // The listener is replaced on each bind and captures this leg. If the view model has no
        // navigator at click time, the safe call does nothing.
        holder.itemView.setOnClickListener {
            OpenOrderBookViewModel.navigator?.navigateToOrderDetails(orderSpread)
        }
    }

    /**
     * The count is read live from spread, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return spread.size
    }

    /**
     * Ids come from com.solnonex.R, not the xts R used for the layout, so both must hold
     * the same ids. txtOrderType is looked up but never set in this adapter.
     */
    class MyBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtAction_tv: TextView = view.findViewById(com.solnonex.R.id.txtAction)
        val txtTime: TextView = view.findViewById(com.solnonex.R.id.txtTime)
        val txtSymbolName: TextView = view.findViewById(com.solnonex.R.id.txtSymbolName)
        val txtPrice: TextView = view.findViewById(com.solnonex.R.id.txtPrice)
        val txtQuantity: TextView = view.findViewById(com.solnonex.R.id.txtQuantity)
        val txtExchange: TextView = view.findViewById(com.solnonex.R.id.txtExchange)
        val txtOrderType: TextView = view.findViewById(com.solnonex.R.id.txtOrderType)
        val txtProductType: TextView = view.findViewById(com.solnonex.R.id.txtProductType)
        val txtCompletedOrder: TextView = view.findViewById(com.solnonex.R.id.txtCompletedOrder)
        val txtTotalOrder: TextView = view.findViewById(com.solnonex.R.id.txtTotalOrder)
        val txtScripExpire: TextView = view.findViewById(com.solnonex.R.id.txtScripExpire)
        val txtOrderStatus: TextView = view.findViewById(com.solnonex.R.id.txtOrderStatus)
        val txtSlash: TextView = view.findViewById(com.solnonex.R.id.txtSlash)

    }
}
