/*
 * Holds the trade book as an ordered list of groups, each paired with its list of children, for an
 * expandable list that reads items by position. The constructor builds group i from entry i of the
 * model's instrument, order and quote lists, with groupId i and one child. The move and remove
 * methods rearrange that list in place. Each removal is recorded so that undoLastRemoval can put
 * it back and return its packed position from RecyclerViewExpandableItemManager. Only one removal
 * is remembered at a time: removing a group clears the child record, and removing a child clears
 * the group record.
 */
package com.solnonex.xts.view.order.tradeBook

import androidx.core.util.Pair

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.ChildData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.orderBook.OrderBookDetailsModel
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.utils.AppLog

@Suppress("LocalVariableName", "PrivatePropertyName")
class ExpandableTradeBookDataProvider(model: OrderBookDetailsModel?) :
    AbstractExpandableDataProvider() {
    /**
     * The last removed group together with its children; when it is non-null, undoLastRemoval
     * restores it ahead of any child record.
     */
    private var mLastRemovedGroup: Pair<GroupData, ArrayList<ChildData>>? = null
    /**
     * A value of -1 means nothing is recorded; undoGroupRemoval appends at the end for any
     * position that is out of range.
     */
    private var mLastRemovedGroupPosition = -1
    private var mLastRemovedChild: ChildData? = null
    /**
     * The parent is stored by groupId rather than by position, so the child goes back into its own
     * group even after groups have moved; -1 never matches, because ids start at 0.
     */
    private var mLastRemovedChildParentGroupId = -1L
    private var mLastRemovedChildPosition = -1

    /**
     * Positions in this list are the group positions used by every method here.
     */
    private val mData: MutableList<Pair<GroupData, ArrayList<ChildData>>> = ArrayList()


    override fun getGroupCount(): Int {
        return mData.size
    }

    /**
     * Unlike getGroupItem, this method does no range check, so a bad position throws from the list
     * lookup itself.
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

        if (childPosition < 0 || childPosition >= children!!.size) {
            throw IndexOutOfBoundsException("childPosition = $childPosition")
        }

        return children[childPosition]
    }

    /**
     * The item is removed before it is reinserted, so toGroupPosition indexes the shortened list;
     * moving 0 to 2 in [A,B,C] gives [B,C,A].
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

        // The cast holds for every child created in init, because each one is a ConcreteChildData.
        val item = fromGroup.second?.removeAt(fromChildPosition) as ConcreteChildData

        // assign a new child id from the target group
        if (toGroupPosition != fromGroupPosition) {
            // The target group's counter supplies the new id, which keeps child ids unique within
            // the group the child joins.
            item.childId = (toGroup.first as ConcreteGroupData).generateNewChildId()
        }

        toGroup.second?.add(toChildPosition, item)
    }

    override fun removeGroupItem(groupPosition: Int) {
        // This overwrites any earlier record, so only the latest removal can be undone.
        mLastRemovedGroup = mData.removeAt(groupPosition)
        mLastRemovedGroupPosition = groupPosition
        mLastRemovedChild = null
        mLastRemovedChildParentGroupId = -1
        mLastRemovedChildPosition = -1
    }

    override fun removeChildItem(groupPosition: Int, childPosition: Int) {
        mLastRemovedChild = mData[groupPosition].second?.removeAt(childPosition)
        // The groupId is read after the removal; this is safe because removing a child leaves the
        // group's position unchanged.
        mLastRemovedChildParentGroupId = mData[groupPosition].first!!.groupId
        mLastRemovedChildPosition = childPosition
        mLastRemovedGroup = null
        mLastRemovedGroupPosition = -1
    }

    /**
     * Returns the packed position of the restored item, or -1 when no removal is recorded.
     */
    override fun undoLastRemoval(): Long {
        return if (mLastRemovedGroup != null) {
            undoGroupRemoval()
        } else if (mLastRemovedChild != null) {
            undoChildRemoval()
        } else {
            -1
        }
    }

    fun undoGroupRemoval(): Long {
        val insertedPosition: Int
        // Example: a group removed at position 3 when only 2 groups remain is inserted at position
        // 2, the end of the list.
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
        val childPosition: Int?
        var group: Pair<GroupData, java.util.ArrayList<ChildData>>? = null

        // find the group
        for (i in 0 until mData.size) {
            if (mData[i].first?.groupId == mLastRemovedChildParentGroupId) {
                group = mData[i]
                groupPosition = i
                break
            }
        }

        // If the parent group has gone, the method returns -1 and leaves the record in place.
        if (group == null) {
            return -1
        }

        // prepare the child position
        if (mLastRemovedChildPosition >= 0 && mLastRemovedChildPosition < group.second!!.size) {
            childPosition = mLastRemovedChildPosition
        } else {
            childPosition = group.second?.size
        }

        // insert
        group.second?.add(childPosition!!, mLastRemovedChild!!)

        mLastRemovedChildParentGroupId = -1
        mLastRemovedChildPosition = -1
        mLastRemovedChild = null

        return RecyclerViewExpandableItemManager.getPackedPositionForChild(
            groupPosition,
            childPosition!!
        )
    }

    companion object {

        class ConcreteGroupData(
            override val groupId: Long,
            override var data: Any?,
            override val instrumentData: InstrumentByIdResponse,
            override var marketData: MarketData?
        ) : GroupData() {

            override var isPinned: Boolean = false

            /**
             * The next child id to hand out; it starts at 0, so the first child of each group gets
             * id 0.
             */
            var mNextChildId: Long = 0

            fun generateNewChildId(): Long {
                return mNextChildId++
            }
        }

        class ConcreteChildData(override var childId: Long) : ChildData() {

            override var isPinned: Boolean = false
        }
    }

    /**
     * The model must be non-null. The order list, and the quote list when present, must each have
     * at least as many entries as the instrument list, or get(i) throws. A null quote list leaves
     * marketData null.
     */
    init {
        for (i in 0 until model!!.instrument.size) {
            val group =
                ConcreteGroupData(
                    i.toLong(),
                    model.orderList.orderList[i],
                    model.instrument[i],
                    model.marketDataQuotes?.listQuotes?.get(i)
                )
            val children = ArrayList<ChildData>()
            children.add(ConcreteChildData(group.generateNewChildId()))

            mData.add(Pair(group, children))
        }
        AppLog.d("For Loop End ")
    }


    /**
     * Returns the position of every group whose market data matches both the segment and the
     * instrument id, in ascending order, or an empty list when none match.
     */
    fun getUniquePositions(exchangeSegment: Int, exchangeInstrumentId: Long): ArrayList<Int> {

        val positions = ArrayList<Int>()

        for (i in 0 until mData.size) {
            // Groups with null market data never match.
            if (mData[i].first?.marketData?.exchangeSegment == exchangeSegment
                && mData[i].first?.marketData?.exchangeInstrumentID == exchangeInstrumentId
            ) {
                positions.add(i)
            }
        }

        return positions
    }
}
