/*
 * Shows rows of share price data (close, high, low, open, volume, period and value) in a
 * RecyclerView, or one placeholder row when the list is empty. getItemCount and getItemViewType
 * read the list on every call, and together they decide whether onCreateViewHolder builds row
 * holders or the empty holder. onBindViewHolder passes each position to the holder's own onBind,
 * where CorpViewHolder reads the entry at that position and writes formatted text into its views.
 * The adapter keeps the list reference it was given rather than a copy.
 */
package com.solnonex.xts.view.fundamentals.priceInfo

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.data.models.fundamentals.SharePriceTable
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemSharePriceFundamentalBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseViewHolder

import java.util.ArrayList

class SharePriceFundamentalAdapter(
    private val context: Context,
    private val mList: ArrayList<SharePriceTable>,
    private val viewModel: PriceInfoViewModel
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_NORMAL = 1
    }

    /**
     * Layouts are inflated with attachToRoot false because RecyclerView attaches each row itself.
     * getItemViewType returns only these two types, so the else branch is a fallback that also
     * yields the placeholder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val binding: ItemSharePriceFundamentalBinding =
                    ItemSharePriceFundamentalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return CorpViewHolder(binding)
            }
            VIEW_TYPE_EMPTY -> {
                val binding: EmptyViewBinding = EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return EmptyViewHolder(binding)
            }
            else -> {
                val binding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding)
            }
        }
    }

    /**
     * The position is ignored, and the type depends only on whether the list has entries. Every
     * row is NORMAL for a non-empty list and EMPTY otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mList.isNotEmpty()) {
            VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    /**
     * An empty list still reports one item so that the placeholder row appears. For example, 0
     * entries gives 1 and 3 entries gives 3.
     */
    override fun getItemCount(): Int {
        return if (mList.size > 0) {
            mList.size
        } else {
            return 1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // All binding happens in the holder's onBind, which receives the adapter position.
        holder.onBind(position)
        when (holder.itemViewType) {
            VIEW_TYPE_EMPTY -> {

            }
            VIEW_TYPE_NORMAL -> {

            }
        }
    }

    inner class CorpViewHolder(private val mBinding: ItemSharePriceFundamentalBinding) :
        BaseViewHolder(mBinding.root) {
        @SuppressLint("SimpleDateFormat")
        override fun onBind(position: Int) {
            try {
                // Any exception below, such as a bad index or a failed conversion, is caught and
                // printed. Views set after the failing line keep the text they already had.
                val sharePriceTable = mList[position]

                AppLog.d(sharePriceTable.HIGH_PRICE)

                mBinding.valClosePrice.text =
                    CommUtils.twoDecimalPlace(sharePriceTable.CLOSE_PRICE)
                mBinding.valHighPrice.text =
                    CommUtils.twoDecimalPlace(sharePriceTable.HIGH_PRICE)
                mBinding.valLowPrice.text =
                    CommUtils.twoDecimalPlace(sharePriceTable.LOW_PRICE)
                mBinding.valOpenPrice.text =
                    CommUtils.twoDecimalPlace(sharePriceTable.OPEN_PRICE)
                // Volume is divided by 1000 before formatting. For example, 25000 becomes 25.0,
                // and its string "25.0" is then passed to twoDecimalPlace.
                mBinding.valShareVolume.text =
                    CommUtils.twoDecimalPlace((sharePriceTable.ActualVolume.toDouble() / 1000).toString())
                mBinding.valShareYear.text =
                    sharePriceTable.monthyear
                // VALUE goes through roundToTickSize with 2.0 as the tick size argument, not
                // through twoDecimalPlace like the prices.
                mBinding.valShareValue.text = CommUtils.roundToTickSize(sharePriceTable.VALUE, 2.0)


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class EmptyViewHolder(private val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            // Only flushes pending data binding, since the placeholder takes no data from the
            // list.
            mBinding.executePendingBindings()
        }
    }
}
