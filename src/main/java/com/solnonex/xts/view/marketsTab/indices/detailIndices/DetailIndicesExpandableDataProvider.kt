/*
 * Holds the rows of an expandable list: one group per instrument in a DetailsModel, each paired
 * with a single child, and answers the count, item, move and remove calls that an expandable
 * adapter makes. The init block builds the groups by index from the model's instrument list and
 * its quote list. Removing a group or a child stores it with its position so that undoLastRemoval
 * can put it back. Each removal clears the other kind of stored removal, so only the latest one
 * can be undone.
 */
package com.solnonex.xts.view.marketsTab.indices.detailIndices

import androidx.core.util.Pair
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.ChildData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import java.util.LinkedList

class DetailIndicesExpandableDataProvider(model: DetailsModel?) : AbstractExpandableDataProvider() {
    /**
     * Each entry pairs a group with its children list, and its index in this list is the group
     * position that every query and move uses.
     */
    private val mData: MutableList<Pair<GroupData, ArrayList<ChildData>>> = LinkedList()

    // for undo group
    private var mLastRemovedGroup: Pair<GroupData, ArrayList<ChildData>>? = null
    private var mLastRemovedGroupPosition = -1

    // for undo child
    private var mLastRemovedChild: ChildData? = null
    /**
     * The parent is stored by group id, not by position, so undoChildRemoval can still find the
     * group after groups have been moved or removed.
     */
    private var mLastRemovedChildParentGroupId = -1L
    private var mLastRemovedChildPosition = -1


    companion object {


        /**
         * Carries the instrument twice: once as an untyped data value and once typed as
         * InstrumentByIdResponse. Both data and marketData can be replaced later, but the id and
         * the instrument cannot.
         */
        class ConcreteGroupData
        internal constructor(
            private val mGroupId: Long,
            private var mData: Any?,
            private val mInstrumentData: InstrumentByIdResponse,
            private var mMarketData: MarketData?
        ) : GroupData() {
            private var mIsPinned = false
            private var mNextChildId: Long = 0

            override val groupId: Long get() {
                return mGroupId
            }

            override var data: Any? get() {
                return mData
            }

            set(data) {
                this.mData = data
            }

            override val instrumentData: InstrumentByIdResponse get() {
                return mInstrumentData
            }

            override var marketData: MarketData? get() {
                return mMarketData
            }

            set(marketData) {
                this.mMarketData = marketData
            }

            override var isPinned: Boolean get() {
                return mIsPinned
            }

            set(pinned) {
                mIsPinned = pinned
            }

            // Returns the current counter and then increments it, so ids run 0, 1, 2 and so on,
            // and each id is unique only within its own group.
            fun generateNewChildId(): Long {
                return mNextChildId++
            }


        }

        class ConcreteChildData
        internal constructor
            (
            private var mChildId: Long ) : ChildData() {
            private var mIsPinned = false

            override val childId: Long get() {
                return mChildId
            }

            fun setChildId(childId: Long)  {
                this.mChildId = childId
            }

            override var isPinned: Boolean get() {
                return mIsPinned
            }

            set(pinned) {
                mIsPinned = pinned
            }


        }
    }

    override fun getGroupCount(): Int {
        return mData.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        return mData[groupPosition].second!!.size
    }

    override fun getGroupItem(groupPosition: Int): GroupData {
        // The explicit check gives an error that names the bad position, instead of relying on the
        // list's own exception.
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

        // The target index applies to the list after the removal. For example, moving from 0 to 2
        // in [A, B, C] removes A to give [B, C], then inserts at 2 to give [B, C, A].
        val item = mData.removeAt(fromGroupPosition)

        mData.add(toGroupPosition, item)
    }

    override fun moveChildItem(fromGroupPosition: Int, fromChildPosition: Int, toGroupPosition: Int, toChildPosition: Int) {
        if (fromGroupPosition == toGroupPosition && fromChildPosition == toChildPosition) {
            return
        }

        val fromGroup = mData[fromGroupPosition]
        val toGroup = mData[toGroupPosition]

        // The cast requires a ConcreteChildData, because setChildId below exists only on that
        // class.
        val item = fromGroup.second?.removeAt(fromChildPosition) as Companion.ConcreteChildData

        // check if the group is changed
        if (toGroupPosition != fromGroupPosition) {
            val newGroup = toGroup.first as Companion.ConcreteGroupData

            // update child id
            item.setChildId(newGroup.generateNewChildId())
        }

        toGroup.second?.add(toChildPosition, item)
    }

