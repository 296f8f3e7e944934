/*
 * Turns a position details model into an expandable list for a RecyclerView, with one group per
 * market quote and one child under each group. The list is held as group/children pairs and
 * changed in place by move, remove and sort calls that use current indexes. Each remove call saves
 * only that one removal, which undoLastRemoval can put back and then returns a packed position for
 * the item manager. Sorting reorders groups but keeps each groupId, so an undone child finds its
 * parent group by id, not by index.
 */
package com.solnonex.xts.view.positionHolding.positions

import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.ChildData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.PositionDetailsModel
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.search.InstrumentByIdResponse

class PositionExpandableDataProvider(model : PositionDetailsModel) : AbstractExpandableDataProvider() {
    /**
     * Ordered group/children pairs; every index passed to the public methods refers to this list
     * as it stands after earlier moves, removals and sorts.
     */
    private val mData: MutableList<Pair<GroupData, ArrayList<ChildData>>>

    /**
     * Saved for a single undo level only: each removal overwrites these fields and clears the
     * other kind, and -1 marks nothing saved.
     */
    private var mLastRemovedGroup: Pair<GroupData, ArrayList<ChildData>>? = null
    private var mLastRemovedGroupPosition = -1

    private var mLastRemovedChild: ChildData? = null
    /**
     * The parent is stored by groupId rather than position, so undo still finds it after groups
     * are moved or sorted.
     */
    private var mLastRemovedChildParentGroupId = -1L
    private var mLastRemovedChildPosition = -1

    init {

        mData = ArrayList<Pair<GroupData, ArrayList<ChildData>>>()

        // The quote list sets the group count, and positionList is read at the same index, so it
        // needs at least as many entries as there are quotes.
        val groupSize: Int = model.marketDataQuotes.listQuotes.size

        for (i in 0 until groupSize) {
            val group = ConcreteGroupData(i.toLong(), model.positionList.positionList[i],null,model.marketDataQuotes.listQuotes[i])

            val children = ArrayList<ChildData>()
            // The range has one value, so each group gets exactly one child, whose id is 0 from
            // that group's fresh counter.
            for (j in 0 until 1) {
                children.add(ConcreteChildData(group.generateNewChildId()))
            }

            mData.add(Pair(group, children))
        }
    }

    override fun getGroupCount(): Int {
        return mData.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        return mData[groupPosition].second.size
    }

    override fun getGroupItem(groupPosition: Int): GroupData {
        if (groupPosition < 0 || groupPosition >= groupCount) {
            throw IndexOutOfBoundsException("groupPosition = $groupPosition")
        }

        return mData[groupPosition].first
    }

    override fun getChildItem(groupPosition: Int, childPosition: Int): ChildData {
        if (groupPosition < 0 || groupPosition >= groupCount) {
            throw IndexOutOfBoundsException("groupPosition = $groupPosition")
        }

        val children: MutableList<ChildData> = mData[groupPosition].second
        if (childPosition < 0 || childPosition >= children.size) {
            throw IndexOutOfBoundsException("childPosition = $childPosition")
        }

        return children[childPosition]
    }

    override fun moveGroupItem(fromGroupPosition: Int, toGroupPosition: Int) {
        if (fromGroupPosition == toGroupPosition) {
            return
        }

        // The insert index counts from the list after removal: with [A, B, C], moving 0 to 2 gives
        // [B, C] and then [B, C, A].
        val item = mData.removeAt(fromGroupPosition)

        mData.add(toGroupPosition, item)
    }

    override fun moveChildItem(fromGroupPosition: Int, fromChildPosition: Int, toGroupPosition: Int, toChildPosition: Int) {
        if (fromGroupPosition == toGroupPosition && fromChildPosition == toChildPosition) {
            return
        }

        val fromGroup = mData[fromGroupPosition]
        val toGroup = mData[toGroupPosition]

        val item = fromGroup.second.removeAt(fromChildPosition) as ConcreteChildData

        // Child ids come from each group's own counter, so a child moved into another group takes
        // the next id from that group to stay unique there.
        if (toGroupPosition != fromGroupPosition) {
            // assign a new ID
            item.childId = (toGroup.first as ConcreteGroupData).generateNewChildId()
        }

        toGroup.second?.add(toChildPosition, item)
    }

    override fun removeGroupItem(groupPosition: Int) {
        val removedItem = mData.removeAt(groupPosition)

        mLastRemovedGroup = removedItem
        mLastRemovedGroupPosition = groupPosition
        // Clearing the child fields means undoLastRemoval restores this group and not an older
        // child removal.
        mLastRemovedChild = null
        mLastRemovedChildParentGroupId = -1
        mLastRemovedChildPosition = -1
    }

    override fun removeChildItem(groupPosition: Int, childPosition: Int) {
        val removedItem = mData[groupPosition].second.removeAt(childPosition)

        mLastRemovedChild = removedItem
        mLastRemovedChildParentGroupId = mData[groupPosition].first.groupId
        mLastRemovedChildPosition = childPosition
        mLastRemovedGroup = null
        mLastRemovedGroupPosition = -1
    }

