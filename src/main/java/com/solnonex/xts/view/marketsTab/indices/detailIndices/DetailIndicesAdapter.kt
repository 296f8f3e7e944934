/*
 * RecyclerView adapter that lists the groups of the view model's dataProvider, or one blank "no
 * data" row when the provider is null or empty. Each normal row binds a GroupData, shows a holding
 * count for logged-in users and colours the price change by gain or loss. Attach and detach
 * callbacks keep visibleWatchList in step with the rows on screen. updateWatchList copies an
 * incoming MarketData into the first visible item whose segment and instrument ID match, then
 * redraws every row.
 */
package com.solnonex.xts.view.marketsTab.indices.detailIndices

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.databinding.ItemDetailIndicesBinding
import com.solnonex.xts.databinding.ItemManageBlankViewBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.font.FontCache
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.view.base.BaseViewHolder
import com.solnonex.xts.view.base.EmptyItemViewModel

class DetailIndicesAdapter(
    val context: Context?,
    var detailIndicesViewModel: DetailIndicesViewModel
) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        private const val EMPTY: Int = 0
        private const val NORMAL: Int = 1
    }

    lateinit var font: Typeface


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Needs a non-null context and a typeface from FontCache, otherwise the !! throws when a
        // row is created.
        font = FontCache.getTypeface(FontCache.XTS_FONT, context!!)!!
        return when (viewType) {
            NORMAL -> {
                val rowItemWatchlistBinding: ItemDetailIndicesBinding =
                    ItemDetailIndicesBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                DetailIndicesViewHolder(rowItemWatchlistBinding)
            }
            else -> {
                val binding: ItemManageBlankViewBinding =
                    ItemManageBlankViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                EmptyViewHolder(binding)
            }
        }
    }

    /**
     * With groupCount 5 the list has 5 rows; with a null provider or groupCount 0 it has exactly 1
     * row, the empty view.
     */
    override fun getItemCount(): Int {
        return when {
            detailIndicesViewModel.dataProvider != null && detailIndicesViewModel.dataProvider!!.groupCount > 0 -> detailIndicesViewModel.dataProvider!!.groupCount
            else -> {
                1
            }
        }
    }

    /**
     * The type depends only on whether the provider has groups, never on position, so all rows
     * share one type at a time.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            detailIndicesViewModel.dataProvider != null && detailIndicesViewModel.dataProvider!!.groupCount > 0 -> {
                NORMAL
            }
            else -> {
                EMPTY
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        holder.itemViewType
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A holder may be attached before it has an adapter position; it is only added once it has
        // one and that position is below groupCount, so getGroupItem is never asked for an index
        // out of range.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            if (detailIndicesViewModel.dataProvider != null) {
                if (detailIndicesViewModel.dataProvider!!.groupCount > holder.adapterPosition) {
                    visibleWatchList.add(detailIndicesViewModel.dataProvider!!.getGroupItem(holder.adapterPosition))
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The row's own item is removed, which holds also when the row has lost its position after
        // a data set change or the provider's data changed since attach.
        if (holder is DetailIndicesViewHolder) {
            visibleWatchList.remove(holder.mBinding.item)
        }
    }

    /**
     * Items currently on screen; filled on attach, emptied on detach and searched by
     * updateWatchList.
     */
    var visibleWatchList = ArrayList<GroupData?>()

    /**
     * Both segment and instrument ID must be non-null and equal to the tick's values. The return
     * after the first match means at most one item is updated per call, even if several visible
     * items match.
     */
    fun updateWatchList(marketData:MarketData){
        val exchangeSegment = marketData.exchangeSegment
        val exchangeInstrumentID = marketData.exchangeInstrumentID
        (0 until visibleWatchList.size).forEach { index ->
            if (visibleWatchList[index]?.instrumentData?.exchangeSegment!=null
        && visibleWatchList[index]?.instrumentData?.exchangeSegment ==exchangeSegment){

                if (visibleWatchList[index]?.instrumentData?.exchangeInstrumentID  !=null
                    && visibleWatchList[index]?.instrumentData?.exchangeInstrumentID ==exchangeInstrumentID){

                    visibleWatchList[index]?.marketData = marketData
                    visibleWatchList[index]?.notifyChange()
                    // Rebinds every row, not just the matched one, so the new marketData reaches
                    // the price views set in onBind.
                    notifyDataSetChanged()
                    return
                }
            }

        }
    }


    inner class DetailIndicesViewHolder(val mBinding: ItemDetailIndicesBinding) :
        BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {

            try{

                // A null provider gives a null item, which makes the groupItem!! further down
                // throw into the catch.
                val groupItem = detailIndicesViewModel.dataProvider?.getGroupItem(position)
                mBinding.item=groupItem
                mBinding.executePendingBindings()
                // Holders are recycled, so the holding views are hidden first and a row without a
                // holding never keeps the count of a previous row.
                itemView.findViewById<ImageView>(R.id.iconHolding).visibility= View.GONE
                itemView.findViewById<TextView>(R.id.txtHolding).visibility= View.GONE
                if (detailIndicesViewModel.isLoginUser()){
                    if (!detailIndicesViewModel.holdingList.isNullOrEmpty()) {

                        // The key is exchangeInstrumentID, an underscore, then
                        // ConfigData.getExchange of the segment; it must equal HoldingsList.symbol
                        // exactly to match.
                        val symbol = groupItem?.instrumentData?.exchangeInstrumentID.toString() + "_" +
                            ConfigData.getExchange(groupItem?.instrumentData?.exchangeSegment.toString())
                        val holding = Linq.stream(detailIndicesViewModel.holdingList)
                            .where { x: HoldingsList -> x.symbol==symbol }
                            .firstOrNull()

                        if (holding != null) {

                            // Views are hidden at the start of each bind and made visible only
                            // here, so only a row with a holding shows the count.
                            itemView.findViewById<ImageView>(R.id.iconHolding).visibility= View.VISIBLE
                            itemView.findViewById<TextView>(R.id.txtHolding).visibility= View.VISIBLE
                            // Net quantity is T1 plus settled minus used; for example 10 + 50 - 15
                            // gives 45.
                            val totalHolding= holding.t1HoldingQty.toInt()+holding.quantity.toInt()-holding.usedQty.toInt()

                            itemView.findViewById<TextView>(R.id.txtHolding).text = totalHolding.toString()

                        }
                    }
                }

                val percentageByClosePriceBhavCopy = CommUtils.getPercentageByClosePriceBhavCopy(groupItem!!)

                    itemView.findViewById<TextView>(R.id.lbl_amt).text=
                        CommUtils.getPriceChangeByBhavCopy(groupItem.instrumentData!!,groupItem.marketData!!)

                    itemView.findViewById<TextView>(R.id.lbl_amt).setTextColor(  CommUtils.setColorGainOrLoss(
                        context!!,
                        percentageByClosePriceBhavCopy.toDouble()))

                    itemView.findViewById<TextView>(R.id.lbl_amt_percent).setTextColor(  CommUtils.setColorGainOrLoss(
                        context,
                        percentageByClosePriceBhavCopy.toDouble()))
                    // A percentage of 1.25 is shown as "(1.25%)".
                    itemView.findViewById<TextView>(R.id.lbl_amt_percent).text="("+percentageByClosePriceBhavCopy+
                                "%)"

                // The symbol price uses a colour helper that also treats a zero percentage
                // separately.
                itemView.findViewById<TextView>(R.id.lbl_symbol_amt).setTextColor(  CommUtils.setColorGainOrLossOrZeroPercent(
                    context,
                    percentageByClosePriceBhavCopy.toDouble()))
                itemView.findViewById<TextView>(R.id.lbl_symbol_amt).setPadding(0,0,0,0)
            }
            catch(e:Exception){
                // Any failure, such as a null item, instrumentData or marketData, is only logged,
                // leaving the row as far as it got.
                e.printStackTrace()
            }
        }
    }

    inner class EmptyViewHolder(val mBinding: ItemManageBlankViewBinding) :
        BaseViewHolder(mBinding.root),
        EmptyItemViewModel.EmptyItemViewModelListener {
        /**
         * The empty row only reveals the noDataFound view and does not use the position.
         */
        override fun onBind(position: Int) {
            mBinding.noDataFound.visibility = View.VISIBLE
        }
    }
}
