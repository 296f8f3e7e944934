/*
 * Feeds a RecyclerView with historical price rows, one per HistoricalTable in mList, or one
 * placeholder row when mList is empty. getItemViewType picks the row kind, onCreateViewHolder
 * inflates the matching binding, and each holder's onBind fills its row. CorpViewHolder shows
 * prices, volume and turnover, then reformats TradeDate.
 */
package com.solnonex.xts.view.fundamentals.priceInfo

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.data.models.fundamentals.HistoricalTable
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemHistoricalFundamentalBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseViewHolder

import java.text.SimpleDateFormat

/**
 * mList is read at bind time, so edits to it appear only after the caller notifies the adapter.
 */
class HistoricalFundamentalAdapter(
    val context: Context,
    val mList: ArrayList<HistoricalTable>,
    val viewModel: PriceInfoViewModel
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        const val TYPE_EMPTY = 0
        const val TYPE_CORP = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder
        when (viewType) {
            TYPE_EMPTY -> {
                val binding = EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context)
                    , parent, false
                )
                viewHolder = EmptyViewHolder(binding)
            }
            TYPE_CORP -> {
                val binding = ItemHistoricalFundamentalBinding.inflate(
                    LayoutInflater.from(parent.context)
                    , parent, false
                )
                viewHolder = CorpViewHolder(binding)

            }
            else -> {

                // An unknown view type also gets the placeholder layout, so a holder is always
                // returned.
                val binding = EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context)
                    , parent, false
                )
                viewHolder = EmptyViewHolder(binding)
            }
        }

        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether mList is empty, not on position: three items give three
        // TYPE_CORP rows, and an empty list gives the single TYPE_EMPTY row.
        return if (mList.isNotEmpty()) {
            TYPE_CORP
        } else {
            TYPE_EMPTY
        }
    }

    // An empty list still shows one placeholder row
    override fun getItemCount(): Int {
        return if (mList.size > 0) mList.size else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each holder fills itself, using position as a direct index into mList.
        holder.onBind(position)
        when (holder.itemViewType) {
            TYPE_CORP -> {


            }
            TYPE_EMPTY -> {

            }
        }
    }

    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            // Runs pending data-binding updates now rather than on the next frame.
            mBinding.executePendingBindings()
        }

    }

    inner class CorpViewHolder(val mBinding: ItemHistoricalFundamentalBinding) :
        BaseViewHolder(mBinding.root) {
        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {
            try {

                // position is in range because TYPE_CORP rows exist only for a non-empty list, and
                // getItemCount then equals mList.size.
                val mData = mList[position]

                // The four prices pass through CommUtils.twoDecimalPlace, while VOLUME and
                // Turnover are shown as received.
                mBinding.valClosePrice2.text = CommUtils.twoDecimalPlace(mData.CLOSE)
                mBinding.valHighPrice2.text = CommUtils.twoDecimalPlace(mData.HIGH)
                mBinding.valLowPrice2.text = CommUtils.twoDecimalPlace(mData.LOW)
                mBinding.valOpenPrice2.text = CommUtils.twoDecimalPlace(mData.OPEN)
                mBinding.valShareVolume2.text = mData.VOLUME
                mBinding.valTurnover.text = mData.Turnover

                // Both formats use the default locale, so the month abbreviation follows the
                // device. The input must be month/day/year with 24-hour time, and the output drops
                // the time.
                val outFormat = SimpleDateFormat("dd-MMM-yyyy")
                val inFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                val theDate = inFormat.parse(mData.TradeDate)
                val date = outFormat.format(theDate)
                println(date)
                mBinding.valHistoricalDate.text = outFormat.format(theDate)



            } catch (e: Exception) {
                // An exception, such as a TradeDate that doesn't match inFormat, is printed and
                // ends onBind. Fields assigned before it keep their new values.
                e.printStackTrace()
            }
        }

    }


}
