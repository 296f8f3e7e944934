/*
 * Shows order history records in a RecyclerView, or one placeholder row when the list is null or
 * empty. getItemCount and getItemViewType decide between the two modes from the list's state
 * alone: an empty list yields a single type 0 row bound by EmptyViewHolder, otherwise each
 * OrderHistory becomes a VIEW_TYPE_NORMAL row. OrderHistoryViewHolder reads the shared mList by
 * position and styles the action and status labels from the record's strings. It fills symbol,
 * expiry and price precision from viewModel.instrumentData. Tapping a normal row hands that row's
 * record to viewModel.getOrderHistoryDetails.
 */
package com.solnonex.xts.view.order.history

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.data.models.order.OrderHistory
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemOrderHistoryBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseViewHolder
import com.solnonex.xts.view.base.EmptyItemViewModel

/**
 * mList may be null at construction, but addItems, clearItems and the click handler dereference it
 * with !!, so those calls need a non-null list; holders read it at bind time, so changes to it
 * show up on the next bind.
 */
class OrderHistoryAdapter(val mList: MutableList<OrderHistory>?, val context: Context, val viewModel: OrderHistoryViewModel) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        /**
         * Placeholder rows use type 0, so normal rows need a different value.
         */
        private const val VIEW_TYPE_NORMAL = 1
    }

    /**
     * Appends and redraws everything, which also moves the adapter from the one-row placeholder
     * (count 1, type 0) to real rows.
     */
    fun addItems(list: MutableList<OrderHistory>) {
        mList!!.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Empties the list without notifying, so the rows on screen change only at the next notify,
     * such as the one addItems sends.
     */
    fun clearItems() {
        mList!!.clear()
    }

    /**
     * Type 0 and any unknown type both inflate the empty view, so every type gets a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                val binding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding)
            }
            VIEW_TYPE_NORMAL -> {
                val mBinding = ItemOrderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return OrderHistoryViewHolder(mBinding)
            }
            else -> {
                val binding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding)
            }
        }
    }

    /**
     * A null or empty list still reports 1 so the placeholder row appears; a list of 3 records
     * reports 3.
     */
    override fun getItemCount(): Int {
        return if (mList != null && mList.size > 0) {
            mList.size
        } else {
            1
        }
    }

    /**
     * The type does not depend on position: every row is normal while the list has entries, and
     * the single row is type 0 when it has none.
     */
    override fun getItemViewType(position: Int): Int {
        return if (null == mList || mList.isEmpty()) 0 else VIEW_TYPE_NORMAL
    }

    /**
     * The record is looked up inside the listener, so a tap on position 2 sends whatever mList[2]
     * holds at tap time; the placeholder row gets no listener.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        if (holder.itemViewType == VIEW_TYPE_NORMAL) {
            holder.itemView.setOnClickListener {
                viewModel.getOrderHistoryDetails(mList!![position])
            }
        }
    }

    inner class OrderHistoryViewHolder(private val mBinding: ItemOrderHistoryBinding) :
        BaseViewHolder(mBinding.root) {
        private var mItemViewModel: OrderHistoryItemViewModel? = null

        override fun onBind(position: Int) {
            // Any exception here, such as a null instrumentData or decimalDisplace hit by !!, is
            // caught and printed, leaving the row partly styled.
            try {
                val history = mList!![position]
                // A fresh item model is built on each bind, so a recycled holder never keeps the
                // previous record's model.
                mItemViewModel = OrderHistoryItemViewModel(history)
                // Binding View Variable
                mBinding.item = mItemViewModel
                // Runs the bound expressions now, so the manual view changes below are applied
                // after them and not overwritten by a later binding pass.
                mBinding.executePendingBindings()

                // One rounded shape per bind; it is assigned to the status label below and its
                // colour is chosen in the status branch.
                val shape  = GradientDrawable()
                shape.cornerRadius = 5f

                // The match is exact and case-sensitive: "BUY" gets buy colours, and anything
                // else, including null or "buy", gets sell styling.
                if (history.action == "BUY"){
                    mBinding.root.findViewById<TextView>(R.id.txtAction).setTextColor(CommUtils.setThemeColor(context, R.attr.buyTextColor))
                    mBinding.root.findViewById<TextView>(R.id.txtAction).background = ContextCompat.getDrawable(context, R.drawable.circular_ring_green_filled)
                }else{
                    mBinding.root.findViewById<TextView>(R.id.txtAction).setTextColor(CommUtils.setThemeColor(context, R.attr.sellTextColor))
                    mBinding.root.findViewById<TextView>(R.id.txtAction).background = ContextCompat.getDrawable(context, R.drawable.circular_ring_red_filled)
                }

                // Symbol and expiry come from the view model's single instrument, not from the
                // history record, so every row shows the same instrument text.
                mBinding.root.findViewById<TextView>(R.id.txtSymbolName).text = CommUtils.getSymbolForWatchlist(viewModel.instrumentData!!)
                mBinding.root.findViewById<TextView>(R.id.txtScripExpire).text = CommUtils.getSymbolExpiry(viewModel.instrumentData!!)

                // Default status styling is white, centred text; each branch of the status when
                // below replaces the text colour and background colour.
                mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(Color.WHITE)
                mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).gravity = Gravity.CENTER

                // Price precision follows the instrument's decimalDisplace rather than a value on
                // the record.
                mBinding.root.findViewById<TextView>(R.id.txtPrice).text = CommUtils.roundToTickSize(history.displayPrice,viewModel.instrumentData!!.decimalDisplace!!)

                mBinding.root.findViewById<TextView>(R.id.txtTime).text = history.exchangeTransactTime

                // Exact string match: Filled uses completed colours, Rejected and ReplaceReject
                // use rejected, New, PendingNew, OpenPending, AMORequestReceived and
                // TriggerPending use open, PartiallyFilled and ModifyAfterMarketOrderReqReceived
                // use partial, and Cancelled, PendingCancel, CancelledAfterMarketOrder and
                // CancelReject use cancel colours.
                when (history.status) {
                    "Filled" -> {
                        shape.setColor(CommUtils.setThemeColor(context, R.attr.completedOrderBg))
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(CommUtils.setThemeColor(context, R.attr.completedOrderTextColor))
                    }
                    "Rejected" -> {
                        shape.setColor(CommUtils.setThemeColor(context, R.attr.rejectedOrderBg))
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(CommUtils.setThemeColor(context, R.attr.rejectedOrderTextColor))
                    }
                    "CancelReject" -> {
                        shape.setColor(CommUtils.setThemeColor(context, R.attr.cancelOrderBg))
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(CommUtils.setThemeColor(context, R.attr.cancelOrderTextColor))
                    }
                    "ReplaceReject" -> {
                        shape.setColor(CommUtils.setThemeColor(context, R.attr.rejectedOrderBg))
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(CommUtils.setThemeColor(context, R.attr.rejectedOrderTextColor))
                    }
                    "New","PendingNew" -> {
                        shape.setColor(CommUtils.setThemeColor(context, R.attr.openOrderBg))
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(CommUtils.setThemeColor(context, R.attr.openOrderTextColor))
                    }
                    "OpenPending" -> {
                        shape.setColor(CommUtils.setThemeColor(context, R.attr.openOrderBg))
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(CommUtils.setThemeColor(context, R.attr.openOrderTextColor))
                    }
                    "AMORequestReceived" -> {
                        shape.setColor(CommUtils.setThemeColor(context, R.attr.openOrderBg))
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(CommUtils.setThemeColor(context, R.attr.openOrderTextColor))
                    }
                    "TriggerPending" -> {
                        shape.setColor(CommUtils.setThemeColor(context, R.attr.openOrderBg))
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(CommUtils.setThemeColor(context, R.attr.openOrderTextColor))
                    }
                    "ModifyAfterMarketOrderReqReceived" -> {
                        shape.setColor(CommUtils.setThemeColor(context, R.attr.partialOrderBg))
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(CommUtils.setThemeColor(context, R.attr.partialOrderTextColor))
                    }
                    "Cancelled", "PendingCancel" -> {
                        shape.setColor(CommUtils.setThemeColor(context, R.attr.cancelOrderBg))
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(CommUtils.setThemeColor(context, R.attr.cancelOrderTextColor))
                    }
                    "CancelledAfterMarketOrder" -> {
                        shape.setColor(CommUtils.setThemeColor(context, R.attr.cancelOrderBg))
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(CommUtils.setThemeColor(context, R.attr.cancelOrderTextColor))
                    }
                    "PartiallyFilled" -> {
                        shape.setColor(CommUtils.setThemeColor(context, R.attr.partialOrderBg))
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(CommUtils.setThemeColor(context, R.attr.partialOrderTextColor))
                    }
                    else ->{
                        // Any other status, including null, gets a transparent pill with light
                        // grey text.
                        shape.setColor(Color.TRANSPARENT )
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                        mBinding.root.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(CommUtils.setThemeColor(context, R.attr.textColorGreyLight))
                    }
                }

            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Holder for the single placeholder row; it passes itself to its item model as the listener.
     */
    inner class EmptyViewHolder(private val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root), EmptyItemViewModel.EmptyItemViewModelListener {
        override fun onBind(position: Int) {
            // A new placeholder model is created on every bind and set on the binding.
            val emptyItemModel = EmptyItemViewModel(this)
            mBinding.setViewModel(emptyItemModel)
        }
    }
}
