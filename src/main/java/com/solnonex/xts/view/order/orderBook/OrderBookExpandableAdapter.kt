/*
 * Binds live orders from the order-book view model to an expandable RecyclerView built on the
 * advrecyclerview library. Each group row is one Order held in a GroupData from
 * orderBookViewModel.dataProviderFilter, and its child row shows that order's edit and cancel
 * actions. updateOrderBook merges a pushed order update by orderID, either rewriting the matching
 * group or prepending a new order together with its fetched instrument and quote. updateOrderList
 * pushes market data into every group that matches an instrument. Selection mode, the checked
 * orders and positions, and the holding quantities are shared through the view model, and
 * dataProviderFilter must be set before the list asks for counts or ids.
 */
package com.solnonex.xts.view.order.orderBook

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.orderBook.OrderBookDetailsModel
import com.solnonex.xts.data.models.orderBook.OrderBookResponse
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.databinding.RowChildOrderBookBinding
import com.solnonex.xts.databinding.RowParentOrderTradeBookBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.expandListview.ViewUtils
import com.solnonex.xts.utils.linq.Linq

/**
 * Expandable adapter typed to the group and child holders below, with every row read from the view
 * model's filtered provider rather than from a list of its own.
 */
class OrderBookExpandableAdapter(
    context: Context,
     var orderBookViewModel: OrderBookViewModel,
    var isSelectedBox: Boolean,
) :
    AbstractExpandableItemAdapter<OrderBookExpandableAdapter.MyGroupViewHolder, OrderBookExpandableAdapter.MyChildViewHolder>() {
    /**
     * Used for every theme colour and drawable lookup while binding rows.
     */
    var mContext: Context = context
    /**
     * Holds the last GroupData bound by either bind method, so it only refers to the current row
     * inside the bind call that set it.
     */
    var item: GroupData? = null

    init {
        setHasStableIds(true) // this is required for expandable feature.
    }


    /**
     * Merges one pushed order by matching orderID against the filtered groups. On a match it
     * replaces the order, removes it if Cancelled, and mirrors the update into orderListOrg. With
     * no match it resolves the symbol to an instrument, fetches its details and quote from
     * dataManager, prepends all of them, and rebuilds the provider. Any exception is printed and
     * swallowed, and steps that already ran stay applied.
     */
    fun updateOrderBook(order: Order) {
        try {
            print("Order book value $order")
            // With an empty filtered list nothing is matched, so an order arriving when the book
            // is empty is added as new below.
            if (orderBookViewModel.dataProviderFilter != null) {
                // Chooses between the update path and the insert-as-new path below.
                var isSearchItemFound = false
                for (position in 0 until orderBookViewModel.dataProviderFilter!!.groupCount) {
                    if ((orderBookViewModel.dataProviderFilter!!.getGroupItem(position).data as Order).orderID == order.orderID) {
                        // The GroupData object is kept and only its data swapped, then
                        // notifyChange lets bindings observing that item refresh.
                        orderBookViewModel.dataProviderFilter!!.getGroupItem(position).data =
                            order
                        orderBookViewModel.dataProviderFilter!!.getGroupItem(position)
                            .notifyChange()
                        // The removal happens right before the break, so the shifted indices after
                        // it are never read by this loop. orderListOrg still keeps the cancelled
                        // order, through the else branch further down.
                        if (order.status == "Cancelled") {
                            orderBookViewModel.dataProviderFilter!!.removeGroupItem(position)
                        }
                        isSearchItemFound = true
                        // A full refresh is used because the group count may have just dropped.
                        notifyDataSetChanged()
                        break
                    }
                }
                if (!isSearchItemFound) {
                    // Holds at most one instrument, and every later [0] index depends on it being
                    // filled.
                    val listInstrument: ArrayList<Instrument> = ArrayList()
                    if (order.symbol.isNotEmpty()) {
                        // The symbol is read as "<instrumentId>_<exchange>", so "101_X" gives the
                        // token "101" and the exchange "X". A symbol without "_" makes
                        // symbolTokens[1] throw, and the outer catch abandons the insert.
                        val symbolTokens = order.symbol.split("_").toTypedArray()
                        val instrumentToken = symbolTokens[0]
                        val exchange = symbolTokens[1]
                        // An exchange with no segment mapping adds nothing, so the [0] reads below
                        // throw and the order is not inserted.
                        if (ConfigData.getExchangeSegment(exchange) != null)
                            listInstrument.add(
                                Instrument(
                                    ConfigData.getExchangeSegment(exchange)!!.toInt(),
                                    instrumentToken
                                )
                            )
                    }
                    val instrumentByIdResponseList =
                        orderBookViewModel.dataManager.getInstrumentByIdSynch(
                            listInstrument
                        )
                    val marketDataResponse =
                        orderBookViewModel.dataManager.getDetailsMarketDataSynch(listInstrument)

                    // The instrument, quote and order lists are all prepended at index 0 so that
                    // they stay aligned position by position.
                    orderBookViewModel.instrumentByIdResponseList.add(
                        0,
                        instrumentByIdResponseList!![0]
                    )
                    // These casts assume the view model holds mutable ArrayLists, and the add
                    // calls change those lists in place.
                    val quotesList =
                        orderBookViewModel.marketDataQuotes?.quotesList as ArrayList<Instrument>
                    quotesList.add(
                        0, listInstrument[0]
                    )
                    val listQuotes =
                        orderBookViewModel.marketDataQuotes?.listQuotes as ArrayList<MarketData?>
                    listQuotes.add(
                        0,
                        marketDataResponse.listQuotes[0]
                    )

                    // The order list is index-aligned with the instruments, so it takes the order too.
                    orderBookViewModel.orderList = OrderBookResponse(listOf(order) + orderBookViewModel.orderList.orderList)
                    // Bundles the updated parallel lists so the provider can be rebuilt with the
                    // new order as the first group.
                    val orderBookDetailsModel = OrderBookDetailsModel(
                        orderBookViewModel.instrumentByIdResponseList,
                        MarketDataQuotesResponse(
                            marketDataResponse.mdp,
                            quotesList,
                            listQuotes
                        ),
                        orderBookViewModel.orderList
                    )

                    // orderListOrg is the unfiltered copy, and it gets the same prepend so it
                    // stays in step with the filtered view.
                    orderBookViewModel.orderListOrg.add(0, order)
                    // Replacing the whole provider regenerates every group, rather than inserting
                    // a single one.
                    orderBookViewModel.dataProviderFilter =
                        OrderBookDataExpandableProvider(orderBookDetailsModel)

                    notifyDataSetChanged()
                } else {
                    // Keeps the unfiltered copy in step with the update that was applied to the
                    // filtered group above.
                    val index = Linq.stream(orderBookViewModel.orderListOrg)
                        .indexOfFirst { it.orderID == order.orderID }
                    orderBookViewModel.orderListOrg[index] = order

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder {
        // Passes false for attaching because RecyclerView adds the row to the parent itself.
        val rowItemBinding = RowParentOrderTradeBookBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val v = rowItemBinding.root
        return MyGroupViewHolder(v, rowItemBinding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyChildViewHolder {
        val rowItemBinding = RowChildOrderBookBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Gives the child layout's bindings the view model, which the row's action views can call
        // into.
        rowItemBinding.orderBookViewModelHandler = orderBookViewModel
        val v = rowItemBinding.root

        return MyChildViewHolder(v, rowItemBinding)
    }

    /**
     * Fills a group row from its GroupData in this order: price colours, order fields, holding
     * quantities, BUY/SELL styling, click, long-click and checkbox listeners, checkbox state, and
     * finally status styling through setGroupViewHolderText. Any exception is printed, and the row
     * then keeps whatever was bound before the failure.
     */
    override fun onBindGroupViewHolder(
        holder: MyGroupViewHolder,
        groupPosition: Int,
        viewType: Int,
    ) {

        try {
            // If the provider is null, item becomes null and the !! on the next line throws into
            // the catch.
            item = orderBookViewModel.dataProviderFilter?.getGroupItem(groupPosition)
            holder.bind(item!!)
            val order = item!!.data as Order

            // The sign of this percentage picks the gain or loss colour, and the same colour is
            // applied to both the price and the LTP labels.
            val percentage = CommUtils.getPercentageByClosePriceBhavCopy(
                item!!
            )
            holder.rowItemBinding.lblPrice.setTextColor(
                CommUtils.setColorGainOrLoss(mContext, percentage.toDouble())
            )
            holder.rowItemBinding.lblLTP.setTextColor(
                CommUtils.setColorGainOrLoss(mContext, percentage.toDouble())
            )
            holder.rowItemBinding.txtSeries.text = item?.instrumentData?.series
            holder.rowItemBinding.txtProductType.text = order.productType
            holder.rowItemBinding.txtOrderType.text = order.orderType
            holder.rowItemBinding.txtCompletedOrder.text = order.filledQuantity
            // This visibility is assigned again from isCheckedBoxVisible further down, and that
            // later value is the one that stays.
            holder.rowItemBinding.chkOrderBook.visibility =
                if (orderBookViewModel.ischeckboxSelectedOrder.value!!) VISIBLE else GONE
            holder.rowItemBinding.txtTotalOrder.text = order.quantity

            // For a logged-in user, looks for the holding whose symbol equals
            // "<exchangeInstrumentID>_<exchange>", for example "22_X". It then copies that
            // holding's quantities into shared view-model fields, so the last matching row bound
            // decides their values.
            if (orderBookViewModel.isLoginUser()) {
                if (!orderBookViewModel.holdingList.isNullOrEmpty()) {
                    val symbol =
                        "${item?.instrumentData?.exchangeInstrumentID}_${ConfigData.getExchange(item?.instrumentData?.exchangeSegment.toString())}"
                    Linq.stream(
                        orderBookViewModel.holdingList
                    )
                    .where { holding ->
                        holding.symbol.equals(
                            symbol
                        )
                    }
                        .firstOrNull()?.let { holding ->
                        orderBookViewModel.authQuantity = holding.authorizeQuantity.toString()
                        orderBookViewModel.usdQty = holding.usedQty
                    }

                }
            }
            // The check is case-sensitive, so every action other than exactly "BUY" gets the sell
            // styling here. setGroupViewHolderText then restyles only exact "BUY" or "SELL".
            if (order.action.equals("BUY", ignoreCase = false)) {
                holder.rowItemBinding.txtAction.setTextColor(
                    CommUtils.setThemeColor(
                        mContext, R.attr.buyTextColor
                    )
                )
                holder.rowItemBinding.txtAction.background =
                    ContextCompat.getDrawable(mContext, R.drawable.circular_ring_green_filled)
            } else {
                holder.rowItemBinding.txtAction.setTextColor(
                    CommUtils.setThemeColor(
                        mContext, R.attr.sellTextColor
                    )
                )
                holder.rowItemBinding.txtAction.background =
                    ContextCompat.getDrawable(mContext, R.drawable.circular_ring_red_filled)
            }

            holder.rowItemBinding.txtTotalOrder.text = order.quantity

            // The item is looked up again at click time through the captured groupPosition, not
            // taken from the bound item field.
            holder.itemView.setOnClickListener {   //group click opens the order details
                orderBookViewModel.navigator?.navigateToOrderDetails(
                    orderBookViewModel.dataProviderFilter!!.getGroupItem(
                        groupPosition
                    )
                )
            }

            // A long press turns on selection mode for the whole list: it sets both checkbox
            // flags, shows the FAB, and rebinds every row so the checkboxes appear. Returning true
            // consumes the event, so the normal click does not also fire.
            holder.itemView.setOnLongClickListener {
                try {
                    orderBookViewModel.ischeckboxSelectedOrder.value = true
                    orderBookViewModel.showFab()
                    orderBookViewModel.isCheckedBoxVisible = true
                    notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@setOnLongClickListener true
            }

            // Keeps order.isSelected, selectiveCheckedPositions and orderPos in step. orderPos
            // stores the holder's flat adapter position, not groupPosition.
            holder.rowItemBinding.chkOrderBook.setOnClickListener { v ->
                val chk = v as CheckBox
                order.isSelected = chk.isChecked
                if (!order.isSelected) {
                    orderBookViewModel.selectiveCheckedPositions.remove(order)
                    holder.rowItemBinding.chkOrderBook.isChecked = false
                    orderBookViewModel.orderPos.remove(holder.adapterPosition)

                } else {
                    orderBookViewModel.selectiveCheckedPositions.add(order)
                    holder.rowItemBinding.chkOrderBook.isChecked = true
                    orderBookViewModel.orderPos.add(holder.adapterPosition)
                }

            }
            holder.rowItemBinding.chkOrderBook.visibility =
                if (orderBookViewModel.isCheckedBoxVisible) VISIBLE else GONE
            // A recycled holder first resets to the shared isCheckedNew value and is then forced
            // on if its adapter position was recorded in orderPos.
            holder.rowItemBinding.chkOrderBook.isChecked = orderBookViewModel.isCheckedNew
            if (orderBookViewModel.orderPos.contains(holder.adapterPosition)) {
                holder.rowItemBinding.chkOrderBook.isChecked = true
            }
            // Runs last so the status styling is applied after everything else on the row.
            setGroupViewHolderText(holder, item!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each child row binds the same group item, so its action buttons reflect the parent order.
     */
    override fun onBindChildViewHolder(
        holder: MyChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int,
    ) {
        item = orderBookViewModel.dataProviderFilter!!.getGroupItem(groupPosition)
        holder.bind(item!!)


    }

    override fun getGroupCount(): Int {
        // Like the other count and id methods, this dereferences the provider with !! and throws
        // if it is not set yet.
        return orderBookViewModel.dataProviderFilter!!.groupCount
    }


    override fun getChildCount(groupPosition: Int): Int {
        return orderBookViewModel.dataProviderFilter!!.getChildCount(groupPosition)
    }

    override fun getGroupId(groupPosition: Int): Long {
        // Supplies the stable ids that the setHasStableIds call in init depends on.
        return orderBookViewModel.dataProviderFilter!!.getGroupItem(groupPosition).groupId
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return orderBookViewModel.dataProviderFilter!!.getChildItem(
            groupPosition,
            childPosition
        ).childId
    }

    override fun getGroupItemViewType(groupPosition: Int): Int {
        // Groups and children each use a single view type.
        return 0
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        return 0
    }


    /**
     * Styles the action badge and the status pill. Each status maps to a background and text
     * colour pair: Filled uses completed; Rejected and ReplaceReject use rejected; CancelReject,
     * PendingCancel, Cancelled and CancelledAfterMarketOrder use cancel; New, AMORequestReceived
     * and TriggerPending use open; ModifyAfterMarketOrderReqReceived and PartiallyFilled use
     * partial. Any other status gets a transparent background with grey text. A new rounded
     * drawable is built on every call, with a corner radius of 5 pixels.
     */
    @SuppressLint("SetTextI18n")
    fun setGroupViewHolderText(holder: MyGroupViewHolder, data: GroupData) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = 5F
        val order = data.data as Order
        // An action that is neither BUY nor SELL leaves the badge as the bind method styled it.
        if (order.action == "BUY") {
            holder.rowItemBinding.txtAction.setTextColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.buyTextColor
                )
            )
            holder.rowItemBinding.txtAction.background =
                ContextCompat.getDrawable(mContext, R.drawable.circular_ring_green_filled)
        } else if (order.action == "SELL") {
            holder.rowItemBinding.txtAction.setTextColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.sellTextColor
                )
            )
            holder.rowItemBinding.txtAction.background =
                ContextCompat.getDrawable(mContext, R.drawable.circular_ring_red_filled)
        }
        if (order.status == "Filled") {
            gradientDrawable.setColor(CommUtils.setThemeColor(mContext, R.attr.completedOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = gradientDrawable
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.completedOrderTextColor
                )
            )

        } else if (order.status == "Rejected") {
            gradientDrawable.setColor(CommUtils.setThemeColor(mContext, R.attr.rejectedOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = gradientDrawable
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.rejectedOrderTextColor
                )
            )

        } else if (order.status == "CancelReject") {
            gradientDrawable.setColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = gradientDrawable
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.cancelOrderTextColor
                )
            )
        } else if (order.status == "ReplaceReject") {
            gradientDrawable.setColor(CommUtils.setThemeColor(mContext, R.attr.rejectedOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = gradientDrawable
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.rejectedOrderTextColor
                )
            )

        } else if (order.status == "New") {
            gradientDrawable.setColor(CommUtils.setThemeColor(mContext, R.attr.openOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = gradientDrawable
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.openOrderTextColor
                )
            )

        } else if (order.status == "PendingCancel") {
            gradientDrawable.setColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = gradientDrawable
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.cancelOrderTextColor
                )
            )

        } else if (order.status == "AMORequestReceived") {
            gradientDrawable.setColor(CommUtils.setThemeColor(mContext, R.attr.openOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = gradientDrawable
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.openOrderTextColor
                )
            )

        } else if (order.status == "TriggerPending") {
            gradientDrawable.setColor(CommUtils.setThemeColor(mContext, R.attr.openOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = gradientDrawable
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.openOrderTextColor
                )
            )

        } else if (order.status == "ModifyAfterMarketOrderReqReceived") {
            gradientDrawable.setColor(CommUtils.setThemeColor(mContext, R.attr.partialOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = gradientDrawable
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.partialOrderTextColor
                )
            )

        } else if (order.status == "Cancelled") {
            gradientDrawable.setColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = gradientDrawable
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.cancelOrderTextColor
                )
            )

        } else if (order.status == "CancelledAfterMarketOrder") {
            gradientDrawable.setColor(CommUtils.setThemeColor(mContext, R.attr.cancelOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = gradientDrawable
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.cancelOrderTextColor
                )
            )

        } else if (order.status == "PartiallyFilled") {
            gradientDrawable.setColor(CommUtils.setThemeColor(mContext, R.attr.partialOrderBg))
            holder.rowItemBinding.txtOrderStatus.background = gradientDrawable
            // Only this branch replaces the status text, showing the open label for partially
            // filled orders.
            holder.rowItemBinding.txtOrderStatus.text = mContext.resources.getString(R.string.open)
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.partialOrderTextColor
                )
            )

        } else {
            gradientDrawable.setColor(Color.TRANSPARENT)
            holder.rowItemBinding.txtOrderStatus.background = gradientDrawable
            holder.rowItemBinding.txtOrderStatus.setTextColor(
                CommUtils.setThemeColor(
                    mContext,
                    R.attr.textColorGreyLight
                )
            )

        }

    }

    /**
     * Allows a group to expand or collapse unless the row is disabled or not clickable, or the
     * touch lands on the drag handle.
     */
    override fun onCheckCanExpandOrCollapseGroup(
        holder: MyGroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean,
    ): Boolean {
        if (!holder.itemView.isEnabled || !holder.itemView.isClickable) {
            return false
        }
        val containerView = holder.mContainer
        val dragHandleView1 = holder.mDragHandle1
        // Converts the touch point into the container's coordinates, adding 0.5 to round the
        // translation. For example, left 10 and translationX 3.6 give an offset of 14, so a touch
        // at x 30 is tested at 16.
        val offsetX = containerView.left + (containerView.translationX + 0.5f).toInt()
        val offsetY = containerView.top + (containerView.translationY + 0.5f).toInt()
        return !ViewUtils().hitTest(dragHandleView1, x - offsetX, y - offsetY)
    }

    /**
     * Writes an incoming quote into every group whose instrument matches the quote's segment and
     * instrument ID. The cast throws if the provider is null or of another type, and the catch
     * then skips the update.
     */
    fun updateOrderList(marketData: MarketData) {
        try {
            val exchangeSegment = marketData.exchangeSegment
            val exchangeInstrumentID = marketData.exchangeInstrumentID
            val uniquePositions =
                (orderBookViewModel.dataProviderFilter as OrderBookDataExpandableProvider)
                    .getUniquePositions(exchangeSegment, exchangeInstrumentID)
            if (!uniquePositions.isNullOrEmpty()) {
                for (index in uniquePositions) {
                    orderBookViewModel.dataProviderFilter?.getGroupItem(index)?.marketData =
                        marketData
                    orderBookViewModel.dataProviderFilter?.getGroupItem(index)?.notifyChange()
                    // Called once per matched group, so a quote that matches several orders
                    // triggers several full refreshes.
                    notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The group holder keeps its binding for the bind methods and the drag handle for the expand
     * hit test.
     */
    class MyGroupViewHolder(v: View, binding: RowParentOrderTradeBookBinding) : MyBaseViewHolder(v) {
        val rowItemBinding: RowParentOrderTradeBookBinding = binding
       val mDragHandle1 = v.findViewById<View>(R.id.drag_handle1)
        fun bind(item: GroupData) {
                rowItemBinding.item = item
                // Applies the binding right away so the row is correct before it is measured and
                // drawn.
                rowItemBinding.executePendingBindings()

        }
    } // MyGroupViewHolder END

    /**
     * Child holder for one order's action row, using the view's own context for theme colours.
     */
    class MyChildViewHolder(v: View,binding: RowChildOrderBookBinding) : MyBaseViewHolder(v) {

        var mContext: Context = v.context
        var rowItemBinding: RowChildOrderBookBinding

        init {
            rowItemBinding = binding
        }

        /**
         * Enables or disables the edit and cancel blocks from the order's flags and greys out
         * their icons and labels when disabled. Edit is off when the order is not editable or is
         * PendingCancel, and cancel is off when it is not cancelable.
         */
        fun bind(item: GroupData) {
           try {
               rowItemBinding.item = item
               val order = item.data as Order
               if (!order.editable) {
                   rowItemBinding.root.findViewById<ConstraintLayout>(R.id.order_block_ic_edit).isEnabled = false
                   rowItemBinding.root.findViewById<IconTextView>(R.id.ic_edit).setTextColor(CommUtils.setThemeColor(mContext, R.attr.elvDisableIconColor))
                   rowItemBinding.root.findViewById<TextView>(R.id.lbl_edit).setTextColor(CommUtils.setThemeColor(mContext, R.attr.elvDisableIconColor))
               } else if (order.status == "PendingCancel") {
                   rowItemBinding.root.findViewById<ConstraintLayout>(R.id.order_block_ic_edit).isEnabled = false
                   rowItemBinding.root.findViewById<IconTextView>(R.id.ic_edit).setTextColor(CommUtils.setThemeColor(mContext, R.attr.elvDisableIconColor))
                   rowItemBinding.root.findViewById<TextView>(R.id.lbl_edit).setTextColor(CommUtils.setThemeColor(mContext, R.attr.elvDisableIconColor))
               } else {
                   rowItemBinding.root.findViewById<ConstraintLayout>(R.id.order_block_ic_edit).isEnabled = true
                   rowItemBinding.root.findViewById<IconTextView>(R.id.ic_edit).setTextColor(CommUtils.setThemeColor(mContext, R.attr.textColorIconChildRow))
                   rowItemBinding.root.findViewById<TextView>(R.id.lbl_edit).setTextColor(CommUtils.setThemeColor(mContext, R.attr.textColorIconChildRow))
               }
               if (order.productType == "CO" || order.productType == "BO") {
                   // For CO and BO products the cancel action is labelled Exit.
                   rowItemBinding.root.findViewById<TextView>(R.id.lbl_cancel).text = "Exit"
               }
               if (!order.cancelable) {
                   rowItemBinding.root.findViewById<ConstraintLayout>(R.id.block_cancel).isEnabled = false
                   rowItemBinding.root.findViewById<IconTextView>(R.id.ic_cancel).setTextColor(CommUtils.setThemeColor(mContext, R.attr.elvDisableIconColor))
                   rowItemBinding.root.findViewById<TextView>(R.id.lbl_cancel).setTextColor(CommUtils.setThemeColor(mContext, R.attr.elvDisableIconColor))
               } else {
                   rowItemBinding.root.findViewById<ConstraintLayout>(R.id.block_cancel).isEnabled = true
                   rowItemBinding.root.findViewById<IconTextView>(R.id.ic_cancel).setTextColor(CommUtils.setThemeColor(mContext, R.attr.textColorIconChildRow))
                   rowItemBinding.root.findViewById<TextView>(R.id.lbl_cancel).setTextColor(CommUtils.setThemeColor(mContext, R.attr.textColorIconChildRow))
               }
               rowItemBinding.executePendingBindings()
           }
           catch (e:Exception){
               e.printStackTrace()
           }
        }
    } //END MyChildViewHolder

    /**
     * Shared holder base that stores the expand-state flags the library reads and writes. It
     * exposes the container as the swipeable view, which the expand hit test also uses for its
     * offsets.
     */
    abstract class MyBaseViewHolder(v: View) : AbstractDraggableSwipeableItemViewHolder(v),
        ExpandableItemViewHolder {

        private var mExpandStateFlags = 0
        val mContainer: ConstraintLayout = v.findViewById(com.solnonex.R.id.container) as ConstraintLayout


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
}
