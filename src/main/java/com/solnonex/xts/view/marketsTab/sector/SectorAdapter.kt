/*
 * Shows sector quotes as RecyclerView rows. Each row's background color depends on the quote's
 * touchline percentChange, set against the lowest and highest values in the whole list. An empty
 * list is shown as one blank row of a separate view type. Each sector-row bind recomputes the list
 * minimum and maximum, builds a SectorItemViewModel for the quote, binds it, then shades the row's
 * gridLayout from that range. Quotes arrive through addItems, which appends them and refreshes
 * every row.
 */
package com.solnonex.xts.view.marketsTab.sector

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.databinding.ItemManageBlankViewBinding
import com.solnonex.xts.databinding.ItemSectorBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.font.FontCache
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.view.base.BaseViewHolder
import com.solnonex.xts.view.marketWatch.manage.ManageEmptyItemViewModel

class SectorAdapter(private val context: Context, private val listQuotes: ArrayList<MarketData>)
    : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Reassigned on each onCreateViewHolder call; the !! there throws if FontCache returns null.
     */
    private lateinit var font: Typeface

    /**
     * Quotes with the highest and lowest percentChange; set only by calculateMinAndMax and null
     * until it first runs.
     */
    var maxValue: MarketData? = null
        private set
    var minValue: MarketData? = null
        private set

    companion object {

        private const val TOP_HEADER = 0
        private const val ITEM_LIST = 1
    }

    fun addItems(list: List<MarketData>) {
        listQuotes.addAll(list)
        notifyDataSetChanged()
    }

    fun clearItems() {
        listQuotes.clear()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        font = FontCache.getTypeface(
            FontCache.XTS_FONT,
            context
        )!!

        // TOP_HEADER and any unknown type both get the blank layout; only ITEM_LIST inflates a
        // sector row.
        when(viewType) {

            TOP_HEADER -> {
                val binding = ItemManageBlankViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return EmptyViewHolder(binding)
            }

            ITEM_LIST -> {
                val binding = ItemSectorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SectorViewHolder(binding)
            }

            else -> {
                val binding = ItemManageBlankViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return EmptyViewHolder(binding)
            }
        }
    }

    // An empty list still shows a single blank row
    override fun getItemCount(): Int {
        return if (listQuotes.size > 0) listQuotes.size else 1
    }

    /**
     * The type depends on the whole list, not the position: with no quotes, getItemCount gives 1
     * and position 0 gets TOP_HEADER; otherwise every row is ITEM_LIST.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listQuotes.isEmpty()) TOP_HEADER else ITEM_LIST
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position);
        holder.getItemViewType()
    }


    /**
     * Orders the list by touchline percentChange twice, taking the first quote as minimum and the
     * last as maximum; for changes -1.2, 0.5 and 3.0 that gives -1.2 and 3.0. It is called only
     * from sector rows, which exist only when the list has quotes.
     */
    fun calculateMinAndMax() {
        minValue = Linq.stream(listQuotes).orderBy { it!!.touchline.percentChange }.first()
        maxValue = Linq.stream(listQuotes).orderBy { it!!.touchline.percentChange }.last()
    }


    /**
     * Holder for the blank row; its onBind sets nothing.
     */
    inner class EmptyViewHolder(private val mBinding: ItemManageBlankViewBinding) : BaseViewHolder(mBinding.root), ManageEmptyItemViewModel.ManageEmptyItemViewModelListener {


        override fun onBind(position: Int) {
        }

    }

    inner class SectorViewHolder(private val mBinding: ItemSectorBinding) : BaseViewHolder(mBinding.root) {

        private var mSectorItemViewModel: SectorItemViewModel? = null

        override fun onBind(position: Int) {

            try{

                // Position maps straight onto listQuotes with no header offset, because sector
                // rows are used only when the list is non-empty.
                val data = listQuotes[position]

                // find min and max

                calculateMinAndMax()


                mSectorItemViewModel = SectorItemViewModel(data)
                mBinding.setViewModel(mSectorItemViewModel)
                mBinding.executePendingBindings()

                var layout = mBinding.root.findViewById<LinearLayout>(R.id.gridLayout)

                // CommUtils.getColorShading turns the quote's value and the list range into a
                // color string, which Color.parseColor converts for the row background.
                layout.setBackgroundColor(
                    Color.parseColor(
                        CommUtils.getColorShading(
                            context,
                            data.touchline.percentChange,
                            minValue!!.touchline.percentChange,
                            maxValue!!.touchline.percentChange
                        )
                    )
                )
            }catch (e : Exception){
                // Any failure in the bind, from indexing to color parsing, is only printed, so the
                // row keeps whatever was bound before it.
                e.printStackTrace()
            }
        }

    }


}
