/*
 * Shows net positions in an expandable RecyclerView, where each group row is one position and its
 * child row holds the buy, sell and convert actions for that same position. Counts, ids and row
 * data all come from positionsViewModel.dataProviderFilter, and the count and id methods use !!,
 * so the filter must be set before the list is attached. A long press on any group turns on
 * checkbox mode for every row, and checkbox clicks keep selectiveCheckedPositions in step with
 * each position's isSelected flag. updatePositionList applies a market data tick to the matching
 * positions and adjusts the view model's totalMTM by the change.
 */
package com.solnonex.xts.view.positionHolding.positions.netPosition

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.annotation.ColorInt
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
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.databinding.RowChildNetPositionBinding
import com.solnonex.xts.databinding.RowParentNetPositionBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.expandListview.DrawableUtils
import com.solnonex.xts.utils.expandListview.ViewUtils
import com.solnonex.xts.utils.font.FontCache
import com.solnonex.xts.view.positionHolding.positions.PositionExpandableDataProvider

/**
 * The view model is the only data source; context is kept for theme colors, tints and string
 * resources used while binding.
 */
class NetPositionExpandableAdapter(var positionsViewModel: NetPositionViewModel,context : Context) : AbstractExpandableItemAdapter<NetPositionExpandableAdapter.MyGroupViewHolder, NetPositionExpandableAdapter.MyChildViewHolder>() {
    /**
     * Holds the last group item looked up by a bind or a click, so it is overwritten by every bind
     * and only reflects the most recently touched row.
     */
    var item: AbstractExpandableDataProvider.Companion.GroupData? = null
    /**
     * Optional; onItemViewClick calls it with pinned set to true.
     */
    var mEventListener: EventListener? = null
    val context : Context = context
    /**
     * Assigned in onCreateGroupViewHolder, so reading it before any group holder exists throws.
     */
    lateinit var font: Typeface

    init {
        setHasStableIds(true) // this is required for expandable feature.
    }

    interface EventListener {
        fun onItemViewClicked(v: View, pinned: Boolean)
    }

    /**
     * Shared by group and child holders, so both row layouts must contain a ConstraintLayout with
     * the container id. That view serves as the swipeable area and receives the computed
     * backgrounds.
     */
    abstract class MyBaseViewHolder(v: View) : AbstractDraggableSwipeableItemViewHolder(v),
        ExpandableItemViewHolder {
        var mContainer: ConstraintLayout = v.findViewById(com.solnonex.R.id.container)
        /**
         * Written by the expandable item manager; onBindGroupViewHolder reads it to choose the
         * group background.
         */
        private var mExpandStateFlags: Int = 0



        override fun getExpandStateFlags(): Int {
            return mExpandStateFlags
        }

        override fun setExpandStateFlags(flags: Int) {
            mExpandStateFlags = flags
        }


        override fun getSwipeableContainerView(): View {
            return mContainer
        }
    }

    class MyGroupViewHolder(v: View, binding: RowParentNetPositionBinding) : MyBaseViewHolder(v) {
        var rowPositionBinding: RowParentNetPositionBinding = binding
        /**
         * Used only by the hit test in onCheckCanExpandOrCollapseGroup to stop taps on the handle
         * from toggling the group.
         */
        var mDragHandle1: View = v.findViewById(R.id.drag_handle1)

        fun bind(item: AbstractExpandableDataProvider.Companion.GroupData) {
            rowPositionBinding.item = item
            rowPositionBinding.executePendingBindings()
        }
    }

    /**
     * Binds the parent's GroupData rather than a separate child item, so the child row's values
     * come from the group's position.
     */
    class MyChildViewHolder(v: View, binding: RowChildNetPositionBinding) : MyBaseViewHolder(v) {
        var rowPositionBinding: RowChildNetPositionBinding = binding

        fun bind(item: AbstractExpandableDataProvider.Companion.GroupData) {
            rowPositionBinding.item = item
            rowPositionBinding.executePendingBindings()

        }
    }

    override fun getGroupCount(): Int {
        // Throws a NullPointerException if the filter has not been set yet.
        return positionsViewModel.dataProviderFilter!!.groupCount
    }

    override fun getChildCount(groupPosition: Int): Int {
        return positionsViewModel.dataProviderFilter!!.getChildCount(groupPosition)
    }

    override fun getGroupId(groupPosition: Int): Long {
        // This method may be called many times, and array lookup operation might be a bit heavy.

        return positionsViewModel.dataProviderFilter!!.getGroupItem(groupPosition).groupId
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return positionsViewModel.dataProviderFilter!!.getChildItem(groupPosition, childPosition).childId
    }

