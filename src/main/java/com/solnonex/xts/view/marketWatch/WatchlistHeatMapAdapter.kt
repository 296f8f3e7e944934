/*
 * Feeds a RecyclerView heat-map grid of one watchlist group. Every cell is read from the view
 * model's data provider and coloured by where its percentage change falls between the lowest and
 * highest change in the whole group. When the provider is null or holds no groups, the adapter
 * shows one blank row instead. Attach and detach callbacks track which items are on screen, so
 * updateWatchList only pushes live market data into those. Each cell's settings icon opens a popup
 * whose actions call back into WatchListViewModel, and its delete action works differently for
 * logged-in users and for local-database users.
 */
package com.solnonex.xts.view.marketWatch

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.group.Group
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.ItemGridHeatMapWatchlistBinding
import com.solnonex.xts.databinding.ItemManageBlankViewBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.view.base.BaseViewHolder

/**
 * Cell binding and the popup both dereference context with !!, and the popup also dereferences
 * selectedGroupItem, so both must be non-null whenever those paths run.
 */
class WatchlistHeatMapAdapter(
        private val context: Context?,
        private var watchListViewModel: WatchListViewModel,
        private val selectedGroupItem: Group?,
        private var detailsModelOrg: DetailsModel?,
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        /**
         * TYPE_EMPTY is used for the single placeholder row shown when there is no data, and
         * TYPE_ITEM is used for every real cell.
         */
        private const val TYPE_EMPTY = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * Holds the items whose holders are currently attached to the window; only entries in this
     * list receive live prices in updateWatchList.
     */
    private val visibleWatchList = ArrayList<AbstractExpandableDataProvider.Companion.GroupData?>()

    /**
     * Records which item each holder was attached with, so detaching removes exactly that item
     * even if the holder's adapter position has changed since.
     */
    private val attachedItems = HashMap<BaseViewHolder, AbstractExpandableDataProvider.Companion.GroupData?>()

    /**
     * minValue and maxValue are recomputed by calculateMinAndMax on every cell bind and give the
     * range that getColorShading maps each cell's percentage into.
     */
    var maxValue = 0.0
        private set
    var minValue = 0.0
        private set
    private var tickSize:Double = 0.05

    inner class WatchListGridViewHolder(val binding: ItemGridHeatMapWatchlistBinding) :
            BaseViewHolder(binding.root) {

        /**
         * Reads the item straight from the data provider by position. The whole body sits in a
         * try, so any exception, such as a null provider or context, is printed and leaves the
         * cell partly bound.
         */
        override fun onBind(position: Int) {
            try {
                val groupData = this@WatchlistHeatMapAdapter.watchListViewModel.dataProvider!!.getGroupItem(position)

                binding.item = groupData
                binding.executePendingBindings()

                val percentage = CommUtils.getPercentageByClosePriceBhavCopy(groupData)

                CommUtils.getPriceChangeByClosePriceTouchline(groupData)

                val holdingsMyPortfolioList = this@WatchlistHeatMapAdapter.watchListViewModel.dataManager.getHoldingList()

                if (this@WatchlistHeatMapAdapter.watchListViewModel.isLoginUser() && !holdingsMyPortfolioList.isNullOrEmpty()) {
                    // Builds the key used to find a holding: the instrument ID, an underscore,
                    // then the exchange name that ConfigData returns for the segment. It must
                    // match the holding's symbol field exactly.
                    val symbol = "${groupData.instrumentData?.exchangeInstrumentID}_${ConfigData.getExchange(groupData.instrumentData?.exchangeSegment.toString())}"
                    val holdingData =
                            Linq.stream(holdingsMyPortfolioList).where { x -> x.symbol == symbol }
                                    .firstOrNull()

                    if (holdingData != null) {

                        binding.iconHolding.visibility = View.VISIBLE
                        binding.txtHolding.visibility = View.VISIBLE

                        // Free quantity is T1 quantity plus settled quantity minus used quantity;
                        // for example 10 + 40 − 15 shows 35.
                        val holdingQTY =
                                (holdingData.t1HoldingQty.toInt() + holdingData.quantity.toInt()) - holdingData.usedQty.toInt()
                        binding.txtHolding.text = holdingQTY.toString()

                        // These values are written into the shared view model, so each bind of a
                        // held instrument overwrites what an earlier cell set.
                        this@WatchlistHeatMapAdapter.watchListViewModel.authQuantity = holdingData.authorizeQuantity.toString()
                        this@WatchlistHeatMapAdapter.watchListViewModel.usedQTY = holdingData.usedQty

                    }
                }

                // The range is recomputed across all groups before colouring, so each bind costs a
                // pass over the whole list but always uses the current extremes.
                calculateMinAndMax()

                // getColorShading returns a colour string; Color.parseColor throws on a string it
                // cannot parse, and the surrounding catch absorbs that.
                binding.block1.setBackgroundColor(Color.parseColor(CommUtils.getColorShading(context!!,
                        percentage.toDouble(), minValue, maxValue)))

                binding.cardView.setOnClickListener { this@WatchlistHeatMapAdapter.watchListViewModel.getQuote(groupData) }

                CommUtils.increaseTriggerQuoteArea(binding.iconSetting)
                binding.iconSetting.setOnClickListener {

                    // getLocationOnScreen fills the icon's top-left corner in screen pixels, which
                    // showPopup then offsets to place the menu.
                    val location = IntArray(2)
                    binding.iconSetting.getLocationOnScreen(location)
                    val userDetailsPosition = Point()
                    userDetailsPosition.x = location[0]
                    userDetailsPosition.y = location[1]

                    this@WatchlistHeatMapAdapter.showPopup(userDetailsPosition, groupData, position)

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Inflates the action menu, styles it with the theme's popupBg colour, shows it next to the
     * icon and wires each action. Every action dismisses the popup before calling the view model.
     */
    fun showPopup(location: Point, data: AbstractExpandableDataProvider.Companion.GroupData, index: Int) {
        val layoutInflater = context!!
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.watchlist_grid_popup, null)
        val popupWindow = PopupWindow(context)
        popupWindow.elevation = 5.0f
        popupWindow.contentView = view

        val styledAttributes = context.theme.obtainStyledAttributes(intArrayOf(R.attr.popupBg))
        val color = styledAttributes.getColor(0, 0xFF00FF)
        // The TypedArray must be recycled after the colour is read so the theme's attribute buffer
        // can be reused.
        styledAttributes.recycle()
        val drawable = GradientDrawable()
        drawable.setColor(color)
        drawable.cornerRadius = 20.0f
        popupWindow.setBackgroundDrawable(drawable)
        // Only editable groups show the delete row, and the popup height grows to fit it.
        if (selectedGroupItem!!.isEditable) {
            view.findViewById<ConstraintLayout>(R.id.deleteLayout).visibility = View.VISIBLE
            popupWindow.height = context.resources.getDimensionPixelOffset(R.dimen._218sdp)
        } else {
            view.findViewById<ConstraintLayout>(R.id.deleteLayout).visibility = View.GONE
            popupWindow.height = context.resources.getDimensionPixelOffset(R.dimen._180sdp)
        }
        // Making the popup focusable lets it take key and outside-touch events, so the back key
        // and outside touches close it.
        popupWindow.isFocusable = true
        // The offsets are raw pixels and are not scaled for density. For example, an icon at (900,
        // 400) places the popup at (610, 470), left of and below the icon.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location.x - 290, location.y + 70)

        view.findViewById<ConstraintLayout>(R.id.quoteLayout).setOnClickListener {
            popupWindow.dismiss()
            watchListViewModel.getQuote(data)
        }
        view.findViewById<ConstraintLayout>(R.id.chartLayout).setOnClickListener {
            popupWindow.dismiss()
            watchListViewModel.getChart(data)
        }

        view.findViewById<ConstraintLayout>(R.id.buyLayout).setOnClickListener {
            popupWindow.dismiss()
            watchListViewModel.buyScrip(data)
        }
        view.findViewById<ConstraintLayout>(R.id.sellLayout).setOnClickListener {
            popupWindow.dismiss()
            watchListViewModel.sellScrip(data)
        }
        view.findViewById<ConstraintLayout>(R.id.ladderLayout).setOnClickListener {
            popupWindow.dismiss()
            watchListViewModel.openLadder(data)
        }
        // Delete asks for confirmation in a custom dialog; only the OK button changes any data.
        view.findViewById<ConstraintLayout>(R.id.deleteLayout).setOnClickListener {
            popupWindow.dismiss()
            val inflater = LayoutInflater.from(context)
            val dialogLayout: View = inflater.inflate(R.layout.custom_xts_dailog, null)
            val mBuilder = AlertDialog.Builder(context, R.style.CustomAlertDialog).create()
            val txtMessage = dialogLayout.findViewById<TextView>(R.id.txtMessage)
            val btnOK = dialogLayout.findViewById<View>(com.solnonex.R.id.buttonOK) as Button
            val btnCancel = dialogLayout.findViewById<View>(com.solnonex.R.id.buttonCancel) as TextView
            val btnClose = dialogLayout.findViewById<View>(com.solnonex.R.id.btnClose) as TextView
            btnOK.visibility = View.VISIBLE
            btnCancel.visibility = View.VISIBLE
            txtMessage.text = context.resources.getString(R.string.do_you_want_to_delete_the_scrip)
            btnOK.text = context.resources.getString(R.string.yesDelete)
            btnCancel.setOnClickListener {
                mBuilder.dismiss()
            }
            btnOK.setOnClickListener {
                // Drops the instrument from the shared group-name-to-instruments cache so the
                // cache matches the deletion. The as? cast leaves a list of any other type
                // untouched.
                if (AppConstants.groupandinstrumentMap != null && AppConstants.groupandinstrumentMap!!.isNotEmpty()) {
                    val instruments =
                            AppConstants.groupandinstrumentMap!![selectedGroupItem.groupName]?.instrument
                    (instruments as? ArrayList<InstrumentByIdResponse>)?.remove(data.instrumentData)
                }
                // Logged-in users delete through the view model with segment, instrument ID, list
                // index, symbol expiry and the least expiry of the group's instruments.
                if (watchListViewModel.isLoginUser()) {
                    watchListViewModel.deleteScripFromGroup(data.instrumentData!!.exchangeSegment!!,
                            data.instrumentData!!.exchangeInstrumentID!!,
                            index, selectedGroupItem,
                            CommUtils.getSymbolExpiry(data.instrumentData?.contractExpiration)!!,
                            CommUtils.getLeastExpiry(detailsModelOrg?.instrument))
                } else {
                    // Guest users work against the local database: the group is found by
                    // selectedLocalGroupId, and deletion is allowed only if that group is
                    // editable.
                    var selectedGroup: GroupEntity? = null
                    if (watchListViewModel.allGroupLocalDB.isNotEmpty()) {
                        selectedGroup = Linq.stream(watchListViewModel.allGroupLocalDB).where { x ->
                            x.groupId == watchListViewModel.selectedLocalGroupId
                        }.first()
                    }
                    if (selectedGroup != null && selectedGroup.isEditable) {
                        // The scrip row is matched on group ID, instrument ID and segment
                        // together, because the same instrument can appear in several local
                        // groups.
                        val selectedScrip = Linq.stream(watchListViewModel.allScripLocalDB).where { x ->
                            x.group_Id == watchListViewModel.selectedLocalGroupId && x.exchangeInstrumentID == data.instrumentData!!.exchangeInstrumentID!!
                                    && x.exchangeSegment == data.instrumentData!!.exchangeSegment!!
                        }.first()
                        watchListViewModel.deleteScripFromGroupLocalDB(selectedScrip, index)
                    } else {
                        Toast.makeText(context, R.string.youCantDeleteScrip, Toast.LENGTH_SHORT)
                                .show()
                    }
                }
                // The dialog closes after either path, including after the not-allowed toast.
                mBuilder.dismiss()
            }
            btnClose.setOnClickListener {
                mBuilder.dismiss()
            }
            mBuilder.setView(dialogLayout)
            mBuilder.show()
            mBuilder.setCanceledOnTouchOutside(true)
        }
    }


    inner class EmptyViewHolder(private val mBinding: ItemManageBlankViewBinding) :
            BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
        }
    }

    /**
     * Any view type other than TYPE_ITEM falls back to the blank layout, so an unexpected type
     * still gets a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder

        when (viewType) {
            TYPE_ITEM -> {
                val binding: ItemGridHeatMapWatchlistBinding = ItemGridHeatMapWatchlistBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                viewHolder = WatchListGridViewHolder(binding)

            }
            TYPE_EMPTY -> {
                val binding: ItemManageBlankViewBinding = ItemManageBlankViewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                viewHolder = EmptyViewHolder(binding)

            }
            else -> {
                val binding: ItemManageBlankViewBinding = ItemManageBlankViewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                viewHolder = EmptyViewHolder(binding)
            }
        }

        return viewHolder
    }

    /**
     * The type depends only on whether the provider has data and not on position, so every row is
     * of the same type.
     */
    override fun getItemViewType(position: Int): Int {
        val itemType: Int =
                if (null != watchListViewModel.dataProvider && watchListViewModel.dataProvider!!.groupCount > 0) {
                    TYPE_ITEM
                } else {
                    TYPE_EMPTY
                }
        return itemType
    }

    /**
     * Returning 1 when there is no data makes room for the single blank placeholder row.
     */
    override fun getItemCount(): Int {
        if (watchListViewModel.dataProvider != null && watchListViewModel.dataProvider!!.groupCount > 0) {
            return watchListViewModel.dataProvider!!.groupCount
        }
        return 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        if (holder.itemViewType == TYPE_ITEM) {
            // Item holders are marked non-recyclable, so RecyclerView does not reuse their views
            // for other positions.
            holder.setIsRecyclable(false)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // add to visible
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            if (watchListViewModel.dataProvider != null && watchListViewModel.dataProvider!!.groupCount > holder.adapterPosition) {
                val attachedItem = watchListViewModel.dataProvider!!.getGroupItem(holder.adapterPosition)
                visibleWatchList.add(attachedItem)
                attachedItems[holder] = attachedItem
            }
        }
    }


    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // remove visible watch list
        if (attachedItems.containsKey(holder)) {
            // ArrayList.remove(Object) removes the first equal entry, which takes away one
            // occurrence of the item this holder added.
            visibleWatchList.remove(attachedItems.remove(holder))
        }
    }

    /**
     * Scans only the visible items and updates the first one whose segment and instrument ID both
     * match. notifyChange refreshes its data binding, and notifyDataSetChanged rebinds every cell,
     * which recomputes the colour range.
     */
    fun updateWatchList(marketData: MarketData) {
        val exchangeSegment = marketData.exchangeSegment
        val exchangeInstrumentID = marketData.exchangeInstrumentID

        for (i in 0 until visibleWatchList.size) {
            val groupDataObject = visibleWatchList[i]
            if (groupDataObject?.instrumentData?.exchangeSegment == exchangeSegment &&
                    groupDataObject.instrumentData?.exchangeInstrumentID == exchangeInstrumentID) {
                groupDataObject.marketData = marketData
                groupDataObject.notifyChange()
                notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * The first item seeds both bounds and the rest widen them; changes of 1.2, −0.5 and 3.0 give
     * min −0.5 and max 3.0. With zero groups the loop does not run and the previous bounds stay. A
     * null provider throws here.
     */
    fun calculateMinAndMax(){

        for (i in 0 until watchListViewModel.dataProvider!!.groupCount) {
            val groupData = watchListViewModel.dataProvider?.getGroupItem(i)
            val priceChange = CommUtils.getPercentageByClosePriceBhavCopy(groupData!!).toDouble()

            if(i==0){
                minValue = priceChange
                maxValue = priceChange
            } else {
                if (priceChange < minValue) {
                    minValue = priceChange
                }
                if (priceChange > maxValue) {
                    maxValue = priceChange
                }
            }
        }

    }
}
