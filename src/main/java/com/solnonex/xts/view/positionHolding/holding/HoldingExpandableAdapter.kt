/*
 * Adapts the holding view model's filtered data provider to an expandable RecyclerView list. Each
 * group row shows one holding (HoldingsList) with its net quantity, ISIN, series, P&L figures and
 * invested value, and each child row binds the same group item plus the view model. Counts, stable
 * ids and items are all read through holdingViewModel.dataProviderFilter, so that provider must
 * exist before the list lays out. Market ticks enter through updateHoldingList, which writes the
 * new LTP into the matching holding, rebinds every row and shifts the view model's portfolio
 * totals by the change in that holding's values. Group row clicks go to the optional
 * EventListener.
 */
package com.solnonex.xts.view.positionHolding.holding

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.databinding.RowChildHoldingBinding
import com.solnonex.xts.databinding.RowParentHoldingBinding
import com.solnonex.xts.utils.CommUtils.formatIndianDecimalNumber
import com.solnonex.xts.utils.CommUtils.getDayPL
import com.solnonex.xts.utils.CommUtils.getDayPLPercentageChange
import com.solnonex.xts.utils.CommUtils.getDayPLWithLTP
import com.solnonex.xts.utils.CommUtils.getHoldingLTPPercentage
import com.solnonex.xts.utils.CommUtils.getHoldingQty
import com.solnonex.xts.utils.CommUtils.getInvestedValue
import com.solnonex.xts.utils.CommUtils.roundToTickSize
import com.solnonex.xts.utils.CommUtils.setThemeColor
import com.solnonex.xts.utils.expandListview.DrawableUtils
import com.solnonex.xts.utils.expandListview.ViewUtils

