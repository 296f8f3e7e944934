/*
 * Shows day positions as an expandable list where each group row is one position and its child row
 * holds the buy, sell and convert actions for that same position. Counts, ids and row data come
 * from positionsViewModel.dataProviderFilter, and both row kinds bind the same group item. A long
 * press turns on selection mode for every row, and checkbox taps keep PositionList.isSelected and
 * selectiveCheckedPositions in step. onCheckCanExpandOrCollapseGroup decides whether a touch
 * toggles the group or goes to the add-more icon, the checkbox or the drag handle.
 * updatePositionList applies a market tick to matching positions and moves totalMTM by the change
 * in their MTM.
 */
package com.solnonex.xts.view.positionHolding.positions.dayPosition

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.solnonex.xts.R
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.databinding.RowChildDayPositionBinding
import com.solnonex.xts.databinding.RowParentDayPositionBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.expandListview.DrawableUtils
import com.solnonex.xts.utils.expandListview.ViewUtils
import com.solnonex.xts.utils.font.FontCache

class DayPositionExpandableAdapter(var positionsViewModel: DayPositionViewModel, val context: Context):
    AbstractExpandableItemAdapter<DayPositionExpandableAdapter.MyGroupViewHolder, DayPositionExpandableAdapter.MyChildViewHolder>() {
    /**
     * Told of every group row click with pinned set to true; null means clicks only update item.
     */
    var mEventListener: DayPositionExpandableAdapter.EventListener? = null
    /**
     * Assigned only in onCreateGroupViewHolder, so reading it before the first group holder is
     * created throws.
     */
    lateinit var font : Typeface
    /**
     * Holds the last group item fetched by any bind or click and is shared by all rows, so it
     * points at whichever position was touched last, not at a given row.
     */
    var  item: AbstractExpandableDataProvider.Companion.GroupData? = null

    interface EventListener {
        fun onItemViewClicked(v: View?, pinned: Boolean)
    }

    init {
        // ExpandableItemAdapter requires stable ID, and also
        // have to implement the getGroupItemId()/getChildItemId() methods appropriately.
        setHasStableIds(true)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The non-null assertion throws during holder creation if the font cache returns null.
        font = FontCache.getTypeface(FontCache.XTS_FONT,parent.context)!!

        val rowItemParentBinding : RowParentDayPositionBinding = RowParentDayPositionBinding.inflate(inflater,parent,false)
        val v = rowItemParentBinding.root

        return MyGroupViewHolder(v, rowItemParentBinding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyChildViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rowItemChildBinding : RowChildDayPositionBinding = RowChildDayPositionBinding.inflate(inflater,parent,false)
        // Child rows get the view model so the child layout can reach it directly.
        rowItemChildBinding.setPositionsViewModelHandler(positionsViewModel)
        val v = rowItemChildBinding.root
        return MyChildViewHolder(v, rowItemChildBinding)
    }

    override fun onBindGroupViewHolder(holder: MyGroupViewHolder, groupPosition: Int, viewType: Int) {
        // Any failure in this bind, such as a missing item or data that is not a PositionList, is
        // only printed and leaves the row partly bound.
        try {
            item = positionsViewModel.dataProviderFilter?.getGroupItem(groupPosition)
            holder.rowPositionBinding.txtSymbolName.text =  (item!!.data!! as PositionList).tradingSymbol

            // bind data
            holder.bind(item!!)
            holder.itemView.findViewById<TextView>(R.id.productType1).text = (item!!.data!! as PositionList).productType

            // Listeners are set again on each bind and capture groupPosition as it was at bind
            // time.
            holder.itemView.setOnClickListener {
                onItemViewClick(holder.itemView, groupPosition)
            }
            holder.itemView.setOnLongClickListener {
                try {
                    // Turning on selection mode and rebinding every row makes each group row show
                    // its checkbox through the visibility check below; returning true consumes the
                    // long press so the click listener does not also fire.
                    positionsViewModel.ischeckboxSelected.value = true
                    notifyDataSetChanged()
                }catch (e: Exception){
                    e.printStackTrace()
                }

                return@setOnLongClickListener true
            }

            //bind checkbox data
            if((positionsViewModel.dataProviderFilter?.getGroupItem(groupPosition)?.data!! as PositionList).isInterOpPosition){
                holder.rowPositionBinding.iconAddMore.visibility =  View.VISIBLE
            }else{
                holder.rowPositionBinding.iconAddMore.visibility =  View.GONE
            }
            // ischeckboxSelected must already hold a value, or the assertion throws and the rest
            // of the bind is skipped.
            holder.rowPositionBinding.chkDayPosition.visibility = if(positionsViewModel.ischeckboxSelected.value!!) View.VISIBLE else View.GONE
            holder.rowPositionBinding.chkDayPosition.isChecked = (positionsViewModel.dataProviderFilter?.getGroupItem(groupPosition)?.data!! as PositionList).isSelected
            // txtQty is read after holder.bind ran executePendingBindings, so it shows this row's
            // quantity; a row showing 0 is forced unchecked and disabled whatever isSelected says,
            // though isSelected itself is not cleared.
            if(holder.rowPositionBinding.txtQty.text.toString() == "0"){
                holder.rowPositionBinding.chkDayPosition.isChecked = false
                holder.rowPositionBinding.chkDayPosition.isEnabled = false
            }else{
                holder.rowPositionBinding.chkDayPosition.isEnabled = true
            }
            // A tap stores the new checked state on the PositionList and adds it to or removes it
            // from selectiveCheckedPositions, so the list follows what the user sees.
            holder.rowPositionBinding.chkDayPosition.setOnClickListener {
                var mData = positionsViewModel.dataProviderFilter?.getGroupItem(groupPosition)?.data!! as PositionList
                mData.isSelected = (it as CheckBox).isChecked
                if(!mData.isSelected){
                    positionsViewModel.selectiveCheckedPositions.remove(mData)
                    holder.rowPositionBinding.chkDayPosition.isChecked = false

                }else {
                    positionsViewModel.selectiveCheckedPositions.add(mData)
                    holder.rowPositionBinding.chkDayPosition.isChecked = true
                }
            }

            // set background resource (target view ID: container)
            val dragState = holder.dragStateFlags
            val expandState = holder.expandStateFlags
            val swipeState = holder.swipeStateFlags




            if (dragState and RecyclerViewDragDropManager.STATE_FLAG_IS_UPDATED != 0 || (expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED != 0) || (swipeState and RecyclerViewSwipeManager.STATE_FLAG_IS_UPDATED != 0)) {
                val bgResId: Int

                // Active drag, dragging, active swipe and swiping all take the collapse color,
                // expanded groups take the expand color, and every other state the collapse color;
                // the value goes to setBackgroundColor, so it is treated as a color.
                if (dragState and RecyclerViewDragDropManager.STATE_FLAG_IS_ACTIVE != 0) {
                    bgResId = CommUtils.setThemeColor(context, R.attr.elvCollapseBg1)

                    // need to clear drawable state here to get correct appearance of the dragging item.
                    DrawableUtils().clearState(holder.mContainer.foreground)
                } else if (dragState and RecyclerViewDragDropManager.STATE_FLAG_DRAGGING != 0) {
                    bgResId = CommUtils.setThemeColor(context, R.attr.elvCollapseBg1)
                } else if (swipeState and RecyclerViewSwipeManager.STATE_FLAG_IS_ACTIVE != 0) {
                    bgResId = CommUtils.setThemeColor(context, R.attr.elvCollapseBg1)
                } else if (swipeState and RecyclerViewSwipeManager.STATE_FLAG_SWIPING != 0) {
                    bgResId = CommUtils.setThemeColor(context ,R.attr.elvCollapseBg1)
                } else if (expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_EXPANDED != 0) {
                    bgResId = if (expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_EXPANDED != 0) {
                        CommUtils.setThemeColor(context, R.attr.elvExpandBg1)

                    } else {
                        CommUtils.setThemeColor(context,R.attr.elvCollapseBg1)
                    }
                } else {
                    bgResId = CommUtils.setThemeColor(context,R.attr.elvCollapseBg1)
                }
                holder.mContainer.setBackgroundColor(bgResId)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onBindChildViewHolder(
        holder: MyChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {

        try {
            // Child rows always use the expand color so they match their expanded group.
            holder.mContainer.setBackgroundColor(CommUtils.setThemeColor(context, R.attr.elvExpandBg1))
            // The child binds its parent group's item, not a child item, so childPosition is not
            // used here.
            item = positionsViewModel.dataProviderFilter?.getGroupItem(groupPosition)
            holder.bind(item!!)
            val list = item?.data!! as PositionList

            // All three actions are first reset to enabled with their normal tints because a
            // recycled holder may still carry the disabled state from a CO or BO row.
            holder.rowPositionBinding.tradeBlockIcEdit.isEnabled = true
            DrawableCompat.setTint(
                holder.rowPositionBinding.icBuy.drawable,
                ContextCompat.getColor(context, R.color.gain)
            )
            holder.rowPositionBinding.blockIcSell.isEnabled = true
            DrawableCompat.setTint(
                holder.rowPositionBinding.icSell.drawable,
                ContextCompat.getColor(context, R.color.loss)
            )
            holder.rowPositionBinding.blockIcConvert.isEnabled = true
            DrawableCompat.setTint(
                holder.rowPositionBinding.icConvert.drawable,
                CommUtils.setThemeColor(context, R.attr.colorAccent)
            )

            // CO and BO rows disable the edit/buy and sell actions; only CO also disables convert,
            // so a BO row keeps convert enabled.
            if (list.productType == "CO" || list.productType == "BO") {
                holder.rowPositionBinding.tradeBlockIcEdit.isEnabled = false
                DrawableCompat.setTint(
                    holder.rowPositionBinding.icBuy.drawable,
                    CommUtils.setThemeColor(context, R.attr.elvDisableIconColor)
                )
                holder.rowPositionBinding.blockIcSell.isEnabled = false
                DrawableCompat.setTint(
                    holder.rowPositionBinding.icSell.drawable,
                    CommUtils.setThemeColor(context, R.attr.elvDisableIconColor)
                )
                if(list.productType == "CO") {
                    holder.rowPositionBinding.blockIcConvert.isEnabled = false
                    DrawableCompat.setTint(
                        holder.rowPositionBinding.icConvert.drawable,
                        CommUtils.setThemeColor(context, R.attr.elvDisableIconColor)
                    )
                }
            }


           // When open buy is at least open sell the buy label reads addMore and sell reads exit,
           // e.g. 50 against 20, or 30 against 30; with 10 against 30 they swap. A null quantity
           // or failed conversion is caught below and keeps the labels from a previous bind.
           if( list.openBuyQuantity!!.toInt() >= list.openSellQuantity!!.toInt()){
               holder.rowPositionBinding.lblBuy.setText(context.resources.getString(R.string.addMore))
               holder.rowPositionBinding.lblSell.setText(context.resources.getString(R.string.exit))
           } else{
               holder.rowPositionBinding.lblBuy.setText(context.resources.getString(R.string.exit))
               holder.rowPositionBinding.lblSell.setText(context.resources.getString(R.string.addMore))
           }


        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    /**
     * The listener is called before item is updated, so a listener reading item still sees the
     * previously fetched group.
     */
    fun onItemViewClick(v: View?, position: Int) {
        if (mEventListener != null) {
            mEventListener!!.onItemViewClicked(v, true) // true --- pinned
        }
        // A position with no group item sets item to null.
        item = positionsViewModel.dataProviderFilter?.getGroupItem(position)
    }


    /**
     * Counts and ids are read straight from dataProviderFilter, which must be set before the list
     * asks for them or the assertion throws.
     */
    override fun getGroupCount(): Int {
        return positionsViewModel.dataProviderFilter!!.groupCount
    }

    override fun getChildCount(groupPosition: Int): Int {
        return positionsViewModel.dataProviderFilter!!.getChildCount(groupPosition)
    }

    override fun getGroupId(groupPosition: Int): Long {
        // This method need to return a unique value within the group.
        // If not implemented properly, onBindGroupViewHolder() won't be called when notify*() method was called.
        return positionsViewModel.dataProviderFilter!!.getGroupItem(groupPosition).groupId
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // This method need to return a unique value within the group.
        // If not implemented properly, onBindChildViewHolder() won't be called when the notify*()method was called.
        return positionsViewModel.dataProviderFilter!!.getChildItem(groupPosition, childPosition).childId
    }

    /**
     * Disabled or unclickable rows never toggle, and taps on the add-more icon or the checkbox
     * return false so only their own handling runs. Any other touch toggles unless it lands on the
     * drag handle.
     */
    override fun onCheckCanExpandOrCollapseGroup(
        holder: MyGroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        if (!holder.itemView.isEnabled || !holder.itemView.isClickable) {
            return false
        }
        val container = holder.mContainer
        val dragHandle = holder.mDragHandle1


            val iconAddMore = holder.rowPositionBinding.iconAddMore
            // A tap on the add-more icon navigates to the child position instead of toggling the
            // group.
            if(ViewUtils().hitTest(iconAddMore,x,y)){
                var item = positionsViewModel.dataProviderFilter?.getGroupItem(groupPosition)
                positionsViewModel.navigateToChildPosition(item!!)
                return false
            }

           val chkDayPosition = holder.rowPositionBinding.chkDayPosition
            if(ViewUtils().hitTest(chkDayPosition,x,y)){
                return false
            }

            // x and y are relative to the itemView, while the drag handle sits inside the
            // container, which can be moved by a swipe, so the container position and rounded
            // translation are subtracted. With left 0 and translationX 12.6 the offset is 13, so x
            // 40 becomes 27.
            val offsetX = container.left + (container.translationX + 0.5f).toInt()
            val offsetY = container.top + (container.translationY + 0.5f).toInt()

            // x, y --- relative from the itemView's top-left
            val translatedX = x - offsetX
            val translatedY = y - offsetY

            // disable expand/collapse if touched on the drag handle
            return !ViewUtils().hitTest(
                dragHandle,
                translatedX,
                translatedY
            )

    }


    /**
     * A single view type is used for every group and child row.
     */
    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        return 0
    }

    override fun getGroupItemViewType(groupPosition: Int): Int {
        return 0
    }

    /**
     * Keeps the expand flags for the expandable manager, which onBindGroupViewHolder reads back,
     * and gives the container as the swipeable view, which is why swipe translation is included in
     * the drag-handle hit test.
     */
    abstract class MyBaseViewHolder : AbstractDraggableSwipeableItemViewHolder, ExpandableItemViewHolder {
        lateinit var mContainer: ConstraintLayout
        private var mExpandStateFlags = 0

        constructor(v: View) : super(v) {
            // The view must contain an element with id container that is a ConstraintLayout, or
            // the cast throws.
            mContainer = v.findViewById<View>(com.solnonex.R.id.container) as ConstraintLayout
        }

        override fun getExpandStateFlags(): Int {
            return mExpandStateFlags
        }

        override fun setExpandStateFlags(flags: Int) {
            mExpandStateFlags = flags
        }

        override fun getSwipeableContainerView(): View? {
            return mContainer
        }
    }

    /**
     * Binding the item and executing pending bindings right away lets onBindGroupViewHolder read
     * bound values such as txtQty in the same pass.
     */
    class MyGroupViewHolder(v: View, binding: RowParentDayPositionBinding): DayPositionExpandableAdapter.MyBaseViewHolder(v) {

        lateinit var mDragHandle1: View
        var rowPositionBinding : RowParentDayPositionBinding = binding
        init {

            mDragHandle1 = v.findViewById<View>(R.id.drag_handle1)
        }

        fun bind(item: AbstractExpandableDataProvider.Companion.GroupData){
            rowPositionBinding.item = item
            rowPositionBinding.executePendingBindings()
        }

    }

    /**
     * Holds the child row binding and binds the parent group's item into it.
     */
    class MyChildViewHolder(v: View, binding: RowChildDayPositionBinding) : DayPositionExpandableAdapter.MyBaseViewHolder(v) {
        var rowPositionBinding : RowChildDayPositionBinding = binding
        fun bind(item: AbstractExpandableDataProvider.Companion.GroupData){
            rowPositionBinding.item = item
            rowPositionBinding.executePendingBindings()
        }
    }

    /**
     * Handles one tick: it finds every group matching the tick's segment and instrument and
     * updates each one in place. It relies on each item's notifyChange rather than an adapter
     * notify to refresh bound rows, and returns with no change when no filter is set yet.
     */
    public fun updatePositionList(marketData: MarketData){
        val exchangeSegment = marketData.exchangeSegment
        val exchangeInstrumentId = marketData.exchangeInstrumentID

        if(positionsViewModel.dataProviderFilter==null){
            return
        }
        var groupIndexes = positionsViewModel.dataProviderFilter?.getUniquePositions(exchangeSegment, exchangeInstrumentId)
        for(index in groupIndexes!!){
            // The total is rounded to the decimals of the position being processed, so with
            // several matches the last one decides the final rounding.
            val decimalPlace = (positionsViewModel.dataProviderFilter?.getGroupItem(index)?.data!! as PositionList).decimalDisplace
            // The previous MTM must be computed from the stored lastPrice before it is overwritten
            // below, or the delta applied to the total would be zero.
            val prev_cal_mtm  = CommUtils.getRealizedMTM((positionsViewModel.dataProviderFilter?.getGroupItem(index)?.data!! as PositionList)) +
                    CommUtils.getUnrealizedMTM((positionsViewModel.dataProviderFilter?.getGroupItem(index)?.data!! as PositionList ), (positionsViewModel.dataProviderFilter?.getGroupItem(index)?.data!! as PositionList ).lastPrice)

            var realizedMTM  = CommUtils.getRealizedMTM((positionsViewModel.dataProviderFilter?.getGroupItem(index)?.data!! as PositionList))
            // The unrealized part is computed at the tick's last traded price, and touchline must
            // be present or the assertion throws.
            var unrealizedMTM  = CommUtils.getUnrealizedMTM((positionsViewModel.dataProviderFilter?.getGroupItem(index)?.data!! as PositionList ), marketData.touchline!!.lastTradedPrice)
            (positionsViewModel.dataProviderFilter?.getGroupItem(index)?.data!! as PositionList ).unrealizedMTM= unrealizedMTM.toString()
            (positionsViewModel.dataProviderFilter?.getGroupItem(index)?.data!! as PositionList ).realizedMTM = realizedMTM.toString()
            (positionsViewModel.dataProviderFilter?.getGroupItem(index)?.data!! as PositionList ).lastPrice = marketData.touchline!!.lastTradedPrice
            var cal_mtm  = realizedMTM + unrealizedMTM
            (positionsViewModel.dataProviderFilter?.getGroupItem(index)?.data!! as PositionList ).mtm = cal_mtm.toString()
            (positionsViewModel.dataProviderFilter?.getGroupItem(index) )?.marketData = marketData
            positionsViewModel.dataProviderFilter?.getGroupItem(index)?.notifyChange()

            // The total moves by the change in this position's MTM, e.g. a total of 1000 with a
            // previous MTM of 150 and a new one of 180 becomes 1030 before rounding. totalMTM must
            // already hold a numeric string.
            val newVal =  positionsViewModel.totalMTM.get()!!.toDouble() - prev_cal_mtm + cal_mtm
            positionsViewModel.totalMTM.set(CommUtils.roundToTickSize(newVal.toString(), decimalPlace))
        }
    }
}
