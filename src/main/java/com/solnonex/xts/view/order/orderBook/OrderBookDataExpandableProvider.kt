/*
 * Holds the order book as an ordered list of group and child pairs for an expandable RecyclerView.
 * It is built once from a details model whose instrument, order and quote lists are matched by
 * index. Each group wraps one order with its instrument and market quote and starts with exactly
 * one child. Move and remove calls change the list in place. Each remove also stores what it took
 * out, so one undo can put it back and return its packed adapter position. A group removal drops
 * any stored child and a child removal drops any stored group, so only the latest removal can be
 * undone.
 */
package com.solnonex.xts.view.order.orderBook

import androidx.core.util.Pair
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.orderBook.OrderBookDetailsModel
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.validator.DateTimeFormatter

class OrderBookDataExpandableProvider(model: OrderBookDetailsModel?) : AbstractExpandableDataProvider() {

    companion object {
        class ConcreteGroupData(
            override val groupId: Long, override var data: Any?,
            override val instrumentData: InstrumentByIdResponse, override var marketData: MarketData?

        ) : AbstractExpandableDataProvider.Companion.GroupData() {

            override var isPinned: Boolean = false
            /**
             * Child IDs in a group start at 0 and go up by one per call, and are never handed out
             * again after a child leaves.
             */
            private var mNextChildId: Long = 0

            fun generateNewChildId(): Long {
                return mNextChildId++
            }
        }

        class ConcreteChildData(override var childId: Long) : AbstractExpandableDataProvider.Companion.ChildData() {
            override var isPinned: Boolean = false
        }
    }

    /**
     * Each pair's first is the group and second its children, and the index in this list is the
     * group position every accessor uses.
     */
    val mData: MutableList<Pair<AbstractExpandableDataProvider.Companion.GroupData, ArrayList<AbstractExpandableDataProvider.Companion.ChildData>>>
    private var mLastRemovedGroup: Pair<AbstractExpandableDataProvider.Companion.GroupData, ArrayList<AbstractExpandableDataProvider.Companion.ChildData>>? = null
    /**
     * -1 here and in the child fields below means nothing is stored for undo.
     */
    private var mLastRemovedGroupPosition = -1
    private var mLastRemovedChild: AbstractExpandableDataProvider.Companion.ChildData? = null
    private var mLastRemovedChildParentGroupId = -1L

    private var mLastRemovedChildPosition = -1

    override fun getGroupCount(): Int {
        return mData.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        // Unlike getGroupItem there is no range check, so a bad position throws from the list
        // itself.
        return mData[groupPosition].second!!.size
    }

    override fun getGroupItem(groupPosition: Int): AbstractExpandableDataProvider.Companion.GroupData {
        if (groupPosition < 0 || groupPosition >= groupCount) {
            throw IndexOutOfBoundsException("groupPosition = $groupPosition")
        }

        return mData[groupPosition].first!!
    }

    override fun getChildItem(groupPosition: Int, childPosition: Int): AbstractExpandableDataProvider.Companion.ChildData {
        if (groupPosition < 0 || groupPosition >= groupCount) {
            throw IndexOutOfBoundsException("groupPosition = $groupPosition")
        }

        val children = mData[groupPosition].second
        if (childPosition < 0 || childPosition >= children!!.size) {
            throw IndexOutOfBoundsException("childPosition = $childPosition")
        }

        return children[childPosition]
    }

    override fun moveGroupItem(fromGroupPosition: Int, toGroupPosition: Int) {
        if (fromGroupPosition == toGroupPosition) {
            return
        }

        // The target index applies to the shortened list, so moving 0 to 2 in [A, B, C] gives [B,
        // C, A].
        val item = mData.removeAt(fromGroupPosition)

        mData.add(toGroupPosition, item)
    }

    override fun moveChildItem(fromGroupPosition: Int, fromChildPosition: Int, toGroupPosition: Int, toChildPosition: Int) {
        if (fromGroupPosition == toGroupPosition && fromChildPosition == toChildPosition) {
            return
        }

        val fromGroup = mData[fromGroupPosition]
        val toGroup = mData[toGroupPosition]

        // Every child is expected to be a ConcreteChildData, or this cast throws.
        val item = fromGroup.second?.removeAt(fromChildPosition) as ConcreteChildData

        // A child that changes group takes a fresh ID from the target group so IDs stay unique
        // there, while within one group it keeps its ID.
        if (toGroupPosition != fromGroupPosition) {
            // assign a new ID to the moved item
            item.childId = (toGroup.first as ConcreteGroupData).generateNewChildId()
        }

        toGroup.second?.add(toChildPosition, item)

    }

