/*
 * Builds one expandable group per quote in a PositionDetailsModel. Each group pairs the position
 * at the same index with that quote as its market data, and holds a single child. All reads,
 * moves, removals and restores work on the ordered list mData. A removal records only the most
 * recent group or child, and each removal clears the other kind's record, so undoLastRemoval
 * restores at most one item. Sorting by trading symbol and lookup by exchange segment and
 * instrument id reorder or scan the same list, so the positions they yield match the current order
 * only.
 */
package com.solnonex.xts.view.positionHolding.positions.childPosition

import androidx.core.util.Pair
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.ChildData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.PositionDetailsModel
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.search.InstrumentByIdResponse

class ChildPositionExpandableDataProvider(positionDetailsModel: PositionDetailsModel?) :
    AbstractExpandableDataProvider() {

    /**
     * Index in this list is the displayed group position; first holds the group, second holds its
     * children.
     */
    private val mData = ArrayList<Pair<GroupData, ArrayList<ChildData>>>()

    /**
     * Set only by removeGroupItem and cleared by removeChildItem or undoGroupRemoval; a non-null
     * value makes undo restore a group.
     */
    internal var mLastRemovedGroup: Pair<GroupData, ArrayList<ChildData>>? = null
    private var mLastRemovedGroupPosition = -1

    private var mLastRemovedChild: ChildData? = null
    /**
     * Stores the parent's groupId rather than its position, so undo can still find the group after
     * groups are moved or sorted.
     */
    private var mLastRemovedChildParentGroupId: Long = -1
    private var mLastRemovedChildPosition = -1

    companion object {
        /**
         * The id is mutable so moveChildItem can give a child a fresh id from its new group.
         */
        internal class ConcreteChildData(private var mId: Long) : ChildData() {

            private var mPinned: Boolean = false

            public override var isPinned: Boolean
                get() = mPinned
                set(isPinned) {
                    mPinned = isPinned
                }

            override val childId: Long get() {
                return mId
            }

            fun setChildId(childId: Long) {
                mId = childId
            }

        }

        internal class ConcreteGroupData(
            groupId: Long,
            data: Any?,
            instrumentData: InstrumentByIdResponse?,
            marketData: MarketData?
        ) : GroupData() {
            override val groupId : Long = groupId
            override var data: Any? = data
            override var marketData: MarketData? = marketData
            override val instrumentData: InstrumentByIdResponse? = instrumentData
            /**
             * Per-group counter, so child ids are unique only within one group.
             */
            private var mNextChildId: Long = 0
            private var mPinned: Boolean = false

            init {
                mNextChildId = 0
            }

            override var isPinned: Boolean
                get() = mPinned
                set(isPinned) {

                    mPinned = isPinned
                }

            /**
             * Post-increment returns the current value: the first call gives 0, the second gives
             * 1.
             */
            fun generateNewChildId(): Long {
                return mNextChildId++
            }
        }
    }

    init {
        // positionDetailsModel must be non-null. positionList must have at least as many entries
        // as listQuotes, and each quote must be a MarketData, or this throws. Group ids are the
        // starting indices 0, 1, 2 and are not renumbered later.
        for (i in 0 until positionDetailsModel!!.marketDataQuotes.listQuotes.size) {
            val group : ConcreteGroupData = ConcreteGroupData(
                i.toLong(),
                positionDetailsModel.positionList.positionList[i],
                null,
                positionDetailsModel.marketDataQuotes.listQuotes[i] as MarketData
            )
            val children = ArrayList<ChildData>()

            // Every group starts with exactly one child, whose id is 0.
            children.add(ConcreteChildData(group.generateNewChildId()))

            mData.add(Pair.create(group, children))
        }
    }

    override fun getGroupCount(): Int {
        return mData.size
    }

    /**
     * No bounds check here, so an invalid position throws from ArrayList itself.
     */
    override fun getChildCount(groupPosition: Int): Int {
        return mData[groupPosition].second!!.size
    }

    override fun getGroupItem(groupPosition: Int): GroupData {
        if (groupPosition < 0 || groupPosition >= groupCount) {
            throw IndexOutOfBoundsException("groupPosition = $groupPosition")
        }

        return mData[groupPosition].first!!
    }

    override fun getChildItem(groupPosition: Int, childPosition: Int): ChildData {
        if (groupPosition < 0 || groupPosition >= groupCount) {
            throw IndexOutOfBoundsException("groupPosition = $groupPosition")
        }

        val children = mData[groupPosition].second

        if (childPosition < 0 || childPosition >= children?.size!!) {
            throw IndexOutOfBoundsException("childPosition = $childPosition")
        }

        return children!![childPosition]
    }

    /**
     * The target index applies to the list after removal. For example, moving 0 to 2 in [A,B,C]
     * gives [B,C,A].
     */
    override fun moveGroupItem(fromGroupPosition: Int, toGroupPosition: Int) {
        if (fromGroupPosition == toGroupPosition) {
            return
        }

        val item = mData.removeAt(fromGroupPosition)

        mData.add(toGroupPosition, item)
    }

    override fun moveChildItem(
        fromGroupPosition: Int,
        fromChildPosition: Int,
        toGroupPosition: Int,
        toChildPosition: Int
    ) {
        if (fromGroupPosition == toGroupPosition && fromChildPosition == toChildPosition) {
            return
        }

        val fromGroup = mData[fromGroupPosition]
        val toGroup = mData[toGroupPosition]

        val item = fromGroup.second?.removeAt(fromChildPosition) as ConcreteChildData

        // A child crossing groups takes an id from the target group's counter, keeping ids unique
        // inside that group.
        if (toGroupPosition != fromGroupPosition) {
            // assign a new ID
            val newId = (toGroup.first as ConcreteGroupData).generateNewChildId()
            item.setChildId(newId)
        }

        toGroup.second?.add(toChildPosition, item)
    }

    override fun removeGroupItem(groupPosition: Int) {
        mLastRemovedGroup = mData.removeAt(groupPosition)
        mLastRemovedGroupPosition = groupPosition

        // The child record is cleared so that the next undo restores this group instead.
        mLastRemovedChild = null
        mLastRemovedChildParentGroupId = -1
        mLastRemovedChildPosition = -1
    }

    override fun removeChildItem(groupPosition: Int, childPosition: Int) {
        mLastRemovedChild = mData[groupPosition].second?.removeAt(childPosition)
        mLastRemovedChildParentGroupId = mData[groupPosition].first!!.groupId
        mLastRemovedChildPosition = childPosition

        // The group record is cleared so that the next undo restores this child instead.
        mLastRemovedGroup = null
        mLastRemovedGroupPosition = -1
    }

    override fun undoLastRemoval(): Long {
        // The group record is checked first. The result is a packed position for
        // RecyclerViewExpandableItemManager, or -1 when nothing is recorded.
        return if (mLastRemovedGroup != null) {
            undoGroupRemoval()
        } else if (mLastRemovedChild != null) {
            undoChildRemoval()
        } else {
            -1L
        }// undo group removal
        // undo child removal

    }

    fun undoGroupRemoval(): Long {
        val insertedPosition: Int
        // If the list has shrunk since removal, the group is appended. For example, a group
        // removed at 3 from a list that now has size 2 goes to 2.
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

    fun undoChildRemoval(): Long {
        var groupPosition = -1
        val insertedPosition: Int?
        var i = 0
        val size = mData.size
        var data: Pair<GroupData, java.util.ArrayList<ChildData>>? = null
        // Linear search by stored groupId, since the parent's position may have changed.
        while (i < size) {
            if (mData[i].first?.groupId == mLastRemovedChildParentGroupId) {
                groupPosition = i
                data = mData[i]
                break
            }
            i++
        }

        if (data == null) {
            // When the parent group no longer exists, nothing is inserted and the child record is
            // left as it was.
            return -1L
        }

        // The same clamp as for groups: an out-of-range saved position appends the child to the
        // end of the group.
        if (mLastRemovedChildPosition >= 0 && mLastRemovedChildPosition < data.second!!.size) {
            insertedPosition = mLastRemovedChildPosition
        } else {
            insertedPosition = data.second?.size
        }

        data.second?.add(insertedPosition!!, mLastRemovedChild!!)

        mLastRemovedChildParentGroupId = -1
        mLastRemovedChildPosition = -1
        mLastRemovedChild = null

        return RecyclerViewExpandableItemManager.getPackedPositionForChild(groupPosition, insertedPosition!!)
    }


    fun sortIncreaseScrip(){
        // list is the same object as mData, so the sort reorders the provider itself.
        var list = mData

        if(list.size > 1){
            // Ascending by tradingSymbol, with compareValues placing nulls first. Each group's
            // data must be a PositionList. Group ids keep their old values while positions change.
            list.sortWith(
                Comparator { o1, o2 ->
                    compareValues(
                        (o1.first?.data as PositionList).tradingSymbol,
                        (o2.first?.data as PositionList).tradingSymbol
                    )
                })
        }

    }

    /**
     * Returns the current position of every group whose market data matches both segment and
     * instrument id, or an empty list if none match. Every group must have non-null marketData.
     */
    fun getUniquePositions(exchangeSegment: Int, exchangeInstrumentId :Long): ArrayList<Int> {
        val positionUpdatesList : ArrayList<Int> = ArrayList()

        for (i in 0 until mData.size){
            if( mData[i].first?.marketData!!.exchangeSegment == exchangeSegment && mData[i].first?.marketData!!.exchangeInstrumentID == exchangeInstrumentId)
                positionUpdatesList.add(i)
        }

        return positionUpdatesList
    }

}