    override fun removeGroupItem(groupPosition: Int) {
        // Clearing the stored child makes undoLastRemoval restore this group and not an older
        // child removal.
        mLastRemovedGroup = mData.removeAt(groupPosition)
        mLastRemovedGroupPosition = groupPosition
        mLastRemovedChild = null
        mLastRemovedChildParentGroupId = -1
        mLastRemovedChildPosition = -1
    }

    override fun removeChildItem(groupPosition: Int, childPosition: Int) {
        mLastRemovedChild = mData[groupPosition].second?.removeAt(childPosition)
        mLastRemovedChildParentGroupId = mData[groupPosition].first!!.groupId
        mLastRemovedChildPosition = childPosition
        mLastRemovedGroup = null
        mLastRemovedGroupPosition = -1
    }

     override fun undoLastRemoval(): Long {
        // Only one of the two stored removals is ever set, because each remove method clears the
        // other.
        return if (mLastRemovedGroup != null) {
            undoGroupRemoval()
        } else if (mLastRemovedChild != null) {
            undoChildRemoval()
        } else {
            RecyclerViewExpandableItemManager.NO_EXPANDABLE_POSITION
        }

    }

    fun undoGroupRemoval(): Long {
        val insertedPosition: Int
        // If the list has shrunk since the removal, the group is appended. For example, a group
        // removed at 3 when the size is now 2 is inserted at 2.
        if (mLastRemovedGroupPosition >= 0 && mLastRemovedGroupPosition < mData.size) {
            insertedPosition = mLastRemovedGroupPosition
        } else {
            insertedPosition = mData.size
        }

        mLastRemovedGroup?.let { mData.add(insertedPosition, it) }

        mLastRemovedGroup = null
        mLastRemovedGroupPosition = -1

        // The packed position lets the caller tell the list manager exactly where the group came
        // back.
        return RecyclerViewExpandableItemManager.getPackedPositionForGroup(insertedPosition)
    }

    fun undoChildRemoval(): Long {
        var groupPosition = -1
        var childPosition = -1

        val groupCount = mData.size
        // This is a linear search by the stored group id, because the group's position may have
        // changed since the child was removed.
        for (i in 0 until groupCount) {
            val group = mData[i]

            if (group.first?.groupId == mLastRemovedChildParentGroupId) {
                groupPosition = i
                break
            }
        }

        // When the group is not found, the stored child is kept, so a later call can still try to
        // restore it.
        if (groupPosition < 0) {
            // Group was not found
            return RecyclerViewExpandableItemManager.NO_EXPANDABLE_POSITION
        }

        // Restore the removed child item into the group
        childPosition = if (mLastRemovedChildPosition in 0 until mData[groupPosition].second!!.size) {
            mLastRemovedChildPosition
        } else {
            mData[groupPosition].second!!.size
        }

        mData[groupPosition].second!!.add(childPosition, mLastRemovedChild!!)

        // Resetting these values makes a second undoLastRemoval return NO_EXPANDABLE_POSITION
        // unless another removal happens first.
        mLastRemovedChildParentGroupId = -1
        mLastRemovedChildPosition = -1
        mLastRemovedChild = null

        return RecyclerViewExpandableItemManager.getPackedPositionForChild(groupPosition, childPosition)
    }

    init {
        // A null model or null instrument list throws at the !!. The quote list is read by the
        // same index, so it needs at least as many entries as there are instruments.
        for (i in 0 until model?.instrument?.size!!) {
            // GENERATE DATA
            val group = DetailIndicesExpandableDataProvider.Companion.ConcreteGroupData(i.toLong(), model.instrument?.get(i), model.instrument?.get(i) as InstrumentByIdResponse,model.marketDataQuotes!!.listQuotes.get(i))
            val children = ArrayList<ChildData
            >()

            // Every group starts with exactly one child, whose id is 0.
            val childId = group.generateNewChildId()
            children.add(Companion.ConcreteChildData(childId))

            mData.add(Pair(group, children))
        }
    }

}
