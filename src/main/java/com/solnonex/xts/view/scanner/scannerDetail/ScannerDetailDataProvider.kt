/*
 * Turns a scanner result into the two-level data that an expandable RecyclerView list reads: each
 * instrument becomes a group holding its scanner row, instrument details and market quote, with
 * one child. The init block builds a LinkedList of group and children pairs, reading three model
 * lists by the same index. Move and remove methods change that list in place. The remove methods
 * keep the last removed group or child for undoLastRemoval, and each removal clears the other
 * kind's backup, so only the latest removal can be undone. Undo returns a packed position from
 * RecyclerViewExpandableItemManager, or -1 when nothing was restored.
 */
package com.solnonex.xts.view.scanner.scannerDetail

import androidx.core.util.Pair
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.ChildData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.marketMover.ScannerDetailsModel
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import java.util.ArrayList
import java.util.LinkedList

class ScannerDetailDataProvider(model: ScannerDetailsModel) : AbstractExpandableDataProvider() {

    /**
     * Each pair holds group data first and its children second; list order is display order.
     */
    private val mData: LinkedList<Pair<GroupData, ArrayList<ChildData>>>

    /**
     * The parent of a removed child is stored as a groupId, not a position, so undo can find the
     * group by searching for that id.
     */
    private var mLastRemovedChild: ChildData? = null
    private var mLastRemovedChildParentGroupId = -1L
    private var mLastRemovedChildPosition = -1

    private var mLastRemovedGroup: Pair<GroupData, ArrayList<ChildData>>? = null
    private var mLastRemovedGroupPosition = -1

    override fun getGroupCount(): Int {
        return mData.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        return mData[groupPosition].second.size
    }

    override fun getGroupItem(groupPosition: Int): GroupData {
        // The explicit check makes an out-of-range position throw with that position in the
        // message.
        if (groupPosition < 0 || groupPosition >= groupCount) {
            throw IndexOutOfBoundsException("groupPosition = $groupPosition")
        }

        return mData[groupPosition].first!!
    }

    override fun getChildItem(groupPosition: Int, childPosition: Int): ChildData {
        if (groupPosition < 0 || groupPosition >= groupCount) {
            throw IndexOutOfBoundsException("groupPosition = $groupPosition")
        }

        val children: ArrayList<ChildData>? = mData[groupPosition].second
        if ((childPosition < 0 || childPosition >= children!!.size)) {
            throw IndexOutOfBoundsException("childPosition = $childPosition")
        }

        return children[childPosition]
    }

    /**
     * The item is removed before it is inserted, so toGroupPosition counts positions in the
     * shortened list. Moving 0 to 2 in [A, B, C] gives [B, C, A].
     */
    override fun moveGroupItem(fromGroupPosition: Int, toGroupPosition: Int) {
        if (fromGroupPosition == toGroupPosition) {
            return
        }

        val item = mData.removeAt(fromGroupPosition)

        mData.add(toGroupPosition, item)
    }

    override fun moveChildItem(fromGroupPosition: Int, fromChildPosition: Int, toGroupPosition: Int, toChildPosition: Int) {
        if (fromGroupPosition == toGroupPosition && fromChildPosition == toChildPosition) {
            return
        }

        val fromGroup: Pair<GroupData, ArrayList<ChildData>> = mData[fromGroupPosition]
        val toGroup: Pair<GroupData, ArrayList<ChildData>> = mData[toGroupPosition]

        val fromChildren: ArrayList<ChildData>? = fromGroup.second
        val toChildren: ArrayList<ChildData>? = toGroup.second

        val item = fromChildren?.removeAt(fromChildPosition) as ConcreteChildData

        // Child ids come from each group's own counter, so a child moved into another group takes
        // a new id from that group; within one group it keeps its id.
        if (toGroupPosition != fromGroupPosition) {
            // assign a new ID
            val newId = (toGroup.first as ConcreteGroupData).generateNewChildId()
            item.setChildId(newId)
        }

        toChildren?.add(toChildPosition, item)
    }

    override fun removeGroupItem(groupPosition: Int) {
        // backup for undo
        mLastRemovedGroup = mData.removeAt(groupPosition)

        mLastRemovedChild = null
        mLastRemovedGroupPosition = groupPosition
        mLastRemovedChildParentGroupId = -1
        mLastRemovedChildPosition = -1
    }