    /**
     * Collects every group whose quote matches both segment and instrument ID, so several orders
     * on one instrument yield several positions, and a group with null market data makes this
     * throw.
     */
    fun getUniquePositions(expChange: Int, token: Long): ArrayList<Int> {
        val positions = arrayListOf<Int>()
        mData.indices.forEach { indexOfGroup ->
            if (mData[indexOfGroup].first?.marketData!!.exchangeSegment == expChange) {
                if (mData[indexOfGroup].first?.marketData!!.exchangeInstrumentID == token) {
                    positions.add(indexOfGroup)
                }
            }
        }

        return positions
    }

    override fun removeGroupItem(groupPosition: Int) {
        // remove from the list
        val removedItem = mData.removeAt(groupPosition)

        // store the data for possible undo
        mLastRemovedGroup = removedItem
        // Clearing the child fields makes undoLastRemoval pick the group.
        mLastRemovedGroupPosition = groupPosition
        mLastRemovedChild = null
        mLastRemovedChildParentGroupId = -1L
        mLastRemovedChildPosition = -1
    }

    override fun removeChildItem(groupPosition: Int, childPosition: Int) {
        // remove from the list
        val removedItem = mData[groupPosition].second?.removeAt(childPosition)

        // store the data for possible undo
        mLastRemovedChild = removedItem
        // The parent is kept by group ID, not position, so undo still finds it after groups are
        // moved or sorted.
        mLastRemovedChildParentGroupId = mData[groupPosition].first!!.groupId
        mLastRemovedChildPosition = childPosition
        mLastRemovedGroup = null
        mLastRemovedGroupPosition = -1
    }

    override fun undoLastRemoval(): Long {
        return if (mLastRemovedGroup != null) {
            undoGroupRemoval()
        } else if (mLastRemovedChild != null) {
            undoChildRemoval()
        } else {
            RecyclerViewExpandableItemManager.NO_EXPANDABLE_POSITION
        }
    }

    fun undoGroupRemoval(): Long {
        // If the list has shrunk past the old slot, the group goes at the end, e.g. removed at 5
        // with 3 groups left gives insertion at 3.
        var insertedPosition: Int = if (mLastRemovedGroupPosition >= 0 && mLastRemovedGroupPosition < mData.size) {
            mLastRemovedGroupPosition
        } else {
            mData.size
        }

        if (mLastRemovedGroup != null)
            mData.add(insertedPosition, mLastRemovedGroup!!)

        mLastRemovedGroup = null
        mLastRemovedGroupPosition = -1

        return RecyclerViewExpandableItemManager.getPackedPositionForGroup(insertedPosition)
    }

    fun sortOrderByTime() {
        if (mData.size > 1) {
            // Newest first by lastUpdateDateTime, and every group's data must be an Order or the
            // cast throws.
            mData.sortByDescending { DateTimeFormatter.convertDateForTradeBook((it.first?.data as Order).lastUpdateDateTime) }
        }
    }

    fun undoChildRemoval(): Long {
        val groupPosition = mData.indexOfFirst { it.first?.groupId == mLastRemovedChildParentGroupId }

        // The stored child is kept here, so a later undo can still try again.
        if (groupPosition < 0) {
            // Group does not exist anymore
            return RecyclerViewExpandableItemManager.NO_EXPANDABLE_POSITION
        }

        val group = mData[groupPosition]

        // Same clamping as for groups, so an old slot past the end becomes an append.
        val childPosition: Int? = if (mLastRemovedChildPosition >= 0 && mLastRemovedChildPosition < group.second!!.size) {
            mLastRemovedChildPosition
        } else {
            group.second?.size
        }

        group.second?.add(childPosition!!, mLastRemovedChild!!)

        mLastRemovedChildParentGroupId = -1L
        mLastRemovedChildPosition = -1
        mLastRemovedChild = null

        return RecyclerViewExpandableItemManager.getPackedPositionForChild(groupPosition, childPosition!!)
    }

    init {
        mData = arrayListOf()
        //create group items and child items
        var groupId: Long = 0
        // The count comes from the instrument list, so orderList must be at least as long; when
        // listQuotes is null the group gets null market data.
        for (i in 0 until model!!.instrument.size) {

            val item = ConcreteGroupData(groupId, model.orderList.orderList[i], model.instrument[i], model.marketDataQuotes?.listQuotes?.get(i))
            val children = ArrayList<AbstractExpandableDataProvider.Companion.ChildData>()
            children.add(ConcreteChildData(item.generateNewChildId()))

            mData.add(Pair(item, children))
            // At build time each group ID equals its list index, which stops holding after moves
            // or sorting.
            groupId++
        }
        AppLog.d("For Loop End ")
    }
}
