/*
 * Holds a watch list as an ordered list of pairs, each pairing a group entry (instrument, its
 * market data and a pin flag) with its own list of child entries. An expandable recycler view
 * reads and edits this list through position-based get, move and remove calls. The constructor
 * builds one group per instrument, each with exactly one child. Only the single most recent group
 * or child removal is kept, and undoLastRemoval restores it and returns a packed position from
 * RecyclerViewExpandableItemManager. The sort methods reorder whole groups in place by display
 * name, last traded price or percent change.
 */
package com.solnonex.xts.view.marketWatch

import androidx.core.util.Pair
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.ChildData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import java.util.ArrayList
import java.util.LinkedList

class WatchListExpandableDataProvider(model: DetailsModel?) : AbstractExpandableDataProvider() {
    /**
     * The index in this list is the group position that every position-based method uses, and
     * LinkedList makes each indexed access walk the list.
     */
    private val mData: MutableList<Pair<GroupData, ArrayList<ChildData>>> = LinkedList()
    // for undo group item
    private var mLastRemovedGroup: Pair<GroupData, ArrayList<ChildData>>? = null
    /**
     * -1 means no group removal is pending; it is reset together with mLastRemovedGroup.
     */
    private var mLastRemovedGroupPosition = -1
    // for undo child item
    private var mLastRemovedChild: ChildData? = null
    /**
     * The parent is kept by group id rather than position, so undo can still find it after groups
     * have been moved or sorted.
     */
    private var mLastRemovedChildParentGroupId = -1L
    private var mLastRemovedChildPosition = -1

    /**
     * Requires model and its marketDataQuotes to be non-null, and listQuotes to hold a MarketData
     * at every index of instrument, matched by index: instrument[2] is paired with listQuotes[2]
     * and gets group id 2. Ids start equal to positions but stay with the group after moves and
     * sorts.
     */
    init {
        for (i in 0 until model!!.instrument.size) {
            val child1 = model.instrument[i]
            val child = model.instrument[i]
            val quotes = model.marketDataQuotes!!
            val isQuotes = quotes.listQuotes[i] as MarketData
            val group = ConcreteGroupData(i.toLong(), child1, child, isQuotes)
            val children = ArrayList<ChildData>()
            // The counter of a new group starts at 0, so each group's first child gets id 0.
            val childId = group.generateNewChildId()
            children.add(ConcreteChildData(childId))
            mData.add(Pair<GroupData, ArrayList<ChildData>>(group, children))
        }
    }

    companion object {
        /**
         * Group id and instrument are fixed, while data, marketData and the pin flag can be
         * changed; each group also keeps its own counter for child ids.
         */
        internal class ConcreteGroupData constructor(
            private val mGroupId: Long,
            private var mData: Any?,
            private val mInstrumentData: InstrumentByIdResponse,
            private var mMarketData: MarketData?
        ) : GroupData() {

            private var mIsPinned = false
            private var mNextChildId = 0L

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
                mMarketData = marketData
            }

            override var isPinned: Boolean get() {
                return mIsPinned
            }

            set(pinned) {
                mIsPinned = pinned
            }

            fun generateNewChildId(): Long {
                // Post-increment returns the current value first, so one group hands out ids 0, 1,
                // 2 and so on.
                return mNextChildId++
            }
        }

        internal class ConcreteChildData constructor(private var mChildId: Long) : ChildData() {
            private var mIsPinned: Boolean = false

            override val childId: Long get() {
                return mChildId
            }

