/*
 * Declares the operations an expandable list needs: group and child counts, items by position,
 * moves and removals, and undo of the last removal. The groupCount property only calls
 * getGroupCount(). Its getter is renamed for the JVM because otherwise it would have the same JVM
 * signature as the abstract function and fail to compile.
 */
package com.solnonex.xts.data.models.group

import androidx.databinding.BaseObservable
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse

/**
 * Data source of the expandable lists (watch lists, order and trade books, positions, holdings,
 * scanner): each group is one instrument row, its children the rows shown when it is expanded.
 * Group and child ids stay with their item when it is moved, so undo finds a parent by id.
 */
abstract class AbstractExpandableDataProvider {

    companion object {
        abstract class BaseData : BaseObservable() {
            /**
             * Both groups and children carry a mutable pinned flag, so a row's pinned state moves
             * with its item object.
             */
            abstract var isPinned: Boolean
        }

        // Bindings observe a group; notifyChange() redraws its row after data or marketData changed.
        abstract class GroupData : BaseData() {
            /**
             * groupId is read-only while data and marketData are vars, so an item's identity stays
             * fixed as its content changes.
             */
            abstract val groupId: Long
            abstract var data: Any?
            abstract val instrumentData: InstrumentByIdResponse?
            abstract var marketData: MarketData?
        }

        abstract class ChildData : BaseData() {
            abstract val childId: Long
        }
    }

    abstract fun getGroupCount(): Int

    @get:JvmName("groupCountValue")
    val groupCount: Int
        get() = getGroupCount()

    abstract fun getChildCount(groupPosition: Int): Int

    /**
     * Positions are current indices, so after a move or remove the same position can refer to a
     * different item.
     */
    abstract fun getGroupItem(groupPosition: Int): GroupData

    abstract fun getChildItem(groupPosition: Int, childPosition: Int): ChildData

    abstract fun moveGroupItem(fromGroupPosition: Int, toGroupPosition: Int)

    /**
     * A child can move into another group, so both the source and the destination are given as a
     * group position plus a child position.
     */
    abstract fun moveChildItem(fromGroupPosition: Int, fromChildPosition: Int, toGroupPosition: Int, toChildPosition: Int)

    abstract fun removeGroupItem(groupPosition: Int)

    abstract fun removeChildItem(groupPosition: Int, childPosition: Int)

    // Puts back the last removed group or child; returns its packed position, or
    // RecyclerViewExpandableItemManager.NO_EXPANDABLE_POSITION when there is nothing to undo.
    abstract fun undoLastRemoval(): Long
}
