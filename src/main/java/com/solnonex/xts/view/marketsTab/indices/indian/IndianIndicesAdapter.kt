/*
 * Shows market index entries in a RecyclerView, with one empty placeholder row when the list is
 * empty, and lets the user check entries to save as a selection. Each normal row's bind first
 * calls the holder's onBind, which stores the row position in view tags and recomputes the lowest
 * and highest percent change across the whole list to shade the LTP background. The checkbox and
 * click listeners are set after that, and they read the position back from those tags. A checkbox
 * change updates isChecked on the shared list and counts the checked entries against a limit of
 * two or four, chosen by AppConstants.isFromMarketMain(). Past the limit the change is reverted
 * and a toast is shown; otherwise the checked entries are saved as JSON through the view model's
 * dataManager.
 */
package com.solnonex.xts.view.marketsTab.indices.indian

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemIndicesManageBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.font.FontCache
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.view.base.BaseViewHolder
import com.solnonex.xts.view.base.EmptyItemViewModel
import java.util.ArrayList

/**
 * The list passed in is mutated in place by addItems, clearItems and the checkbox listener.
 */
class IndianIndicesAdapter(
    private val mManageResponseList: ArrayList<MarketData>,
    val context: Context,
    val indicesManageViewModel: IndianIndicesViewModel
) :
    RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_NORMAL = 1
    }

    /**
     * Assigned on every onCreateViewHolder call; because it is lateinit, reading it before the
     * first holder is created throws UninitializedPropertyAccessException.
     */
    lateinit var font: Typeface
    /**
     * The entries with the lowest and highest percentChange, set only by calculateMinAndMax and
     * null until it first runs.
     */
    var minValue: MarketData? = null
        private set
    var maxValue: MarketData? = null
        private set


    /**
     * Appends without removing duplicates, then redraws every row.
     */
    fun addItems(list: List<MarketData>) {
        mManageResponseList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Does not notify the view, so rows only redraw on the next notifyDataSetChanged, such as the
     * one in addItems.
     */
    fun clearItems() {
        mManageResponseList.clear()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The !! throws a NullPointerException if FontCache returns no typeface.
        font = FontCache.getTypeface(FontCache.XTS_FONT, context)!!
        // Any unknown view type falls back to the empty placeholder holder.
        when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val binding = ItemIndicesManageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ManageIndicesViewHolder(binding)
            }
            VIEW_TYPE_EMPTY -> {
                val binding =
                    EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding)
            }
            else -> {
                val binding =
                    EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding)
            }
        }
    }

    /**
     * An empty list still reports one row so the placeholder appears: 0 entries gives 1, 5 entries
     * give 5.
     */
    override fun getItemCount(): Int {
        return if (mManageResponseList.size > 0) {
            mManageResponseList.size
        } else {
            1
        }
    }

    /**
     * The type depends only on whether the list is empty, never on the position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!mManageResponseList.isEmpty()) {
            VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Runs first so the position tags exist before the listeners below read them.
        holder.onBind(position)

        if (holder.itemViewType == VIEW_TYPE_NORMAL) {

            try {
                // The listener reads the position from the checkbox tag when it fires rather than
                // capturing it, so a recycled holder acts on the row it currently shows.
                holder.itemView.findViewById<CheckBox>(R.id.checkboxQuestion)
                    .setOnCheckedChangeListener { _, isChecked ->
                        val pos =
                            holder.itemView.findViewById<CheckBox>(R.id.checkboxQuestion).tag as Int
                        mManageResponseList[pos].isChecked = isChecked
                        // Every checked entry in list order, including the one just toggled.
                        val finalChecked = Linq.stream(mManageResponseList).where {
                            it.isChecked
                        }.toList()


                        // Revert the change and warn when the selection limit is exceeded
                        if (AppConstants.isFromMarketMain()) {
                            // Example: checking a third entry gives 3 > 2, so the box and the
                            // entry are reset to unchecked. Setting the box re-fires this listener
                            // with false, which recounts 2 entries and saves them.
                            if (finalChecked.size > 2) {
                                holder.itemView.findViewById<CheckBox>(R.id.checkboxQuestion).isChecked =
                                    !isChecked
                                mManageResponseList[pos].isChecked = !isChecked
                                indicesManageViewModel.showXTSToast(context.getString(R.string.Please_select_any_two_indices))
                            } else {
                                // Saves the checked entries as the market-main selection.
                                sendMarketIndicesData(finalChecked as ArrayList<MarketData>)
                            }
                        } else {
                            // Outside market main the limit is four; the revert works the same way
                            // as the branch above.
                            if (finalChecked.size > 4) {
                                holder.itemView.findViewById<CheckBox>(R.id.checkboxQuestion).isChecked =
                                    !isChecked
                                mManageResponseList[pos].isChecked = !isChecked
                                indicesManageViewModel.showXTSToast(context.getString(R.string.Please_select_any_four_indices))
                            } else {
                                sendManageIndicesData(finalChecked as ArrayList<MarketData>)
                            }
                        }
                    }
                // The click position comes from the container tag set in onBind.
                holder.itemView.setOnClickListener {
                    val position =
                        holder.itemView.findViewById<ConstraintLayout>(R.id.container).tag as Int
                    indicesManageViewModel.getDetails(mManageResponseList[position])
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

    /**
     * Sorts the list twice by percentChange; for example, changes of -1.2, 0.5 and 2.0 give the
     * -1.2 entry as min and the 2.0 entry as max.
     */
    fun calculateMinAndMax() {
        minValue = Linq.stream(mManageResponseList).orderBy {
            it.touchline.percentChange
        }.first() as MarketData

        maxValue = Linq.stream(mManageResponseList).orderBy {
            it.touchline.percentChange
        }.last() as MarketData
    }

    // Both saved lists allow NaN and infinite values to be written into the JSON, which Gson
    // rejects by default.
    private val gson = GsonBuilder().serializeSpecialFloatingPointValues().create()

    /**
     * Serialises the given entries with the gson above and stores the string as the indices list.
     */
    fun sendManageIndicesData(list: ArrayList<MarketData>) {
        indicesManageViewModel.dataManager.setIndicesList(gson.toJson(list))
    }

    /**
     * Same as sendManageIndicesData, but stores the string as the market indices list.
     */
    fun sendMarketIndicesData(list: ArrayList<MarketData>) {
        indicesManageViewModel.dataManager.setMarketIndicesList(gson.toJson(list))
        AppLog.d("MarketIndicesList Called===>")
    }

    /**
     * Binds a new EmptyItemViewModel on every bind, with the holder as its listener.
     */
    inner class EmptyViewHolder(private val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root), EmptyItemViewModel.EmptyItemViewModelListener {
        override fun onBind(position: Int) {
            val emptyItemViewModel = EmptyItemViewModel(this)
            mBinding.setViewModel(emptyItemViewModel)
        }
    }

    inner class ManageIndicesViewHolder(private val mBinding: ItemIndicesManageBinding) :
        BaseViewHolder(mBinding.root), IndianIndicesItemViewModel.ManageItemViewModelListener {

        var mManageItemViewModel: IndianIndicesItemViewModel? = null

        /**
         * Any exception is printed and swallowed, which can leave the row partly bound.
         */
        override fun onBind(position: Int) {
            try {
                val question = mManageResponseList[position]
                // Recomputed for every bound row so the shading reflects the list as it is now.
                calculateMinAndMax()
                val manageItemViewModel = IndianIndicesItemViewModel(question, this)
                this.mManageItemViewModel = manageItemViewModel
                mBinding.setViewModel(manageItemViewModel)
                // Applies the binding right away so the tag and colour changes below are not
                // overwritten by a pending rebind.
                mBinding.executePendingBindings()
                mBinding.checkboxQuestion.setTag(position)
                mBinding.txtIndexName.setTag(position)
                mBinding.container.setTag(position)
                // Recycled holders keep their old state, so the checkbox is restored from the
                // entry each time.
                mBinding.checkboxQuestion.isChecked = question.isChecked
                // Color.parseColor throws IllegalArgumentException on an unparseable colour
                // string; the catch below handles it.
                mBinding.txtLTP.setBackgroundColor(
                    Color.parseColor
                        (
                        CommUtils.getColorShading(
                            context,
                            question.touchline.percentChange,
                            minValue!!.touchline.percentChange,
                            maxValue!!.touchline.percentChange
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