            fun setChildId(childId: Long) {
                mChildId = childId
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

    /**
     * No explicit range check here, so a bad position fails inside the list lookup.
     */
    override fun getChildCount(groupPosition: Int): Int {
        return mData[groupPosition].second!!.size
    }

    override fun getGroupItem(groupPosition: Int): GroupData {
        // Checks the range explicitly so a bad position fails with a message naming it.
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
        if (childPosition < 0 || childPosition >= children!!.size) {
            throw IndexOutOfBoundsException("childPosition = $childPosition")
        }
        return children[childPosition]
    }

    override fun moveGroupItem(fromGroupPosition: Int, toGroupPosition: Int) {
        if (fromGroupPosition == toGroupPosition) {
            return
        }

        // Removal happens before insertion, so toGroupPosition is an index into the shortened
        // list: moving 0 to 2 in [A, B, C] gives [B, C, A].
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

        // The cast requires every child to be a ConcreteChildData.
        val item = fromGroup.second?.removeAt(fromChildPosition) as ConcreteChildData

        // Within one group the child keeps its id, but a move to another group takes a fresh id
        // from that group's counter so ids do not clash there.
        if (toGroupPosition != fromGroupPosition) {
            // assign a new ID
            item.setChildId((toGroup.first as ConcreteGroupData).generateNewChildId())
        }

        toGroup.second?.add(toChildPosition, item)
    }

    override fun removeGroupItem(groupPosition: Int) {
        mLastRemovedGroup = mData.removeAt(groupPosition)
        mLastRemovedGroupPosition = groupPosition

        // Clears any pending child removal, so undo only ever restores the latest removal.
        mLastRemovedChild = null
        mLastRemovedChildParentGroupId = -1L
        mLastRemovedChildPosition = -1
    }

    override fun removeChildItem(groupPosition: Int, childPosition: Int) {
        mLastRemovedChild = mData[groupPosition].second?.removeAt(childPosition)
        mLastRemovedChildParentGroupId = mData[groupPosition].first!!.groupId
        mLastRemovedChildPosition = childPosition

        // Clears any pending group removal, for the same single-undo rule.
        mLastRemovedGroup = null
        mLastRemovedGroupPosition = -1
    }

    /**
     * Group undo is checked first; -1 means nothing was pending.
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
        // A stored position that no longer fits the list appends at the end: a group removed at
        // index 5 from a list that now has size 3 is inserted at 3.
        insertedPosition = if (mLastRemovedGroupPosition >= 0 && mLastRemovedGroupPosition < mData.size) {
            mLastRemovedGroupPosition
        } else {
            mData.size
        }

        mLastRemovedGroup?.let {
            mData.add(insertedPosition, it)
        }
        mLastRemovedGroup = null
        mLastRemovedGroupPosition = -1

        return RecyclerViewExpandableItemManager.getPackedPositionForGroup(insertedPosition)
    }

    /**
     * Expects a pending child removal, because mLastRemovedChild is asserted non-null below;
     * undoLastRemoval only calls it after that check.
     */
    fun undoChildRemoval(): Long {
        var groupPosition = -1

        for (i in 0 until mData.size) {
            val groupData = mData[i].first
            if (groupData != null && groupData.groupId == mLastRemovedChildParentGroupId) {
                groupPosition = i
                break
            }
        }

        // If the parent group is gone, for example removed after the child, this returns -1 and
        // leaves the pending child stored.
        if (groupPosition == -1) {
            return -1
        }

        val item = mData[groupPosition]

        // An out-of-range stored position appends the child at the end of the group, as group undo
        // does.
        val childPosition = if (mLastRemovedChildPosition >= 0 && mLastRemovedChildPosition < item.second!!.size) {
            mLastRemovedChildPosition
        } else {
            item.second!!.size
        }

        item.second!!.add(childPosition, mLastRemovedChild!!)

        mLastRemovedChildParentGroupId = -1
        mLastRemovedChildPosition = -1
        mLastRemovedChild = null

        return RecyclerViewExpandableItemManager.getPackedPositionForChild(groupPosition, childPosition)
    }

    /**
     * sortBy is stable, and groups whose display name is null sort first when ascending and last
     * when descending.
     */
    fun sortIncreaseScrip() {
        mData.sortBy { it.first?.instrumentData?.displayName }
    }

    fun sortDecreaseScrip() {
        mData.sortByDescending { it.first?.instrumentData?.displayName }
    }

    /**
     * Every group must have non-null marketData, or the assertion throws.
     */
    fun sortIncreaseLTP() {
        mData.sortBy { it.first?.marketData!!.touchline.lastTradedPrice }
    }

    fun sortDecreaseLTP() {
        mData.sortByDescending { it.first?.marketData!!.touchline.lastTradedPrice }
    }

    /**
     * Percent is the change of lastTradedPrice from the touchline close: ltp 105 against close 100
     * gives 5.0. If ltp or that close is 0, the bhavcopy close is used instead, and if that is
     * also unusable the percent is 0. This method orders groups from highest percent to lowest.
     */
    fun sortIncreasePercent() {
        mData.sortByDescending {
            var percent = 0.toDouble()
            val marketData = it.first?.marketData!!
            val ltp = marketData.touchline.lastTradedPrice
            if (ltp != 0.toDouble() && marketData.touchline.close != 0.toDouble()) {
                percent = (ltp - marketData.touchline.close) / marketData.touchline.close * 100
            } else {
                val bhavcopy = it.first?.instrumentData!!.bhavcopy!!
                if (bhavcopy.close != 0.toDouble() && !bhavcopy.close.isNaN() && ltp != 0.toDouble()) {
                    percent = (ltp - bhavcopy.close) / bhavcopy.close * 100
                }
            }
            percent
        }
    }

    /**
     * Uses the same percent calculation as sortIncreasePercent, but orders groups from lowest
     * percent to highest.
     */
    fun sortDecreasePercent() {
        mData.sortBy {
            var percent = 0.toDouble()
            val marketData = it.first?.marketData!!
            val ltp = marketData.touchline.lastTradedPrice
            if (ltp != 0.toDouble() && marketData.touchline.close != 0.toDouble()) {
                percent = (ltp - marketData.touchline.close) / marketData.touchline.close * 100
            } else {
                val bhavcopy = it.first?.instrumentData!!.bhavcopy!!
                if (bhavcopy.close != 0.toDouble() && !bhavcopy.close.isNaN() && ltp != 0.toDouble()) {
                    percent = (ltp - bhavcopy.close) / bhavcopy.close * 100
                }
            }
            percent
        }
    }
}