    override fun getGroupItemViewType(groupPosition: Int): Int {
        // Every group row, and likewise every child row, uses a single layout, so any recycled
        // holder of that kind can show any row.
        return 0
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        return 0
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Fetched again on every group holder creation; the !! throws if FontCache returns null.
        font = FontCache.getTypeface(FontCache.XTS_FONT,parent.context)!!

        val binding = RowParentNetPositionBinding.inflate(inflater, parent, false)
        return MyGroupViewHolder(
            binding.root,
            binding
        )
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyChildViewHolder {
        val view = RowChildNetPositionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The child layout gets the view model so its own binding expressions can call into it.
        view.positionsViewModelHandler = positionsViewModel

        return MyChildViewHolder(
            view.root,view)
    }

    override fun onBindGroupViewHolder(holder: MyGroupViewHolder, groupPosition: Int, viewType: Int) {
        // The whole bind runs inside try, so a failed cast to PositionList or a null check failure
        // only prints the stack trace and leaves the row partly bound.
        try {
            item = positionsViewModel.dataProviderFilter?.getGroupItem(groupPosition)
            holder.rowPositionBinding.txtSymbolName.text = (item!!.data as PositionList).tradingSymbol
            holder.bind(item!!)
            holder.itemView.findViewById<TextView>(R.id.productType).text = (item!!.data as PositionList).productType
            holder.itemView.setOnClickListener {
                val v = holder.itemView
                onItemViewClick(v, groupPosition)
            }


            // Switches every row into checkbox mode by setting the shared flag and redrawing the
            // whole list. Returning true consumes the press, so the click listener does not also
            // fire.
            holder.itemView.setOnLongClickListener{
                try {
                    positionsViewModel.ischeckboxSelected.value = true
                    notifyDataSetChanged()
                }catch (e:Exception){
                    e.printStackTrace()
                }
                 true
            }
            val position = positionsViewModel.dataProviderFilter?.getGroupItem(groupPosition)?.data as PositionList
            holder.rowPositionBinding.iconAddMore.visibility = if (position.isInterOpPosition) View.VISIBLE else View.GONE

            // The !! throws if the LiveData has no value yet; the outer catch absorbs it.
            holder.rowPositionBinding.chkNetPosition.visibility = if (positionsViewModel.ischeckboxSelected.value!!) View.VISIBLE else View.GONE


            holder.rowPositionBinding.chkNetPosition.isChecked = position.isSelected
            holder.rowPositionBinding.chkNetPosition.isEnabled = true
            // txtQty has already been filled by executePendingBindings in bind, so this reads the
            // current item's quantity. A position showing "0" gets an unchecked, disabled box;
            // only the view changes, not position.isSelected.
            if(holder.rowPositionBinding.txtQty.text.toString()=="0"){
                holder.rowPositionBinding.chkNetPosition.isChecked = false
                holder.rowPositionBinding.chkNetPosition.isEnabled = false
            }

            // Looks the position up again from the groupPosition captured at bind time, then
            // mirrors the new checked state into isSelected and into selectiveCheckedPositions.
            holder.rowPositionBinding.chkNetPosition.setOnClickListener { view->
                    val checked = (view as CheckBox).isChecked
                    val position = positionsViewModel.dataProviderFilter?.getGroupItem(groupPosition)?.data as PositionList
                    position.isSelected = checked
                    if(!position.isSelected) {
                        positionsViewModel.selectiveCheckedPositions.remove(position)
                        holder.rowPositionBinding.chkNetPosition.isChecked = false
                    }
                    else {
                        positionsViewModel.selectiveCheckedPositions.add(position)
                        holder.rowPositionBinding.chkNetPosition.isChecked = true
                    }

            }

            // set background resource (target view ID: container)
            val dragState = holder.dragStateFlags
            val expandState = holder.expandStateFlags
            val swipeState = holder.swipeStateFlags

            // The background is recomputed only when one of the three flag sets carries
            // IS_UPDATED; otherwise the recycled container keeps its color. Expanded groups get
            // elvExpandBg1 and every other state gets elvCollapseBg1. For example, a drag update
            // with DRAGGING set gives the collapse color and also clears the foreground drawable
            // state.
            if (dragState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED != 0 || expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED != 0 || swipeState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED != 0) {
                // Despite the name, it holds a resolved color int taken from a theme attribute,
                // not a resource id.
                @ColorInt val bgResId: Int

                // need to clear drawable state here to get correct appearance of the dragging item.
                if (dragState and RecyclerViewDragDropManager.STATE_FLAG_DRAGGING != 0) {
                    bgResId = CommUtils.setThemeColor(context, R.attr.elvCollapseBg1)
                    DrawableUtils().clearState(holder.mContainer.foreground)
                } else if (dragState and RecyclerViewDragDropManager.STATE_FLAG_IS_ACTIVE != 0) {
                    bgResId = CommUtils.setThemeColor(context, R.attr.elvCollapseBg1)
                } else if (swipeState and RecyclerViewSwipeManager.STATE_FLAG_SWIPING != 0) {
                    bgResId = CommUtils.setThemeColor(context, R.attr.elvCollapseBg1)
                } else if (swipeState and RecyclerViewSwipeManager.STATE_FLAG_IS_ACTIVE != 0) {
                    bgResId = CommUtils.setThemeColor(context, R.attr.elvCollapseBg1)
                } else if (expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_EXPANDED != 0) {
                    bgResId = if (expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_EXPANDED != 0) {
                        CommUtils.setThemeColor(context, R.attr.elvExpandBg1)
                    } else {
                        CommUtils.setThemeColor(context, R.attr.elvCollapseBg1)
                    }
                } else {
                    bgResId = CommUtils.setThemeColor(context, R.attr.elvCollapseBg1)
                }

                holder.mContainer.setBackgroundColor(bgResId)
            }
        }catch (e: java.lang.Exception){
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

        // Child rows always use the expanded background, whatever their state flags.
        val expandBg = CommUtils.setThemeColor(context, R.attr.elvExpandBg1)
        holder.mContainer.setBackgroundColor(expandBg)
        item = positionsViewModel.dataProviderFilter?.getGroupItem(groupPosition)
        holder.bind(item!!)

        val position = (item?.data as PositionList)

            // All three actions are first reset to enabled with their normal tints because holders
            // are recycled. Without the reset, a row that once showed CO or BO would stay grayed
            // out. "BO" then disables buy and sell but keeps convert, and "CO" disables all three.
            holder.rowPositionBinding.tradeBlockIcEdit.isEnabled = true
            DrawableCompat.setTint(holder.rowPositionBinding.icBuy.drawable,ContextCompat.getColor(context,R.color.gain))
            holder.rowPositionBinding.blockIcSell.isEnabled = true
            DrawableCompat.setTint(holder.rowPositionBinding.icSell.drawable,ContextCompat.getColor(context,R.color.loss))
            holder.rowPositionBinding.blockIcConvert.isEnabled = true
            DrawableCompat.setTint(holder.rowPositionBinding.icConvert.drawable,CommUtils.setThemeColor(context,R.attr.colorAccent))
            if(position.productType == "CO" || position.productType == "BO"){
                holder.rowPositionBinding.tradeBlockIcEdit.isEnabled = false
                DrawableCompat.setTint(holder.rowPositionBinding.icBuy.drawable,CommUtils.setThemeColor(context,R.attr.elvDisableIconColor))
                holder.rowPositionBinding.blockIcSell.isEnabled = false
                DrawableCompat.setTint(holder.rowPositionBinding.icSell.drawable,CommUtils.setThemeColor(context,R.attr.elvDisableIconColor))
                if(position.productType == "CO"){
                    holder.rowPositionBinding.blockIcConvert.isEnabled = false
                    DrawableCompat.setTint(holder.rowPositionBinding.icConvert.drawable,CommUtils.setThemeColor(context,R.attr.elvDisableIconColor))
                }

            }

            // With open buy 10 and open sell 4, buy reads addMore and sell reads exit; with sell 7
            // the labels swap. Equal quantities follow the buy side. A null or unconvertible
            // quantity throws, and the catch below absorbs it.
            if (position.openBuyQuantity!!.toInt() >= position.openSellQuantity!!.toInt()){
                holder.rowPositionBinding.lblBuy.text = context.resources.getString(R.string.addMore)
                holder.rowPositionBinding.lblSell.text = context.resources.getString(R.string.exit)

            }else {
                holder.rowPositionBinding.lblBuy.text = context.resources.getString(R.string.exit)
                holder.rowPositionBinding.lblSell.text = context.resources.getString(R.string.addMore)
            }
    }catch (e:java.lang.Exception){
            e.printStackTrace()
        }

    }

    /**
     * The listener is told first, and only then is item updated to the clicked group.
     */
    fun onItemViewClick(v: View, groupPosition: Int) {
        if (mEventListener != null) {
            mEventListener!!.onItemViewClicked(v, true)
        }
        item = positionsViewModel.dataProviderFilter?.getGroupItem(groupPosition)
    }

    /**
     * Returning true lets the manager toggle the group, while false passes the tap on to the
     * normal click handling.
     */
    override fun onCheckCanExpandOrCollapseGroup(
        holder: MyGroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        // check the item is enabled and clickable
        if (!holder.itemView.isEnabled || !holder.itemView.isClickable) {
            // return false to raise View.OnClickListener#onClick() event
            return false
        }

        val containerView = holder.mContainer
        val dragHandleView = holder.mDragHandle1

        // check the hit position to see if it is outside of background view area (= swipeable container view)

        if (ViewUtils().hitTest(holder.rowPositionBinding.iconAddMore,x,y)){
            // goto child item click listener
            positionsViewModel.navigateToChildPosition(positionsViewModel.dataProviderFilter?.getGroupItem(groupPosition)!!)
            // A tap on the add-more icon opens that position's detail and is kept from also
            // toggling the group.
            return false
        }
        else if (ViewUtils().hitTest(holder.rowPositionBinding.chkNetPosition,x,y)){
            // A tap on the checkbox is left to the checkbox's own listener, with no expand or
            // collapse.
            return false
        }
        else{
            // Rounds the container's translation by adding 0.5 and truncating, so left 0 with
            // translationX 12.6 gives 13. Touch coordinates are shifted by this before the drag
            // handle test, and taps on the handle do not toggle.
            val offsetX = containerView.left + (containerView.translationX + 0.5f).toInt()
            val offsetY = containerView.top + (containerView.translationY + 0.5f).toInt()
            return (!ViewUtils().hitTest(dragHandleView, x - offsetX, y - offsetY))
        }
    }

    /**
     * Applies one tick to each group whose position matches its exchange segment and instrument
     * id. This method has no try, so a null touchline or a null totalMTM throws to the caller.
     */
    fun updatePositionList(marketData: MarketData ){
       val exchangeSegment = marketData.exchangeSegment
       val exchangeInstrumentId = marketData.exchangeInstrumentID
       if(positionsViewModel.dataProviderFilter!=null){
           val uniquePositions =
               positionsViewModel.dataProviderFilter!!.getUniquePositions(
                   exchangeSegment,
                   exchangeInstrumentId
               )
           uniquePositions.forEach {
               val po1 = ((positionsViewModel.dataProviderFilter?.getGroupItem(it)?.data) as PositionList)
               // Computed from lastPrice before it is overwritten below, so this is the position's
               // old contribution to the total, realized plus unrealized.
               val netUnRealised = CommUtils.getNetRealizedMTM(po1) + CommUtils.getNetUnrealizedMTM(po1,po1.lastPrice)

               val netRealised = CommUtils.getNetRealizedMTM(po1)


               // Unrealized MTM recomputed at the tick's last traded price.
               val mtm = CommUtils.getNetUnrealizedMTM(po1,marketData.touchline!!.lastTradedPrice)

               po1.unrealizedMTM=mtm.toString()
               po1.realizedMTM=netRealised.toString()
               po1.lastPrice=marketData.touchline!!.lastTradedPrice

               val net = netRealised + mtm

               val roundofedMTM = net
               po1.mtm = roundofedMTM.toString()

               // Writes the updated position and tick back to the group item, then calls
               // notifyChange so views bound to it can refresh.
               positionsViewModel.dataProviderFilter?.getGroupItem(it)?.data=po1
               positionsViewModel.dataProviderFilter?.getGroupItem(it)?.marketData = marketData
               positionsViewModel.dataProviderFilter?.getGroupItem(it)?.notifyChange()

               // Replaces this position's old share of the total with its new one. If the total is
               // 1000 and the old contribution is 200 realized plus 50 unrealized, a new
               // unrealized of 80 gives net 280. The total becomes 1000 - 250 + 280 = 1030, which
               // is then rounded with roundToTickSize to AppConstants.DECIMAL_DESPLACE places.
               val oldTotal = positionsViewModel.totalMTM.get()!!.toDouble()- netUnRealised
               val newToal = oldTotal + net
               positionsViewModel.totalMTM.set(CommUtils.roundToTickSize(newToal.toString(),AppConstants.DECIMAL_DESPLACE))
           }
       }

    }
}
