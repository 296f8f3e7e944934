/*
 * Shows GTT orders in an expandable list, with one group row per order and a detail child row. The
 * group row shows the symbol, expiry, series, action and status colours; the child row binds the
 * same group data and uses the view model as its handler. Counts, ids and items are all read from
 * gttBookViewModel.dataProvider, so that provider must be set before the list asks for them.
 * updateOrderBook either swaps a matching order in place, or puts a new order and its instrument
 * and quote at the front of the view model's lists and rebuilds the provider. Each update then
 * refreshes the whole list.
 */
package com.solnonex.xts.view.order.gtt

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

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
import com.solnonex.xts.databinding.RowChildGttOrderBookBinding
import com.solnonex.xts.databinding.RowParentOrderTradeBookBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.expandListview.ViewUtils
import com.solnonex.xts.view.order.orderBook.OrderBookDataExpandableProvider

import java.util.ArrayList

/**
 * Every row lookup goes through gttBookViewModel.dataProvider. Replacing that provider in the view
 * model changes what the adapter shows from the next notifyDataSetChanged onwards.
 */
class GTTOrderBookExpandableAdapter(context: Context, var gttBookViewModel: GTTBookViewModel) : AbstractExpandableItemAdapter<GTTOrderBookExpandableAdapter.MyGroupViewHolder, GTTOrderBookExpandableAdapter.MyChildViewHolder>() {
    var mContext: Context = context
    /**
     * Holds the group most recently bound by either bind method; each onBind call overwrites it,
     * so its value only matters during the call that set it.
     */
    var item: AbstractExpandableDataProvider.Companion.GroupData? = null