class HoldingExpandableAdapter internal constructor(
    private var holdingViewModel: HoldingViewModel,
    private val context: Context
) : AbstractExpandableItemAdapter<HoldingExpandableAdapter.MyGroupViewHolder, HoldingExpandableAdapter.MyChildViewHolder>() {

    /**
     * Last group item read by a group bind, child bind or click; all three overwrite it, so it
     * holds whichever row was touched most recently, not any fixed row.
     */
    private var item: GroupData? = null
    /**
     * Optional receiver for group row clicks; while null, a click only refreshes item.
     */
    private var mEventListener: EventListener? = null

    init {
        setHasStableIds(true) // this is required for expandable feature.
    }

    /**
     * Counts and ids below use !! on the provider, so a null dataProviderFilter throws
     * NullPointerException here rather than showing an empty list.
     */
    override fun getGroupCount(): Int {
        return holdingViewModel.dataProviderFilter!!.getGroupCount()
    }

    override fun getChildCount(groupPosition: Int): Int {
        return holdingViewModel.dataProviderFilter!!.getChildCount(groupPosition)
    }

    /**
     * With stable ids on, RecyclerView and the expandable library match rows and expansion state
     * by these ids, so they must also be unique across groups.
     */
    override fun getGroupId(groupPosition: Int): Long {
        val item = holdingViewModel.dataProviderFilter!!.getGroupItem(groupPosition)

        return item.groupId // This method should return a stable ID.
    }

    /**
     * Child ids come from the provider's child items, even though child rows bind the group item.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        val item = holdingViewModel.dataProviderFilter!!.getChildItem(groupPosition, childPosition)

        return item.childId
    }

    /**
     * One view type for groups and one for children, so each side always uses a single layout.
     */
    override fun getGroupItemViewType(groupPosition: Int): Int {
        return 0
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        return 0
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder {
        val rowHoldingBinding = RowParentHoldingBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyGroupViewHolder(rowHoldingBinding.root,rowHoldingBinding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyChildViewHolder {
        val rowHoldingBinding = RowChildHoldingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Only child rows get the view model in their binding, so only the child layout can call
        // back into it.
        rowHoldingBinding.holdingViewModelHandler=holdingViewModel

        return MyChildViewHolder(rowHoldingBinding.root,rowHoldingBinding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindGroupViewHolder(
        holder: MyGroupViewHolder, groupPosition: Int,
        viewType: Int
    ) {
        // Any failure, such as a null provider, data that is not HoldingsList, or a non-numeric
        // string, is caught and printed; the holder keeps whatever the steps before the failure
        // set.
        try {

            item = holdingViewModel.dataProviderFilter?.getGroupItem(groupPosition)
            val holdings = item?.data as HoldingsList
            holder.bind(item!!)
            val holdingQty=getHoldingQty(holdings, holdingViewModel.holdingOrgList)

            // Net quantity is the pair's two parts added, less usedQty; for example 10 + 5 − 3
            // gives 12, which drives every figure below.
            val qty=holdingQty.first+holdingQty.second-holdings.usedQty.toInt()
            holder.rowHoldingBinding.txtQty.text=qty.toString()

            holder.rowHoldingBinding.txtISINNumber.text=holdings.isinNo
            holder.rowHoldingBinding.txtSeries.text=holdings.series

            val totalProfitPercentage=getDayPLPercentageChange(item!!,qty)

            holder. rowHoldingBinding.txtProfitPercentage.text = "($totalProfitPercentage%)"

            val totalDayP_L = getDayPL(item!!,qty)
            holder.rowHoldingBinding.txtPrice.text =totalDayP_L

            val dayPLTotalPer = getHoldingLTPPercentage(item!!)
            holder. rowHoldingBinding.txtPricePercent.text = "($dayPLTotalPer%)"

            // Writes the computed P&L and percentage back into the holding; if either string does
            // not parse as a double, the catch skips invested value, the click listener and the
            // background.
            holdings.pnl=totalDayP_L.toDouble()
            holdings.pnlPercentage=totalProfitPercentage.toDouble()

            val investedValue = getInvestedValue(item!!,qty)

            holder.rowHoldingBinding.lblInvestedValue.text=investedValue

            // The listener is replaced on every bind, so it always carries the groupPosition of
            // the latest bind of this holder.
            holder.itemView.setOnClickListener {
                onItemViewClick(
                        holder.itemView,
                        groupPosition
                )
            }

            val dragState = holder.dragStateFlags
            val expandState = holder.expandStateFlags
            val swipeState = holder.swipeStateFlags
            // 0x80000000: the drag, expand or swipe state was updated
            if (dragState and 0x80000000.toInt() != 0 || expandState and 0x80000000.toInt() != 0 || swipeState and 0x80000000.toInt() != 0) {

                // The background is only recomputed when one of the update bits is set; otherwise
                // a recycled holder keeps its earlier colour. Only an expanded, idle group gets
                // elvExpandBg1; every drag, swipe or collapsed case gets elvCollapseBg1.
                val bgResId: Int
                if (dragState and 2 != 0) {
                    // drag active
                    bgResId = setThemeColor(context, R.attr.elvCollapseBg1)

                    // Clears the pressed/ripple state of the container's foreground drawable while
                    // the drag is active.
                    DrawableUtils().clearState(holder.mContainer.foreground)
                } else if (dragState and 1 != 0) {
                    // dragging
                    bgResId = setThemeColor(context, R.attr.elvCollapseBg1)
                } else if (swipeState and 2 != 0) {
                    // swipe active
                    bgResId = setThemeColor(context, R.attr.elvCollapseBg1)
                } else if (swipeState and 1 != 0) {
                    // swiping
                    bgResId = setThemeColor(context, R.attr.elvCollapseBg1)
                } else {
                    // 4: group is expanded
                    val expandFlags = expandState and 4
                    // expandFlags can only be 0 or 4 here, so this picks elvExpandBg1 when
                    // expanded and elvCollapseBg1 otherwise.
                    bgResId = if (expandFlags != 0) {
                        when (expandFlags) {
                            0 -> {
                                setThemeColor(context, R.attr.elvCollapseBg1)
                            }
                            else -> setThemeColor(context, R.attr.elvExpandBg1)
                        }
                    } else {
                        setThemeColor(context, R.attr.elvCollapseBg1)
                    }
                }

                val mContainer = holder.mContainer
                mContainer.setBackgroundColor(bgResId)
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun onBindChildViewHolder(holder: MyChildViewHolder, groupPosition: Int, childPosition: Int, viewType: Int) {

        // Child rows always use the expanded background; unlike the group bind there is no try, so
        // a null provider or item throws here.
        holder.mContainer.setBackgroundColor(setThemeColor(context, R.attr.elvExpandBg1))
        item = holdingViewModel.dataProviderFilter!!.getGroupItem(groupPosition)
        holder.bind(item!!)
    }



    /**
     * Returns true only when the row is enabled and clickable and the touch lies outside the drag
     * handle, so touches on the handle never toggle the group.
     */
    override fun onCheckCanExpandOrCollapseGroup(holder: MyGroupViewHolder, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean {

        // check is enabled
        if (!(holder.itemView.isEnabled && holder.itemView.isClickable)) {
            return false
        }

        // check is draggable range
        val mContainer = holder.mContainer
        val mDragHandle1 = holder.mDragHandle1

        // Converts the touch to container coordinates: translation is rounded by adding 0.5 before
        // truncating, e.g. left 16 and translationX 0.6 give offset 17, so x = 40 becomes 23.
        val offsetX = mContainer.left + (mContainer.translationX + 0.5f).toInt()
        val offsetY = mContainer.top + (mContainer.translationY + 0.5f).toInt()

        return !ViewUtils().hitTest(mDragHandle1, x - offsetX, y - offsetY)
    }


    /**
     * The listener is told first, always with pinned set to true, and then item is refreshed from
     * the provider; a null provider throws after the listener has run.
     */
    fun onItemViewClick(v: View, groupPosition: Int) {
        if (mEventListener != null) {
            mEventListener!!.onItemViewClicked(v, true) // true --- pinned
        }

        item = holdingViewModel.dataProviderFilter!!.getGroupItem(groupPosition)

    }

    fun updateHoldingList(marketData: MarketData) {
        try {
            val segmentId = marketData.exchangeSegment
            val instrumentId = marketData.exchangeInstrumentID
            val getModel= holdingViewModel.dataProviderFilter
            // Locates the holding by exchange segment and instrument id; -1 means no holding
            // matches and nothing changes. A provider of another type throws ClassCastException,
            // which the catch below absorbs.
            val position = (getModel as HoldingExpandableDataProvider).getPositionByExchangeId(segmentId,instrumentId)
            if (position!=-1){

                val holdings=holdingViewModel.dataProviderFilter?.getGroupItem(position)?.data as HoldingsList

                val holdingQty=getHoldingQty(holdings, holdingViewModel.holdingOrgList)

                val qty=holdingQty.first+holdingQty.second-holdings.usedQty.toInt()

                // Segment 1 reads and later writes nseLTP, any other segment bseLTP. The old LTP
                // is kept so the totals can be moved by the difference between old and new values
                // instead of being summed again.
                var scriptLTP = if (holdings.exchangeSegment == 1) {
                    holdings.nseLTP
                } else {
                    holdings.bseLTP
                }
                // day P&L at the LTP stored before this update
                val previousDayPL = getDayPLWithLTP(holdingViewModel.dataProviderFilter?.getGroupItem(position)!!, qty, scriptLTP.toDouble()).toDouble()

                // Update the value
                val previousLTPValue = scriptLTP.toDouble().times(qty)
                // Re-reads the same HoldingsList only to get decimalDisplace, which every
                // roundToTickSize call below uses.
                val tickSize = holdingViewModel.dataProviderFilter?.getGroupItem(position)?.data as HoldingsList

                val displayCurrencyUnit = tickSize.decimalDisplace
                var ltpValue =
                        roundToTickSize(
                                marketData.touchline.lastTradedPrice.toString(),
                                displayCurrencyUnit
                        ).toDouble()
                // A zero LTP falls back in order to bseClosePrice when the configured segment is
                // BSE CM and that price is non-zero, then to closePrice when non-zero, then to the
                // touchline close.
                if (ltpValue == 0.0) {
                    ltpValue = if (ConfigData.isBSECMExchangeSegment() && holdings.bseClosePrice?.toDouble()!=0.0){
                        holdings.bseClosePrice?.toDouble()!!
                    }else if (holdings.closePrice?.toDouble()!=0.0){
                        holdings.closePrice.toDouble()
                    }else{
                        marketData.touchline?.close!!
                    }
                    //LTP not available take previousClose
                }

                // The new LTP is stored as a string on the holding, so the next tick reads it as
                // the previous LTP.
                if (holdings.exchangeSegment == 1) {
                    (holdingViewModel.dataProviderFilter?.getGroupItem(position)?.data as HoldingsList).nseLTP = ltpValue.toString()
                } else {
                    (holdingViewModel.dataProviderFilter?.getGroupItem(position)?.data as HoldingsList).bseLTP = ltpValue.toString()
                }

                // Attaching the tick and calling notifyChange refreshes bound observers;
                // notifyDataSetChanged then rebinds every row, which recomputes each holding's pnl
                // fields.
                holdingViewModel.dataProviderFilter?.getGroupItem(position)?.marketData = marketData
                holdingViewModel.dataProviderFilter?.getGroupItem(position)?.notifyChange()

                this.notifyDataSetChanged()


                // Day P&L at the new LTP. With previousDayPL 120, currentDayPL 150 and a total of
                // 1,000, the total below becomes 1,030.
                val currentDayPL = getDayPL(holdingViewModel.dataProviderFilter?.getGroupItem(position)!!,qty).toDouble()
                holdingViewModel.dataProviderFilter?.getGroupItem(position)?.marketData!!.touchline.lastTradedPrice

                // New market value of this holding, net quantity × new LTP.
                val ltpUpdated = ltpValue.times(qty)

                holdingViewModel.dayPLValue.set(roundToTickSize(
                        (holdingViewModel.dayPLValue.get()!!.replace(","
                                , "").toDouble()-previousDayPL+currentDayPL).toString(),
                        displayCurrencyUnit
                ).toDouble().toString())

                // Parses the stored value and rounds it again.
                holdingViewModel.dayPLValue.set(
                        roundToTickSize(
                                holdingViewModel.dayPLValue.get()!!.toDouble().toString(),
                                displayCurrencyUnit
                        )
                )

                // Percentage is day P&L over investedValueNew × 100; for example 1,030 over 20,000
                // gives 5.15. It uses the delta-based value from above, before the overwrite
                // further down.
                holdingViewModel.dayPLPercentValue.set(
                        roundToTickSize(
                                ((holdingViewModel.dayPLValue.get()!!.replace(",", "")
                                        .toDouble() / holdingViewModel.investedValueNew.get()!!.toDouble()) * 100).toString(),
                                displayCurrencyUnit
                        )
                )


                // Market value moves by this holding's change: 25,000 − 1,000 (10 × 100) + 1,050
                // (10 × 105) = 25,050, then is formatted with Indian digit grouping.
                holdingViewModel.marketValue.set(
                        formatIndianDecimalNumber((
                                holdingViewModel.marketValue.get()!!.replace(
                                        ",",
                                        ""
                                ).toDouble()-previousLTPValue+ltpUpdated)
                                       )
                )


                // Null when investedValue is unset; the !! below then throws and the catch
                // abandons the remaining totals.
                val investedValue :Double?=
                    holdingViewModel.investedValue.get()?.replace(",","")?.toDouble()

                // Replaces dayPLValue with market value minus invested value, e.g. 25,050 − 24,000
                // = 1,050.
                holdingViewModel.dayPLValue.set(
                        roundToTickSize(
                                ((holdingViewModel.marketValue.get()!!.replace(
                                        ",",
                                        ""
                                ).toDouble())-investedValue!!).toString(),
                                displayCurrencyUnit
                        )
                )

                // dayPL moves by the same delta as above and is then rounded again.
                holdingViewModel.dayPL.set(
                        roundToTickSize(
                                (holdingViewModel.dayPL.get()!!.toDouble()-previousDayPL+currentDayPL).toString(),
                                displayCurrencyUnit
                        )
                )
                holdingViewModel.dayPL.set(
                        roundToTickSize(
                                holdingViewModel.dayPL.get()!!.toDouble().toString(),
                                displayCurrencyUnit
                        )
                )
                // Total percentage is (market value − investedValueDayPL) ÷ investedValueDayPL ×
                // 100; 25,050 against 24,000 gives 4.375 before rounding.
                holdingViewModel.dayPLtotalPercentageValue.set(
                    roundToTickSize(
                        (((holdingViewModel.marketValue.get()!!.replace(",", "")
                            .toDouble() - holdingViewModel.investedValueDayPL.get()!!.toDouble()) / holdingViewModel.investedValueDayPL.get()!!
                            .toDouble()) * 100).toString(),
                        displayCurrencyUnit
                    )
                )

            }


        }catch (e:Exception){
            // Totals set before a failure stay changed; those after it keep their old values.
            e.printStackTrace()
        }
    }

    interface EventListener {
        fun onItemViewClicked(v: View?, pinned: Boolean)
    }

    /**
     * Shared holder base: it stores the expand flags the library writes and exposes the container
     * used for swiping, backgrounds and hit testing.
     */
    abstract class MyBaseViewHolder(v: View) : AbstractDraggableSwipeableItemViewHolder(v),
        ExpandableItemViewHolder {
        override fun getExpandStateFlags(): Int {
            return mExpandStateFlags
        }
        override fun setExpandStateFlags(flags: Int) {
            mExpandStateFlags = flags
        }
        /**
         * Both row layouts must contain this container view; a missing or differently typed view
         * makes holder creation throw.
         */
        val mContainer: ConstraintLayout = v.findViewById(com.solnonex.R.id.container) as ConstraintLayout
        override fun getSwipeableContainerView(): View {
            return mContainer
        }
        /**
         * Starts at 0, so a new holder reports no expand bits until the library sets them.
         */
        private var mExpandStateFlags = 0
    }

    class MyGroupViewHolder(v: View,binding: RowParentHoldingBinding) : MyBaseViewHolder(v) {
        /**
         * Drag handle area checked by onCheckCanExpandOrCollapseGroup.
         */
        val mDragHandle1 = v.findViewById<View>(R.id.drag_handle1)
        val rowHoldingBinding=binding


        private val txtPrice=v.findViewById<View>(com.solnonex.R.id.txtPrice) as TextView

        /**
         * Executing pending bindings applies the item now instead of on the next frame, so the
         * layout's bound values are in place before onBindGroupViewHolder sets its own text.
         */
        fun bind(item: GroupData) {
            rowHoldingBinding?.item = item
            rowHoldingBinding?.executePendingBindings()
        }
    }

    /**
     * Child rows show the parent group's item, not a separate child item.
     */
    class MyChildViewHolder(v: View,binding: RowChildHoldingBinding) :
        MyBaseViewHolder(v) { private val rowChildHoldingBinding=binding

        fun bind(item: GroupData) {
            rowChildHoldingBinding?.item = item
            rowChildHoldingBinding?.executePendingBindings()

        }
    }



}
