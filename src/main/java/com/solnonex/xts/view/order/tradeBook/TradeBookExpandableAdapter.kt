/*
 * Shows the trade book as an expandable list: each group row is one Order taken from
 * tradeBookViewModel.dataProviderFilter, and its child row holds buy and sell action controls.
 * Group and child binding both look up the same GroupData by group position. The group row styles
 * the price, action badge and status pill, and the child row shows or hides controls by product
 * type. Two entry points keep the list live: updateFromLiveData for order events and
 * updateOrderList for market ticks. Both change the view model's provider and then call
 * notifyDataSetChanged, so dataProviderFilter must be set before the list first lays out.
 */
package com.solnonex.xts.view.order.tradeBook

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.orderBook.OrderBookDetailsModel
import com.solnonex.xts.data.models.orderBook.OrderBookResponse
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.databinding.RowChildTradeBookBinding
import com.solnonex.xts.databinding.RowParentTradeBookBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.expandListview.ViewUtils

/**
 * Keeps no list of its own: every count, id and row is read from
 * tradeBookViewModel.dataProviderFilter, which updateFromLiveData may replace with a new provider
 * object.
 */
class TradeBookExpandableAdapter(context: Context, tradeBookViewModel:TradeBookViewModel) : AbstractExpandableItemAdapter<TradeBookExpandableAdapter.MyGroupViewHolder, TradeBookExpandableAdapter.MyChildViewHolder>() {

    /**
     * Scratch reference to the group being bound, shared by both bind methods and overwritten on
     * every bind, so it only holds a meaningful value inside a single bind call.
     */
    private var item: AbstractExpandableDataProvider.Companion.GroupData? = null
    private var tradeBookViewModel : TradeBookViewModel = tradeBookViewModel
    private var mContext : Context = context

    init {
        // Ids come from the provider's groupId and childId values, so those must stay unique
        // across rows.
        setHasStableIds(true)
    }

