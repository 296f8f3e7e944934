/*
 * Holds the rows of an editable watchlist for an expandable recycler view: one group per
 * instrument, each built with a single child. The constructor turns the given instruments into
 * group/child pairs in mData, and moves and removals then edit that list in place. Each removal
 * records what it took out and where, so undoLastRemoval can restore only the most recent group or
 * child and return its packed position. Sorting reorders mData by display name, last traded price
 * or percent change, and the price-based sorts need every group's marketData to be set.
 */
package com.solnonex.xts.view.marketWatch.edit

import androidx.core.util.Pair
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.ChildData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import java.util.ArrayList
import java.util.LinkedList

class EditWatchlistExpandableDataProvider
constructor(list: List<InstrumentByIdResponse>?) : AbstractExpandableDataProvider() {

    companion object {
        /**
         * Group row holding the instrument and its market data, with its own counter for the ids
         * of its children.
         */
        class ConcreteGroupData(
            override val groupId: Long,
            override var data: Any?,
            override val instrumentData: InstrumentByIdResponse,
            override var marketData: MarketData?
        ) : GroupData() {

            override var isPinned: Boolean = false
            var mNextChildId: Long = 0
            /**
             * Returns the counter's current value, then advances it: the first call gives 0 and
             * the second gives 1, so child ids stay distinct within one group.
             */
            fun generateNewChildId(): Long {
                val id = mNextChildId
                mNextChildId += 1
                return id
            }
        }

        class ConcreteChildData(
            override var childId: Long
        ) : ChildData() {

            override var isPinned: Boolean = false
        }
    }

    // Each entry pairs a group with its children, and list order is display order, so every
    // position passed to the methods below is an index into this list.
    val mData: MutableList<Pair<GroupData, ArrayList<ChildData>>> =
        LinkedList<Pair<GroupData, ArrayList<ChildData>>>()
    // Only one of the group or child undo records is set at a time, because each remove clears the
    // other; -1 and null mean nothing is recorded.
    var mLastRemovedGroup: Pair<GroupData, ArrayList<ChildData>>? = null
    var mLastRemovedGroupPosition = -1
    var mLastRemovedChild: ChildData? = null
    var mLastRemovedChildParentGroupId: Long = -1
    var mLastRemovedChildPosition = -1

    init {
        val listNew=ArrayList<InstrumentByIdResponse>()
        // A null list throws a NullPointerException here.
        for (i in list!!){
            listNew.add(i)
        }


        var i = 0
        val lsize = listNew.size
        while (i < lsize) {
            // The group id is the instrument's index in the input, so ids run 0..n-1 and stay
            // attached to their group after moves or sorts.
            val group = ConcreteGroupData(i.toLong(), null, list[i], null)
            val children = ArrayList<ChildData>()

            var j = 0
            val childSize = 1 // one child per group
            while (j < childSize) {
                // Each group's counter starts at 0, so every group's single child gets id 0.
                val child = ConcreteChildData(group.generateNewChildId())
                children.add(child)

                j++
            }

            mData.add(Pair(group, children))
            i++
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
            throw IndexOutOfBoundsException("groupPosition = " + groupPosition)
        }

        return mData[groupPosition].first!!
    }

    override fun getChildItem(groupPosition: Int, childPosition: Int): ChildData {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            throw IndexOutOfBoundsException("groupPosition = " + groupPosition)
        }

        val children = mData[groupPosition].second
        if (childPosition < 0 || childPosition >= children!!.size) {
            throw IndexOutOfBoundsException("childPosition = " + childPosition)
        }

        return children[childPosition]
    }

    override fun moveGroupItem(fromGroupPosition: Int, toGroupPosition: Int) {
        if (fromGroupPosition == toGroupPosition) {
            return
        }

        // The target index applies to the list after removal, so moving 0 to 2 in [A,B,C] gives
        // [B,C,A].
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

        val group1: Pair<GroupData, ArrayList<ChildData>> = mData[fromGroupPosition]
        val group2: Pair<GroupData, ArrayList<ChildData>> = mData[toGroupPosition]

        // The cast needs a ConcreteChildData, which is the only child type the constructor
        // creates.
        val item = group1.second?.removeAt(fromChildPosition) as ConcreteChildData


        // A child moved to another group takes a fresh id from that group's counter so it cannot
        // clash with ids already there; within the same group its id is kept.
        if (toGroupPosition != fromGroupPosition) {
            // assign a new ID
            val newId = (group2.first as ConcreteGroupData).generateNewChildId()
            item.childId = newId
        }


        group2.second?.add(toChildPosition, item)
    }

    override fun removeGroupItem(groupPosition: Int) {
        // This overwrites any earlier undo record, so only the latest removal can be undone.
        mLastRemovedGroup = mData.removeAt(groupPosition)
        mLastRemovedGroupPosition = groupPosition

        mLastRemovedChild = null
        mLastRemovedChildParentGroupId = -1
        mLastRemovedChildPosition = -1
    }

    override fun removeChildItem(groupPosition: Int, childPosition: Int) {
        mLastRemovedChild = mData[groupPosition].second?.removeAt(childPosition)
        // The parent's id is stored rather than its position, so the group can still be found
        // after other rows move.
        mLastRemovedChildParentGroupId = mData[groupPosition].first!!.groupId
        mLastRemovedChildPosition = childPosition

        mLastRemovedGroup = null
        mLastRemovedGroupPosition = -1
    }

    // Returns the packed position of the restored item, or -1 when nothing is recorded.
    override fun undoLastRemoval(): Long {
        if (mLastRemovedGroup != null) {
            return undoGroupRemoval()
        } else if (mLastRemovedChild != null) {
            return undoChildRemoval()
        } else {
            return -1L
        }
    }

    fun undoGroupRemoval(): Long {
        val insertedPosition: Int
        // A stored position past the current end means appending instead: a group removed at 5
        // from a list now of size 3 goes back at 3.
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

    fun sortIncreaseScrip() {
        if (mData!!.size>1) {
            // Null display names sort first, and equal names keep their relative order because
            // sortBy is stable.
            mData.sortBy { pair -> pair.first?.instrumentData?.displayName }
        }
    }

    fun sortDecreaseScrip() {
        if (mData!!.size>1) {
            mData.sortByDescending { pair -> pair.first?.instrumentData?.displayName }
        }
    }

    fun sortIncreaseLTP() {
        if (mData!!.size>1) {
            // A group whose marketData is null throws here.
            mData.sortBy { pair -> pair.first?.marketData!!.touchline.lastTradedPrice }
        }
    }

    fun sortDecreaseLTP() {

        if (mData!!.size>1) {
            mData.sortByDescending { pair -> pair.first?.marketData!!.touchline.lastTradedPrice }


        }
    }

    fun sortIncreasePercent() {
        if (mData!!.size>1) {
            // The increase sort orders by percent change descending, so the largest gain comes
            // first; the decrease sort below puts the largest loss first.
            mData!!.sortByDescending { pair ->
                percentChange(pair)
            }
        }
    }

    fun sortDecreasePercent() {
        if (mData!!.size>1) {
            mData!!.sortBy { pair ->
                percentChange(pair)
            }
        }
    }

    // Change of the last traded price against the bhavcopy close, or against the touchline close when the bhavcopy close is missing
    private fun percentChange(pair: Pair<GroupData, ArrayList<ChildData>>): Double {
        var percentChange = 0.0
        // A missing bhavcopy throws here.
        val closeValue =
            pair.first?.instrumentData!!.bhavcopy!!.close
        val item: MarketData = pair.first?.marketData!!
        // Fallback path: with a bhavcopy close of 0, a last price of 105 and a touchline close of
        // 100, the result is 5.0.
        if (closeValue == 0.0 || closeValue.isNaN()) {
            percentChange = if (item.touchline.lastTradedPrice == 0.0) {
                0.0
            } else if (item.touchline.close == 0.0) {
                0.0
            } else {
                ((item.touchline.lastTradedPrice - item.touchline.close) / item.touchline.close) * 100
            }
        } else {
            // With a close of 200 and a last price of 190 the result is -5.0; a last price of 0
            // gives 0 rather than -100.
            percentChange = if (item.touchline.lastTradedPrice == 0.0) {
                0.0
            } else {
                ((item.touchline.lastTradedPrice - closeValue) / closeValue) * 100
            }
        }
        return percentChange
    }

    fun undoChildRemoval(): Long {
        var groupPosition = -1
        var childPosition = -1

        // The parent is found by group id with a linear scan, because its position may have
        // changed since the removal.
        for (i in mData.indices) {
            val first = mData[i].first
            if (first != null && first.groupId == mLastRemovedChildParentGroupId) {
                groupPosition = i
                break
            }
        }

        // If the parent group has gone, nothing is restored and the undo record is kept.
        if (groupPosition == -1) {
            return -1L
        }

        // Restore the removed item position
        childPosition =
            if (mLastRemovedChildPosition >= 0 && mLastRemovedChildPosition < mData[groupPosition].second!!.size) {
                // A stored position past the group's current end falls back to appending after its
                // last child.
                mLastRemovedChildPosition
            } else {
                mData[groupPosition].second!!.size
            }

        // Restore the removed item
        mData[groupPosition].second!!.add(childPosition, mLastRemovedChild!!)

        // Clearing the record afterwards makes a second undo return -1 instead of inserting the
        // same child twice.
        mLastRemovedChildParentGroupId = -1
        mLastRemovedChildPosition = -1
        mLastRemovedChild = null

        // Encodes the group and child index into the single long that the item manager uses.
        return RecyclerViewExpandableItemManager.getPackedPositionForChild(
            groupPosition,
            childPosition
        )
    }

}
