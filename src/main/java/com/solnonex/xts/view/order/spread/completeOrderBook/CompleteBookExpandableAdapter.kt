/*
 * Shows each Leg of a spread as one RecyclerView row, filling the row's text fields and styling
 * the action badge and the order-status label from theme attributes. Each holder looks up its row
 * views once. onBindViewHolder copies the leg at the given position into those views and attaches
 * a click listener that passes the leg to the view model's navigator. getItemCount and
 * onBindViewHolder read the spread list directly, so RecyclerView only redraws rows after a change
 * to that list when it is notified of the change.
 */
package com.solnonex.xts.view.order.spread.completeOrderBook

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.data.models.orderBook.Leg
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils

class CompleteBookExpandableAdapter constructor(context: Context,
                                                spread: ArrayList<Leg>,
                                                completeBookViewModel: CompleteBookViewModel) : RecyclerView.Adapter<CompleteBookExpandableAdapter.MyBaseViewHolder>()
{
    /**
     * Refers to the same list object the caller passed in; it is assigned in init and not copied.
     */
    var spread: ArrayList<Leg>
    /**
     * Always assigned in init, so reading it during binding cannot hit an uninitialized lateinit;
     * it resolves theme colours and drawables.
     */
    lateinit var mContext:Context
    /**
     * Row clicks reach the screen through this view model's navigator.
     */
    var completeBookViewModel:CompleteBookViewModel

    init {
        this.mContext=context
        this.spread=spread
        this.completeBookViewModel=completeBookViewModel
    }

    /**
     * Caches the row's text views so that binding a recycled row does not repeat the findViewById
     * lookups.
     */
    class MyBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These ids come from com.solnonex.R, while the row layout is inflated from this
         * module's R, so both must name the same views.
         */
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

    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself; passing the
     * parent still lets the row's layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_parent_complete_book, parent,false)
        return MyBaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        // position must lie in 0 until spread.size, which getItemCount keeps true while the list
        // matches what RecyclerView was last told.
        val data = spread[position]

        // row 1
        holder.txtAction_tv.text = data.action

        // row 2
        holder.txtTime.text = data.receivedTime
        holder.txtSymbolName.text = data.tradingSymbol
        holder.txtPrice.text = data.limitPrice
        holder.txtQuantity.text = data.quantity

        // row 3
        //1) exchange
        holder.txtExchange.text = data.exchange
        //2) product Type
        holder.txtProductType.text = data.productType

        // row 4
        holder.txtCompletedOrder.text = data.filledQuantity
        // The total shows the same quantity value as txtQuantity, next to the filled quantity in
        // txtCompletedOrder.
        holder.txtTotalOrder.text = data.quantity

        // row 5
        holder.txtScripExpire.text = data.expiration

        val orderStatus_tv = data.status
        holder.txtOrderStatus.text = orderStatus_tv


        // action colour and bg
        val text = data.action.substring(0, 1)
        // Only the first character of action is compared, and the comparison is case-sensitive:
        // "BUY" or "B" gets the buy colour and green ring, and any other first letter, such as
        // "S", gets the sell style. action must be non-empty for substring(0, 1).
        if(text=="B"){
            holder.txtAction_tv.setTextColor(CommUtils.setThemeColor(mContext,R.attr.buyTextColor))
            holder.txtAction_tv.background = ContextCompat.getDrawable(mContext, R.drawable.circular_ring_green_filled)
        }else{
            holder.txtAction_tv.setTextColor(CommUtils.setThemeColor(mContext,R.attr.sellTextColor))
            holder.txtAction_tv.background = ContextCompat.getDrawable(mContext, R.drawable.circular_ring_red_filled)
        }

        // order status colour and bg
        try{
            // A new drawable is built on every bind, so each row owns its background, and setColor
            // here cannot recolour other rows.
            val colorGD = GradientDrawable()
            colorGD.setCornerRadius(5f)
            colorGD.setSize(WRAP_CONTENT, WRAP_CONTENT)

            // Statuses are matched exactly and case-sensitively. Filled uses the completed
            // colours; Rejected and ReplaceReject use the rejected colours; CancelReject,
            // PendingCancel, Cancelled and CancelledAfterMarketOrder use the cancel colours; New,
            // PendingNew, AMORequestReceived and TriggerPending use the open colours;
            // ModifyAfterMarketOrderReqReceived and PartiallyFilled use the partial colours.
            if(orderStatus_tv == "Filled"){
                colorGD.setColor(CommUtils.setThemeColor(mContext,R.attr.completedOrderBg))

                holder.txtOrderStatus.background = colorGD
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext,R.attr.completedOrderTextColor))
            }else if(orderStatus_tv == "Rejected"){
                colorGD.setColor(CommUtils.setThemeColor(mContext,R.attr.rejectedOrderBg))

                holder.txtOrderStatus.background = colorGD
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext,R.attr.rejectedOrderTextColor))
            }else if(orderStatus_tv == "CancelReject"){
                colorGD.setColor(CommUtils.setThemeColor(mContext,R.attr.cancelOrderBg))

                holder.txtOrderStatus.background = colorGD
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext,R.attr.cancelOrderTextColor))
            }else if(orderStatus_tv == "ReplaceReject"){
                colorGD.setColor(CommUtils.setThemeColor(mContext,R.attr.rejectedOrderBg))

                holder.txtOrderStatus.background = colorGD
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext,R.attr.rejectedOrderTextColor))
            }else if(orderStatus_tv == "New" || orderStatus_tv == "PendingNew"){
                colorGD.setColor(CommUtils.setThemeColor(mContext,R.attr.openOrderBg))

                holder.txtOrderStatus.background = colorGD
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext,R.attr.openOrderTextColor))
            }else if(orderStatus_tv == "PendingCancel"){
                colorGD.setColor(CommUtils.setThemeColor(mContext,R.attr.cancelOrderBg))

                holder.txtOrderStatus.background = colorGD
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext,R.attr.cancelOrderTextColor))
            }else if(orderStatus_tv == "AMORequestReceived"){
                colorGD.setColor(CommUtils.setThemeColor(mContext,R.attr.openOrderBg))

                holder.txtOrderStatus.background = colorGD
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext,R.attr.openOrderTextColor))
            }else if(orderStatus_tv == "TriggerPending"){
                colorGD.setColor(CommUtils.setThemeColor(mContext,R.attr.openOrderBg))

                holder.txtOrderStatus.background = colorGD
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext,R.attr.openOrderTextColor))
            }else if(orderStatus_tv == "ModifyAfterMarketOrderReqReceived"){
                colorGD.setColor(CommUtils.setThemeColor(mContext,R.attr.partialOrderBg))

                holder.txtOrderStatus.background = colorGD
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext,R.attr.partialOrderTextColor))
            }else if(orderStatus_tv == "Cancelled"){
                colorGD.setColor(CommUtils.setThemeColor(mContext,R.attr.cancelOrderBg))

                holder.txtOrderStatus.background = colorGD
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext,R.attr.cancelOrderTextColor))
            }else if(orderStatus_tv == "CancelledAfterMarketOrder"){
                colorGD.setColor(CommUtils.setThemeColor(mContext,R.attr.cancelOrderBg))

                holder.txtOrderStatus.background = colorGD
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext,R.attr.cancelOrderTextColor))
            }else if(orderStatus_tv == "PartiallyFilled"){
                colorGD.setColor(CommUtils.setThemeColor(mContext,R.attr.partialOrderBg))

                holder.txtOrderStatus.background = colorGD
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext,R.attr.partialOrderTextColor))
            }else{
                // Any unmatched status, for example "filled" in lower case, gets a transparent
                // background and grey text. Because every branch sets both background and text
                // colour, a recycled row never keeps the previous leg's status styling.
                colorGD.setColor(Color.TRANSPARENT)

                holder.txtOrderStatus.background = colorGD
                holder.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext,R.attr.textColorGreyLight))
            }

        }catch (e:Exception){
            // A failure in the theme lookups is only logged; the status text set above stays, and
            // the click listener below is still attached.
            AppLog.d(e.toString())
        }




        // The listener is replaced on every bind and captures this bind's leg, so a recycled row
        // always reports the leg it currently shows. navigator is read at click time, so a click
        // with no navigator set does nothing.
        holder.itemView.setOnClickListener {
            if (completeBookViewModel.navigator != null) {
                completeBookViewModel.navigator!!.navigateToOrderDetails(data)
            }
        }

    }

    /**
     * Counts legs straight from the backing list, so the row count follows the list's current
     * size.
     */
    override fun getItemCount(): Int {
        return spread.size
    }
}