    /**
     * Follows one of two paths. If an existing group holds an Order with the same orderID, its
     * data is swapped in place. Otherwise the order is treated as new: its instrument and quote
     * are fetched, all the view model's lists are extended at the front, and the provider is
     * rebuilt.
     */
    fun updateFromLiveData(order: Order) {
        try {

            var notifyOrder = false

            // Linear scan over the filtered groups; the break makes the first group with a
            // matching orderID the only one updated.
            for (groupPosition in 0 until tradeBookViewModel.dataProviderFilter!!.groupCount) {
                val group = tradeBookViewModel.dataProviderFilter!!.getGroupItem(groupPosition)
                val groupPOS = group.data

                // Assumes every group's data is an Order; any other type throws
                // ClassCastException, which the catch below absorbs.
                if ((groupPOS as Order).orderID == order.orderID) {
                    notifyOrder = true
                    tradeBookViewModel.dataProviderFilter!!.getGroupItem(groupPosition).data = order
                    tradeBookViewModel.dataProviderFilter!!.getGroupItem(groupPosition).notifyChange()
                    // notifyChange updates the item's observers, and notifyDataSetChanged then
                    // rebinds every visible row.
                    notifyDataSetChanged()
                    break
                }

            }

            // No group matched, so this order is not yet in the list.
            if (!notifyOrder) {

                var instrumentListQuote: ArrayList<com.solnonex.xts.data.models.search.Instrument> = ArrayList()

                // The symbol is expected as "<symbol>_<exchange>", e.g. "ABC_XYZ" splits into
                // symbol "ABC" and exchangeSymbol "XYZ". Without an underscore, symbolValue[1]
                // throws and the catch ends the update.
                if (order.symbol.isNotEmpty()) {
                    var symbolValue = order.symbol.split("_")
                    var symbol = symbolValue[0]
                    var exchangeSymbol = symbolValue[1]
                    var exchangeSegment1 = -1
                    // If the exchange name has no configured segment, no instrument is added and
                    // instrumentListQuote stays empty.
                    if (ConfigData.getExchangeSegment(exchangeSymbol) != null) {
                        exchangeSegment1 = ConfigData.getExchangeSegment(exchangeSymbol)!!.toInt()
                        val instrument = Instrument(exchangeSegment1, symbol)
                        instrumentListQuote.add(instrument)
                    }
                }

                // Both lookups use the same one-element instrument list, so each result's first
                // entry belongs to this order.
                val instrumentRes =
                    tradeBookViewModel.dataManager.getInstrumentByIdSynch(instrumentListQuote)
                val instrumentQuote =
                    tradeBookViewModel.dataManager.getDetailsMarketDataSynch(instrumentListQuote)


                // When instrumentListQuote is empty, the indexing here or on newQuote throws
                // before any view model list is modified.
                val newInstrumentById = instrumentRes!![0]

                // Casts the view model's existing quote lists so they can be prepended in place; a
                // null marketDataQuotes makes the cast throw.
                val quotesList = tradeBookViewModel.marketDataQuotes?.quotesList as ArrayList<Instrument>
                val listQuotes = tradeBookViewModel.marketDataQuotes?.listQuotes as ArrayList<MarketData?>
                val newQuote = instrumentListQuote[0]
                val newMarketData = instrumentQuote.listQuotes[0]
                // The instrument, quote, market data and (below) the Order are each inserted at
                // index 0, so the new order's entries share position 0 across all these lists.
                tradeBookViewModel.instrumentByIdResponseList.add(0, newInstrumentById)
                quotesList.add(0, newQuote)
                listQuotes.add(0, newMarketData)

                // Takes mdp from the fresh quote response but uses the accumulated lists, which
                // now include every earlier quote.
                var marketDataQuotesResponse =
                    MarketDataQuotesResponse(
                        instrumentQuote.mdp,
                        quotesList,
                        listQuotes
                    )

                // orderListOrg gains the new order at the top, and orderList is rebuilt to wrap
                // it.
                tradeBookViewModel.orderListOrg.add(0, order)
                tradeBookViewModel.orderList = OrderBookResponse(tradeBookViewModel.orderListOrg)

                var orderBookDetailsModel = OrderBookDetailsModel(
                    tradeBookViewModel.instrumentByIdResponseList,
                    marketDataQuotesResponse,
                    tradeBookViewModel.orderList
                )

                // The whole provider is rebuilt from the combined model, so all groups and their
                // ids are regenerated before the full refresh.
                tradeBookViewModel.dataProviderFilter = ExpandableTradeBookDataProvider(orderBookDetailsModel)
                notifyDataSetChanged()

            }

        } catch (e: Exception) {
            // Failures in either path are logged and swallowed; no exception reaches the caller.
            e.printStackTrace()
        }
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder {
        val v = RowParentTradeBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The binding is kept on the holder so bind code can set its views directly.
        return MyGroupViewHolder(v.root, v)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyChildViewHolder {
        val v = RowChildTradeBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Gives the child layout's binding expressions access to the view model.
        v.tradeBookViewModelHandler = tradeBookViewModel
        return MyChildViewHolder(v.root,parent.context, v)
    }

    /**
     * First binds the GroupData through data binding, then overrides colors and text directly on
     * the views.
     */
    override fun onBindGroupViewHolder(holder: MyGroupViewHolder, groupPosition: Int, viewType: Int) {

        try {

            item = tradeBookViewModel.dataProviderFilter?.getGroupItem(groupPosition)
            holder.bind(item!!)

            var order = item?.data as Order

            // The sign of this percentage sets the gain or loss color for both the price and the
            // LTP labels.
            var priceGainLoss = CommUtils.getPercentageByClosePriceBhavCopy(item!!)

            holder.rowItemBinding.lblPrice.setTextColor(CommUtils.setColorGainOrLoss(mContext, priceGainLoss.toDouble()))
            holder.rowItemBinding.lblLTP.setTextColor(CommUtils.setColorGainOrLoss(mContext, priceGainLoss.toDouble()))
            holder.rowItemBinding.txtSeries.text = item?.instrumentData?.series
            holder.rowItemBinding.txtProductType.text = order.productType
            holder.rowItemBinding.txtOrderType.text = order.orderType

            // Only the first letter decides: "B" gives buy styling, and any other letter gives
            // sell styling. An empty action throws here and leaves the rest of the row unstyled.
            val action = order.action.substring(0, 1)
            if (action == "B") {
                holder.rowItemBinding.txtAction.setTextColor(
                    CommUtils.setThemeColor(
                        mContext,
                        R.attr.buyTextColor
                    )
                )
                holder.rowItemBinding.txtAction.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.circular_ring_green_filled
                )

            } else {
                holder.rowItemBinding.txtAction.setTextColor(
                    CommUtils.setThemeColor(
                        mContext,
                        R.attr.sellTextColor
                    )
                )
                holder.rowItemBinding.txtAction.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.circular_ring_red_filled
                )
            }

            holder.rowItemBinding.txtCompletedOrder.text = order.filledQuantity
            holder.rowItemBinding.txtTotalOrder.text = order.quantity
            // The group is looked up again by position at click time, so the click opens whichever
            // order sits at that position then.
            holder.itemView.setOnClickListener {
                tradeBookViewModel.navigator?.navigateToOrderDetails(tradeBookViewModel.dataProviderFilter!!.getGroupItem(groupPosition))
            }
            // Status pill styling runs last, after the other fields are filled.
            setGroupViewHolderText(holder, item!!)

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    @SuppressLint("SetTextI18n")
    override fun onBindChildViewHolder(
        holder: MyChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        try {

            // The expanded area's background is set on every bind, so recycled holders all get the
            // same color.
            holder.mContainer.setBackgroundColor(
                CommUtils.setThemeColor(mContext, R.attr.elvExpandBg1)
            )

            // Children read the parent group's data; the child position plays no part in what is
            // shown.
            item = tradeBookViewModel.dataProviderFilter!!.getGroupItem(groupPosition)
            holder.bind(item!!)

            var order = item!!.data as Order

            // Both branches set visibility explicitly because holders are recycled between BO and
            // non-BO rows.
            if (order.productType == "BO") {
                holder.mContainer.findViewById<View>(R.id.sellDivider).visibility = View.VISIBLE
                holder.mContainer.findViewById<ConstraintLayout>(R.id.conversionLayout).visibility =
                    View.VISIBLE
            } else {
                holder.mContainer.findViewById<View>(R.id.sellDivider).visibility = View.GONE
                holder.mContainer.findViewById<ConstraintLayout>(R.id.conversionLayout).visibility =
                    View.GONE
            }

            // Resets the sell block to its enabled look before the MTF check, so a holder reused
            // from an MTF row starts out enabled.
            holder.mContainer.findViewById<ConstraintLayout>(R.id.block_ic_sell).isEnabled = true
            holder.mContainer.findViewById<TextView>(R.id.lbl_sell)
                .setTextColor(CommUtils.setThemeColor(mContext, R.attr.textColorIconChildRow))
            DrawableCompat.setTint(
                holder.mContainer.findViewById<ImageView>(R.id.ic_sell).drawable,
                ContextCompat.getColor(mContext,R.color.loss))

            // MTF rows disable the sell block and grey out its label and icon.
            if (order.productType == "MTF") {
                holder.mContainer.findViewById<ConstraintLayout>(R.id.block_ic_sell).isEnabled = false
                holder.mContainer.findViewById<TextView>(R.id.lbl_sell).isEnabled = false
                holder.mContainer.findViewById<TextView>(R.id.lbl_sell).setTextColor(
                    CommUtils.setThemeColor(
                        mContext,
                        R.attr.elvDisableIconColor
                    )
                )
                DrawableCompat.setTint(
                    holder.mContainer.findViewById<ImageView>(R.id.ic_sell).drawable,
                    CommUtils.setThemeColor(mContext, R.attr.elvDisableIconColor)
                )
            } else {
                // Uses a case-insensitive match on the whole word "BUY", unlike the group row,
                // which checks only the first letter. A buy order offers add-more on the buy
                // button and exit on the sell button; any other action swaps the two labels.
                if (order.action.equals("BUY", true)) {
                    holder.mContainer.findViewById<TextView>(R.id.lbl_buy).text =
                        mContext.getString(R.string.addMore)
                    holder.mContainer.findViewById<TextView>(R.id.lbl_sell).text =
                        mContext.getString(R.string.exit)
                } else {
                    holder.mContainer.findViewById<TextView>(R.id.lbl_buy).text =
                        mContext.getString(R.string.exit)
                    holder.mContainer.findViewById<TextView>(R.id.lbl_sell).text =
                        mContext.getString(R.string.addMore)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Colors the status pill with an exact, case-sensitive match on order.status. Filled uses the
     * completed colors. Rejected and ReplaceReject use the rejected colors. CancelReject,
     * PendingCancel, Cancelled and CancelledAfterMarketOrder use the cancel colors. New,
     * PendingNew, AMORequestReceived and TriggerPending use the open colors. PartiallyFilled and
     * ModifyAfterMarketOrderReqReceived use the partial colors.
     */
    @SuppressLint("SetTextI18n")
    fun setGroupViewHolderText(
        holder: MyGroupViewHolder,
        data: AbstractExpandableDataProvider.Companion.GroupData
    ) {
        // A fresh drawable is built on each call, so rows never share one background instance.
        val shape = GradientDrawable()
        // GradientDrawable corner radius is given in pixels, not dp.
        shape.cornerRadius = 5f
        shape.setSize(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        var order = data.data as Order
        if (order.status == "Filled") {
            shape.setColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.completedOrderBg
                )
            )
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(mContext, R.attr.completedOrderTextColor)
            )

        } else if (order.status == "Rejected") {
            shape.setColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.rejectedOrderBg
                )
            )
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(mContext, R.attr.rejectedOrderTextColor)
            )
        } else if (order.status == "CancelReject") {
            shape.setColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.cancelOrderBg
                )
            )
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(mContext, R.attr.cancelOrderTextColor)
            )
        } else if (order.status == "ReplaceReject") {
            shape.setColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.rejectedOrderBg
                )
            )
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(mContext, R.attr.rejectedOrderTextColor)
            )
        } else if (order.status == "New" || order.status == "PendingNew") {
            shape.setColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.openOrderBg
                )
            )
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(mContext, R.attr.openOrderTextColor)
            )

        } else if (order.status == "PendingCancel") {
            shape.setColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.cancelOrderBg
                )
            )
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(mContext, R.attr.cancelOrderTextColor)
            )
        } else if (order.status == "AMORequestReceived") {
            shape.setColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.openOrderBg
                )
            )
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(mContext, R.attr.openOrderTextColor)
            )
        } else if (order.status == "TriggerPending") {
            shape.setColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.openOrderBg
                )
            )
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(mContext, R.attr.openOrderTextColor)
            )
        } else if (order.status == "ModifyAfterMarketOrderReqReceived") {
            shape.setColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.partialOrderBg
                )
            )
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(mContext, R.attr.partialOrderTextColor)
            )

        } else if (order.status == "Cancelled") {
            shape.setColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.cancelOrderBg
                )
            )
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(mContext, R.attr.cancelOrderTextColor)
            )
        } else if (order.status == "CancelledAfterMarketOrder") {
            shape.setColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.cancelOrderBg
                )
            )
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(mContext, R.attr.cancelOrderTextColor)
            )

        } else if (order.status == "PartiallyFilled") {
            shape.setColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.partialOrderBg
                )
            )
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(mContext, R.attr.partialOrderTextColor)
            )
        } else {
            // Any other status, including null, gets a transparent pill with light grey text.
            shape.setColor(Color.TRANSPARENT)
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(mContext, R.attr.textColorGreyLight)
            )
        }

        // Forces the action badge visible on every bind, whatever the layout or an earlier bind
        // left.
        holder.rowItemBinding.txtAction.visibility = View.VISIBLE

    }

    override fun getGroupCount(): Int {
        // The `!!` throws if the provider has not been set yet.
        return tradeBookViewModel.dataProviderFilter!!.groupCount
    }

    override fun getChildCount(groupPosition: Int): Int {
        return tradeBookViewModel.dataProviderFilter!!.getChildCount(groupPosition)
    }

    override fun getGroupId(groupPosition: Int): Long {
        return tradeBookViewModel.dataProviderFilter!!.getGroupItem(groupPosition).groupId
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child ids come from the provider's child items, so they must be unique together with the
        // group ids.
        return tradeBookViewModel.dataProviderFilter!!.getChildItem(groupPosition, childPosition).childId
    }


    override fun getGroupItemViewType(groupPosition: Int): Int {
        // All groups share one layout, so a single view type is enough.
        return 0
    }


    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        // All children likewise share one view type.
        return 0
    }

    /**
     * Lets the library toggle a group only when the row is enabled and clickable and the touch is
     * outside the drag handle.
     */
    override fun onCheckCanExpandOrCollapseGroup(
        holder: MyGroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        // check is enabled
        if (!(holder.itemView.isEnabled && holder.itemView.isClickable)) {
            return false
        }

        val container = holder.mContainer
        val swipeContainer = holder.mDragHandle1

        // Turns item-view coordinates into container coordinates. Adding 0.5 before toInt rounds a
        // non-negative translation to the nearest pixel. For example, left 16 and translationX
        // 10.4 give offsetX 26, so a touch at x 100 is tested at 74.
        val offsetX = container.left + (container.translationX + 0.5f).toInt()
        val offsetY = container.top + (container.translationY + 0.5f).toInt()

        // Expansion is refused when ViewUtils().hitTest places the point inside mDragHandle1.
        return !ViewUtils().hitTest(swipeContainer, x - offsetX, y - offsetY)


    }


    /**
     * Shared base for group and child holders: it stores the expand-state flags the library reads
     * and writes, and it exposes the container view as the swipeable area.
     */
    abstract class MyBaseViewHolder(v: View) : AbstractDraggableSwipeableItemViewHolder(v), ExpandableItemViewHolder {
        /**
         * Starts at 0 for a new holder, and only the library updates it, through
         * setExpandStateFlags.
         */
        private var mExpandStateFlags: Int = 0
        val mContainer: ConstraintLayout

        init {
            // This id comes from com.solnonex.R rather than com.solnonex.xts.R. The view must be a
            // ConstraintLayout, or holder creation throws ClassCastException.
            mContainer = v.findViewById<View>(com.solnonex.R.id.container) as ConstraintLayout
        }

        override fun getExpandStateFlags(): Int {
            return mExpandStateFlags
        }

        override fun setExpandStateFlags(flags: Int) {
            mExpandStateFlags = flags
        }

        override fun getSwipeableContainerView(): View {
            return mContainer
        }
    }

    class MyGroupViewHolder(v: View, binding: RowParentTradeBookBinding) : MyBaseViewHolder(v) {

        val rowItemBinding = binding
        /**
         * Read by onCheckCanExpandOrCollapseGroup to exclude touches on the handle from expanding
         * the row.
         */
        val mDragHandle1: View = v.findViewById<View>(R.id.drag_handle1) as View

        /**
         * executePendingBindings applies the binding right away, so the direct view changes made
         * later in onBindGroupViewHolder are not overwritten by a delayed binding pass.
         */
        fun bind(item: AbstractExpandableDataProvider.Companion.GroupData) {
            rowItemBinding.item = item
             rowItemBinding.executePendingBindings()
        }

    }

    class MyChildViewHolder(v: View,context: Context, binding: RowChildTradeBookBinding) : MyBaseViewHolder(v) {

        private val rowItemBinding = binding
        private val mContext = context


        /**
         * Gives the child layout the parent group's data and applies it at once, as the group bind
         * does.
         */
        fun bind(item: AbstractExpandableDataProvider.Companion.GroupData) {
            rowItemBinding.item = item
             rowItemBinding.executePendingBindings()
        }

    }

    /**
     * Sends a market tick to every group on the same instrument: the provider returns the matching
     * group positions for the segment and instrument id pair. Each match gets the new MarketData
     * and a notifyChange.
     */
    fun updateOrderList(marketData: MarketData) {
        try {

            val exchangeSegment = marketData.exchangeSegment
            val exchangeInstrumentID = marketData.exchangeInstrumentID

            val matchedPositions = tradeBookViewModel.dataProviderFilter!!.getUniquePositions(exchangeSegment,exchangeInstrumentID)
            // A null or empty match list leaves the adapter untouched.
            if(matchedPositions!=null && matchedPositions.size>0)
                for (item in matchedPositions) {

                    tradeBookViewModel.dataProviderFilter?.getGroupItem(item)?.marketData = marketData
                    tradeBookViewModel.dataProviderFilter?.getGroupItem(item)?.notifyChange()
                    // Runs once per matching group, so a tick matching three groups triggers three
                    // full refreshes.
                    notifyDataSetChanged()

                }
        } catch (e: Exception) {
            // Failures, including a null provider, are logged and swallowed.
            e.printStackTrace()
        }
    }
}
