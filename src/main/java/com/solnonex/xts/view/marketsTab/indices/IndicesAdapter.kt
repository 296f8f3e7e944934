/*
 * Fills a RecyclerView with index market data, choosing one row layout for the whole list from
 * indicesType. An empty list yields a single "no data" row. getItemViewType picks the layout,
 * onCreateViewHolder inflates the matching binding, and each holder builds a fresh
 * IndicesItemViewModel per bind. The Indian indices rows also colour the LTP cell by where the
 * row's percent change lies between the list's minimum and maximum. The adapter updates minValue
 * and maxValue during binding.
 */
package com.solnonex.xts.view.marketsTab.indices

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.databinding.ItemGlobalCurrencyCommodityIndicesBinding
import com.solnonex.xts.databinding.ItemIndianIndicesBinding
import com.solnonex.xts.databinding.ItemIndicesGridBinding
import com.solnonex.xts.databinding.ItemManageBlankViewBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.font.FontCache
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.view.base.BaseViewHolder
import com.solnonex.xts.view.base.EmptyItemViewModel

class IndicesAdapter(internal val indicesType: String?, internal val context: Context, private val indexMarketData: ArrayList<MarketData>, internal val indicesViewModel: IndicesViewModel) :
        RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Row with the lowest percent change, written only by calculateMinAndMax; null until an Indian
     * indices row has been bound.
     */
    var minValue: MarketData? = null
        private set

    companion object {

    }

    /**
     * Appends to the backing list and redraws everything.
     */
    fun addItems(item: List<MarketData>) {
        indexMarketData.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * Empties the list without notifying the RecyclerView, so the screen keeps old rows until
     * addItems or another notify call.
     */
    fun clearItems() {
        indexMarketData.clear()
    }

    var maxValue: MarketData? = null
        private set
    private var font: Typeface? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // Loaded on each holder creation; the !! throws if FontCache returns null.
        font = FontCache.getTypeface(FontCache.XTS_FONT, context)!!

        // View types 0 to 3 match getItemViewType; any other value falls back to the empty layout.
        when (viewType) {
            0 -> {  //Empty view
                val binding = ItemManageBlankViewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding)
            }
            1 -> { //Indices view
                val binding = ItemIndicesGridBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                return IndicesViewHolder(binding)
            }
            2 -> { //Indian indices view
                val binding = ItemIndianIndicesBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                return IndianIndicesViewHolder(binding)
            }
            3 -> { //global indices view
                val binding = ItemGlobalCurrencyCommodityIndicesBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                return GlobalIndicesViewHolder(binding)
            }
            else -> {
                val binding = ItemManageBlankViewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding)
            }
        }
    }

    /**
     * Reports 1 for an empty list so the single empty row (type 0) can be shown.
     */
    override fun getItemCount(): Int {
        return if (indexMarketData.size > 0) {
            indexMarketData.size
        } else {
            1
        }
    }

    /**
     * The type depends only on the list and indicesType, never on position, so all rows share one
     * layout. The strings are compared exactly. For example, with three items and indicesType
     * "Indian Indices" every row is type 2. A non-null value matching neither string, such as "",
     * gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            indexMarketData.isNotEmpty() && indicesType == null -> 1
            indexMarketData.isNotEmpty() && indicesType == "Indian Indices" -> 2
            indexMarketData.isNotEmpty() && indicesType == "Gobal Indices" -> 3
            else -> 0
        }
    }

    /**
     * All binding work is done by each holder's onBind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        when (holder.itemViewType) {
            0 -> { // Empty View
            }
            1 -> { //Indices View

            }
            2 -> { //Indian indices View
            }
            3 -> {

            }
        }
    }

    /**
     * Plain index row. Each bind creates a new item view model, and executePendingBindings applies
     * it at once so a recycled row does not show the previous item's values.
     */
    inner class IndicesViewHolder(private val mBinding: ItemIndicesGridBinding) : BaseViewHolder(mBinding.root),
            IndicesItemViewModel.ManageItemViewModelListener {

        private var mManageItemViewModel: IndicesItemViewModel? = null

        override fun onBind(position: Int) {

            val _mDataManageItem = indexMarketData[position]

            val manageItemViewModel = IndicesItemViewModel(this, _mDataManageItem)
            mManageItemViewModel = manageItemViewModel
            mBinding.setViewModel(mManageItemViewModel)
            mBinding.executePendingBindings()

        }

    }


    inner class IndianIndicesViewHolder(private val mBinding: ItemIndianIndicesBinding) : BaseViewHolder(mBinding.root),
            IndicesItemViewModel.ManageItemViewModelListener {
        private var mIndianIndicesViewModel: IndicesItemViewModel? = null

        /**
         * Recomputes min and max over the whole list on every bind, then shades txtLTP. For
         * percent changes of -1.2, 0.5 and 2.0, min is the -1.2 row and max the 2.0 row. Any
         * exception is only printed, leaving the row possibly without shading.
         */
        override fun onBind(position: Int) {

            try {
                calculateMinAndMax()

                val _mDataManageItem = indexMarketData[position]

                val indianIndicesViewModel = IndicesItemViewModel(this, _mDataManageItem)
                mIndianIndicesViewModel = indianIndicesViewModel
                mBinding.indianIndicesViewModel = mIndianIndicesViewModel
                mBinding.executePendingBindings()


                mBinding.root.findViewById<TextView>(R.id.txtLTP).setBackgroundColor(Color.parseColor(CommUtils.getColorShading(context, _mDataManageItem.touchline.percentChange, minValue!!.touchline.percentChange, maxValue!!.touchline.percentChange)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    inner class GlobalIndicesViewHolder(private val mBinding: ItemGlobalCurrencyCommodityIndicesBinding) : BaseViewHolder(mBinding.root),
            IndicesItemViewModel.ManageItemViewModelListener {
        private var mGlobalIndicesItemViewModel: IndicesItemViewModel? = null

        /**
         * Same per-bind view model setup as the other holders; exceptions are printed and the row
         * stays as last bound.
         */
        override fun onBind(position: Int) {

            try {

                val _mDataManageItem = indexMarketData[position]

                val indianIndicesViewModel = IndicesItemViewModel(this, _mDataManageItem)
                mGlobalIndicesItemViewModel = indianIndicesViewModel
                mBinding.globalCommCurrViewModel = mGlobalIndicesItemViewModel
                mBinding.executePendingBindings()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Used both for an empty list and for unmatched indicesType values; onBind just reveals the
     * no-data text.
     */
    inner class EmptyViewHolder internal constructor(private val mBinding: ItemManageBlankViewBinding) : BaseViewHolder(mBinding.root), EmptyItemViewModel.EmptyItemViewModelListener {
        override fun onBind(position: Int) {
            mBinding.noDataFound.visibility = View.VISIBLE
        }

    }

    /**
     * Sorts the list by percent change twice, taking the first result as minimum and the last as
     * maximum. It is only called from Indian indices rows, which exist only when the list is
     * non-empty.
     */
    fun calculateMinAndMax() {
        minValue = Linq.stream(indexMarketData).orderBy { x -> x!!.touchline.percentChange }.first()
        maxValue = Linq.stream(indexMarketData).orderBy { x -> x!!.touchline.percentChange }.last()

    }
}