    /**
     * Any exception in either branch is caught and printed, so a failed update leaves the list as
     * it was, apart from any list inserts already made before the failure.
     */
    fun updateOrderBook(order: Order) {
        try {
            var orderExist = false
            // Matching is by orderID only. The first group with the same id takes the new Order
            // object, and the loop stops there.
            for (i in 0 until gttBookViewModel.dataProvider!!.groupCount) {
                val orderObj = gttBookViewModel.dataProvider!!.getGroupItem(i).data as Order
                if (orderObj.orderID == order.orderID) {
                    gttBookViewModel.dataProvider!!.getGroupItem(i).data = order
                    // notifyChange signals observers of the GroupData, and notifyDataSetChanged
                    // redraws every row. No new provider is built on this path.
                    gttBookViewModel.dataProvider!!.getGroupItem(i).notifyChange()
                    notifyDataSetChanged()
                    orderExist = true
                    break
                }
            }
            if (!orderExist) {

                var symbolList = ArrayList<Instrument>()
                if (order.symbol.isNotEmpty()) {
                    // The symbol is split on "_": "X_Y" gives the name "X" and the exchange key
                    // "Y". A symbol with no "_" makes index 1 throw, which the catch below
                    // handles.
                    val symbolArray =  order.symbol.split("_")
                    val symbolName = symbolArray[0]
                    val exch = symbolArray[1]
                    var exchNum = 0
                    // An exchange key unknown to ConfigData leaves symbolList empty. The
                    // symbolList[0] and response [0] lookups further down then throw, and the
                    // order is not added.
                    if (ConfigData.getExchangeSegment(exch) != null) {
                        exchNum = ConfigData.getExchangeSegment(exch)!!.toInt()
                        symbolList.add(Instrument(exchNum, symbolName))
                    }
                }
                // Both lookups take the same one-entry list, and their results are read right away
                // as return values. Only the first entry of each result is used.
                val orderBookDetailsByIdResponses =
                    gttBookViewModel.dataManager.getInstrumentByIdSynch(symbolList)
                val marketDataQuotesResponse =
                    gttBookViewModel.dataManager.getDetailsMarketDataSynch(symbolList)


                val instrumentEntry = orderBookDetailsByIdResponses!![0]
                val quoteEntry = marketDataQuotesResponse!!.listQuotes!![0]
                // Four lists get a new entry at index 0: instruments, quote instruments, quotes
                // and orders. Keeping their positions in step means entry i in each list still
                // describes the same order.
                gttBookViewModel.instrumentByIdResponseList.add(0,
                    instrumentEntry)
                // The as casts need marketDataQuotes and gttOrderList.orderList to hold
                // ArrayLists. If marketDataQuotes is null, the cast of null throws and the catch
                // ends the update.
                val quotesList = gttBookViewModel.marketDataQuotes?.quotesList as ArrayList<Instrument>
                quotesList.add(0, symbolList[0])
                val listQuotes = gttBookViewModel.marketDataQuotes?.listQuotes as ArrayList<MarketData?>
                listQuotes.add(0, quoteEntry)
                val listOrder = gttBookViewModel.gttOrderList.orderList as ArrayList<Order>
                listOrder.add(0, order)

                // The order response is wrapped again around the same grown list. The quotes
                // response is rebuilt with the fetched mdp value together with the two grown
                // lists.
                gttBookViewModel.gttOrderList = OrderBookResponse(listOrder)
                val updateOrderBookResponse = MarketDataQuotesResponse(
                    marketDataQuotesResponse.mdp,
                    quotesList, listQuotes
                )

                val orderBookDetailModelNew = OrderBookDetailsModel(
                    gttBookViewModel.instrumentByIdResponseList,
                    updateOrderBookResponse, gttBookViewModel.gttOrderList
                )
                // A new provider is built from the combined model and stored in the view model, so
                // later count and id calls see the new order at group position 0.
                val dataProvider = OrderBookDataExpandableProvider(orderBookDetailModelNew)
                gttBookViewModel.dataProvider = dataProvider
                notifyDataSetChanged()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    init {
        // With stable ids, RecyclerView depends on getGroupId and getChildId returning values from
        // the data provider that stay the same for the same item.
        setHasStableIds(true)
    }
    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder
    {
        val inflater = LayoutInflater.from(parent.context)
        val v = RowParentOrderTradeBookBinding.inflate(inflater, parent, false)
        val itemView = v.root
        return MyGroupViewHolder(itemView, v)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyChildViewHolder
    {
        val inflater = LayoutInflater.from(parent.context)
        val v = RowChildGttOrderBookBinding.inflate(inflater, parent, false)
        // Each child binding gets the view model as its handler, so actions in the child row reach
        // gttBookViewModel.
        v.orderBookViewModelHandler = gttBookViewModel
        val itemView = v.root
        return MyChildViewHolder(itemView, v)
    }

    /**
     * The holder is bound to the group first; the text fields are then set by hand on top of the
     * data-bound values.
     */
    override fun onBindGroupViewHolder(holder: MyGroupViewHolder, groupPosition: Int, viewType: Int)
    {
        try {
            item = gttBookViewModel.dataProvider?.getGroupItem(groupPosition)
            holder.bind(item!!)

            val order = item?.data as Order

            val instrumentType = item?.instrumentData?.instrumentType
            val displayName = item?.instrumentData?.displayName
            var scripNameStr = ""
            val instType = instrumentType.toString()
            // ConfigData maps the instrument type to a category name. Only "Futures" and "Options"
            // whose display name contains a space are split.
            val instrumentType1 = ConfigData.getInstrumentType(instType)
            if (instrumentType1 == "Futures" && displayName!!.contains(" "))
            {
                // Futures example: the display name "AAA BBB" gives the symbol "AAA" and the
                // expiry text "BBB". Any parts after the second are not shown.
                val displayNameSplit = displayName.split(" ").toTypedArray()
                scripNameStr = displayNameSplit[0];
                holder.rowItemBinding.txtSymbolName.text = scripNameStr
                holder.rowItemBinding.txtScripExpire.visibility = View.VISIBLE
                holder.rowItemBinding.txtScripExpire.text = displayNameSplit[1].toString()
            } else if (instrumentType1 == "Options" && displayName!!.contains(" "))
            {
                val displayNameSplit = displayName.split(" ").toTypedArray()
                // Symbol text is every part except the expiry
                for (i in displayNameSplit.indices)
                {
                    if (i != 1)
                    {
                        // Options example: the display name "AAA BBB CCC DDD" gives the symbol "
                        // AAA CCC DDD", with a leading space because each part adds one, and the
                        // expiry "BBB".
                        scripNameStr += " " + displayNameSplit[i]
                    }
                }
                holder.rowItemBinding.txtSymbolName.text = scripNameStr;
                holder.rowItemBinding.txtScripExpire.visibility = View.VISIBLE;
                holder.rowItemBinding.txtScripExpire.text = displayNameSplit[1].toString()
            } else
            {
                holder.rowItemBinding.txtSymbolName.text = displayName
            }
            holder.rowItemBinding.txtSeries.text = item?.instrumentData?.series
            // The listener reads the provider again when the tap happens, using the captured
            // groupPosition, rather than using the shared item field.
            holder.itemView.setOnClickListener {
                gttBookViewModel.navigator?.navigateToOrderDetails(gttBookViewModel.dataProvider!!.getGroupItem(groupPosition))
            }

            // Colours for action and status are applied last, after binding, so they override any
            // values set by the layout binding.
            setGroupViewHolderText(holder, item!!)
        }catch (e: Exception){
            e.printStackTrace();
        }
    }

    override fun onBindChildViewHolder(holder: MyChildViewHolder, groupPosition: Int, childPosition: Int, viewType: Int)
    {
        // Child rows get the theme's expanded-background colour each time they are bound.
        holder.mContainer.setBackgroundColor(CommUtils.setThemeColor(mContext, R.attr.elvExpandBg))
        // The child row binds the parent group's data, so the child position is not used here.
        item = gttBookViewModel.dataProvider!!.getGroupItem(groupPosition)
        holder.bind(item!!)
    }

    override fun onCheckCanExpandOrCollapseGroup(holder: MyGroupViewHolder, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean
    {
        // A touch on the drag handle does not expand or collapse the group
        return if (!holder.itemView.isEnabled || !holder.itemView.isClickable)
        {
            // x and y are moved into the container's frame by subtracting its left and top plus
            // its rounded translation. For example, left 10 and translationX 4.6 give an offset of
            // 10 + 5 = 15.
            false
        } else !ViewUtils().hitTest(holder.mDragHandle1, x - (holder.mContainer.left + (holder.mContainer.translationX + 0.5f).toInt()), y - (holder.mContainer.top + (holder.mContainer.translationY + 0.5f).toInt()))
    }

    /**
     * There is only one group layout and one child layout, so both view-type methods return 0.
     */
    override fun getGroupItemViewType(groupPosition: Int): Int {
        return 0
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        return 0
    }

    /**
     * Like the id methods below, this forces dataProvider with !! and throws if the view model has
     * not set it.
     */
    override fun getGroupCount(): Int {
        return gttBookViewModel.dataProvider!!.groupCount
    }

    override fun getChildCount(groupPosition: Int): Int {
        return gttBookViewModel.dataProvider!!.getChildCount(groupPosition)
    }

    override fun getGroupId(groupPosition: Int): Long {
        return gttBookViewModel.dataProvider!!.getGroupItem(groupPosition).groupId
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return gttBookViewModel.dataProvider!!.getChildItem(groupPosition, childPosition).childId
    }

    /**
     * Shared base for both row types. It keeps the expand-state flags the expandable library reads
     * and writes, and it exposes the container as the view that moves when a row is swiped.
     */
    abstract class MyBaseViewHolder(v: View) : AbstractDraggableSwipeableItemViewHolder(v),
        ExpandableItemViewHolder {
        private var mExpandStateFlags = 0
        var mContainer: ConstraintLayout

        override fun getExpandStateFlags(): Int {
            return mExpandStateFlags
        }

        override fun setExpandStateFlags(flags: Int) {
            mExpandStateFlags = flags
        }

        override fun getSwipeableContainerView(): View {
            return mContainer
        }

        init {
            // The container is looked up in com.solnonex.R instead of the app's own R. Every row
            // layout must hold a view with that id, or construction fails.
            mContainer = v.findViewById(com.solnonex.R.id.container)
        }
    }

    class MyGroupViewHolder(v: View, binding: RowParentOrderTradeBookBinding) : MyBaseViewHolder(v) {
        var rowItemBinding: RowParentOrderTradeBookBinding = binding
        /**
         * The drag-handle view is used by onCheckCanExpandOrCollapseGroup to ignore taps that land
         * on it.
         */
        var mDragHandle1: View = v.findViewById(R.id.drag_handle1)
        var divider: ConstraintLayout = v.findViewById(R.id.dividerTrade)

        /**
         * executePendingBindings applies the new item right away, so the manual text set after
         * bind is not overwritten by a later binding pass.
         */
        fun bind(item: AbstractExpandableDataProvider.Companion.GroupData) {
            rowItemBinding.item = item
            rowItemBinding.executePendingBindings()
        }
    }

    class MyChildViewHolder(v: View, binding: RowChildGttOrderBookBinding) : MyBaseViewHolder(v){
        var rowItemBinding: RowChildGttOrderBookBinding = binding
        private var mContext: Context? = null

        fun bind(item: AbstractExpandableDataProvider.Companion.GroupData) {
            try {

                rowItemBinding.item = item
                val order = item.data as Order
                // For product types "CO" and "BO", the cancel label reads "Exit". For other types
                // the label keeps whatever text it already has.
                if (order.productType == "CO" || order.productType == "BO") {
                    rowItemBinding.root.findViewById<TextView>(R.id.lbl_cancel).text = "Exit"
                }
                rowItemBinding.executePendingBindings()
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        init {
            mContext = v.context
        }
    }

    /**
     * The order's action chooses the text colour and ring drawable, and its status chooses the
     * colours of a 5-pixel-radius rounded background.
     */
    @SuppressLint("SetTextI18n")
    fun setGroupViewHolderText(holder: MyGroupViewHolder, orderData: AbstractExpandableDataProvider.Companion.GroupData) {
        val orderBook = orderData.data as Order
        val shape = GradientDrawable()
        val radius = 5f
        shape.cornerRadius = radius
        // An action other than "BUY" or "SELL" leaves txtAction with the colours and background it
        // already had.
        if(orderBook.action == "BUY"){
            holder.rowItemBinding.txtAction.setTextColor(CommUtils.setThemeColor(mContext, R.attr.buyTextColor))
            holder.rowItemBinding.txtAction.background = ContextCompat.getDrawable(mContext, R.drawable.circular_ring_green_filled)
        } else if(orderBook.action == "SELL"){
            holder.rowItemBinding.txtAction.setTextColor(CommUtils.setThemeColor(mContext, R.attr.sellTextColor))
            holder.rowItemBinding.txtAction.background = ContextCompat.getDrawable(mContext, R.drawable.circular_ring_red_filled)
        }

        // Statuses group into five colour pairs. "Filled" is completed. "Rejected" and
        // "ReplaceReject" are rejected. The cancel, pending-cancel and after-market cancel
        // statuses use the cancel colours. "PartiallyFilled", "Triggered" and the after-market
        // modify request are partial. Everything else is open.
        if(orderBook.status == "Filled"){
            shape.setColor(CommUtils.setThemeColor(mContext, R.attr.completedOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.completedOrderTextColor))
        } else if (orderBook.status == "Rejected"){
            shape.setColor(CommUtils.setThemeColor(mContext, R.attr.rejectedOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.rejectedOrderTextColor))
        } else if (orderBook.status == "CancelReject"){
            shape.setColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderTextColor))
        } else if (orderBook.status == "ReplaceReject"){
            shape.setColor(CommUtils.setThemeColor(mContext, R.attr.rejectedOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.rejectedOrderTextColor))
        } else if (orderBook.status == "New"){
            shape.setColor(CommUtils.setThemeColor(mContext, R.attr.openOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.openOrderTextColor))
        }  else if (orderBook.status == "PendingCancel"){
            shape.setColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderTextColor))
        } else if (orderBook.status == "AMORequestReceived"){
            shape.setColor(CommUtils.setThemeColor(mContext, R.attr.openOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.openOrderTextColor))
        } else if (orderBook.status == "TriggerPending"){
            shape.setColor(CommUtils.setThemeColor(mContext, R.attr.openOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.openOrderTextColor))
        } else if (orderBook.status == "ModifyAfterMarketOrderReqReceived"){
            shape.setColor(CommUtils.setThemeColor(mContext, R.attr.partialOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.partialOrderTextColor))
        }else if (orderBook.status == "Cancelled"){
            shape.setColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderTextColor))
        } else if (orderBook.status == "CancelledAfterMarketOrder"){
            shape.setColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderTextColor))
        } else if (orderBook.status == "PartiallyFilled"){
            shape.setColor(CommUtils.setThemeColor(mContext, R.attr.partialOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.partialOrderTextColor))
        } else if (orderBook.status == "Replaced"){
            shape.setColor(CommUtils.setThemeColor(mContext, R.attr.openOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.openOrderTextColor))
        } else if (orderBook.status == "Triggered"){
            shape.setColor(CommUtils.setThemeColor(mContext, R.attr.partialOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.partialOrderTextColor))
        } else {
            shape.setColor(CommUtils.setThemeColor(mContext, R.attr.openOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = shape
            holder.rowItemBinding.txtOrderStatus.setTextColor(CommUtils.setThemeColor(mContext, R.attr.openOrderTextColor))
        }

        // The order-type text is made visible on every group bind, whatever the status.
        holder.rowItemBinding.txtOrderType.visibility = View.VISIBLE

    }


}