    override fun removeChildItem(groupPosition: Int, childPosition: Int) {
        // backup for undo
        mLastRemovedChild = mData[groupPosition].second?.removeAt(childPosition)

        mLastRemovedGroup = null
        mLastRemovedChildParentGroupId = mData[groupPosition].first!!.groupId
        mLastRemovedChildPosition = childPosition
        mLastRemovedGroupPosition = -1
    }

    /**
     * Group backup is checked first, but each remove method clears the other backup, so at most
     * one of the two is set.
     */
    override fun undoLastRemoval(): Long {
        var newPosition: Long = -1L
        if (mLastRemovedGroup != null) {
            newPosition = undoGroupRemoval()
        } else if (mLastRemovedChild != null) {
            newPosition = undoChildRemoval()
        }
        return newPosition
    }

    fun undoGroupRemoval(): Long {

        // The saved position is clamped: if the list has shrunk, the group is appended. For
        // example, a group removed at position 4 when three groups remain goes back at position 3.
        val insertedPosition: Int = if (mLastRemovedGroupPosition >= 0 && mLastRemovedGroupPosition < mData.size) {
            mLastRemovedGroupPosition
        } else {
            mData.size
        }

        mLastRemovedGroup?.let { mData.add(insertedPosition, it) }

        mLastRemovedGroup = null
        mLastRemovedGroupPosition = -1

        return RecyclerViewExpandableItemManager.getPackedPositionForGroup(insertedPosition)
    }

    fun undoChildRemoval(): Long {
        var group: Pair<GroupData, ArrayList<ChildData>>? = null
        var groupPosition = -1

        // find the group
        for (i in mData.indices) {
            // If the parent group is gone, -1 is returned and the child backup is kept.
            if (mData[i].first?.groupId == mLastRemovedChildParentGroupId) {
                group = mData[i]
                groupPosition = i
                break
            }
        }

        if (group == null) {
            return -1L
        }

        var insertedPosition: Int = mLastRemovedChildPosition
        // Same clamping as for groups: an out-of-range saved position appends the child to the
        // end.
        if (insertedPosition < 0 || insertedPosition >= group.second!!.size) {
            insertedPosition = group.second!!.size
        }
        group.second!!.add(insertedPosition, mLastRemovedChild!!)

        mLastRemovedChildParentGroupId = -1
        mLastRemovedChildPosition = -1
        mLastRemovedChild = null

        return RecyclerViewExpandableItemManager.getPackedPositionForChild(groupPosition, insertedPosition)
    }

    companion object {
        /**
         * groupId is the instrument's index from init, and mNextChildId starts at 0 for each
         * group.
         */
        class ConcreteGroupData(groupId: Long,data: Any?,instrument: InstrumentByIdResponse,marketData: MarketData?) : GroupData() {

            override var data = data
            override var marketData = marketData

            override val groupId: Long = groupId
            override val instrumentData = instrument
            private var pinned: Boolean = false
            private var mNextChildId: Long = 0

            fun generateNewChildId(): Long {
                // Post-increment returns the current value, then advances it: the first call gives
                // 0 and the second gives 1.
                return mNextChildId++
            }

            override var isPinned: Boolean get() {
                return pinned
            }

            set(pinned) {
                this.pinned = pinned
            }
        }

        class ConcreteChildData(childId: Long) : ChildData() {

            private var mChildId: Long = 0
            private var mPinned: Boolean = false

            init {
                mChildId = childId
            }

            override val childId: Long get() {
                return mChildId
            }

            fun setChildId(id: Long) {
                mChildId = id
            }

            override var isPinned: Boolean get() {
                return mPinned
            }

            set(pinned) {
                mPinned = pinned
            }
        }
    }

    init {
        // Iterates over model.instrument.indices, so scannerInstrument and listQuotes need at
        // least as many entries or indexing throws. Group i gets id i and one child with id 0.
        mData = LinkedList()

        for (i in model.instrument.indices) {
            val group = ConcreteGroupData(i.toLong(), model.scannerInstrument[i], model.instrument[i],model.marketDataQuotes.listQuotes[i])
            val children = ArrayList<ChildData>()
            children.add(ConcreteChildData(group.generateNewChildId()))
            mData.add(Pair(group, children))
        }

    }
}
