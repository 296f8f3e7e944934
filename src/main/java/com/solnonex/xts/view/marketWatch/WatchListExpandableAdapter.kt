/*
 * Binds watchlist entries from the view model's data provider into an expandable RecyclerView,
 * where each group row shows an instrument and its child row shows more fields of the same entry.
 * Counts, IDs and items are read from watchListViewModel.dataProvider on every call, so the
 * provider is the one shared source of order and content. When isDragRequire is set, groups can be
 * reordered by a drag handle, the moves are written back to the provider, and expansion and row
 * clicks are switched off. Group binding merges holdings from the tab view model into each row by
 * ISIN. Attached rows are tracked in visibleWatchList so that updateWatchList pushes streamed
 * market data only to entries currently on screen.
 */
package com.solnonex.xts.view.marketWatch

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableDraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils
import com.solnonex.xts.R
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.group.Group
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.holdings.watchListHoldings
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.databinding.RowChildWatchlistBinding
import com.solnonex.xts.databinding.RowWatchlistBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.expandListview.DrawableUtils
import com.solnonex.xts.utils.expandListview.ViewUtils
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchlistTabViewModel

import java.util.ArrayList

class WatchListExpandableAdapter(manager: RecyclerViewExpandableItemManager?,isDragRequire: Boolean,watchListViewModel: WatchListViewModel, val context: Context, selectedGroupItem: Group?, detailsModelOrg: DetailsModel?, watchListTabViewModel: WatchlistTabViewModel) :
    AbstractExpandableItemAdapter<WatchListExpandableAdapter.MyGroupViewHolder, WatchListExpandableAdapter.MyChildViewHolder>(),
    ExpandableDraggableItemAdapter<WatchListExpandableAdapter.MyGroupViewHolder,
            WatchListExpandableAdapter.MyChildViewHolder> {

    private var watchListViewModel: WatchListViewModel = watchListViewModel
    /**
     * Every bind and every click overwrites this, so it holds only the entry most recently bound
     * or clicked, not the entry of any particular holder.
     */
    private var item: AbstractExpandableDataProvider.Companion.GroupData? = null
    private var mEventListener: EventListener? = null
    private var mSwipeableViewContainerOnClickListener: View.OnClickListener? = null
    private val selectedGroupItem: Group? =selectedGroupItem
    /**
     * Replaced from watchListTabViewModel on each group bind, and searched by
     * calculateQuantityOnWatchList, so that method sees the list as it was at the latest group
     * bind.
     */
    private var holdingOrgList=ArrayList<HoldingsList>()
    private var isDragRequire: Boolean = isDragRequire
    private var watchListTabViewModel: WatchlistTabViewModel = watchListTabViewModel
    private var detailsModelOrg : DetailsModel? = detailsModelOrg
    private val expandableItemManager: RecyclerViewExpandableItemManager? = manager

    private var tickSize:Double=0.05

    /**
     * Entries whose rows are attached to the window. add appends even when the entry is already
     * present, and remove drops only one equal occurrence, so this list counts attachments;
     * updateWatchList searches only these entries.
     */
    var visibleWatchList: ArrayList<AbstractExpandableDataProvider.Companion.GroupData?> =
        ArrayList()

    /**
     * Receives the clicked row's view, with true for a group-row click and false for a tap on a
     * child row's container.
     */
    interface EventListener {
        fun onItemViewClicked(v: View?, childPosition: Boolean)
    }


    init {
        // One listener is built here and shared by every child container, so rebinding allocates
        // nothing new; null views are ignored.
        mSwipeableViewContainerOnClickListener = View.OnClickListener { view ->
            if (view != null) {
                onSwipeableViewContainerClick(view)
            }
        }
        // With stable IDs, getGroupId and getChildId must return a unique, unchanging value for
        // each entry, since the RecyclerView tracks rows by these IDs across changes.
        setHasStableIds(true)
    }

    /**
     * In drag mode the expand flag is forced to 0 on both read and write, so a reorderable row
     * always reports itself as collapsed to the expand manager.
     */
    abstract class MyBaseViewHolder(v: View,isDrag: Boolean) :
        AbstractDraggableSwipeableItemViewHolder(v), ExpandableItemViewHolder {
        var mContainer: ConstraintLayout
        private var mExpandStateFlags = 0
        private var isDrag: Boolean = isDrag

        override fun getExpandStateFlags(): Int {

            if (!isDrag)
                return mExpandStateFlags
            else
             return 0
        }

        override fun setExpandStateFlags(flag: Int) {

            if (!isDrag )
             mExpandStateFlags = flag
            else
             mExpandStateFlags = 0
        }

        /**
         * The swipe manager moves this container rather than the whole item view, which is why the
         * hit tests below offset by its left, top and translation.
         */
        override fun getSwipeableContainerView(): View {
            return mContainer
        }

        init {
            // Both group and child layouts must contain a ConstraintLayout with this id, or the
            // cast throws while the holder is being constructed.
            mContainer = v.findViewById(com.solnonex.R.id.container) as ConstraintLayout
        }
    }

    class MyGroupViewHolder(v: View,isDrag: Boolean,val binding: RowWatchlistBinding) :
        MyBaseViewHolder(v,isDrag) {
        /**
         * mDragHandle only shows the idle or active drag icon; the hit tests that start a drag and
         * block expansion use mDragHandle1.
         */
        var mDragHandle: View = v.findViewById(R.id.drag_handle)
        var mDragHandle1: View = v.findViewById(com.solnonex.R.id.drag_handle1)

        fun bind(data: AbstractExpandableDataProvider.Companion.GroupData) {
            binding.item = data

           // executePendingBindings applies the new item at once, so a recycled row does not
           // briefly show its previous entry; binding errors are logged instead of thrown.
           try {
               binding.executePendingBindings()
           }catch (e:Exception){

              AppLog.d(e.toString())
           }
        }

    }

    /**
     * Child holders are always created with isDrag false, so they keep their real expand flags
     * even in drag mode.
     */
    class MyChildViewHolder(v: View,isDrag: Boolean,binding: RowChildWatchlistBinding) :
        MyBaseViewHolder(v,isDrag) {

        var rowChildWatchlistBinding:RowChildWatchlistBinding
     
        init {
            rowChildWatchlistBinding=binding
        }

        fun bind(data: AbstractExpandableDataProvider.Companion.GroupData) {
            rowChildWatchlistBinding.item = data
            rowChildWatchlistBinding.executePendingBindings()
        }
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder? {
        val v: RowWatchlistBinding =
            RowWatchlistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MyGroupViewHolder(v.root,isDragRequire,v)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyChildViewHolder? {

        val v =
            RowChildWatchlistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // The child binding gets the view model as its handler, so click handling declared in the
        // child layout goes straight to watchListViewModel.
        v.watchListViewModelHandler=watchListViewModel
        return MyChildViewHolder(v.root,false,v)
    }

    override fun onBindGroupViewHolder(
        holder: MyGroupViewHolder,
        groupPosition: Int,
        viewType: Int
    ) {
      // Any exception, such as a null provider or missing instrumentData, is printed, and the row
      // is left partly bound.
      try {

          item = watchListViewModel.dataProvider!!.getGroupItem(
              groupPosition
          )

          holder.bind(item!!)

          // Re-reading the tab view model's list on each bind keeps holdings current without the
          // adapter being notified when they change.
          holdingOrgList = watchListTabViewModel.holdingOrgList

          AppLog.d("*****holdingorgadapter ${holdingOrgList.size}")

          // The entry's own holdingQTY is the default text, and the loop below may replace it.
          holder.itemView.findViewById<TextView>(R.id.txtHolding).text = item!!.instrumentData!!.holdingQTY.toString()

          if (item!!.instrumentData!!.isHoldingavailable) {

              // Text is replaced only when the ISINs match and both quantity and T1 quantity are
              // non-zero, and the last matching holding in the list wins. For example, quantity
              // 10, T1 5 and used 3 show 10 + 5 - 3 = 12, while a T1 of 0 leaves holdingQTY shown.
              holdingOrgList.forEachIndexed { index, holdingData ->

                  var holdingdatas: watchListHoldings = calculateQuantityOnWatchList(holdingData)
                  AppLog.d(holdingdatas.toString())

                  // An empty isin means calculateQuantityOnWatchList found no counterpart record,
                  // so that holding is skipped.
                  if (holdingdatas.isin != "") {

                      if (item!!.instrumentData!!.isin == holdingdatas.isin) {

                          if (holdingdatas.quantity != 0 && holdingdatas.t1HoldingQty != 0) {
                              var totalHolding =
                                  holdingdatas!!.quantity + holdingdatas!!.t1HoldingQty - holdingdatas!!.usedQty
                              holder.itemView.findViewById<TextView>(R.id.txtHolding).text =
                                  totalHolding.toString()
                          }
                      }
                  }
              }
          }

          // Listeners are set only outside drag mode, so taps and long presses during reordering
          // neither open an entry nor the editor.
          if (!isDragRequire) {
              holder.itemView.setOnClickListener {

                  onItemViewClick(holder.itemView, groupPosition)
              }
              // A long press opens the watchlist editor through the navigator and returns true to
              // consume the event; with a null navigator it does nothing.
              holder.itemView.setOnLongClickListener {
                  try {
                      watchListViewModel.getNavigator()?.navigateToEditWatchlist()
                  }catch (e:Exception)
                  {
                      e.printStackTrace()
                  }
                  true
              }
          }
          val dragState = holder.dragStateFlags
          val expandState = holder.expandStateFlags
          val swipeState = holder.swipeStateFlags
          // The background is recomputed only when the drag, expand or swipe manager flagged a
          // change, so ordinary rebinds keep the current color.
          if (dragState and RecyclerViewDragDropManager.STATE_FLAG_IS_UPDATED != 0 ||
              expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED != 0 ||
              swipeState and RecyclerViewSwipeManager.STATE_FLAG_IS_UPDATED != 0
          ) {
              val bgResId: Int
              // Only an expanded row that is neither dragged nor swiped gets elvExpandBg1, and
              // every other case gets elvCollapseBg1. The active-drag branch also clears the
              // foreground drawable's state first.
              bgResId = if (dragState and RecyclerViewDragDropManager.STATE_FLAG_IS_ACTIVE != 0) {
                  DrawableUtils().clearState(holder.mContainer.foreground)
                  CommUtils.setThemeColor(context, R.attr.elvCollapseBg1)
              } else if (dragState and RecyclerViewDragDropManager.STATE_FLAG_DRAGGING != 0) {
                  CommUtils.setThemeColor(context, R.attr.elvCollapseBg1)
              } else if (swipeState and RecyclerViewSwipeManager.STATE_FLAG_IS_ACTIVE != 0) {
                  CommUtils.setThemeColor(context, R.attr.elvCollapseBg1)
              } else if (swipeState and RecyclerViewSwipeManager.STATE_FLAG_SWIPING != 0) {
                  CommUtils.setThemeColor(context, R.attr.elvCollapseBg1)
              } else {
                  if (expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_EXPANDED != 0) {
                      CommUtils.setThemeColor(context, R.attr.elvExpandBg1)
                  } else {
                      CommUtils.setThemeColor(context, R.attr.elvCollapseBg1)
                  }
              }
              // setThemeColor's result is passed to setBackgroundColor, so it is a color value
              // rather than a resource ID.
              holder.mContainer.setBackgroundColor(bgResId)
              holder.mDragHandle.setBackgroundResource( if (dragState and RecyclerViewDragDropManager.STATE_FLAG_IS_ACTIVE != 0) R.drawable.drag_icon_active else R.drawable.drag_icon )
          }
          // Pinned items get the large negative slide amount and others get 0, so the swipe offset
          // is restored from isPinned on every rebind.
          holder.setSwipeItemHorizontalSlideAmount(
              if (item!!.isPinned) -65536f else 0f
          )
          return
      }catch (e:Exception)
      {
          e.printStackTrace()
      }
    }

    /**
     * Child rows are bound with the group's entry from getGroupItem, not a child item, so the
     * child layout shows more fields of the same watchlist entry.
     */
    override fun onBindChildViewHolder(
        holder: MyChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        try {

            item = watchListViewModel.dataProvider?.getGroupItem(
                groupPosition
            )
            holder.bind(item!!)

          holder.mContainer.setOnClickListener(mSwipeableViewContainerOnClickListener)
            val dragState = holder.dragStateFlags
            val swipeState = holder.swipeStateFlags

            // Child rows have no expand state, so only drag or swipe changes trigger recoloring,
            // and every branch picks elvExpandBg1, matching the expanded group above the child.
            if (dragState and RecyclerViewDragDropManager.STATE_FLAG_IS_UPDATED != 0 ||
                swipeState and RecyclerViewSwipeManager.STATE_FLAG_IS_UPDATED != 0
            ) {
                val bgResId: Int
                if (dragState and RecyclerViewDragDropManager.STATE_FLAG_IS_ACTIVE != 0) {
                    bgResId = CommUtils.setThemeColor(context, R.attr.elvExpandBg1)
                  DrawableUtils().clearState(holder.mContainer.foreground)
                } else if (dragState and RecyclerViewDragDropManager.STATE_FLAG_DRAGGING != 0) {
                    bgResId = CommUtils.setThemeColor(context, R.attr.elvExpandBg1)
                } else if (swipeState and RecyclerViewSwipeManager.STATE_FLAG_IS_ACTIVE != 0) {
                    bgResId = CommUtils.setThemeColor(context, R.attr.elvExpandBg1)
                } else if (swipeState and RecyclerViewSwipeManager.STATE_FLAG_SWIPING != 0) {
                    bgResId = CommUtils.setThemeColor(context, R.attr.elvExpandBg1)
                } else {
                    bgResId = CommUtils.setThemeColor(context, R.attr.elvExpandBg1)
                }
                holder.mContainer.setBackgroundColor(bgResId)
            }
            holder.setSwipeItemHorizontalSlideAmount(
                if (item!!.isPinned) -65536f else 0f
            )
        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * childPosition receives the group position passed from onBindGroupViewHolder. The listener is
     * told true first, then item is set to that entry; a null provider makes the !! throw only
     * after the listener has run.
     */
    fun onItemViewClick(v: View?, childPosition: Int) {
        if (mEventListener != null) {
            mEventListener!!.onItemViewClicked(v, true) // true --- item
        }

        item = watchListViewModel.dataProvider!!.getGroupItem(childPosition)

    }

    fun onSwipeableViewContainerClick(v: View?) {
        if (mEventListener != null) {
            // getParentViewHolderItemView climbs from the tapped container to its row's item view,
            // so the listener gets the whole child row.
            mEventListener!!.onItemViewClicked(RecyclerViewAdapterUtils.getParentViewHolderItemView(v), false)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder)
    {
        super.onViewAttachedToWindow(holder)
        try {
            // A result of -1 means the holder has no group position, and the count check rejects
            // positions beyond the provider's current size, so only a real entry is added.
            val groupPosition = ViewUtils().groupPositionOf(holder, expandableItemManager)
            if(groupPosition!=-1 &&  watchListViewModel.dataProvider != null && watchListViewModel.dataProvider?.getGroupCount() != null && watchListViewModel.dataProvider?.getGroupCount()!! > groupPosition )
                visibleWatchList.add(watchListViewModel.dataProvider?.getGroupItem(groupPosition))
        }catch (e:Exception)
        {
            e.printStackTrace()
        }

       }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            val groupPosition = ViewUtils().groupPositionOf(holder, expandableItemManager)
            if(groupPosition!=-1 &&  watchListViewModel.dataProvider != null && watchListViewModel.dataProvider?.getGroupCount() != null && watchListViewModel.dataProvider?.getGroupCount()!! > groupPosition )
                // The entry is looked up by the holder's current position and removed by equality,
                // dropping its first occurrence.
                visibleWatchList.remove(watchListViewModel.dataProvider?.getGroupItem(groupPosition))
        }catch (e:Exception)
        {
            e.printStackTrace()
        }

    }

    override fun getGroupCount(): Int {
        // A null provider makes the list empty rather than throwing.
        return watchListViewModel.dataProvider?.getGroupCount() ?: 0

    }

    override fun getChildCount(groupPosition: Int): Int {

      return  watchListViewModel.dataProvider?.getChildCount(groupPosition) ?: 0

    }

    override fun getGroupId(groupPosition: Int): Long {

        // If the provider is null or the lookup throws, the result is 0, so every such row shares
        // ID 0.
        try {
            return  watchListViewModel.dataProvider?.getGroupItem(groupPosition)!!.groupId
        }catch (e:Exception)
        {
            e.printStackTrace()
            return 0
        }


    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {

        // Unlike getGroupId, a null provider or a missing child throws here instead of falling
        // back to 0.
        return watchListViewModel.dataProvider?.getChildItem(groupPosition, childPosition)!!.childId


    }

    /**
     * A tap toggles expansion only when it lands outside mDragHandle1. Adding 0.5 and truncating
     * rounds the translation toward zero: with left 0, translationX -40.3 and x 100, offsetX is
     * (-39.8).toInt() = -39, so the hit test gets 139.
     */
    override fun onCheckCanExpandOrCollapseGroup(
        holder: MyGroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        if (!holder.itemView.isEnabled || !holder.itemView.isClickable) {
            // return false always when the view does not want to accept the click event.
            return false
        }
        val swipeableContainerView: ViewGroup = holder.mContainer
        val dragHandleView: View = holder.mDragHandle1

        val offsetX =
            swipeableContainerView.left + (swipeableContainerView.translationX + 0.5f).toInt()
        val offsetY =
            swipeableContainerView.top + (swipeableContainerView.translationY + 0.5f).toInt()

        try {
            return !ViewUtils().hitTest(dragHandleView, x - offsetX, y - offsetY)
        }catch (e:Exception)
        {
            e.printStackTrace()
            return false
        }
    }

    /**
     * A drag starts only when the touch falls inside mDragHandle1, after the same conversion into
     * the swipeable container's coordinates.
     */
    override fun onCheckGroupCanStartDrag(
        holder: MyGroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int
    ): Boolean {
        val swipeableContainerView: ViewGroup = holder.mContainer
        val dragHandleView: View = holder.mDragHandle1


        val offsetX =
            swipeableContainerView.left + (swipeableContainerView.translationX + 0.5f).toInt()
        val offsetY =
            swipeableContainerView.top + (swipeableContainerView.translationY + 0.5f).toInt()

        return ViewUtils().hitTest(dragHandleView, x - offsetX, y - offsetY);
    }

    /**
     * Children never start a drag, and child drops are refused with onMoveChildItem doing nothing,
     * so only group order can change.
     */
    override fun onCheckChildCanStartDrag(
        holder: MyChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        x: Int,
        y: Int
    ): Boolean {
        return false
    }

    /**
     * A null range places no limit on drags, so a group can be moved to any position.
     */
    override fun onGetGroupItemDraggableRange(
        holder: MyGroupViewHolder,
        groupPosition: Int
    ): ItemDraggableRange? {
        return null
    }

    override fun onGetChildItemDraggableRange(
        holder: MyChildViewHolder,
        groupPosition: Int,
        childPosition: Int
    ): ItemDraggableRange? {
        return null
    }

    override fun onMoveGroupItem(fromGroupPosition: Int, toGroupPosition: Int) {
        // The provider holds the order, so later binds, counts and IDs all follow the move.
        watchListViewModel.dataProvider!!.moveGroupItem(fromGroupPosition, toGroupPosition)

    }

    override fun onMoveChildItem(
        fromGroupPosition: Int,
        fromChildPosition: Int,
        toGroupPosition: Int,
        toChildPosition: Int
    ) {
    }

    /**
     * Any group may be dropped at any group position.
     */
    override fun onCheckGroupCanDrop(draggingGroupPosition: Int, dropGroupPosition: Int): Boolean {
        return true
    }

    override fun onCheckChildCanDrop(
        draggingGroupPosition: Int,
        draggingChildPosition: Int,
        dropGroupPosition: Int,
        dropChildPosition: Int
    ): Boolean {
        return false
    }

    override fun onGroupDragStarted(groupPosition: Int) {

        // A full refresh at drag start and again at drag finish rebinds every row, so drag flags,
        // icons and background colors are redrawn.
        notifyDataSetChanged()
    }

    override fun onChildDragStarted(groupPosition: Int, childPosition: Int) {
    }

    override fun onGroupDragFinished(
        fromGroupPosition: Int,
        toGroupPosition: Int,
        result: Boolean
    ) {

        notifyDataSetChanged()

    }

    override fun onChildDragFinished(
        fromGroupPosition: Int,
        fromChildPosition: Int,
        toGroupPosition: Int,
        toChildPosition: Int,
        result: Boolean
    ) {
    }

    fun setEventListener(eventListener: EventListener) {
        mEventListener = eventListener
    }

    /**
     * Stores a copy of the tick on the first visible entry whose exchange segment and instrument
     * ID both match, then calls notifyChange so its data-bound row redraws. Entries outside
     * visibleWatchList are not updated, so they keep the last tick they received while they were
     * attached.
     */
    fun updateWatchList(marketData: MarketData){

        try {
            val marketData: MarketData? = deepCloneMarketData(marketData)
            var exchangeSegment = marketData?.exchangeSegment
            var exchangeInstrumentId = marketData?.exchangeInstrumentID
            val data = visibleWatchList
            val size: Int = data.size

            for (i in 0 until size) {
               // skip entries from another exchange segment
                if(data[i]?.instrumentData?.exchangeSegment!=exchangeSegment)
                continue

                // skip entries with another exchange instrument id
                if(data[i]?.instrumentData?.exchangeInstrumentID!=exchangeInstrumentId)
                    continue

                      if(data[i] !=null) {
                          data[i]?.marketData = marketData

                      }
                      data[i]?.notifyChange()

                      // Only the first match is updated, even if the same instrument appears again
                      // later in the list.
                      break;

            }
        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * The copy starts from a new MarketData(), so any field not listed here keeps its default
     * value. If a copy step throws, an empty MarketData() is returned instead of a partly filled
     * one.
     */
    fun deepCloneMarketData(marketDataN: MarketData): MarketData? {
        var marketDataClone=MarketData()

        try {
            marketDataClone.messageCode = marketDataN!!.messageCode
            marketDataClone.messageVersion = marketDataN!!.messageVersion
            marketDataClone.applicationType = marketDataN!!.applicationType
            marketDataClone.tokenID = marketDataN!!.tokenID
            marketDataClone.sequenceNumber = marketDataN!!.sequenceNumber
            marketDataClone.skipBytes = marketDataN!!.skipBytes
            marketDataClone.exchangeSegment = marketDataN!!.exchangeSegment
            marketDataClone.exchangeInstrumentID = marketDataN!!.exchangeInstrumentID
            marketDataClone.exchangeTimeStamp = marketDataN!!.exchangeTimeStamp
            marketDataClone.bids = marketDataN!!.bids
            marketDataClone.asks = marketDataN!!.asks
            marketDataClone.touchline = marketDataN!!.touchline
            marketDataClone.bookType = marketDataN!!.bookType
            marketDataClone.xMarketType = marketDataN!!.xMarketType
            marketDataClone.indexValue = marketDataN!!.indexValue
            marketDataClone.indexName = marketDataN!!.indexName
            marketDataClone.closingIndex = marketDataN!!.closingIndex
            marketDataClone.highIndexValue = marketDataN!!.highIndexValue
            marketDataClone.lowIndexValue = marketDataN!!.lowIndexValue
            marketDataClone.openInterest = marketDataN!!.openInterest
            marketDataClone.isChecked = marketDataN!!.isChecked

            return marketDataClone
        }catch (e:Exception)
        {
           e.printStackTrace()
        }

        return  MarketData()
    }

    /**
     * Pairs one holding with another record of the same isinNo in holdingOrgList. If the record
     * has a non-zero quantity, it takes T1 from the first match with a non-zero T1; otherwise it
     * takes its own T1 and the quantity from the first match with a non-zero quantity. A record in
     * the list can match itself.
     */
    fun calculateQuantityOnWatchList(holdingData: HoldingsList):watchListHoldings
    {
        var quantity:Int=0
        var t1HoldingQty:Int=0
        var usedQty:Int=0
        var isin:String=""

        // A non-numeric quantity is treated as 0.
        if((holdingData.quantity.toIntOrNull()?:0)!=0)
        {
            quantity=holdingData.quantity.toIntOrNull()?:0

            for (holdingDataOrg in holdingOrgList) {

                if(holdingDataOrg.isinNo == holdingData.isinNo  && (holdingDataOrg.t1HoldingQty.toIntOrNull()?:0)!=0 ) {

                    t1HoldingQty = holdingDataOrg.t1HoldingQty.toIntOrNull()?:0

                    // isin is set only when a counterpart is found, so an empty isin tells the
                    // caller that no pairing happened.
                    isin = holdingDataOrg.isinNo
                    break
                }

            }

        }else{

            t1HoldingQty=holdingData.t1HoldingQty.toIntOrNull()?:0

            for (holdingDataOrg in holdingOrgList) {

                if(holdingDataOrg.isinNo == holdingData.isinNo && (holdingDataOrg.quantity.toIntOrNull()?:0)!=0) {

                    quantity = holdingDataOrg.quantity.toIntOrNull()?:0

                    isin = holdingDataOrg.isinNo
                    break
                }

            }

        }



        // usedQty always comes from the input record, never from the counterpart.
        usedQty=holdingData.usedQty.toIntOrNull()?:0

        return watchListHoldings(isin,usedQty,quantity,t1HoldingQty)

    }

}
