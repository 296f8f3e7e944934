/*
 * Builds and edits the list behind an expandable holdings view, with one group per market quote
 * and one placeholder child in each group. Each group is paired with the holding at the same
 * index. Groups and children can be moved or removed, and a removal records just enough state for
 * one undo. Removing a group drops any pending child undo, and removing a child drops any pending
 * group undo. The sort methods reorder the groups in place, and the undo methods return positions
 * packed by the expandable item manager.
 */
package com.solnonex.xts.view.positionHolding.holding

import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.ChildData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.holdings.HoldingDetailsModel
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.utils.linq.Linq
import java.util.LinkedList

class HoldingExpandableDataProvider(model : HoldingDetailsModel?) : AbstractExpandableDataProvider() {

    /**
     * Group order in this list is the display order, so a group's position is its index here.
     */
    private val mData: MutableList<Pair<GroupData, ArrayList<ChildData>>>

    /**
     * Only one removal is remembered at a time: the group fields and the child fields are never
     * both set after a removal.
     */
    private var mLastRemovedGroupPosition = -1
    private var mLastRemovedChildParentGroupId = RecyclerView.NO_ID.toLong()
    private var mLastRemovedChildPosition = -1
    private var mLastRemovedGroup: Pair<GroupData, ArrayList<ChildData>>? = null
    private var mLastRemovedChild: ChildData? = null

    init {
        mData = LinkedList()
        // The model must not be null, and holdingsList needs at least as many entries as
        // listQuotes or indexing throws. Group ids are the starting indexes 0..n-1, and they stay
        // with each group through moves and sorts.
        for (i in 0 until model!!.marketDataQuotes.listQuotes.size){
            val group = ConcreteGroupData(i.toLong(),model.holdingList.holdingsList[i],null,model.marketDataQuotes.listQuotes[i])
            val children: ArrayList<ChildData> = ArrayList()
            // The child takes the id the group's own counter hands out first, which is 0.
            children.add(ConcreteChildData(group.generateNewChildId()))
            mData.add(Pair(group, children))
        }
    }

    override fun getGroupCount(): Int {
        return mData.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        return mData[groupPosition].second!!.size
    }

