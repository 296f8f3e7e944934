/*
 * Shows a list of positions as expandable groups, each group row showing a position's symbol and
 * each child row showing buy, sell and convert actions whose enabled state, tint and labels depend
 * on the position's product type and open quantities. Both group and child binds read the group
 * item at the given group position from the view model's data provider. The shared `item` field is
 * overwritten by every bind and click, so it holds whichever group was touched last.
 * updatePositionList takes market ticks, recomputes MTM for the matching groups, notifies their
 * bindings and adjusts the view model's running total. Most methods dereference dataProvider with
 * !!, so it must be set before the list asks for counts or ids.
 */
package com.solnonex.xts.view.positionHolding.positions.childPosition

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.solnonex.xts.R
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.databinding.RowChildSubPositionBinding
import com.solnonex.xts.databinding.RowParentPositionBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.expandListview.DrawableUtils
import com.solnonex.xts.utils.expandListview.ViewUtils
import com.solnonex.xts.utils.font.FontCache

/**
 * Group and child holders share MyBaseViewHolder, whose container view is used for background
 * colour, swiping and the expand hit test.
 */
class ChildPositionExpandableAdapter( var childPositionsViewModel: ChildPositionsViewModel,
                                      val context: Context) : AbstractExpandableItemAdapter<ChildPositionExpandableAdapter.MyGroupViewHolder,
                                                                    ChildPositionExpandableAdapter.MyChildViewHolder>() {

    /**
     * Product type codes that onBindChildViewHolder compares against PositionList.productType to
     * decide which actions are disabled.
     */
    companion object{
        const val CO ="CO"
        const val BO ="BO"
        const val MTF ="MTF"
    }
    interface EventListener {
        fun onItemViewClicked(v: View, pinned: Boolean)
    }

    /**
     * Called from onItemViewClick with pinned always true; when null, a group click only updates
     * item.
     */
    var mEventListener: EventListener? = null
    /**
     * Assigned in onCreateGroupViewHolder, so reading it before the first group holder exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var font: Typeface
    /**
     * Last group item read by a bind or a click; with several rows bound in turn it does not
     * belong to any one row.
     */
    var item: AbstractExpandableDataProvider.Companion.GroupData? =null

    init {
        // Stable ids mean getGroupId and getChildId must return the same id for the same item
        // across data changes.
        setHasStableIds(true)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The !! throws if FontCache returns null, and the font is reassigned on every group
        // holder created.
        font = FontCache.getTypeface(FontCache.XTS_FONT, parent.context)!!
        val binding =
            RowParentPositionBinding.inflate(inflater, parent, false)
        val root: View = binding.root
        return MyGroupViewHolder(root,binding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyChildViewHolder {
        val binding =RowChildSubPositionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        // The child layout gets the view model so its binding expressions can reach it.
        binding.positionsViewModelHandler = childPositionsViewModel
        val root: View = binding.root
        return MyChildViewHolder(root,binding)
    }

    override fun onBindGroupViewHolder(holder: MyGroupViewHolder, groupPosition: Int, viewType: Int) {
       // Any exception, including a failed cast of item.data, is printed and the recycled row
       // keeps whatever it showed before.
       try {


        if(childPositionsViewModel.dataProvider!=null) {
            item =  childPositionsViewModel.dataProvider?.getGroupItem(groupPosition)
            holder.bind(item!!)
            // Runs after bind, whose executePendingBindings has already applied the layout's
            // bindings, so this text is not overwritten by a later binding pass.
            holder.rowPositionBinding.txtSymbolName.setText((item!!.data as PositionList).tradingSymbol)
            holder.itemView.setOnClickListener { onItemViewClick(holder.itemView, groupPosition) }
            val expandState = holder.expandStateFlags
            val dragState = holder.dragStateFlags
            val swipeState = holder.swipeStateFlags
            // the highest bit marks a state that changed since the last bind
            if (dragState and Int.MIN_VALUE != 0 ||
                    expandState and Int.MIN_VALUE != 0 ||
                    swipeState and Int.MIN_VALUE != 0) {
                // Holds a colour value, not a resource id, since it is passed to
                // setBackgroundColor.
                var bgResId: Int
                // Checked in order: drag active (2), dragging (1), swipe active (2), swiping (1),
                // then expanded (4). Example: expandState = Int.MIN_VALUE or 4 with drag and swipe
                // flags 0 gives elvExpandBg1; a dragState of 1 wins over expansion and gives
                // elvCollapseBg1.
                if (dragState and 2 != 0) {
                    // drag active
                    bgResId = CommUtils.setThemeColor(context,R.attr.elvCollapseBg1)

                    // need to clear drawable state here to get correct appearance of the dragging item.
                    DrawableUtils().clearState(holder.mContainer.foreground)
                } else if (dragState and 1 != 0) {
                    // dragging
                    bgResId = CommUtils.setThemeColor(context,R.attr.elvCollapseBg1)
                } else if (swipeState and 2 != 0) {
                    // swipe active
                    bgResId = CommUtils.setThemeColor(context,R.attr.elvCollapseBg1)
                } else if (swipeState and 1 != 0) {
                    // swiping
                    bgResId = CommUtils.setThemeColor(context,R.attr.elvCollapseBg1)
                } else if (expandState and 4 != 0) {
                    // expanded
                    bgResId = if (expandState and 4 != 0) {
                        CommUtils.setThemeColor(context,R.attr.elvExpandBg1)
                    } else {
                        CommUtils.setThemeColor(context,R.attr.elvCollapseBg1)
                    }
                } else {
                    bgResId = CommUtils.setThemeColor(context,R.attr.elvCollapseBg1)
                }
                // Reached only when a flag's changed bit is set; otherwise the holder keeps its
                // previous background.
                holder.mContainer.setBackgroundColor(bgResId)
            }
        }
       }catch (e: Exception){
           e.printStackTrace()
       }
    }

    @SuppressLint("ResourceType")
    override fun onBindChildViewHolder(holder: MyChildViewHolder, groupPosition: Int,childPosition: Int, viewType: Int) {
        try{

            // Every child row uses the expanded background so it matches an expanded group's
            // colour.
            holder.mContainer.setBackgroundColor(CommUtils.setThemeColor(context,R.attr.elvExpandBg1))
            // The child row binds its parent group's item, so all children of one group show the
            // same position data.
            item =  childPositionsViewModel.dataProvider?.getGroupItem(groupPosition)
            holder.bind(item!!)
            val data =item?.data as PositionList
            // Buy, sell and convert are first reset to enabled with normal colours because holders
            // are recycled; the branches below only ever disable.
            holder.rowPositionBinding.tradeBlockIcEdit.setEnabled(true)
            holder.rowPositionBinding.lblBuy.setTextColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.textColorIconChildRow
                )
            )
            DrawableCompat.setTint(
                holder.rowPositionBinding.icBuy.getDrawable(),
                ContextCompat.getColor(context, R.color.gain)
            );

            holder.rowPositionBinding.blockIcSell.setEnabled(true)
            holder.rowPositionBinding.lblSell.setTextColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.textColorIconChildRow
                )
            );
            DrawableCompat.setTint(
                holder.rowPositionBinding.icSell.getDrawable(),
                ContextCompat.getColor(context, R.color.loss)
            );

            holder.rowPositionBinding.blockIcConvert.setEnabled(true)
            holder.rowPositionBinding.lblConvert.setTextColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.textColorIconChildRow
                )
            );
            DrawableCompat.setTint(
                holder.rowPositionBinding.icConvert.getDrawable(),
                CommUtils.setThemeColor(context, R.attr.colorAccent)
            );

            // CO and BO both lose buy and sell; only CO also loses convert, so a BO row keeps
            // convert enabled with the accent tint.
            if (data.productType == CO || data.productType == BO) {
                holder.rowPositionBinding.tradeBlockIcEdit.setEnabled(false)
                holder.rowPositionBinding.lblBuy.setTextColor(
                    CommUtils.setThemeColor(
                        context,
                        R.attr.elvDisableIconColor
                    )
                )
                DrawableCompat.setTint(
                    holder.rowPositionBinding.icBuy.getDrawable(),
                    CommUtils.setThemeColor(context, R.attr.elvDisableIconColor)
                );

                holder.rowPositionBinding.blockIcSell.setEnabled(false)
                holder.rowPositionBinding.lblSell.setTextColor(
                    CommUtils.setThemeColor(
                        context,
                        R.attr.elvDisableIconColor
                    )
                )
                DrawableCompat.setTint(
                    holder.rowPositionBinding.icSell.getDrawable(),
                    CommUtils.setThemeColor(context, R.attr.elvDisableIconColor)
                );
                if (data.productType == CO) {
                    holder.rowPositionBinding.blockIcConvert.setEnabled(false)
                    holder.rowPositionBinding.lblConvert.setTextColor(
                        CommUtils.setThemeColor(
                            context,
                            R.attr.elvDisableIconColor
                        )
                    )
                    DrawableCompat.setTint(
                        holder.rowPositionBinding.icConvert.getDrawable(),
                        CommUtils.setThemeColor(
                            context,
                            R.attr.elvDisableIconColor
                        )
                    );
                }
            }
            // Sell is set back to enabled here for rows outside the CO/BO branch above, so CO/BO
            // rows and the MTF branch below leave it disabled.
            if (data.productType != CO && data.productType != BO) {
            holder.rowPositionBinding.blockIcSell.setEnabled(true)
            holder.rowPositionBinding.lblSell.setTextColor(
                CommUtils.setThemeColor(
                    context,
                    R.attr.textColorIconChildRow
                )
            );
            DrawableCompat.setTint(
                holder.rowPositionBinding.icSell.getDrawable(),
                ContextCompat.getColor(context, R.color.loss)
            );
            }
            // MTF rows disable sell, including its label view, and their buy and sell label text
            // is not set here.
            if (data.productType == MTF) {
                holder.rowPositionBinding.blockIcSell.setEnabled(false)
                holder.rowPositionBinding.lblSell.setEnabled(false)

                holder.rowPositionBinding.lblSell.setTextColor(
                    CommUtils.setThemeColor(
                        context,
                        R.attr.elvDisableIconColor
                    )
                )
                DrawableCompat.setTint(
                    holder.rowPositionBinding.icSell.getDrawable(),
                    CommUtils.setThemeColor(context, R.attr.elvDisableIconColor)
                );
            } else {
                // A null buy quantity or a failed conversion throws, which the catch below
                // absorbs, leaving the labels from the previous bind.
                val buyQuatity: Int = data.openBuyQuantity!!.toInt()
                val sellQuatity: Int = data.openSellQuantity.toInt()
                // Example: open buy 10 and open sell 4 gives buy "addMore" and sell "exit"; 4 and
                // 10 swaps them; equal quantities take the first branch.
                if (buyQuatity >= sellQuatity) {
                    holder.rowPositionBinding.lblBuy.setText(context.resources.getString(R.string.addMore))
                    holder.rowPositionBinding.lblSell.setText(context.resources.getString(R.string.exit))
                } else {
                    holder.rowPositionBinding.lblBuy.setText(context.resources.getString(R.string.exit))
                    holder.rowPositionBinding.lblSell.setText(context.resources.getString(R.string.addMore))
                }
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * The listener runs before item is updated, so inside onItemViewClicked item still holds the
     * previously touched group.
     */
    fun onItemViewClick(v: View, groupPosition: Int) {
        if (mEventListener != null) {
            mEventListener!!.onItemViewClicked(v, true)
        }

        item =  childPositionsViewModel.dataProvider?.getGroupItem(groupPosition)
    }

    override fun getGroupCount(): Int {
        // Throws NullPointerException if dataProvider is null, unlike getGroupId which falls back
        // to 0.
        return childPositionsViewModel.dataProvider!!.groupCount
    }

    override fun getChildCount(groupPosition: Int): Int {
        val childCount = childPositionsViewModel.dataProvider!!.getChildCount(groupPosition)
        return childCount
    }

    override fun getGroupId(groupPosition: Int): Long {
        // This method need to return unique value within all group items.
        return if(childPositionsViewModel.dataProvider!=null)
            // Falls back to 0 when there is no provider, so every group would share id 0 in that
            // state.
            childPositionsViewModel.dataProvider!!.getGroupItem(groupPosition).groupId
        else 0
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // This method need to return unique value within the group.
        return childPositionsViewModel.dataProvider!!.getChildItem(groupPosition, childPosition).childId
    }

    /**
     * A single view type means every group holder is a MyGroupViewHolder and every child holder a
     * MyChildViewHolder.
     */
    override fun getGroupItemViewType(groupPosition: Int): Int {
        return 0
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
            return 0
    }

    override fun onCheckCanExpandOrCollapseGroup(holder: MyGroupViewHolder, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean {

        // Disabled or non-clickable rows never expand or collapse.
        if (!holder.itemView.isEnabled() || !holder.itemView.isClickable()) {
            return false
        }

        val mContainerView = holder.getSwipeableContainerView()
        val mDragHandleView1 = holder.mDragHandle1

        // x and y arrive relative to the item view; subtracting the container's position plus its
        // rounded translation maps them into container space. Example: left 0 and translationX
        // 12.6 give 0 + (13.1).toInt() = 13.
        val containerX = mContainerView.left + (mContainerView.translationX + 0.5f).toInt()
        val containerY = mContainerView.top + (mContainerView.translationY + 0.5f).toInt()

        // a touch on the drag handle must not expand or collapse the group
        return !ViewUtils().hitTest(mDragHandleView1, x - containerX, y - containerY)
    }

    /**
     * Refreshes MTM for every group whose position matches the tick's exchange segment and
     * instrument.
     */
    fun updatePositionList(marketData: MarketData){
        val exSegmentId = marketData.exchangeSegment
        val exInstrumentId = marketData.exchangeInstrumentID
        if (childPositionsViewModel.dataProvider!=null) {
            // The provider must be a ChildPositionExpandableDataProvider; any other type throws
            // ClassCastException here, which this method does not catch.
            val positions = (childPositionsViewModel.dataProvider as ChildPositionExpandableDataProvider).getUniquePositions(exSegmentId, exInstrumentId)

            for (groupPosition in positions) {

                val dep: PositionList? = if(childPositionsViewModel.dataProvider!=null) childPositionsViewModel.dataProvider?.getGroupItem(groupPosition)?.data as PositionList else null

                // decimalDisplace sets the precision passed to the rounding of the total below.
                val decimal = dep!!.decimalDisplace
                val preMtm =  CommUtils.getRealizedMTM(dep)+CommUtils.getUnrealizedMTM(dep,dep.lastPrice)


                val position: PositionList? = if(childPositionsViewModel.dataProvider!=null) childPositionsViewModel.dataProvider?.getGroupItem(groupPosition)?.data as PositionList else null

                val realizeMTM = CommUtils.getRealizedMTM(position!!)
                val unrealizeMTM =CommUtils.getUnrealizedMTM(
                    position,
                    marketData.touchline.lastTradedPrice)
                // The three MTM fields are stored as strings, matching how the position's other
                // values are held.
                position.unrealizedMTM = unrealizeMTM.toString()
                position.realizedMTM = realizeMTM.toString()
                position.lastPrice =  marketData.touchline.lastTradedPrice
                val mtm =realizeMTM+unrealizeMTM
                position.mtm = mtm.toString()

                // Writing data back and calling notifyChange lets bindings observing this group
                // item redraw without rebinding the holder.
                childPositionsViewModel.dataProvider?.getGroupItem(groupPosition)?.data = position
                childPositionsViewModel.dataProvider?.getGroupItem(groupPosition)?.marketData = marketData
                childPositionsViewModel.dataProvider?.getGroupItem(groupPosition)?.notifyChange()

                // replace this position's previous MTM in the total with the new one
                var mtmState = childPositionsViewModel.totalMTM.get() as String
                // Example: total "1500.0", previous MTM 200 and new MTM 250 give 1550.0. The cast
                // throws if totalMTM does not hold a String.
                mtmState = (mtmState.toDouble() - preMtm + mtm).toString()
                childPositionsViewModel.totalMTM.set(CommUtils.roundToTickSize(mtmState,decimal))

            }
        }
    }


    abstract class MyBaseViewHolder(v: View) : AbstractDraggableSwipeableItemViewHolder(v),
            ExpandableItemViewHolder {
        /**
         * Read and written by the expandable library through the get and set overrides below.
         */
        var mExpandStateFlags: Int = 0

        var mContainer : ConstraintLayout

        init {
            // The container id is taken from the com.solnonex R class, not the app's R
            // class, and both row layouts must contain it.
            mContainer = v.findViewById(com.solnonex.R.id.container) as ConstraintLayout
        }

        override fun getExpandStateFlags(): Int {
            return mExpandStateFlags
        }

        override fun setExpandStateFlags(flags: Int) {
            mExpandStateFlags = flags
        }

        /**
         * The library swipes this container, and onCheckCanExpandOrCollapseGroup measures touches
         * against its position.
         */
        override fun getSwipeableContainerView(): View {
            return mContainer
        }
    }

    /**
     * Parent Holder
     * @property rowPositionBinding RowParentPositionBinding
     * @property mDragHandle1 View
     */
    class MyGroupViewHolder(v: View, binding: RowParentPositionBinding) : MyBaseViewHolder(v) {

        var rowPositionBinding :RowParentPositionBinding
        var mDragHandle1: View

        init {
            // Both row layouts in this file must provide a view with this id; the group layout
            // here must have drag_handle1 for the expand hit test.
            mDragHandle1 = v.findViewById(R.id.drag_handle1)

            rowPositionBinding = binding
        }

        /**
         *To bind the group item data in it
         * @param item GroupData
         */
        fun bind(item: AbstractExpandableDataProvider.Companion.GroupData){
            // Executing pending bindings at once applies the item to the layout before the bind
            // methods set text, colours and tints by hand.
            rowPositionBinding.item = item
            rowPositionBinding.executePendingBindings()
        }

    }

    /**
     * Child Holder
     * @property rowPositionBinding RowChildSubPositionBinding
     */
    class MyChildViewHolder(v: View,binding:RowChildSubPositionBinding) : MyBaseViewHolder(v) {

        /**
         * Holds the child row binding; onBindChildViewHolder sets the action blocks, labels and
         * icons through it.
         */
        var rowPositionBinding : RowChildSubPositionBinding

        init {
            rowPositionBinding =  binding
        }
        /**
         * Takes a GroupData, not child data, matching onBindChildViewHolder which passes the
         * parent group's item.
         */
        fun bind(item: AbstractExpandableDataProvider.Companion.GroupData){
            rowPositionBinding.item = item
            rowPositionBinding.executePendingBindings()
        }
    }
}