    /**
     * Returns the packed position of the restored item, or -1 when nothing is saved; group
     * removals are checked first, although only one kind is ever set at a time.
     */
    override fun undoLastRemoval(): Long {
        return if (mLastRemovedGroup != null) {
            undoGroupRemoval()
        } else if (mLastRemovedChild != null) {
            undoChildRemoval()
        } else {
            (-1).toLong()
        }
    }

    fun undoGroupRemoval(): Long {
        var insertedPosition: Int
        // A saved position that is now out of range appends at the end: a group removed at index 3
        // from a list that now has 2 groups goes back at index 2.
        if (mLastRemovedGroupPosition >= 0 && mLastRemovedGroupPosition < mData.size) {
            insertedPosition = mLastRemovedGroupPosition
        } else {
            insertedPosition = mData.size
        }

        mLastRemovedGroup?.let { mData.add(insertedPosition, it) }

        mLastRemovedGroup = null
        mLastRemovedGroupPosition = -1

        return RecyclerViewExpandableItemManager.getPackedPositionForGroup(insertedPosition)
    }

    /**
     * Expects mLastRemovedChild to be set, which undoLastRemoval checks before calling this;
     * returns NO_POSITION when the parent group no longer exists.
     */
    fun undoChildRemoval(): Long {
        var groupPosition = -1
        var childPosition = -1
        var group: Pair<GroupData, ArrayList<ChildData>>? = null

        // find the group
        for (i in mData.indices) {
            if (mData[i].first?.groupId == mLastRemovedChildParentGroupId) {
                group = mData[i]
                groupPosition = i
                break
            }
        }
        if (group == null) {
            return RecyclerView.NO_POSITION.toLong()
        }

        // prepare the output data
        if (mLastRemovedChildPosition >= 0 && mLastRemovedChildPosition < group.second.size) {
            childPosition = mLastRemovedChildPosition
        } else {
            childPosition = group.second.size
        }

        // re-insert
        group.second.add(childPosition, mLastRemovedChild!!)

        mLastRemovedChildParentGroupId = -1
        mLastRemovedChildPosition = -1
        mLastRemovedChild = null

        return RecyclerViewExpandableItemManager.getPackedPositionForChild(groupPosition, childPosition)
    }

    fun sortIncreaseScrip(){
        // With zero or one group there is nothing to reorder; sortBy is stable, so equal keys keep
        // their current order.
        if (mData.size>1){
            mData.sortBy { (it.first.data as PositionList).tradingSymbol }
        }
    }

    fun sortDecreaseScrip(){
        if (mData.size>1){
            mData.sortByDescending { (it.first.data as PositionList).tradingSymbol }
        }
    }

    fun sortIncreaseLTP(){
        if (mData.size>1){
            // Groups with no market data or price sort first here, because sortBy places null keys
            // before all values; sortByDescending places them last.
            mData.sortBy { it.first?.marketData?.touchline?.lastTradedPrice }
        }
    }

    fun sortDecreaseLTP(){
        if (mData.size>1){
            mData.sortByDescending {
                it.first?.marketData?.touchline?.lastTradedPrice
            }
        }
    }

    fun sortIncreasePNL(){
        if (mData.size>1){
            // Thousands separators are removed before parsing, so "1,234.50" sorts as 1234.5; text
            // that does not parse becomes null and sorts like a missing price.
            mData.sortBy { (it.first.data as PositionList).mtm.replace(",", "").toDoubleOrNull() }
        }
    }

    fun sortDecreasePNL(){
        if (mData.size>1){
            mData.sortByDescending { (it.first.data as PositionList).mtm.replace(",", "").toDoubleOrNull() }
        }
    }

    /**
     * Returns every current group index whose quote matches both the segment and the instrument
     * id, or an empty list; each group must have market data.
     */
    fun getUniquePositions(exchangeSegment: Int, exchangeInstrumentId: Long) : ArrayList<Int>{
        val indexOfPositions = arrayListOf<Int>()
        for (i in 0 until mData.size){
            if (mData[i].first.marketData!!.exchangeSegment == exchangeSegment
                && mData[i].first.marketData!!.exchangeInstrumentID == exchangeInstrumentId){
                indexOfPositions.add(i)
            }
        }
        return indexOfPositions
    }

    companion object {
        class ConcreteGroupData(override val groupId: Long,
                                override var data: Any?,
                                override val instrumentData: InstrumentByIdResponse?,
                                override var marketData: MarketData?) : GroupData() {
            override var isPinned: Boolean = false

            private var mNextChildId: Long = 0

            /**
             * Post-increment counter per group: the first call returns 0 and the second returns 1.
             */
            fun generateNewChildId(): Long {
                val id = mNextChildId
                mNextChildId += 1

                return id
            }
        }

        class ConcreteChildData(override var childId: Long) : ChildData() {
            override var isPinned: Boolean = false
        }
    }
}