    override fun getGroupItem(groupPosition: Int): GroupData {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            throw IndexOutOfBoundsException("groupPosition = $groupPosition")
        }
        return mData[groupPosition].first!!
    }

    override fun getChildItem(groupPosition: Int, childPosition: Int): ChildData {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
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

        // The item is removed before it is inserted, so the target index counts positions in the
        // shortened list. Moving 0 to 2 in [A,B,C] gives [B,C] and then [B,C,A].
        val item = mData.removeAt(fromGroupPosition)
        mData.add(toGroupPosition, item)
    }

    override fun moveChildItem(fromGroupPosition: Int, fromChildPosition: Int, toGroupPosition: Int, toChildPosition: Int) {
        if (fromGroupPosition == toGroupPosition && fromChildPosition == toChildPosition) {
            return
        }

        val fromGroup = mData[fromGroupPosition]
        val toGroup = mData[toGroupPosition]

        // Removal happens first, so within one group toChildPosition is an index in the list
        // without the moved child.
        val item = fromGroup.second?.removeAt(fromChildPosition) as ConcreteChildData

        // Child ids come from a counter in each group, so a child that moves to another group
        // takes a new id from that group's counter.
        if (toGroupPosition != fromGroupPosition) {
            // assign a new ID
            item.childId = (toGroup.first as ConcreteGroupData).generateNewChildId()
        }

        toGroup.second?.add(toChildPosition, item)
    }

    override fun removeGroupItem(groupPosition: Int) {
        mLastRemovedGroup = mData.removeAt(groupPosition)
        mLastRemovedGroupPosition = groupPosition

        mLastRemovedChild = null
        mLastRemovedChildParentGroupId = RecyclerView.NO_ID
        mLastRemovedChildPosition = -1
    }

    override fun removeChildItem(groupPosition: Int, childPosition: Int) {
        mLastRemovedChild = mData[groupPosition].second?.removeAt(childPosition)
        // The parent's id is stored rather than its position because groups can be moved or sorted
        // before an undo. undoChildRemoval looks the group up by this id.
        mLastRemovedChildParentGroupId = mData[groupPosition].first!!.groupId
        mLastRemovedChildPosition = childPosition

        mLastRemovedGroup = null
        mLastRemovedGroupPosition = -1
    }

    /**
     * A pending group undo is tried first, then a child undo. If neither is pending, the result is
     * NO_POSITION.
     */
    override fun undoLastRemoval(): Long {
        return mLastRemovedGroup?.run {
            undoGroupRemoval()
        } ?: mLastRemovedChild?.run {
            undoChildRemoval()
        } ?: RecyclerView.NO_POSITION.toLong()
    }

    fun undoGroupRemoval(): Long {
        // If the old position is now past the end, the group is appended. For example, a group
        // removed at 5 goes back at 3 when only 3 groups are left.
        val insertedPosition: Int = if (mLastRemovedGroupPosition >= 0 && mLastRemovedGroupPosition < mData.size) {
            mLastRemovedGroupPosition
        } else {
            mData.size
        }

        mLastRemovedGroup?.run {
            mData.add(insertedPosition,this)
        }

        // Clearing this state makes a second undo call return NO_POSITION.
        mLastRemovedGroup = null
        mLastRemovedGroupPosition = -1

        return RecyclerViewExpandableItemManager.getPackedPositionForGroup(insertedPosition).toLong()
    }

    fun undoChildRemoval(): Long {
        // find the group
        var groupPosition = -1
        var pair: Pair<GroupData, ArrayList<ChildData>>? = null
        for (i in 0 until mData.size) {
            if (mData[i].first!!.groupId == mLastRemovedChildParentGroupId) {
                groupPosition = i
                pair = mData[i]
                break
            }
        }

        // If the parent group was removed in the meantime, the child state is kept and nothing is
        // inserted.
        if (pair == null) {
            return RecyclerView.NO_POSITION.toLong()
        }

        // determine insert position
        val insertedPosition: Int = if (mLastRemovedChildPosition >= 0 && mLastRemovedChildPosition < pair.second!!.size) {
            mLastRemovedChildPosition
        } else {
            pair.second!!.size
        }

        // insert
        pair.second!!.add(insertedPosition, mLastRemovedChild!!)

        mLastRemovedChildParentGroupId = RecyclerView.NO_ID.toLong()
        mLastRemovedChildPosition = -1
        mLastRemovedChild = null
        return RecyclerViewExpandableItemManager.getPackedPositionForChild(groupPosition, insertedPosition)
    }

    /**
     * Returns -1 when no group matches. Every group's data must be a HoldingsList or the cast
     * throws.
     */
    fun getPositionByExchangeId(exchangeSegment: Int, exchangeInstrumentId: Long): Int {
        return Linq.stream(mData)
            .indexOfFirst {
                (it.first!!.data as HoldingsList).exchangeSegment == exchangeSegment &&
                    (it.first!!.data as HoldingsList).exchangeInstrumentId == exchangeInstrumentId
            }
    }

    fun sortIncreaseScrip() {
        // sortBy is stable, so groups with equal symbols keep their current relative order.
        mData.sortBy {
            (it.first!!.data as HoldingsList).tradingSymbol
        }
    }

    fun sortDecreaseScrip() {
        mData.sortByDescending {
            (it.first!!.data as HoldingsList).tradingSymbol
        }
    }

    fun sortIncreaseLTP() {
        // Groups without a price sort first, because sortBy treats null as smaller than any value.
        // In the descending sort they end up last.
        mData.sortBy {
            it.first?.marketData?.touchline?.lastTradedPrice
        }
    }

    fun sortDecreaseLTP() {
        mData.sortByDescending {
            it.first?.marketData?.touchline?.lastTradedPrice
        }
    }

    fun sortIncreasePNL() {
        mData.sortBy {
            (it.first?.data as HoldingsList).pnl
        }
    }

    fun sortDecreasePNL() {
        mData.sortByDescending {
            (it.first?.data as HoldingsList).pnl
        }
    }

    fun sortIncreasePercent() {
        mData.sortBy {
            (it.first?.data as HoldingsList).pnlPercentage
        }
    }

    companion object {
        /**
         * The group id is fixed when the group is built. Each group keeps its own child-id
         * counter, starting at 0.
         */
        class ConcreteGroupData(_groupId: Long, _data: Any?, _instrumentData: InstrumentByIdResponse?, _market : MarketData?) : GroupData(){

            override val groupId: Long = _groupId
            private var mNextChildId: Long = 0

            override var marketData : MarketData? = _market
            override val instrumentData : InstrumentByIdResponse? = _instrumentData
            override var data : Any? = _data
            override var isPinned: Boolean = false


            fun generateNewChildId(): Long {
                // The counter is incremented after its value is read, so calls return 0, 1, 2 and
                // so on.
                return mNextChildId++
            }
        }

        class ConcreteChildData(_childId: Long) : ChildData(){

            /**
             * This is mutable so moveChildItem can give the child a new id when it changes groups.
             */
            override var childId: Long = _childId
            override var isPinned: Boolean = false
        }
    }
}
