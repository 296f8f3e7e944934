/*
 * Feeds a RecyclerView with exchange broadcast messages and falls back to a single empty-view row
 * when the list is null or empty. getItemCount and getItemViewType decide this together: an empty
 * list gives one VIEW_TYPE_EMPTY item, and otherwise each message gets one normal row. Each normal
 * row binds a new ExchangeItemViewModel built from mList[position]. The empty row binds an
 * EmptyItemViewModel with the holder as its listener. addItems appends to the list and refreshes
 * it.
 */
package com.solnonex.xts.view.exchangeMessage

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.data.models.message.MessageList
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemExchangeMessageBinding
import com.solnonex.xts.utils.font.FontCache
import com.solnonex.xts.view.base.BaseViewHolder
import com.solnonex.xts.view.base.EmptyItemViewModel

class ExchangeMessageAdapter constructor(
    private val mList: MutableList<MessageList>?,
    private val context: Context,
    private val viewModel: ExchangeMessageViewModel
):
    RecyclerView.Adapter<BaseViewHolder>(){

    private var font: Typeface?=null

    fun addItems(list: MutableList<MessageList>){
        // Appends to the same list instance the caller passed in; mList must be non-null here.
        mList!!.addAll(list)
        notifyDataSetChanged()
    }

    fun clearItems(){
        // Sends no notify call, so the RecyclerView keeps showing the old rows until the next
        // notify, for example from addItems.
        mList!!.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The !! throws if FontCache returns no typeface for this context.
        font = FontCache.getTypeface(FontCache.XTS_FONT, context)!!
        return when(viewType){
           VIEW_TYPE_NORMAL->{
                val itemExchangeMessageBinding: ItemExchangeMessageBinding = ItemExchangeMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ExchangeMessageViewHolder(itemExchangeMessageBinding)
            }
            VIEW_TYPE_EMPTY->{
                val emptyViewBinding : EmptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                 EmptyViewHolder(emptyViewBinding)
            }
            else->{
                val emptyViewBinding : EmptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(emptyViewBinding)
            }
        }
    }

    override fun getItemCount(): Int {
        // Example: a null or empty list gives 1, so the empty row is shown; three messages give 3.
        return if ((mList != null) && (mList.size>0)) {
            mList.size
        } else {
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list has items, not on position.
        return if (mList != null && !mList.isEmpty()) {
            VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each holder fills its own binding in onBind.
        holder.onBind(position)
        when (holder.itemViewType) {
            VIEW_TYPE_NORMAL -> {}
            VIEW_TYPE_EMPTY -> {}
        }

    }


    companion object {
        /**
         * These values come from getItemViewType and are matched in onCreateViewHolder.
         */
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_NORMAL = 1
    }

    inner class ExchangeMessageViewHolder(val mBinding: ItemExchangeMessageBinding) : BaseViewHolder(mBinding.root) {

        private var mItemViewModel: ExchangeItemViewModel? = null

        override fun onBind(position: Int) {
            try {
                val message : MessageList
                // position runs from 0 up to mList.size - 1, because this holder type only appears
                // when getItemCount returns mList.size.
                message = mList!![position]
                mItemViewModel = ExchangeItemViewModel(message)
                mBinding.setViewModel(mItemViewModel)
                // Applies the new values now rather than on the next frame, so a recycled row does
                // not briefly show the previous message.
                mBinding.executePendingBindings()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class EmptyViewHolder(private val mBinding: EmptyViewBinding) : BaseViewHolder(mBinding.root), EmptyItemViewModel.EmptyItemViewModelListener {
        override fun onBind(position: Int) {
            try {
                // The holder itself is passed as the empty view model's listener.
                val emptyModel=EmptyItemViewModel(this)
                mBinding.setViewModel(emptyModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
