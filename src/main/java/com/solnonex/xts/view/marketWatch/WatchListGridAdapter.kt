/*
 * Shows a watchlist's instruments as grid cards, or a single blank card while the view model's
 * data provider is missing or has no groups. Each card binds the provider's group item at its
 * position, tints a side line by price change, shows the held quantity for logged-in users, and
 * opens a popup whose actions call WatchListViewModel. Attach and detach callbacks keep
 * visibleWatchList in step with the cards on screen, and updateWatchList pushes incoming market
 * data only into those items. Deleting a scrip first edits the cached
 * AppConstants.groupandinstrumentMap, then goes to the server when logged in or to the local
 * database otherwise.
 */
package com.solnonex.xts.view.marketWatch

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.group.Group
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.ItemGridWatchlistBinding
import com.solnonex.xts.databinding.ItemManageBlankViewBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.view.base.BaseViewHolder

/**
 * context may be null in the type, but binding a card and opening the popup dereference it with
 * !!, so it must be set before any card is shown; selectedGroupItem must likewise be non-null once
 * a popup opens.
 */
class WatchListGridAdapter constructor(
    val context: Context?,
    var watchListViewModel: WatchListViewModel,
    val selectedGroupItem: Group?,
    var detailsModelOrg: DetailsModel?
) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Items of the cards currently attached to the window; it may hold nulls because the provider
     * lookup on attach is null-safe.
     */
    var visibleWatchList: ArrayList<GroupData?> = ArrayList()
    var tickSize: Double = 0.05

    /**
     * The view type comes from getItemViewType: 1 builds an instrument card, while 0 and any other
     * value build the blank placeholder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var baseViewHolder: BaseViewHolder
        when (viewType) {

            0 -> {
                val itemManageBlankViewBinding: ItemManageBlankViewBinding =
                    ItemManageBlankViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                baseViewHolder = EmptyViewHolder(itemManageBlankViewBinding)
            }

            1 -> {
                val itemGridWatchlistBinding: ItemGridWatchlistBinding =
                        ItemGridWatchlistBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent, false
                        )
                baseViewHolder = WatchListGridViewHolder(itemGridWatchlistBinding)
            }
            else -> {
                val itemManageBlankViewBinding: ItemManageBlankViewBinding =
                        ItemManageBlankViewBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent, false
                        )
                baseViewHolder = EmptyViewHolder(itemManageBlankViewBinding)
            }
        }
        return baseViewHolder
    }

    inner class EmptyViewHolder(val mBinding: ItemManageBlankViewBinding) :
        BaseViewHolder(mBinding.root) {

        /**
         * The placeholder has no data of its own, so binding only flushes pending bindings.
         */
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
        }
    }

    inner class WatchListGridViewHolder(val binding: ItemGridWatchlistBinding) :
            BaseViewHolder(binding.root) {

        /**
         * position indexes straight into the provider's groups, so dataProvider must be non-null
         * whenever a type-1 card is bound.
         */
        override fun onBind(position: Int) {
            val groupData: GroupData = watchListViewModel.dataProvider!!.getGroupItem(position)

            binding.item = groupData
            binding.executePendingBindings()

            val priceChangeByClosePriceTouchline: String =
                CommUtils.getPriceChangeByClosePriceTouchlineForCardView(groupData)
            binding.verticalMarketLine.setBackgroundColor(
                CommUtils.setColorGainOrLossDark(
                    context!!,
                    priceChangeByClosePriceTouchline.toDouble()
                )
            )
            // Holdings are only looked up for a logged-in user with a non-empty list; otherwise
            // the holding views keep their layout state.
            val holdingList: ArrayList<HoldingsList>? =
                watchListViewModel.dataManager.getHoldingList()
            if (watchListViewModel.isLoginUser() && holdingList != null && !holdingList.isEmpty()) {
                // The lookup key is "<exchangeInstrumentID>_<exchange>", e.g. ID 2885 on segment S
                // becomes "2885_" plus ConfigData.getExchange("S"); a null instrument gives "null"
                // in the key rather than failing.
                val symbol = groupData.instrumentData?.exchangeInstrumentID.toString() + '_' +
                        ConfigData.getExchange(groupData.instrumentData?.exchangeSegment.toString())
                val holdingsList: HoldingsList? =
                    Linq.stream(holdingList).where { i: HoldingsList -> i.symbol == symbol }
                        .firstOrNull()
                // When no holding matches, the holding icon and text are left as they are.
                if (holdingsList != null) {
                    binding.iconHolding.visibility = View.VISIBLE
                    binding.txtHolding.visibility = View.VISIBLE
                    // Available quantity is T1 plus settled minus used, e.g. 10 + 5 - 3 = 12.
                    val holdingQuantity: Int =
                        holdingsList.t1HoldingQty.toInt() + holdingsList.quantity.toInt() - holdingsList.usedQty.toInt()
                    binding.txtHolding.text = holdingQuantity.toString()
                    // These fields live on the shared view model, so each bound card that has a
                    // holding overwrites them and they end up with the last such card's values.
                    watchListViewModel.authQuantity = holdingsList.authorizeQuantity.toString()
                    watchListViewModel.usedQTY = holdingsList.usedQty;
                }
            }

            binding.cardView.setOnClickListener {
                watchListViewModel.getQuote(groupData)
            }

            // Enlarging the icon's touch area first makes the listener below react to taps around
            // the icon too.
            CommUtils.increaseTriggerQuoteArea(binding.iconSetting)
            binding.iconSetting.setOnClickListener {
                // The icon's on-screen coordinates anchor the popup, which showPopup offsets from
                // them.
                val location = IntArray(2)

                binding.iconSetting.getLocationOnScreen(location)

                val point = Point()
                point.x = location[0]
                point.y = location[1]

                showPopup(point, groupData, position)
            }
        }
    }

    /**
     * Builds a themed, rounded popup of actions for one card; position is passed through so the
     * delete paths can tell the view model which card to remove.
     */
    fun showPopup(p: Point, data: GroupData, position: Int) {

        // inflate the layout of the popup window
        val inflater =
            context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.watchlist_grid_popup, null)

        val window = PopupWindow(context)
        window.elevation =5f
        // set the view of the window
        window.contentView = popupView

        // The popup background comes from the theme's popupBg attribute, falling back to 0xFF00FF
        // when the theme does not define it.
        val attrs = intArrayOf(R.attr.popupBg)
        val ta = context.theme.obtainStyledAttributes(attrs)
        val themeColor = ta.getColor(0, 0xFF00FF)
        ta.recycle()

        val shapeDrawable = GradientDrawable()
        shapeDrawable.setColor(themeColor)
        shapeDrawable.cornerRadius=20f
        window.setBackgroundDrawable(shapeDrawable)

        // The delete row only appears for an editable group, and the window height is switched to
        // match so the extra row fits.
        if (selectedGroupItem!!.isEditable) {
            popupView.findViewById<ConstraintLayout>(R.id.deleteLayout).visibility = View.VISIBLE
            window.height = context.resources.getDimensionPixelOffset(R.dimen._218sdp)
        } else {
            popupView.findViewById<ConstraintLayout>(R.id.deleteLayout).visibility = View.GONE
            window.height = context.resources.getDimensionPixelOffset(R.dimen._180sdp)
        }
        // Focusability is set before showAtLocation so it applies to this showing.
        window.isFocusable = true

        // The popup is placed 290 px left of and 70 px below the icon, e.g. an icon at (900, 400)
        // puts it at (610, 470).
        window.showAtLocation(popupView, Gravity.NO_GRAVITY, p.x - 290, p.y+70)

        // Every action dismisses the popup before delegating, so the window is gone when the view
        // model reacts.
        popupView.findViewById<ConstraintLayout>(R.id.quoteLayout).setOnClickListener {
            window.dismiss()
            watchListViewModel.getQuote(data)
        }


        popupView.findViewById<ConstraintLayout>(R.id.chartLayout).setOnClickListener {
            window.dismiss()
            watchListViewModel.getChart(data)
        }
        popupView.findViewById<ConstraintLayout>(R.id.buyLayout).setOnClickListener {
            window.dismiss()
            watchListViewModel.buyScrip(data)
        }

        popupView.findViewById<ConstraintLayout>(R.id.sellLayout).setOnClickListener {
            window.dismiss()
            watchListViewModel.sellScrip(data)
        }

        popupView.findViewById<ConstraintLayout>(R.id.ladderLayout).setOnClickListener {
            window.dismiss()
            watchListViewModel.openLadder(data)
        }


        // Deleting removes the instrument from the cached group map first, then deletes it on the
        // server or in the local database.
        popupView.findViewById<ConstraintLayout>(R.id.deleteLayout).setOnClickListener {
            window.dismiss()
            var instrumentIdList: ArrayList<InstrumentByIdResponse>? = null
            // The cache is keyed by group name, and the instrument is removed from that group's
            // list by equality with this card's instrumentData.
            if (AppConstants.groupandinstrumentMap!= null && !AppConstants.groupandinstrumentMap!!.isEmpty()) {

                val detailsModel: DetailsModel? =
                    AppConstants.groupandinstrumentMap!![selectedGroupItem.groupName]
                if (detailsModel != null) {
                    instrumentIdList = detailsModel.instrument as ArrayList<InstrumentByIdResponse>?
                }
                instrumentIdList?.remove(data.instrumentData)
            }

            // A logged-in user deletes on the server, passing the segment, ID, card position,
            // group, the scrip's expiry and the least expiry among detailsModelOrg's instruments.
            if (watchListViewModel.isLoginUser()) {

                watchListViewModel.deleteScripFromGroup(
                    data.instrumentData?.exchangeSegment!!,
                    data.instrumentData?.exchangeInstrumentID!!,
                    position,
                    selectedGroupItem,
                    CommUtils.getSymbolExpiry(data.instrumentData?.contractExpiration)!!,
                    CommUtils.getLeastExpiry(detailsModelOrg?.instrument)
                )

            } else {
                // An offline user's group is found in the local tables by selectedLocalGroupId.
                var groupEntity: GroupEntity? = null
                if (!watchListViewModel.allGroupLocalDB.isEmpty()) {
                    groupEntity = Linq.stream(watchListViewModel.allGroupLocalDB)
                        .where { i -> i.groupId == watchListViewModel.selectedLocalGroupId }
                        .first()
                }
                // Only an editable local group allows deletion; the scrip row must match the
                // group, instrument ID and segment, otherwise a toast refuses.
                if (groupEntity != null && groupEntity.isEditable) {
                    val selectedScrip: ScripEntity? =
                        Linq.stream(watchListViewModel.allScripLocalDB)
                            .where { i ->
                                i.group_Id ==  watchListViewModel.selectedLocalGroupId &&
                                        i.exchangeInstrumentID == data.instrumentData!!.exchangeInstrumentID!! &&
                                        i.exchangeSegment == data.instrumentData!!.exchangeSegment!!
                            }.first()
                    watchListViewModel.deleteScripFromGroupLocalDB(selectedScrip!!, position)
                } else {
                    Toast.makeText(context, R.string.youCantDeleteScrip, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Type 1 is used for every row while the provider has groups; otherwise the single row is the
     * blank placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (watchListViewModel.dataProvider != null && watchListViewModel.dataProvider?.groupCount!! > 0) {
            1
        } else {
            0
        }
    }

    /**
     * Reports 1 when there are no groups so the placeholder row is still displayed.
     */
    override fun getItemCount(): Int {
        return if (watchListViewModel.dataProvider != null && watchListViewModel.dataProvider?.groupCount!! > 0) {
            watchListViewModel.dataProvider?.groupCount!!
        } else {
            1
        }
    }

    /**
     * Instrument cards are marked non-recyclable after binding, so each stays tied to the holder
     * that bound it.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        if (holder.itemViewType == 1) {
            holder.setIsRecyclable(false)
        }
    }

    /**
     * Only positions inside the provider's current range are tracked, which skips holders that
     * have no position or point past the data.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.adapterPosition != RecyclerView.NO_POSITION &&
                watchListViewModel.dataProvider != null &&
                watchListViewModel.dataProvider!!.groupCount > holder.adapterPosition) {
            visibleWatchList.add(watchListViewModel.dataProvider?.getGroupItem(holder.adapterPosition))
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The card's own item is removed, which holds also when the card has lost its position
        // after a data set change or the provider's data changed since attach.
        if (holder is WatchListGridViewHolder) {
            visibleWatchList.remove(holder.binding.item)
        }
    }

    /**
     * Matches on both segment and instrument ID, e.g. with visible items (1, 22) and (2, 22), data
     * for (2, 22) updates only the second; the loop stops at the first match, so a duplicate
     * further on is not updated.
     */
    fun updateWatchList(marketData: MarketData) {
        val exchangeSegment = marketData.exchangeSegment
        val exchangeInstrumentID = marketData.exchangeInstrumentID

        for (i in 0 until visibleWatchList.size) {
            if (visibleWatchList[i] != null && visibleWatchList[i]!!.instrumentData != null && visibleWatchList[i]!!.instrumentData!!.exchangeSegment != null && visibleWatchList[i]!!.instrumentData!!.exchangeSegment == exchangeSegment) {
                if (visibleWatchList[i] != null && visibleWatchList[i]!!.instrumentData != null && visibleWatchList[i]!!.instrumentData!!.exchangeInstrumentID != null && visibleWatchList[i]!!.instrumentData!!.exchangeInstrumentID == exchangeInstrumentID) {
                    // The item's own change notice updates its bound card, and
                    // notifyDataSetChanged then redraws the whole grid.
                    visibleWatchList[i]!!.marketData = marketData
                    visibleWatchList[i]!!.notifyChange()
                    notifyDataSetChanged()
                    break
                }
            }
        }
    }

    companion object
}
