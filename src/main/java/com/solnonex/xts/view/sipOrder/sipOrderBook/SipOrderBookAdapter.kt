/*
 * Shows SIP orders in a RecyclerView and falls back to a single empty-state row when the list
 * holds nothing. getItemCount and getItemViewType both depend on whether sipOrderList is empty,
 * and that view type decides which holder onCreateViewHolder inflates and which onBind fills it.
 * Each order row turns raw codes into readable text through ConfigData. It colours the status
 * label and shows or hides the start, edit, cancel and pause controls according to that status.
 * Taps are passed to SipOrderBookViewModel along with the order and its resolved request type and
 * frequency.
 */
package com.solnonex.xts.view.sipOrder.sipOrderBook

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.order.SIPOrderDetail
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemSipOrderBookBinding
import com.solnonex.xts.utils.font.FontCache
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseViewHolder
import com.solnonex.xts.view.base.EmptyItemViewModel

/**
 * sipOrderList is the live backing list that holders read by position, so any change to it needs a
 * matching notify call before the RecyclerView relies on the new contents.
 */
class SipOrderBookAdapter(
    val sipOrderList: MutableList<SIPOrderDetail>,
    val context: Context,
    val sipOrderBookViewModel: SipOrderBookViewModel
) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; 0 marks the
     * empty-state row.
     */
    companion object {
        const val VIEW_TYPE_SIP_ORDER = 1
        const val VIEW_TYPE_EMPTY = 0
    }

    lateinit var font: Typeface


    /**
     * Appends rather than replaces, so a caller that wants a fresh list calls clearItems first.
     * notifyDataSetChanged then rebinds every row, which also swaps out the empty row once the
     * list gains items.
     */
    fun addItems(list: List<SIPOrderDetail>) {
        sipOrderList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Empties the list without a notify call, so the view keeps showing its old rows until
     * something such as addItems calls notifyDataSetChanged.
     */
    fun clearItems() {
        sipOrderList.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Reloaded each time a holder is created; the !! throws if FontCache returns null.
        font = FontCache.getTypeface(
            FontCache.XTS_FONT,
            context
        )!!
        return when (viewType) {
            VIEW_TYPE_SIP_ORDER -> {
                val binding: ItemSipOrderBookBinding = ItemSipOrderBookBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SipOrderBookViewHolder(binding)
            }
            VIEW_TYPE_EMPTY -> {
                val binding: EmptyViewBinding = EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyViewHolder(binding)
            }
            else -> {
                val binding: EmptyViewBinding = EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list still reports one item so the empty-state row has a position: 0 orders
        // gives a count of 1, and 3 orders gives 3.
        return if (sipOrderList.size > 0) sipOrderList.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // Position is ignored and every row gets the same type. This agrees with getItemCount,
        // because position 0 is the only position that exists when the list is empty.
        return if (sipOrderList.isNotEmpty()) {
            VIEW_TYPE_SIP_ORDER
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Every branch makes the same call; each holder's own onBind decides what to draw.
        when (holder.itemViewType) {
            VIEW_TYPE_SIP_ORDER -> holder.onBind(position)
            VIEW_TYPE_EMPTY -> holder.onBind(position)
            else -> holder.onBind(position)
        }
    }


    inner class SipOrderBookViewHolder(val mBinding: ItemSipOrderBookBinding) : BaseViewHolder(
        mBinding.root
    ) {
        override fun onBind(position: Int) {

            // Position indexes straight into sipOrderList; this holder is only created when the
            // list is non-empty, so the index exists.
            val item: SIPOrderDetail = sipOrderList[position]
            mBinding.txtSymbolName.text = item.scripSymbol
            mBinding.txtSegmentName.text = ConfigData.getExchange(item.exchangeSegment)
            mBinding.txtFrequencyType.text = ConfigData.checkSIPFrequency(item.sipFrequency)
            mBinding.txtStartDate.text = DateTimeFormatter.getSIPOrerReadableDate(item.startDate)
            mBinding.txtEndDate.text = DateTimeFormatter.getSIPOrerReadableDate(item.endDate)
            mBinding.txtValueSip.text = item.sipValue
            mBinding.txtInstructionIdSip.text = item.sipInstructionID
            mBinding.txtRequestType.text = ConfigData.checkSIPRequestType(item.requestType)
            mBinding.txtSipType.text = ConfigData.checkSIPType(item.sipType)
            mBinding.txtStatus.text = ConfigData.checkSIPStatus(item.status)

            // The colour depends on the readable label from checkSIPStatus, not on the raw status.
            // A label outside these six leaves the background unchanged, which on a recycled view
            // can be the previous order's colour.
            when (ConfigData.checkSIPStatus(item.status)) {
                "Cancelled" -> {
                    mBinding.txtStatus.setBackgroundColor(context.getColor(R.color.LCancellStatusType))

                }
                "ActivePending" -> {
                    mBinding.txtStatus.setBackgroundColor(context.getColor(R.color.LActivePendingStatusType))

                }
                "Rejected" -> {
                    mBinding.txtStatus.setBackgroundColor(context.getColor(R.color.LRejectedStatusType))
                }
                "Inactive" -> {
                    mBinding.txtStatus.setBackgroundColor(context.getColor(R.color.LInActiveStatusType))
                }
                "Completed" -> {
                    mBinding.txtStatus.setBackgroundColor(context.getColor(R.color.LCompletedStatusType))
                }
                "Active" -> {
                    mBinding.txtStatus.setBackgroundColor(context.getColor(R.color.LActiveStatusType))
                }
            }

            // The same label decides which action controls appear: for example, Completed hides
            // all four, and Inactive shows only start and cancel. As with the colours, an
            // unmatched label keeps the visibilities from the order last bound to this view.
            when (ConfigData.checkSIPStatus(item.status)) {
                "Cancelled" -> {
                    mBinding?.sipStart?.visibility = View.VISIBLE
                    mBinding?.editSip?.visibility = View.GONE
                    mBinding?.cancelSip?.visibility = View.GONE
                    mBinding?.sipPause?.visibility = View.VISIBLE

                }
                "ActivePending" -> {
                    mBinding?.sipStart?.visibility = View.GONE
                    mBinding?.editSip?.visibility = View.VISIBLE
                    mBinding?.cancelSip?.visibility = View.VISIBLE
                    mBinding?.sipPause?.visibility = View.VISIBLE

                }
                "Rejected" -> {
                    mBinding?.sipStart?.visibility = View.GONE
                    mBinding?.editSip?.visibility = View.VISIBLE
                    mBinding?.cancelSip?.visibility = View.VISIBLE
                    mBinding?.sipPause?.visibility = View.VISIBLE
                }
                "Inactive" -> {
                    mBinding?.sipStart?.visibility = View.VISIBLE
                    mBinding?.editSip?.visibility = View.GONE
                    mBinding?.cancelSip?.visibility = View.VISIBLE
                    mBinding?.sipPause?.visibility = View.GONE

                }
                "Completed" -> {
                    mBinding?.sipStart?.visibility = View.GONE
                    mBinding?.editSip?.visibility = View.GONE
                    mBinding?.cancelSip?.visibility = View.GONE
                    mBinding?.sipPause?.visibility = View.GONE
                }
                "Active" -> {
                    mBinding?.sipStart?.visibility = View.GONE
                    mBinding?.editSip?.visibility = View.VISIBLE
                    mBinding?.cancelSip?.visibility = View.VISIBLE
                    mBinding?.sipPause?.visibility = View.VISIBLE
                }
            }

            mBinding.detailSip.setOnClickListener {
                sipOrderBookViewModel.detailsSIPOrder(
                    item,
                    ConfigData.checkSIPRequestType(item.requestType),
                    ConfigData.checkSIPFrequency(item.sipFrequency)
                )
            }
            // Toggles the expanded childView and calls detailSipOrder both when opening and when
            // closing, passing this row's binding. The !! throws if getExchange returns null for
            // the segment.
            mBinding.container.setOnClickListener {
                if (mBinding.childView.visibility == View.GONE) {
                    mBinding.childView.visibility = View.VISIBLE
                    sipOrderBookViewModel.detailSipOrder(
                        item,
                        ConfigData.checkSIPRequestType(item.requestType),
                        ConfigData.checkSIPFrequency(item.sipFrequency),
                        mBinding,
                        ConfigData.getExchange(item.exchangeSegment)!!
                    )
                } else if (mBinding.childView.visibility == View.VISIBLE) {
                    mBinding.childView.visibility = View.GONE
                    sipOrderBookViewModel.detailSipOrder(
                        item,
                        ConfigData.checkSIPRequestType(item.requestType),
                        ConfigData.checkSIPFrequency(item.sipFrequency),
                        mBinding,
                        ConfigData.getExchange(item.exchangeSegment)!!
                    )
                }

            }
            // Applies pending data-binding changes immediately so the row is up to date before it
            // is drawn.
            mBinding.executePendingBindings()

        }

    }

    /**
     * Each bind creates a new EmptyItemViewModel, with this holder as its listener, and sets it on
     * the binding.
     */
    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root),
        EmptyItemViewModel.EmptyItemViewModelListener {
        override fun onBind(position: Int) {
            val emptyItemViewModel = EmptyItemViewModel(this)
            mBinding.setViewModel(emptyItemViewModel)
        }
    }


}
