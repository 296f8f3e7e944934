/*
 * Shows the results of one market scanner as an expandable RecyclerView list, using the expandable
 * adapter from the advrecyclerview library. Group and child counts, ids and items all come from
 * scannerDetailViewModel.dataProvider, which must be set before the list asks for any of them.
 * Each group row shows one instrument, and scannerHeading (sometimes with scannerSubHeading)
 * decides which figures fill its value columns; a child row binds the same group item. Attach and
 * detach callbacks keep visibleMarketMoversList in step with the groups on screen.
 * updateMarketMoversList writes live MarketData into a matching visible item and asks
 * expandableItemManager to redraw that group.
 */
package com.solnonex.xts.view.scanner.scannerDetail

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.solnonex.xts.R
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.scanner.ScannerInstrument
import com.solnonex.xts.databinding.ItemChildScannerDetailBinding
import com.solnonex.xts.databinding.ItemParentScannerDetailBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.expandListview.ViewUtils
import com.solnonex.xts.utils.validator.DateTimeFormatter

/**
 * expandableItemManager is optional: when it is null, updateMarketMoversList still stores the new
 * market data on the item but makes no notify call to the list.
 */
class ScannerDetailAdapter(var scannerDetailViewModel: ScannerDetailViewModel, val context : Context, private val expandableItemManager: RecyclerViewExpandableItemManager? = null)
    : AbstractExpandableItemAdapter<ScannerDetailAdapter.MyGroupViewHolder, ScannerDetailAdapter.MyChildViewHolder>(){


    /**
     * Called only from onItemViewClick, and pinnedToSwipeLeft is always passed as true.
     */
    var mEventListener: EventListener? = null
    /**
     * Shared scratch field that group binding, child binding and clicks all overwrite, so it holds
     * whatever group was touched last, not the data of any particular row.
     */
    var item: AbstractExpandableDataProvider.Companion.GroupData? = null
    /**
     * Filled by onViewAttachedToWindow, shrunk by onViewDetachedFromWindow and searched by
     * updateMarketMoversList, so only instruments with an attached row get live updates.
     */
    var visibleMarketMoversList = ArrayList<AbstractExpandableDataProvider.Companion.GroupData>()


    interface EventListener {
        fun onItemViewClicked(v: View, pinnedToSwipeLeft: Boolean)
    }

   init {
        // With stable ids on, RecyclerView relies on getGroupId and getChildId, so each groupId
        // and childId must be unique and stay with its item.
        setHasStableIds(true)
    }



    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemParentScannerDetailBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        val v = binding.root

        return MyGroupViewHolder(v, binding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyChildViewHolder {
        val binding = ItemChildScannerDetailBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        // The view model is the same for every child row, so it is set once when the holder is
        // created, not on each bind; group bindings never receive it.
        binding.setViewModel(scannerDetailViewModel)
        val v = binding.root

        return MyChildViewHolder(v, binding)
    }


    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The group position is -1 when the holder is not bound to a current position. The
        // groupCount check stops getGroupItem from being called with an index past the end after
        // the data shrinks. A child row adds its parent group again, so the list can hold
        // duplicates.
        val groupPosition = ViewUtils().groupPositionOf(holder, expandableItemManager)
        if (groupPosition!=-1 && scannerDetailViewModel.dataProvider!!.groupCount>groupPosition){
            visibleMarketMoversList.add(scannerDetailViewModel.dataProvider!!.getGroupItem(groupPosition)!!)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Mirrors onViewAttachedToWindow with the same bounds check. Removal looks up the item at
        // the holder's current position and takes out one matching entry.
        val groupPosition = ViewUtils().groupPositionOf(holder, expandableItemManager)
        if (groupPosition!=-1 && scannerDetailViewModel.dataProvider!!.groupCount>groupPosition){
            visibleMarketMoversList.remove(scannerDetailViewModel.dataProvider!!.getGroupItem(groupPosition)!!)
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onBindGroupViewHolder(holder: MyGroupViewHolder, groupPosition: Int, viewType: Int) {

        // Every failure in this method is caught and printed, including a null hit by a non-null
        // assertion, a failed cast or a bad substring. The remaining steps are then skipped, so a
        // recycled row can keep text and visibility from its earlier binding.
        try {
            item = scannerDetailViewModel.dataProvider!!.getGroupItem(groupPosition);
            holder.bind(item!!)
            // The listener captures the groupPosition passed to this bind, not a position looked
            // up when the click happens.
            holder.itemView.setOnClickListener { onItemViewClick(holder.itemView, groupPosition) };
            // The group's data must be a ScannerInstrument; anything else throws here and the rest
            // of the row is left unbound.
            val instrument: ScannerInstrument = item?.data as ScannerInstrument
            // decimalDisplace is converted to Double for the roundToTickSize calls below; if it is
            // null, the non-null assertion throws.
            val decimalDisplace = item?.instrumentData?.decimalDisplace!!.toDouble()
            // Holders are recycled, and the Spread Change branch hides txtLTP and shows
            // initialSpread, so every bind first puts these two views back to their default state.
            holder.rowBinding.txtLTP.visibility = View.VISIBLE
            holder.rowBinding.initialSpread.visibility = View.GONE
            holder.rowBinding.txtVolume.text = CommUtils.getVolumeForScanner(item!!)
            holder.rowBinding.txtLTP.text=  CommUtils.getLTP(item!!)
            holder.rowBinding.txtLTP.setTextColor(CommUtils.setColorGainOrLoss(context,item?.marketData?.touchline!!.percentChange))
            holder.rowBinding.txtLTP.setPadding(0, 0, 0, 0);

            holder.rowBinding.txtPrice.text= CommUtils.getPriceChangeByClosePriceTouchline(item!!)
            holder.rowBinding.txtPricePercent.text = CommUtils.roundToTickSizeShowInPercentage(item?.marketData?.touchline?.percentChange.toString(), item?.instrumentData?.decimalDisplace!!)
            //set text color
            if(scannerDetailViewModel.scannerHeading == "High/Low Build Up")
                // txtPrice's colour follows the value that the heading's branch below writes into
                // txtPrice: pricePercentageChange for High/Low Build Up and percentageChange for
                // Spread Change.
                holder.rowBinding.txtPrice.setTextColor(CommUtils.setColorGainOrLoss(context,instrument.pricePercentageChange))
            else if(scannerDetailViewModel.scannerHeading == "Spread Change")
                holder.rowBinding.txtPrice.setTextColor(CommUtils.setColorGainOrLoss(context,instrument.percentageChange))
            else{
                // For every other heading, txtPrice and txtPricePercent are both coloured from the
                // touchline percentChange.
                holder.rowBinding.txtPrice.setTextColor(CommUtils.setColorGainOrLoss(context,item?.marketData?.touchline!!.percentChange))
                holder.rowBinding.txtPricePercent.setTextColor(CommUtils.setColorGainOrLoss(context,item?.marketData?.touchline!!.percentChange))
            }

            if(scannerDetailViewModel.scannerHeading == "Resistance & Support") {
                // INVISIBLE, unlike GONE, keeps txtValue's space in the layout, so txtValue2 stays
                // in its usual column.
                holder.rowBinding.txtValue.visibility = View.INVISIBLE
                holder.rowBinding.txtValue2.visibility = View.VISIBLE
                // The subheading picks a resistance or support level, and any other subheading
                // falls back to the pivot value. Each value gets two trailing spaces.
                if (scannerDetailViewModel.scannerSubHeading == "R3")
                    holder.rowBinding.txtValue2.text = CommUtils.roundToTickSize(instrument.resistance3.toString(),decimalDisplace) + "  "
                else if (scannerDetailViewModel.scannerSubHeading == "R2")
                    holder.rowBinding.txtValue2.text = CommUtils.roundToTickSize(instrument.resistance2.toString(),decimalDisplace) + "  "
                else if (scannerDetailViewModel.scannerSubHeading == "R1")
                    holder.rowBinding.txtValue2.text = CommUtils.roundToTickSize(instrument.resistance1.toString(),decimalDisplace) + "  "
                else if (scannerDetailViewModel.scannerSubHeading == "S1")
                    holder.rowBinding.txtValue2.text   = CommUtils.roundToTickSize(instrument.support1.toString(),decimalDisplace) + "  "
                else if (scannerDetailViewModel.scannerSubHeading == "S2")
                    holder.rowBinding.txtValue2.text  = CommUtils.roundToTickSize(instrument.support2.toString(),decimalDisplace) + "  "
                else if (scannerDetailViewModel.scannerSubHeading == "S3")
                    holder.rowBinding.txtValue2.text  = CommUtils.roundToTickSize(instrument.support3.toString(),decimalDisplace) + "  "
                else
                    holder.rowBinding.txtValue2.text  = CommUtils.roundToTickSize(instrument.pivot.toString(),decimalDisplace) + "  "
            }
            else if(scannerDetailViewModel.scannerHeading == "Rise/Fall"){
                // Each value column is coloured by its own change, and both values get a " % "
                // suffix.
                holder.rowBinding.txtValue.setTextColor(CommUtils.setColorGainOrLoss(context,instrument.volumeChange))
                holder.rowBinding.txtValue2.setTextColor(CommUtils.setColorGainOrLoss(context,instrument.priceChange))
                holder.rowBinding.txtValue.visibility = View.VISIBLE
                holder.rowBinding.txtValue.text  = CommUtils.roundToTickSize(instrument.volumeChange.toString(),decimalDisplace) + " % "
                holder.rowBinding.txtValue2.visibility = View.VISIBLE
                holder.rowBinding.txtValue2.text  = CommUtils.roundToTickSize(instrument.priceChange.toString(),decimalDisplace) + " % "
            }
            else if(scannerDetailViewModel.scannerHeading == "Circuit Breaker" ||scannerDetailViewModel.scannerHeading == "Near Circuit Breaker" ){
                // Both circuit breaker headings show the average traded price and the last trade
                // time, formatted according to the instrument's exchangeSegment.
                holder.rowBinding.txtValue.visibility = View.VISIBLE
                holder.rowBinding.txtValue.text = CommUtils.roundToTickSize(item?.marketData?.touchline?.averageTradedPrice.toString(),decimalDisplace) + "  "
                holder.rowBinding.txtValue2.visibility = View.VISIBLE
                holder.rowBinding.txtValue2.text = DateTimeFormatter.getTimeFromLTT(CommUtils.getDateFormatLTP(item?.marketData?.touchline?.lastTradedTime.toString(),item?.instrumentData?.exchangeSegment!!))
            }else if(scannerDetailViewModel.scannerHeading == "Open = High/Low" ){
                // The values here are not rounded, and if the touchline is null, Kotlin's toString
                // on null writes the text "null". Any subheading other than "Open = High" shows
                // the low.
                holder.rowBinding.txtValue.visibility = View.INVISIBLE
                holder.rowBinding.txtValue2.visibility = View.VISIBLE
                if(scannerDetailViewModel.scannerSubHeading == "Open = High")
                    holder.rowBinding.txtValue2.text = item?.marketData?.touchline?.high.toString()
                else
                    holder.rowBinding.txtValue2.text = item?.marketData?.touchline?.low.toString()
            }
            else if(scannerDetailViewModel.scannerHeading == "High/Low Breach"){
                // Only the last trade time is shown, in the second value column.
                holder.rowBinding.txtValue.visibility = View.INVISIBLE
                holder.rowBinding.txtValue2.visibility = View.VISIBLE
                holder.rowBinding.txtValue2.text = DateTimeFormatter.getTimeFromLTT(CommUtils.getDateFormatLTP(item?.marketData?.touchline?.lastTradedTime.toString(),item?.instrumentData?.exchangeSegment!!))
            }
            else if(scannerDetailViewModel.scannerHeading == "Near 52W High/Low"){
                // Same columns as the circuit breaker headings: average traded price and last
                // trade time.
                holder.rowBinding.txtValue.visibility = View.VISIBLE
                holder.rowBinding.txtValue.text = CommUtils.roundToTickSize(item?.marketData?.touchline?.averageTradedPrice.toString(),decimalDisplace) + "  "
                holder.rowBinding.txtValue2.visibility = View.VISIBLE
                holder.rowBinding.txtValue2.text = DateTimeFormatter.getTimeFromLTT(CommUtils.getDateFormatLTP(item?.marketData?.touchline?.lastTradedTime.toString(),item?.instrumentData?.exchangeSegment!!))
            }
            else if(scannerDetailViewModel.scannerHeading == "Intraday Recovery/Fall"){
                holder.rowBinding.txtValue.visibility = View.INVISIBLE
                holder.rowBinding.txtValue2.visibility = View.VISIBLE
                // This replaces the price text and colours set before the heading branches. The
                // percent text is rounded with tickSize, whereas other branches use
                // decimalDisplace.
                holder.rowBinding.txtPrice.text = CommUtils.roundToTickSize(instrument.priceChange.toString(),decimalDisplace)
                holder.rowBinding.txtPrice.setTextColor(CommUtils.setColorGainOrLoss(context,instrument.priceChange))
                holder.rowBinding.txtPricePercent.setTextColor(CommUtils.setColorGainOrLoss(context,instrument.priceChange))
                holder.rowBinding.txtPricePercent.text = CommUtils.roundToTickSizeShowInPercentage(instrument.percentageChange.toString(), item!!.instrumentData!!.tickSize!!)
                // The string form is tested, so a percentage that prints as "Infinity" or "NaN"
                // shows the fixed text " 0.00 " and is not rounded.
                if(instrument.percentage.toString() != "Infinity" && instrument.percentage.toString()!="NaN") {
                    holder.rowBinding.txtValue2.text = CommUtils.roundToTickSize(instrument.percentage.toString(), decimalDisplace) + "%"
                    holder.rowBinding.txtValue2.setTextColor(CommUtils.setColorGainOrLoss(context, instrument.percentage))
                } else {
                    holder.rowBinding.txtValue2.text = " 0.00 "
                }
            }
            else if(scannerDetailViewModel.scannerHeading == "Volume Shocker"){
                holder.rowBinding.txtValue.visibility = View.VISIBLE
                holder.rowBinding.txtValue2.visibility = View.VISIBLE
                // Today's traded quantity compared with the average, as a percentage: a traded
                // quantity of 30000 against an average of 10000 gives (30000 - 10000) / 10000 *
                // 100 = 200.
                val percentage =  ((item?.marketData?.touchline?.totalTradedQuantity!! - instrument.averageVolume )/instrument.averageVolume) * 100
                holder.rowBinding.txtValue.text = CommUtils.roundToTickSize(instrument.averageVolume.toString(),decimalDisplace) + "  "
                holder.rowBinding.txtValue2.text = CommUtils.roundToTickSize(percentage.toString(),decimalDisplace) + "  "
            }
            else if(scannerDetailViewModel.scannerHeading == "Spread Change") {
                // The last traded price is swapped for the initial spread. txtPrice then shows
                // percentageChange, txtValue shows changeInPrice and txtValue2 shows
                // currentSpread.
                holder.rowBinding.txtLTP.visibility = View.GONE
                holder.rowBinding.txtPricePercent.visibility = View.GONE
                holder.rowBinding.initialSpread.visibility = View.VISIBLE
                holder.rowBinding.txtValue.visibility = View.VISIBLE
                holder.rowBinding.txtValue2.visibility = View.VISIBLE
                holder.rowBinding.txtValue.setTextColor(CommUtils.setColorGainOrLoss(context,instrument.changeInPrice))
                holder.rowBinding.initialSpread.text =  CommUtils.roundToTickSize(instrument.initialSpread.toString(),decimalDisplace)
                holder.rowBinding.txtPrice.text =  CommUtils.roundToTickSize(instrument.percentageChange.toString(),decimalDisplace)
                holder.rowBinding.txtValue.text =  CommUtils.roundToTickSize(instrument.changeInPrice.toString(),decimalDisplace)
                holder.rowBinding.txtValue2.text = CommUtils.roundToTickSize(instrument.currentSpread.toString(),decimalDisplace)
            }
            else if(scannerDetailViewModel.scannerHeading == "High/Low Build Up") {
                // txtPrice shows pricePercentageChange with a "%" suffix, and txtValue shows
                // oiPercentageChange.
                holder.rowBinding.txtPricePercent.visibility = View.GONE
                holder.rowBinding.txtValue.visibility = View.VISIBLE
                holder.rowBinding.txtValue2.visibility = View.VISIBLE
                holder.rowBinding.txtValue.text =  CommUtils.roundToTickSize(instrument.oiPercentageChange.toString(),decimalDisplace)
                holder.rowBinding.txtPrice.text =  CommUtils.roundToTickSize(instrument.pricePercentageChange.toString(),decimalDisplace) + "%"
                // Keeps the last eight characters of exchangeTime; for a 19-character string that
                // is substring(11, 19). A string shorter than eight characters throws, and the
                // catch below handles it.
                holder.rowBinding.txtValue2.text = instrument.exchangeTime.substring(instrument.exchangeTime.length-8,instrument.exchangeTime.length)
            }
            else{
                // Headings with no special case show no extra value columns.
                holder.rowBinding.txtValue.visibility = View.GONE
                holder.rowBinding.txtValue2.visibility = View.GONE
            }

            // highest bit: state flags were updated; bit 4: group is expanded
            val expandStateFlags = holder.expandStateFlags

            // 0x80000000.toInt() is Int.MIN_VALUE, so this tests the sign bit. Holders start with
            // flags of 0, so the background is changed only after the manager has set the flags;
            // until then the container keeps its previous colour.
            if ((expandStateFlags and 0x80000000.toInt()) != 0) {
                val backgroundResourceId =
                        if ((expandStateFlags and 4) != 0)
                            CommUtils.setThemeColor(
                                context,
                                R.attr.elvExpandBg1
                            )
                        else
                            CommUtils.setThemeColor(
                                context,
                                R.attr.elvCollapseBg1
                            )

                // The value from setThemeColor is passed to setBackgroundColor, so it is used as a
                // colour value, not a resource id.
                holder.mContainer.setBackgroundColor(backgroundResourceId);
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }



    override fun onBindChildViewHolder(
        holder: MyChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        // Children are shown only under an expanded group, so they always use the expanded
        // background attribute.
        val backgroundResourceId =
            CommUtils.setThemeColor(
                context,
                R.attr.elvExpandBg1
            )
        holder.mContainer.setBackgroundColor(backgroundResourceId)
        // A child row binds its parent group's item, not getChildItem. This method has no try
        // block, so a null provider or item throws here.
        item = scannerDetailViewModel.dataProvider!!.getGroupItem(groupPosition);
        holder.bind(item!!)
    }


    /**
     * The listener is told first, and then item is set to the clicked group. The safe call means a
     * null provider leaves item null rather than throwing.
     */
    fun onItemViewClick(v: View, groupPosition: Int) {
        if (mEventListener != null) {
            mEventListener?.onItemViewClicked(v, true)
        }
        item = scannerDetailViewModel.dataProvider?.getGroupItem(groupPosition);

    }

    override fun getGroupCount(): Int {
        // Group count, child count and both ids assert that the view model and its dataProvider
        // are non-null.
        return scannerDetailViewModel!!.dataProvider!!.groupCount
    }

    override fun getChildCount(groupPosition: Int): Int {
        return scannerDetailViewModel!!.dataProvider!!.getChildCount(groupPosition)
    }

    override fun getGroupId(groupPosition: Int): Long {
        return scannerDetailViewModel!!.dataProvider!!.getGroupItem(groupPosition)!!.groupId
    }


    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        // There is one layout for children and one for groups, so both view-type methods return 0.
        return 0
    }

    override fun getGroupItemViewType(groupPosition: Int): Int {
        return 0
    }



    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // The child's stable id comes from the provider's child item, even though binding shows
        // group data.
        return scannerDetailViewModel!!.dataProvider!!.getChildItem(groupPosition, childPosition)!!
            .childId
    }
    override fun onCheckCanExpandOrCollapseGroup(holder: MyGroupViewHolder, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean {
        // Disabled or non-clickable rows never expand or collapse.
        if (!holder.itemView.isEnabled || !holder.itemView.isClickable) {
            return false
        }

        val containerView = holder.mContainer
        val shouldTouchDragHandle = holder.mDragHandle1

        // Moves the touch point into the container's coordinates, using its position plus its
        // rounded translation. For example, left 0 and translationX 12.6 give an offset of 13, so
        // a touch at x = 40 is tested at 27.
        val offsetX = containerView.left + (containerView.translationX + 0.5f).toInt()
        val offsetY = containerView.top + (containerView.translationY + 0.5f).toInt()
        // A touch inside the drag handle does not toggle the group; any other touch does.
        return !ViewUtils().hitTest(shouldTouchDragHandle, x - offsetX, y - offsetY)

    }


    /**
     * Matches on both exchangeSegment and exchangeInstrumentID, and only rows that are currently
     * attached are searched.
     */
    fun updateMarketMoversList(marketData:MarketData){

        var exchangeSegment  = marketData.exchangeSegment
        var exchangeInstrumentId = marketData.exchangeInstrumentID
        // The index i is a position in visibleMarketMoversList, the order in which rows were
        // attached. The row refreshed is the item's group, whose position is its group ID (the
        // data provider numbers its groups in order). The loop stops at the first match, so if the
        // same instrument is in the list twice, only the first copy gets the new market data.
        for (i in 0 until visibleMarketMoversList.size){
        if(visibleMarketMoversList[i].instrumentData?.exchangeSegment == exchangeSegment && visibleMarketMoversList[i].instrumentData?.exchangeInstrumentID == exchangeInstrumentId){
            // The new data is stored first, then notifyChange is called on the item, then the
            // manager is asked to rebind the group row.
            visibleMarketMoversList[i].marketData = marketData
            visibleMarketMoversList[i].notifyChange()
            expandableItemManager?.notifyGroupItemChanged(visibleMarketMoversList[i].groupId.toInt())
            return
            }
        }
    }

    /**
     * Base for both row types: it holds the expand-state flags that the expandable manager reads
     * and writes, and it hands the container to the swipe support.
     */
    abstract class MyBaseViewHolder : AbstractDraggableSwipeableItemViewHolder,ExpandableItemViewHolder {

        private var mExpandStateFlags: Int = 0
        var mContainer: ConstraintLayout
        override fun getExpandStateFlags(): Int = mExpandStateFlags
        override fun setExpandStateFlags(flags: Int) { mExpandStateFlags = flags }
        override fun getSwipeableContainerView(): View = mContainer

        /**
         * Every group and child layout must contain a view with this id, because it becomes the
         * swipeable container and is used for backgrounds and hit testing.
         */
        constructor(v: View) : super(v){
            // This id comes from the com.solnonex R class, not the app's own R.
            mContainer = v.findViewById(com.solnonex.R.id.container)
        }
    }

    /**
     * Group row holder. Its drag handle is what onCheckCanExpandOrCollapseGroup hit-tests to
     * decide whether a touch toggles the group.
     */
    class MyGroupViewHolder : MyBaseViewHolder {
        val mDragHandle1: View

        var rowBinding: ItemParentScannerDetailBinding

        constructor(v: View, binding: ItemParentScannerDetailBinding) : super(v) {
            mDragHandle1 = v.findViewById(R.id.drag_handle1)
            rowBinding = binding
        }

        /**
         * executePendingBindings applies the new item at once, rather than on the next frame.
         */
        fun bind(item: AbstractExpandableDataProvider.Companion.GroupData) {
             rowBinding.item = item
            rowBinding.executePendingBindings()
        }
    }

    /**
     * Child row holder. Its binding already carries the view model from onCreateChildViewHolder,
     * so bind only sets the group item.
     */
    class MyChildViewHolder : MyBaseViewHolder {
        var rowBinding: ItemChildScannerDetailBinding


        constructor(v: View, binding: ItemChildScannerDetailBinding) : super(v) {
            rowBinding = binding
        }

        fun bind(item: AbstractExpandableDataProvider.Companion.GroupData) {
            rowBinding.item = item
            rowBinding.executePendingBindings()
        }
    }
}
