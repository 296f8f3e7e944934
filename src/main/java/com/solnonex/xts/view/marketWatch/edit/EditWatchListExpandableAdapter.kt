/*
 * Backs an editable watch list shown as an expandable, draggable RecyclerView list, where each
 * group row is one instrument taken from editWatchListViewModel.dataProvider. The advrecyclerview
 * managers call the count, ID and view-type methods to lay out rows, the onCheck methods to decide
 * whether a touch expands a group or starts a drag, and onMoveGroupItem when a group is dropped at
 * a new place. A reorder rebuilds scripEntityList with new positions and passes it to
 * updateAllScripOfGroup; a delete shows a confirmation dialog before calling deleteScripFromGroup.
 * The view model's dataProvider must be set before the adapter is used, because every data access
 * dereferences it with !!.
 */
package com.solnonex.xts.view.marketWatch.edit

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableDraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.databinding.RowChildWatchlistBinding
import com.solnonex.xts.databinding.RowEditWatchlistBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.expandListview.ViewUtils
import com.solnonex.xts.utils.linq.Linq

/**
 * isDragRequire is handed to every group holder as isDrag; when it is true those holders report
 * and store no expand-state flags.
 */
class EditWatchListExpandableAdapter constructor(
    manager: RecyclerViewExpandableItemManager?,
    var isDragRequire: Boolean,
    public var mContext: Context,
    val editWatchListViewModel: EditWatchListViewModel
) :
    AbstractExpandableItemAdapter<EditWatchListExpandableAdapter.MyGroupViewHolder, EditWatchListExpandableAdapter.MyChildViewHolder>(),
    ExpandableDraggableItemAdapter<EditWatchListExpandableAdapter.MyGroupViewHolder, EditWatchListExpandableAdapter.MyChildViewHolder> {

    var mSwipeableViewContainerOnClickListener: View.OnClickListener =
        View.OnClickListener { }
    /**
     * Overwritten by every group and child bind, so it holds the data of whichever row was bound
     * last, not of any particular row.
     */
    var item: AbstractExpandableDataProvider.Companion.GroupData? = null

    init {
        // Stable IDs are required; getGroupId()/getChildId() provide them.
        setHasStableIds(true)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder {
        // Giving the binding the view model lets the row layout's binding expressions call into
        // it.
        val view = RowEditWatchlistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        view.editWatchListViewModelHandler=editWatchListViewModel
        return MyGroupViewHolder(view.root, isDragRequire, view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyChildViewHolder {
        val binding: ViewDataBinding = RowChildWatchlistBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        // Children are always created with isDrag false, whatever isDragRequire is, so their
        // expand flags are stored as the manager sets them.
        return MyChildViewHolder(binding.root, false)
    }

    override fun onBindGroupViewHolder(holder: MyGroupViewHolder, groupPosition: Int, viewType: Int) {
        val item = editWatchListViewModel.dataProvider!!.getGroupItem(groupPosition)
        this.item = item
        holder.bind(item)

        // groupPosition is captured when the row is bound, so the listener only knows the position
        // from the last bind; the notifyDataSetChanged calls after drags and removals rebind rows
        // and refresh it.
        holder.itemView.findViewById<IconTextView>(R.id.icon_delete).setOnClickListener {
            deleteScript(groupPosition)

            // This clear runs as soon as the dialog is shown, before the user confirms, so
            // cancelling the dialog still leaves the map empty.
            if(AppConstants.groupandinstrumentMap!=null&&!AppConstants.groupandinstrumentMap.isEmpty()){

                AppConstants.groupandinstrumentMap.clear()

            }

        }
        // set background color (target view ID: container) and drag handle icon
        val dragState = holder.dragStateFlags
        val expandState = holder.expandStateFlags
        val swipeState = holder.swipeStateFlags


        // Restyling only happens when one of the three flag sets carries STATE_FLAG_IS_UPDATED;
        // otherwise the recycled holder keeps the background and handle icon it already had.
        if (dragState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED != 0 || expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED != 0
            || swipeState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED != 0
        ) {
            val background: Int
            // The handle starts as drag_icon and only the active-drag branch switches it to
            // drag_icon_active.
            var dragHandleBackground: Int = R.drawable.drag_icon
            // The checks run in order (active drag, dragging, active swipe, swiping, expanded,
            // other) and the first match wins; each branch resolves the elvCollapseBg1 theme
            // attribute through CommUtils.setThemeColor.
            if (dragState and RecyclerViewDragDropManager.STATE_FLAG_IS_ACTIVE != 0) {
                background = CommUtils.setThemeColor(mContext, R.attr.elvCollapseBg1)
                dragHandleBackground = R.drawable.drag_icon_active
            } else if (dragState and RecyclerViewDragDropManager.STATE_FLAG_DRAGGING != 0) {
                background = CommUtils.setThemeColor(mContext, R.attr.elvCollapseBg1)
            } else if (swipeState and RecyclerViewSwipeManager.STATE_FLAG_IS_ACTIVE != 0) {
                background = CommUtils.setThemeColor(mContext, R.attr.elvCollapseBg1)
            } else if (swipeState and RecyclerViewSwipeManager.STATE_FLAG_SWIPING != 0) {
                background = CommUtils.setThemeColor(mContext, R.attr.elvCollapseBg1)
            } else if (expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_EXPANDED != 0) {
                background = CommUtils.setThemeColor(mContext, R.attr.elvCollapseBg1)
            } else {
                background = CommUtils.setThemeColor(mContext, R.attr.elvCollapseBg1)
            }
            holder.mContainer.setBackgroundColor(background)

            // The icon goes on mDragHandle, while the touch hit tests below use mDragHandle1.
            holder.mDragHandle.setBackgroundResource(dragHandleBackground)
        }

    }

    override fun onBindChildViewHolder(
        holder: MyChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        val item = editWatchListViewModel.dataProvider!!.getGroupItem(groupPosition)
        this.item = item
    }

    override fun getGroupCount(): Int {
        return editWatchListViewModel.dataProvider!!.groupCount;
    }

    override fun getChildCount(groupPosition: Int): Int {
        return editWatchListViewModel.dataProvider!!.getChildCount(groupPosition)
    }

    override fun getGroupId(groupPosition: Int): Long {
        // This method may be called multiple times, and implementations should return the same ID for the same group.
        return editWatchListViewModel.dataProvider!!.getGroupItem(groupPosition).groupId
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // This method may be called multiple times, and implementations should return the same ID for the same child.
        return editWatchListViewModel.dataProvider!!.getChildItem(
            groupPosition,
            childPosition
        ).childId
    }

    /**
     * Every group and child uses the single view type 0, so both create methods ignore viewType.
     */
    override fun getGroupItemViewType(groupPosition: Int): Int {
        return 0
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        return 0
    }

    override fun onCheckCanExpandOrCollapseGroup(holder: MyGroupViewHolder, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean {
        val groupItem = editWatchListViewModel.dataProvider!!.getGroupItem(groupPosition)

        if (groupItem.isPinned) {
            // pinned groups are never expanded or collapsed
            return false
        }

        // check is enabled
        if (!(holder.itemView.isEnabled && holder.itemView.isClickable)) {
            // Rows that are disabled or not clickable ignore taps entirely.
            return false
        }

        // touches on the drag handle don't expand or collapse


        val containerView: ConstraintLayout = holder.mContainer
        val dragHandleView: View = holder.mDragHandle1

        // x and y are relative to itemView, so the container's position plus its rounded
        // translation is subtracted; with left 16 and translationX 3.6, offsetX is 16 +
        // (4.1).toInt() = 20, and a touch at x 50 becomes 30 inside the container.
        val offsetX = containerView.left + (containerView.translationX + 0.5f).toInt()
        val offsetY = containerView.top + (containerView.translationY + 0.5f).toInt()


        // A touch inside mDragHandle1 is left for dragging and does not expand or collapse the
        // group.
        return !ViewUtils().hitTest(dragHandleView, x - offsetX, y - offsetY)
    }

    /**
     * Children can never be dragged.
     */
    override fun onCheckChildCanStartDrag(holder: MyChildViewHolder, groupPosition: Int, childPosition: Int, x: Int, y: Int): Boolean {
        return false
    }

    override fun onCheckGroupCanStartDrag(holder: MyGroupViewHolder, groupPosition: Int, x: Int, y: Int): Boolean {
        val containerView = holder.mContainer
        val dragHandleView = holder.mDragHandle1

        val offsetX = containerView.left + (containerView.translationX + 0.5f).toInt()
        val offsetY = containerView.top + (containerView.translationY + 0.5f).toInt()


        // This is the same hit test as the expand check, inverted, so a given touch either starts
        // a drag or toggles the group, never both.
        return ViewUtils().hitTest(dragHandleView, x - offsetX, y - offsetY)
    }

    /**
     * Returning null puts no range limit on where a dragged group may travel.
     */
    override fun onGetGroupItemDraggableRange(holder: MyGroupViewHolder, groupPosition: Int): ItemDraggableRange? {
        return null
    }

    override fun onGetChildItemDraggableRange(holder: MyChildViewHolder, groupPosition: Int, childPosition: Int): ItemDraggableRange? {
        return null
    }

    /**
     * Children can never be dropped, so only groups are reordered.
     */
    override fun onCheckChildCanDrop(draggingGroupPosition: Int, draggingChildPosition: Int, dropGroupPosition: Int, dropChildPosition: Int): Boolean {
        return false
    }

    /**
     * A group may be dropped at any group position.
     */
    override fun onCheckGroupCanDrop(draggingGroupPosition: Int, dropGroupPosition: Int): Boolean {
        return true
    }

    override fun onMoveGroupItem(fromGroupPosition: Int, toGroupPosition: Int) {
        // The provider is moved first so that getGroupItem(i) in the loop below already returns
        // the new order.
        editWatchListViewModel.dataProvider!!.moveGroupItem(fromGroupPosition, toGroupPosition)
        notifyItemMoved(fromGroupPosition, toGroupPosition)

        editWatchListViewModel.dataManager.isDragnDrop = true

        // For each position i, the first entity whose exchangeInstrumentID matches group i's is
        // looked up; it supplies scripId and group_Id, while the instrument fields come from the
        // group data and i goes in as the last argument. Example: list [A, B, C] with A dragged to
        // the end gives provider order [B, C, A] and finalList B→0, C→1, A→2. A position with no
        // match is skipped, which leaves the new list shorter. The loop reads group i for every
        // index of scripEntityList, so the provider needs at least that many groups.
        val finalList = arrayListOf<ScripEntity>()
        for (i in 0 until editWatchListViewModel.scripEntityList!!.size) {
            val temp = Linq.stream(editWatchListViewModel.scripEntityList)
                .where { scripEntity ->
                    scripEntity.exchangeInstrumentID ==
                            editWatchListViewModel.dataProvider!!.getGroupItem(
                                i
                            ).instrumentData!!.exchangeInstrumentID!!
                }.firstOrNull()
            if (temp != null) {
                finalList.add(
                    ScripEntity(
                        temp.scripId,
                        temp.group_Id,
                        editWatchListViewModel.dataProvider!!.getGroupItem(i)
                            .instrumentData!!.instrumentID!!,
                        editWatchListViewModel.dataProvider!!.getGroupItem(i)
                            .instrumentData!!.exchangeSegment!!,
                        editWatchListViewModel.dataProvider!!.getGroupItem(i)
                            .instrumentData!!.exchangeInstrumentID!!,
                        editWatchListViewModel.dataProvider!!.getGroupItem(i)
                            .instrumentData!!.displayName!!, i.toLong()
                    )
                )
            }
        }
        // The rebuilt list replaces the old one before it is persisted, so the view model and the
        // update see the same order.
        editWatchListViewModel.scripEntityList = finalList
        AppConstants.groupandinstrumentMap.clear()
        editWatchListViewModel.updateAllScripOfGroup(editWatchListViewModel.scripEntityList)
    }

    override fun onMoveChildItem(
        fromGroupPosition: Int,
        fromChildPosition: Int,
        toGroupPosition: Int,
        toChildPosition: Int
    ) {
    }

    override fun onChildDragStarted(groupPosition: Int, childPosition: Int) {
    }

    override fun onChildDragFinished(groupPosition: Int, childPosition: Int, x: Int, y: Int, success: Boolean) {
    }

    override fun onGroupDragStarted(groupPosition: Int) {
        // A full refresh rebinds every row, so background, handle icon and delete listeners pick
        // up the new drag state.
        notifyDataSetChanged()
    }

    override fun onGroupDragFinished(fromGroupPosition: Int, toGroupPosition: Int, result: Boolean) {
        // Rebinding after the drop also refreshes the positions that each row's delete listener
        // captured.
        notifyDataSetChanged()
    }

    /**
     * Removes the group and the entity at the same index, which assumes the provider and
     * scripEntityList are kept in the same order.
     */
    fun removeItem(position: Int) {
        editWatchListViewModel.dataProvider!!.removeGroupItem(position)

        if (editWatchListViewModel.scripEntityList != null && !editWatchListViewModel.scripEntityList!!.isEmpty()) {
            // With more than one entry the list is edited in place; the cast needs the list to
            // actually be an ArrayList.
            if (editWatchListViewModel.scripEntityList!!.size > 1) {
                (editWatchListViewModel.scripEntityList as ArrayList<ScripEntity>).removeAt(position)
            } else {
                // With exactly one entry, a new ArrayList copy is made and the entry removed from
                // it, so the view model ends up holding a fresh empty list.
                editWatchListViewModel.scripEntityList = ArrayList(editWatchListViewModel.scripEntityList!!).apply { removeAt(position) }
            }
        }
        notifyDataSetChanged()
    }

    //delete symbol
    @SuppressLint("InflateParams")
    fun deleteScript(i: Int) {
        // The dialog uses a custom layout inflated without a parent, which is why the
        // InflateParams lint warning is suppressed.
        var builder = AlertDialog.Builder(mContext, R.style.CustomAlertDialog)
        val factory = LayoutInflater.from(mContext)
        val view: View = factory.inflate(R.layout.custom_xts_dailog, null)
        // The dialog is created before its view is set; the view is attached just before show().
        val alertDialog: AlertDialog = builder.create()
        (view.findViewById(R.id.txtMessage) as TextView).text =
            mContext.resources.getString(R.string.do_you_really_want_to_delete_this_symbol_static)
        // The button and close views use IDs from com.solnonex.R, not the app's own R.
        val dialogOK: Button = view.findViewById(com.solnonex.R.id.buttonOK) as Button
        dialogOK.text = mContext.getString(R.string.yesDelete)
        var dialogCancel = view.findViewById(com.solnonex.R.id.buttonCancel) as TextView
        val btnClose = view.findViewById(com.solnonex.R.id.btnClose) as TextView

        // Only this button deletes; it reads group i from the provider at click time and passes
        // its instrument data, its exchangeInstrumentID (which must not be null) and i to the view
        // model.
        dialogOK.setOnClickListener {
            editWatchListViewModel.deleteScripFromGroup(
                editWatchListViewModel.dataProvider!!.getGroupItem(
                    i
                ).instrumentData,
                editWatchListViewModel.dataProvider!!.getGroupItem(
                    i
                ).instrumentData?.exchangeInstrumentID!!, i
            )
            alertDialog.dismiss()

        }
        // Cancel and close both only dismiss, leaving the data untouched.
        dialogCancel.setOnClickListener {
            alertDialog.dismiss()

        }
        btnClose.setOnClickListener {
            alertDialog.dismiss()

        }

        // on below line setting view to our alert dialog.
        alertDialog.setView(view)
        alertDialog.show()
        // Once shown, a touch outside the dialog also dismisses it.
        alertDialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Shared holder base; every row layout must contain a ConstraintLayout with the container ID,
     * or the cast in the constructor fails.
     */
    abstract class MyBaseViewHolder : AbstractDraggableSwipeableItemViewHolder, ExpandableItemViewHolder {
        /**
         * Stores the expand flags the expandable manager sets, but only for holders that were
         * built with isDrag false.
         */
        var mExpandStateFlags: Int = 0
        var isDrag: Boolean = false
        var mContainer: ConstraintLayout


        constructor(v: View, isDrag: Boolean) : super(v) {
            mContainer = v.findViewById<View>(com.solnonex.R.id.container) as ConstraintLayout
            this.isDrag = isDrag
        }

        override fun getExpandStateFlags(): Int {
            // When isDrag is true the holder always reports 0, so the manager never sees it as
            // expanded or as having an updated expand state.
            return if (!isDrag) {
                mExpandStateFlags
            } else {
                0
            }
        }

        override fun setExpandStateFlags(flags: Int) {
            if (!isDrag) {
                mExpandStateFlags = flags
            } else {
                mExpandStateFlags = 0
            }
        }

        /**
         * The swipe manager moves this container view rather than the whole itemView.
         */
        override fun getSwipeableContainerView(): View {
            return mContainer
        }
    }


    /**
     * Group rows hold two handle views: mDragHandle shows the state icon and mDragHandle1 is the
     * area tested for touches.
     */
    class MyGroupViewHolder : MyBaseViewHolder {
        var mDragHandle: View
        var mDragHandle1: View
        lateinit var rowWatchlistBinding: RowEditWatchlistBinding

        constructor(v: View, isDrag: Boolean, binding: RowEditWatchlistBinding) : super(v, isDrag) {
            mDragHandle = v.findViewById(R.id.drag_handle)
            mDragHandle1 = v.findViewById<View>(com.solnonex.R.id.drag_handle1)
            rowWatchlistBinding = binding

        }

        /**
         * executePendingBindings applies the new item right away instead of waiting for the next
         * frame, so the row never shows the data of the item it was bound to before.
         */
        fun bind(item: AbstractExpandableDataProvider.Companion.GroupData) {
            rowWatchlistBinding.item = item
            rowWatchlistBinding.executePendingBindings()
        }
    }

    /**
     * Child rows add nothing to the base holder, and onBindChildViewHolder binds no data into
     * them.
     */
    class MyChildViewHolder : MyBaseViewHolder {

        constructor(v: View, isDrag: Boolean) : super(
            v,
            isDrag
        ) {
        }
    }
}
