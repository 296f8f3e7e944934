/*
 * Shows the scrips of one watchlist group in one of three layouts (an expandable list, a
 * three-column grid or a three-column heat map), chosen by the view type string kept in the data
 * manager, and pushes each live market tick into whichever adapter is active. Data arrives when
 * the parent tab fragment calls loadDataToAdapter with its view model. That call wraps the tab's
 * details in a new data provider, rebuilds the matching layout and reapplies the group's stored
 * sort. Sort choices are kept per group name in a map that Gson serializes into the data manager.
 * Ticks that arrive while the list is dragged are buffered and replayed once scrolling goes idle.
 * Row actions come back through navigator callbacks that open the quote, chart, order or ladder
 * screens, or the login screen for guests.
 */
package com.solnonex.xts.view.marketWatch

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.GroupSymbolResponse
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentWatchlistBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.blockView
import com.solnonex.xts.utils.unBlockView
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.chartDefault.ChartDefaultActivity
import com.solnonex.xts.view.chartIQ.ChartIQActivity
import com.solnonex.xts.view.ladder.LadderFragment
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchListTabFragment
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchlistTabViewModel
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.quotes.QuoteFragment
import com.solnonex.xts.view.tradingView.TradingViewActivity

import java.util.ArrayList
import java.util.HashMap

class WatchListFragment : BaseFragment<FragmentWatchlistBinding, WatchListViewModel>(), WatchListNavigator,
        RecyclerViewExpandableItemManager.OnGroupCollapseListener,
        RecyclerViewExpandableItemManager.OnGroupExpandListener {
    /**
     * The list-mode RecyclerView inside recyclerViewLayout. It is set in initRecyclerView and read
     * by setAnimation, by the click handlers and by notifyChildItemChanged.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Recreated on every initRecyclerView after the old one is released. It turns flat adapter
     * positions into packed group/child positions and back, and it scrolls to groups.
     */
    var mRecyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    var mRecyclerViewTouchActionGuardManager: RecyclerViewTouchActionGuardManager? = null
    var mRecyclerViewSwipeManager: RecyclerViewSwipeManager? = null
    /**
     * The expandable adapter wrapped first by the expandable manager and then by the swipe
     * manager. setAnimation installs this outer wrapper on the list, not the raw adapter.
     */
    var wrappedAdapter: RecyclerView.Adapter<*>? = null
    /**
     * True from the start of a drag until the list goes idle. While it is true, updateFromLiveData
     * queues ticks in listMarketData instead of drawing them.
     */
    var isRecyclerViewScrolling = false
    lateinit var fragmentWatchlistBinding: FragmentWatchlistBinding
    var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Kept from onViewCreated so that later initRecyclerView calls, made from loadDataToAdapter,
     * can still restore the expanded groups stored under savedStateExpandableItemManager.
     */
    var bundleSavedInstanceState: Bundle? = null

    /**
     * Ticks held back while the list scrolls. CustomScrollListener replays them in arrival order
     * and then swaps in a new empty list.
     */
    private var listMarketData: ArrayList<MarketData> = ArrayList()
    lateinit var watchListViewModel: WatchListViewModel
    /**
     * Assigned only in loadDataToAdapter. Every layout setup reads selectedGroupItem and
     * detailsModelOrg from it.
     */
    lateinit var watchListTabViewModel: WatchlistTabViewModel
    /**
     * Each adapter is rebuilt whenever its layout is set up, so these fields always point at the
     * adapter the matching RecyclerView currently holds.
     */
    lateinit var watchListGridAdapter: WatchListGridAdapter
    lateinit var watchlistHeatMapAdapter: WatchlistHeatMapAdapter
    lateinit var watchListExpandableAdapter: WatchListExpandableAdapter
    /**
     * Compared with "HOLDINGS_MW" to turn pull-to-refresh off for that group. It is also the key
     * removed from groupandinstrumentMap on a refresh.
     */
    var groupName : String = ""
    var holdingOrgList = ArrayList<HoldingsList>()
    /**
     * Maps a group name to the view id of the sort arrow chosen for it. getStoredSortedMap merges
     * the persisted JSON into it, and storeTosharedPref writes it back whole.
     */
    var sortedwatchlistmap = HashMap<String,Int>()
    /**
     * Bundle key under which the expandable manager's saved state is looked up in
     * initRecyclerView.
     */
    val savedStateExpandableItemManager = "RecyclerViewExpandableItemManager"


    /**
     * Returns the lateinit field directly, so calling it before watchListViewModel is assigned
     * throws UninitializedPropertyAccessException.
     */
    override fun viewModel(): WatchListViewModel {
        return watchListViewModel
    }

    /**
     * Order matters here. The navigator is set before the layout is chosen, so adapter callbacks
     * land on this fragment. The layout and pull-to-refresh are wired before the live data
     * subscription starts feeding updateFromLiveData. If any step throws, the steps after it are
     * skipped and the exception is only printed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLog.d("onviewcreated " + "WatchListFragment()")
        try {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            // Paired with the clearDisposable calls made before every navigation away from the
            // watchlist.
            watchListViewModel.initDisposable()
            fragmentWatchlistBinding = viewDataBinding
            bundleSavedInstanceState = savedInstanceState
            viewModel().setNavigator(this)
            // Keeps a reference to the view model's holdings list as it stands when the view is
            // created.
            holdingOrgList = watchListViewModel.holdingOrgList

            // Makes exactly one of the three containers visible and builds its adapter before
            // ticks start arriving.
            getListOrGridView()
            swipeEventObserver()
            initSwipeToRefreshView(view)
            watchListViewModel.getLiveMarketData()
            watchListViewModel.checkSocketReconnection()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        AppLog.d("onresume called " + "watchlistfragment")
        // Only logged-in users get the group check on each resume. Guests skip it.
        if (watchListViewModel.isLoginUser()){
            watchListTabViewModel.checkGroupInBDForLoginUser(true)
        }
    }

    /**
     * Static fields shared by every instance. selected holds the id of the arrow last tapped in
     * the sort dialog, and applySelected holds the sort stored for the current group after that
     * tap.
     */
    companion object {
        @JvmField
        var selected: Int? = null
        @JvmField
        var applySelected: Int? =null

    }


    private fun swipeEventObserver() {
        // The observer is tied to viewLifecycleOwner, so it stops once the view is destroyed. A
        // true value, meaning a bottom overlay is showing, disables pull-to-refresh, and false
        // enables it again.
        watchListViewModel.isSwipeEventObserver.observe(viewLifecycleOwner) { isViewBottomOverLay  ->
            val swipeRefreshLayout: SwipeRefreshLayout? = view?.findViewById(R.id.swipeRefreshLayout)
                swipeRefreshLayout?.let {
                    it.isEnabled = !isViewBottomOverLay
                }
        }
    }

    private fun initSwipeToRefreshView(view: View) {
        // The lambda runs on each pull-to-refresh gesture over the list layout.
        SwipeToRefresh.setSwipeToRefreshViews(context, view, R.id.swipeRefreshLayout, requireView().findViewById(R.id.recyclerViewLayout)) {
            //reset data when swipe to refresh
            if (!watchListViewModel.isWatchlistempty){
                activity?.blockView()
            }
            // Records the current group name on the tab view model before it reloads the scrips.
            watchListTabViewModel.selectedgroupPos = groupName
            watchListViewModel.subscribeHolding()

            // Nothing beyond the holdings subscription is refreshed until setGroupEntity has
            // supplied a group. With a group set, logged-in users and guests take separate update
            // paths.
            if(watchListViewModel.groupEntity!=null) {
                if (watchListTabViewModel.isLoginUser()) {
                    watchListTabViewModel.updateScripDetails(watchListViewModel.groupEntity!!)
                } else {
                    watchListTabViewModel.updateGuestScripDetails(watchListViewModel.groupEntity!!)
                }
                // Drops this group's entry from the shared groupandinstrumentMap during the
                // refresh.
                if (AppConstants.groupandinstrumentMap.containsKey(groupName)) {
                    AppConstants.groupandinstrumentMap.remove(groupName)
                }
            }
        }
    }

    /**
     * Routes one tick to the active adapter. A tick is dropped when the fragment is not visible,
     * when no data provider exists (for example after showError(message) cleared it) or while a
     * pull-to-refresh is running. During a drag it is queued instead. A view type other than the
     * three known strings drops it.
     */
    override fun updateFromLiveData(marketData: MarketData) {

        try {
            if (isVisible && watchListViewModel.dataProvider != null) {
                if (!requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing) {
                    if (!isRecyclerViewScrolling) {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing=false
                        if (watchListViewModel.dataManager.watchListViewType == "Grid") {
                            watchListGridAdapter.updateWatchList(marketData)
                        } else if (watchListViewModel.dataManager.watchListViewType == "List") {
                            watchListExpandableAdapter.updateWatchList(marketData)
                        } else if (watchListViewModel.dataManager.watchListViewType == "HeatMap"){
                            watchlistHeatMapAdapter.updateWatchList(marketData)
                        }
                    } else {
                        // For example, a tick that arrives mid-drag is appended here and drawn by
                        // CustomScrollListener when the list settles to idle.
                        listMarketData.add(marketData)
                    }
                }

            }
        }
        catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Entry point used by the parent tab fragment. The tab view model is stored even if this
     * fragment's own view model is not ready yet. The data provider is replaced on every call, but
     * the layouts are rebuilt only while the fragment is visible. With zero groups no adapter is
     * rebuilt.
     */
    fun loadDataToAdapter(tabViewModel: WatchlistTabViewModel) {
        watchListTabViewModel = tabViewModel
        if (this::watchListViewModel.isInitialized) {
            // Wraps the tab's detail list, so the adapters built below and this provider work from
            // the same source data.
            watchListViewModel.dataProvider = WatchListExpandableDataProvider(tabViewModel.detailsModelOrg)

            if (isVisible) {
                // Ends any refresh spinner and lifts the block set by the pull-to-refresh handler
                // before the rows are rebuilt.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing=false
                activity?.unBlockView()

                if (watchListViewModel.dataProvider != null && watchListViewModel.dataProvider!!.groupCount > 0) {
                    if (watchListViewModel.dataManager.watchListViewType == "Grid") {
                        setUpGridView()
                        // While a drag-and-drop order is active, the stored sort is not applied,
                        // so the manual order stays. Tapping any sort arrow clears the flag.
                        if (!watchListViewModel.dataManager.isDragnDrop) {
                            setApplySorting(getStoredSortedMap(tabViewModel.selectedGroupItem!!.groupName))
                        }
                        // Needed because the one-argument setApplySorting notifies only the
                        // expandable adapter, never the grid adapter.
                        requireView().findViewById<RecyclerView>(R.id.recyclerGridView)!!.adapter?.notifyDataSetChanged()
                    } else if (watchListViewModel.dataManager.watchListViewType == "List") {
                        // List mode needs the managers recreated first. insertWatchListToAdapter
                        // then builds the wrapped adapter and applies the sort itself.
                        initRecyclerView(bundleSavedInstanceState)
                        insertWatchListToAdapter()
                    }else{
                        // Any view type other than Grid or List ends up here. The heat map is
                        // sorted by ascending percent change inside setUpHeatMapView, not by the
                        // stored choice.
                        setUpHeatMapView()
                        requireView().findViewById<RecyclerView>(R.id.recyclerHeatMapView)!!.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Stores the group used by the pull-to-refresh handler. isWatchlistempty decides whether that
     * handler blocks input.
     */
    fun setGroupEntity(groupEntity: GroupEntity, isWatchlistempty : Boolean) {
        watchListViewModel.groupEntity =  groupEntity
        watchListViewModel.isWatchlistempty =  isWatchlistempty
    }


    /**
     * Chooses the layout from the stored view type. Any value other than "Grid" or "List",
     * including an unset one, selects the heat map. If setting up the chosen layout throws, the
     * list layout is tried instead.
     */
    fun getListOrGridView() {
        try {
            activity?.unBlockView()

            if (watchListViewModel.dataManager.watchListViewType == "Grid") {
                enableGridView()
            } else if (watchListViewModel.dataManager.watchListViewType == "List"){
                enableListView()
            }else{
                enableHeatMapView()
            }
        } catch (ex: Exception) {
            enableListView()
            ex.printStackTrace()
        }
    }

    /**
     * Each enable method hides two containers and shows one, builds that layout's adapter and then
     * writes the type back. This normalizes any unknown stored value to "HeatMap".
     */
    private fun enableHeatMapView(){
        requireView().findViewById<View>(R.id.recyclerViewLayout)!!.visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerGridView)!!.visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerHeatMapView)!!.visibility = View.VISIBLE
        setUpHeatMapView()
        watchListViewModel.dataManager.watchListViewType = "HeatMap"
    }

    private fun enableGridView() {
        requireView().findViewById<View>(R.id.recyclerViewLayout)!!.visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerGridView)!!.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerHeatMapView)!!.visibility = View.GONE
        setUpGridView()
        watchListViewModel.dataManager.watchListViewType = "Grid"
    }

    /**
     * With data present, the rows are inserted and the method returns early. With no groups, the
     * add-scrip view is shown only when the group is not a group scrip. Both paths record "List".
     */
    private fun enableListView(){
        requireView().findViewById<View>(R.id.recyclerViewLayout)!!.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerGridView)!!.visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerHeatMapView)!!.visibility = View.GONE
        initRecyclerView(bundleSavedInstanceState)
        if (watchListViewModel.dataProvider != null && watchListViewModel.dataProvider!!.groupCount > 0){
            insertWatchListToAdapter();
            watchListViewModel.dataManager.watchListViewType = "List"
            return
        }
        if (!watchListViewModel.isGroupScrip){
            initAddScripView()
        }
        watchListViewModel.dataManager.watchListViewType = "List"
    }

    private fun setUpHeatMapView(){
        // Sorts the shared provider in place, so switching to the heat map also changes the order
        // any other adapter sees.
        watchListViewModel.dataProvider?.sortIncreasePercent()
        watchlistHeatMapAdapter = WatchlistHeatMapAdapter(requireContext(), watchListViewModel, watchListTabViewModel.selectedGroupItem, watchListTabViewModel.detailsModelOrg)
        // Three columns per row. The heat map and the grid use the same column count.
        var mLayoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerHeatMapView)!!.layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerHeatMapView)!!.itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.recyclerHeatMapView)!!.adapter = watchlistHeatMapAdapter
    }

    /**
     * Does not sort. loadDataToAdapter applies the stored sort after calling it.
     */
    private fun setUpGridView() {
        watchListGridAdapter = WatchListGridAdapter( requireContext(), watchListViewModel, watchListTabViewModel.selectedGroupItem, watchListTabViewModel.detailsModelOrg)
        var mLayoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerGridView)!!.layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerGridView)!!.itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.recyclerGridView)!!.adapter = watchListGridAdapter
    }

    fun getSortByList() {
        // Without a provider there is nothing to sort, so a toast is shown instead of the dialog.
        // Passing a null message makes showToast use the resource text.
        if (watchListViewModel.dataProvider == null) {
            showToast(R.string.noDataAvailable, null)
        } else {
            createSortByDialog()
        }
    }

    /**
     * Builds the sort sheet and highlights the current group's stored choice, or
     * ascending-by-scrip when there is none. Each of the six arrows clears the drag-and-drop flag,
     * so later loads reapply the sort, and then passes itself first to setSelectedArrowColor. The
     * order of the other five arguments makes no difference. Any exception is only printed.
     */
    private fun createSortByDialog() {
        try {
            val dialog: Dialog  = BottomDialog().createBottomDialog(context, false, R.layout.fragment_sort_by_list, true, false)!!
            // The stored id is read before any arrow can be tapped. This also merges the persisted
            // map into sortedwatchlistmap, so the later store keeps the other groups' entries.
            setSelectedDefault(getStoredSortedMap(watchListTabViewModel.selectedGroupItem!!.groupName),dialog)

            dialog.findViewById<IconTextView>(R.id.lbl_close)!!.setOnClickListener {
                dialog.dismiss()
            }
            dialog.findViewById<IconTextView>(R.id.icon_increase_by_script)!!.setOnClickListener {
                watchListViewModel.dataManager.isDragnDrop= false
                setSelectedArrowColor(dialog, dialog.findViewById<IconTextView>(R.id.icon_increase_by_script)!!, dialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)!!, dialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)!!, dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)!!, dialog.findViewById<IconTextView>(R.id.icon_increase_by_ccp)!!, dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ccp)!!)
            }
            dialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)!!.setOnClickListener {
                watchListViewModel.dataManager.isDragnDrop = false
                setSelectedArrowColor(dialog,dialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)!!, dialog.findViewById<IconTextView>(R.id.icon_increase_by_script)!!,  dialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)!!, dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)!!, dialog.findViewById<IconTextView>(R.id.icon_increase_by_ccp)!!, dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ccp)!! )
            }
            dialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)!!.setOnClickListener {
                watchListViewModel.dataManager.isDragnDrop = false
                setSelectedArrowColor(dialog,dialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)!!, dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)!!, dialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)!!, dialog.findViewById<IconTextView>(R.id.icon_increase_by_script)!!, dialog.findViewById<IconTextView>(R.id.icon_increase_by_ccp)!!, dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ccp)!!)
            }
            dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)!!.setOnClickListener {
                watchListViewModel.dataManager.isDragnDrop = false
                setSelectedArrowColor(dialog,dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)!!, dialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)!!, dialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)!!,dialog.findViewById<IconTextView>(R.id.icon_increase_by_script)!!, dialog.findViewById<IconTextView>(R.id.icon_increase_by_ccp)!!, dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ccp)!!)
            }
            dialog.findViewById<IconTextView>(R.id.icon_increase_by_ccp)!!.setOnClickListener {
                watchListViewModel.dataManager.isDragnDrop = false
                setSelectedArrowColor(dialog,dialog.findViewById<IconTextView>(R.id.icon_increase_by_ccp)!!, dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ccp)!!, dialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)!!, dialog.findViewById<IconTextView>(R.id.icon_increase_by_script)!!, dialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)!!, dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)!!)
            }
            dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ccp)!!.setOnClickListener {
                watchListViewModel.dataManager.isDragnDrop = false
                setSelectedArrowColor(dialog,dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ccp)!!, dialog.findViewById<IconTextView>(R.id.icon_increase_by_ccp)!!, dialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)!!, dialog.findViewById<IconTextView>(R.id.icon_increase_by_script)!!, dialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)!!, dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Highlights the tapped arrow, resets the other five to the normal sort color and persists the
     * choice under the current group. It then applies the sort and dismisses the sheet through the
     * dialog overload of setApplySorting. For example, tapping icon_decrease_by_ltp while group
     * "A" is selected stores {"A": that id} and sorts by LTP in descending order.
     */
    private fun setSelectedArrowColor(dialog: Dialog, selectedArrow: TextView, arrow1: TextView, arrow2: TextView, arrow3: TextView, arrow4: TextView, arrow5: TextView) {
        selectedArrow.setTextColor(CommUtils.setThemeColor(requireContext(),R.attr.textColorIconSelectedSort))
        arrow1.setTextColor(CommUtils.setThemeColor(requireContext(),R.attr.textColorIconSort))
        arrow2.setTextColor(CommUtils.setThemeColor(requireContext(),R.attr.textColorIconSort))
        arrow3.setTextColor(CommUtils.setThemeColor(requireContext(),R.attr.textColorIconSort))
        arrow4.setTextColor(CommUtils.setThemeColor(requireContext(),R.attr.textColorIconSort))
        arrow5.setTextColor(CommUtils.setThemeColor(requireContext(),R.attr.textColorIconSort))
        selected = selectedArrow.id
        if (watchListTabViewModel.selectedGroupItem!=null){
            storeTosharedPref(watchListTabViewModel.selectedGroupItem!!.groupName,selectedArrow.id)
        }
        setApplySorting(getStoredSortedMap(watchListTabViewModel.selectedGroupItem!!.groupName),dialog)
        // Read back after the store, so applySelected holds the value just written for this group.
        applySelected = getStoredSortedMap(watchListTabViewModel.selectedGroupItem!!.groupName)
    }

    /**
     * Colors only the matching arrow. The others keep the color they have in the layout. A null or
     * -1 id, meaning nothing stored, highlights ascending-by-scrip, the same choice the
     * one-argument setApplySorting falls back to.
     */
    private fun setSelectedDefault(sortId: Int?,dialog: Dialog) {
        when (sortId) {
            R.id.icon_increase_by_script -> {
                dialog.findViewById<TextView>(R.id.icon_increase_by_script)?.setTextColor(CommUtils.setThemeColor(requireContext(),R.attr.textColorIconSelectedSort))
            }
            R.id.icon_decrease_by_script -> {
                dialog.findViewById<TextView>(R.id.icon_decrease_by_script)?.setTextColor(CommUtils.setThemeColor(requireContext(),R.attr.textColorIconSelectedSort))
            }
            R.id.icon_increase_by_ltp -> {
                dialog.findViewById<TextView>(R.id.icon_increase_by_ltp)?.setTextColor(CommUtils.setThemeColor(requireContext(),R.attr.textColorIconSelectedSort))
            }
            R.id.icon_decrease_by_ltp -> {
                dialog.findViewById<TextView>(R.id.icon_decrease_by_ltp)?.setTextColor(CommUtils.setThemeColor(requireContext(),R.attr.textColorIconSelectedSort))
            }
            R.id.icon_increase_by_ccp -> {
                dialog.findViewById<TextView>(R.id.icon_increase_by_ccp)?.setTextColor(CommUtils.setThemeColor(requireContext(),R.attr.textColorIconSelectedSort))
            }
            R.id.icon_decrease_by_ccp -> {
                dialog.findViewById<TextView>(R.id.icon_decrease_by_ccp)?.setTextColor(CommUtils.setThemeColor(requireContext(),R.attr.textColorIconSelectedSort))
            }
            else -> {
                dialog.findViewById<TextView>(R.id.icon_increase_by_script)?.setTextColor(CommUtils.setThemeColor(requireContext(),R.attr.textColorIconSelectedSort))
            }
        }
    }

    /**
     * Stops the refresh spinner first, if the view still exists. A non-empty message takes
     * priority over the resource id. For example, showToast(R.string.noDataAvailable, null) shows
     * the resource text.
     */
    fun showToast(messageResId: Int, message: String?) {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
        if (message != null && message.isNotEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, resources.getString(messageResId), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Acts only while the watchlist's coordinator layout is present. The three session and token
     * codes clear the stored preferences and ask the host activity for its invalid-token popup, so
     * the host must be MainActivity. "e-search-0002" replaces the server text with a local
     * message. Any other code shows the server message as given.
     */
    override fun showError(message: String, code: String) {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout) != null) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing = false
        }
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutWatchlist) != null) {
            when (code) {
                "e-session-0007" -> {
                    watchListViewModel.dataManager.clearPreference()
                    (activity as MainActivity).invalidAccessTokenPopup(message)
                }
                "e-rds-0002" -> {
                    watchListViewModel.dataManager.clearPreference()
                    (activity as MainActivity).invalidAccessTokenPopup(message)
                }
                "e-token-0001" -> {
                    watchListViewModel.dataManager.clearPreference()
                    (activity as MainActivity).invalidAccessTokenPopup(message)
                }
                "e-search-0002" -> XTSSnackBar.snackBarOnlyMassage(requireContext(),requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutWatchlist),
                        getString(R.string.instrumentNotAvail))
                else -> {
                    XTSSnackBar.snackBarOnlyMassage(requireContext(), requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutWatchlist), message)
                }
            }
        }
    }

    /**
     * Also discards the data provider, so updateFromLiveData ignores every tick until
     * loadDataToAdapter builds a new one. The generic "An error occurred" text, compared
     * case-insensitively, turns off loading without showing a snackbar.
     */
    override fun showError(message: String) {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout) != null) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing = false
        }
        watchListViewModel.dataProvider = null
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutWatchlist) != null) {
            watchListViewModel.setIsLoading(false)
            if (!message.equals("An error occurred", ignoreCase = true)) {
                    XTSSnackBar.snackBarOnlyMassage(requireContext(),requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutWatchlist),message)
            }
        }
    }

    /**
     * Sets a bare expandable adapter on the list, then replaces the three managers, restoring
     * expand state from the saved bundle when one was kept. The adapter built here holds whatever
     * expandable manager existed before this call, which may be null. insertWatchListToAdapter
     * later rebuilds it with the new manager.
     */
    fun initRecyclerView(savedInstanceState: Bundle?) {

        activity?.unBlockView()

        // setup expandable item manager
        val eim = mRecyclerViewExpandableItemManager

        watchListExpandableAdapter = WatchListExpandableAdapter(
                eim, false,
                watchListViewModel,
                requireContext(),
                watchListTabViewModel.selectedGroupItem,
                watchListTabViewModel.detailsModelOrg,
                watchListTabViewModel
        )

        // RecyclerView
        val layoutManager = LinearLayoutManager(context)

        fragmentWatchlistBinding.recyclerViewLayout.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        fragmentWatchlistBinding.recyclerViewLayout.findViewById<RecyclerView>(R.id.recycler_view).adapter = watchListExpandableAdapter
        // A null bundle or a missing key gives a null state, and the new manager then starts with
        // every group collapsed.
        val expandableItemManagerState: Parcelable? = savedInstanceState?.getParcelable(savedStateExpandableItemManager)

        recyclerView = fragmentWatchlistBinding.recyclerViewLayout.findViewById(R.id.recycler_view)

        // The managers of the previous load let go of the list, or their touch listeners stay on it and take the taps.
        mRecyclerViewSwipeManager?.release()
        mRecyclerViewTouchActionGuardManager?.release()
        mRecyclerViewExpandableItemManager?.release()
        // Passing the restored state here lets the previously expanded groups come back open once
        // the wrapped adapter is attached.
        mRecyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(expandableItemManagerState)
        mRecyclerViewExpandableItemManager!!.setOnGroupExpandListener(this)
        mRecyclerViewExpandableItemManager?.setOnGroupCollapseListener(this)
        mRecyclerViewExpandableItemManager?.setOnGroupCollapseListener(this)

        // touch guard manager  (this class is required to suppress scrolling while swipe-dismiss animation is running)
        mRecyclerViewTouchActionGuardManager = RecyclerViewTouchActionGuardManager()
        // Blocks vertical scrolling while a swipe-dismiss animation runs. isEnabled turns the
        // guard on.
        mRecyclerViewTouchActionGuardManager!!.setInterceptVerticalScrollingWhileAnimationRunning(true)
        mRecyclerViewTouchActionGuardManager?.isEnabled = true

        // swipe manager
        mRecyclerViewSwipeManager = RecyclerViewSwipeManager()

        fragmentWatchlistBinding.swipeRefreshLayout.visibility = View.VISIBLE
        // The holdings group cannot be pulled to refresh, although the layout is still made
        // visible.
        if (groupName == "HOLDINGS_MW"){fragmentWatchlistBinding.swipeRefreshLayout.isEnabled = false}

        // Drives the buffering of live ticks. Only the list-mode RecyclerView gets this listener,
        // so the grid and heat map never queue ticks.
        recyclerView?.addOnScrollListener(CustomScrollListener())
    }

    /**
     * Requires initRecyclerView to have created the expandable manager first, because it is
     * dereferenced with !!. Taps on rows are routed to onItemViewClick. The stored sort is applied
     * unless drag-and-drop is active. The adapter is then wrapped by the expandable manager and
     * the swipe manager and installed by setAnimation.
     */
    private fun insertWatchListToAdapter() {
        watchListExpandableAdapter = WatchListExpandableAdapter(mRecyclerViewExpandableItemManager!!, false, watchListViewModel, requireContext(),
                watchListTabViewModel.selectedGroupItem, watchListTabViewModel.detailsModelOrg, watchListTabViewModel)
        watchListExpandableAdapter.setEventListener(object : WatchListExpandableAdapter.EventListener {
            override fun onItemViewClicked(v: View?, pinned: Boolean) {
                onItemViewClick(v!!)
            }
        })
        // Discards view holders made by the previous adapter so that they are not rebound under
        // the new one.
        recyclerView?.recycledViewPool?.clear()
        watchListExpandableAdapter.notifyDataSetChanged()
        if(!watchListViewModel.dataManager.isDragnDrop){

            setApplySorting(getStoredSortedMap(watchListTabViewModel.selectedGroupItem!!.groupName))
        }
        wrappedAdapter = mRecyclerViewExpandableItemManager?.createWrappedAdapter(watchListExpandableAdapter)
        // The swipe wrapper goes around the expandable wrapper, so the swipe layer sees the
        // flattened positions of groups and children.
        wrappedAdapter = mRecyclerViewSwipeManager?.createWrappedAdapter(wrappedAdapter!!)
        setAnimation()
    }

    /**
     * Installs the wrapped adapter with a swipe-dismiss animator and a new linear layout manager,
     * then attaches the three managers to the list.
     */
    fun setAnimation(){
        //animator
        val animator: SimpleItemAnimator = SwipeDismissItemAnimator()
        // Rows redrawn by a change notification, such as a tick or an unpin, update in place
        // without a cross-fade.
        animator.supportsChangeAnimations = false

        layoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = (layoutManager)
        recyclerView?.adapter = (wrappedAdapter)
        recyclerView?.itemAnimator = (animator)
        // Row count and height change as groups expand and collapse, so the list is not treated as
        // having a fixed size.
        recyclerView?.setHasFixedSize(false)

        // NOTE:
        // The initialization order determines the priority of touch event handling.
        mRecyclerViewTouchActionGuardManager?.attachRecyclerView(recyclerView!!)
        mRecyclerViewExpandableItemManager?.attachRecyclerView(recyclerView!!)
        mRecyclerViewSwipeManager?.attachRecyclerView(recyclerView!!)
    }
    /**
     * Tag that onChildItemClicked uses to look up a fragment in the fragment manager.
     */
    private val FRAGMENT_EXPAND_LIST_VIEW = "expand list view"

    /**
     * A one-element holder for the index of the last group the user expanded. -1 means none yet.
     */
    private val prevExpandPosition = intArrayOf(-1)

    override fun onGroupCollapse(groupPosition: Int, fromUser: Boolean, payload: Any?) {

    }

    /**
     * Keeps only one group open at a time, for user taps only. Expanding group 2 and then group 5
     * collapses group 2, records 5 and scrolls so that group 5 and its children come into view.
     * Programmatic expansions, such as restored state, leave the record untouched. Collapses do
     * not clear it.
     */
    override fun onGroupExpand(groupPosition: Int, fromUser: Boolean, payload: Any?) {
        if (fromUser) {
            if (prevExpandPosition[0] >= 0 && prevExpandPosition[0] != groupPosition) {
                mRecyclerViewExpandableItemManager?.collapseGroup(prevExpandPosition[0])
            }
            prevExpandPosition[0] = groupPosition
            adjustScrollPositionOnGroupExpanded(groupPosition)
        }
    }

    /**
     * Converts the tapped view's adapter position into a packed group/child position through the
     * expandable manager. A child part equal to NO_POSITION means the group row itself was tapped.
     */
    private fun onItemViewClick(v: View) {
        val pos = recyclerView?.getChildAdapterPosition(v)
        if (pos != RecyclerView.NO_POSITION) {
            val expandablePosition = mRecyclerViewExpandableItemManager?.getExpandablePosition(pos!!)
            val groupPosition: Int = RecyclerViewExpandableItemManager.getPackedPositionGroup(expandablePosition!!)
            val childPosition: Int = RecyclerViewExpandableItemManager.getPackedPositionChild(expandablePosition)
            if (childPosition == RecyclerView.NO_POSITION) {
                onGroupItemClicked(groupPosition)
            } else {
                onChildItemClicked(groupPosition, childPosition)
            }
        }
    }

    /**
     * Only unpins a pinned group. The adapter is not notified here.
     */
    private fun onGroupItemClicked(groupPosition: Int) {
        val item: AbstractExpandableDataProvider.Companion.BaseData? = watchListViewModel.dataProvider?.getGroupItem(groupPosition)
        if (item != null) {
            if (item.isPinned) {
                // unpin if tapped the pinned item
                item.isPinned = false
            }
        }
    }

    /**
     * If the tapped child was pinned, it is unpinned and the fragment found under
     * FRAGMENT_EXPAND_LIST_VIEW is asked to redraw that child row. fragmentManager must be
     * non-null, so the fragment has to be attached.
     */
    private fun onChildItemClicked(groupPosition: Int, childPosition: Int) {
        val manager = fragmentManager
        val dialog = manager!!.findFragmentByTag(FRAGMENT_EXPAND_LIST_VIEW)
        val item: AbstractExpandableDataProvider.Companion.BaseData? = watchListViewModel.dataProvider?.getChildItem(groupPosition, childPosition)
        if (item != null) {
            if (item.isPinned) {
                // unpin if tapped the pinned item
                item.isPinned = false
                (dialog as WatchListFragment).notifyChildItemChanged(groupPosition, childPosition)
            }
        }
    }

    /**
     * The flat position depends on which groups are expanded, so it is computed at call time from
     * the packed group/child pair. Without a manager nothing is redrawn.
     */
    fun notifyChildItemChanged(groupPosition: Int, childPosition: Int) {
        val flatPos = mRecyclerViewExpandableItemManager?.getFlatPosition(RecyclerViewExpandableItemManager.getPackedPositionForChild(groupPosition, childPosition))
        if (flatPos != null) {
            watchListExpandableAdapter.notifyItemChanged(flatPos)
        }
    }

    /**
     * Passes the row height and a 16dp margin in pixels to scrollToGroup. At a density of 2.0 the
     * margin is 32 px above and below.
     */
    private fun adjustScrollPositionOnGroupExpanded(groupPosition: Int) {
        val childItemHeight: Int = requireContext().resources.getDimensionPixelSize(R.dimen.list_item_height)
        val topMargin: Int = (16 * requireContext().resources.displayMetrics.density).toInt() // top-spacing: 16dp

        mRecyclerViewExpandableItemManager?.scrollToGroup(groupPosition, childItemHeight, topMargin, topMargin)
    }

    /**
     * Forwards the bundle built for the intended order or ladder action. Starting through the host
     * activity delivers the result to the activity, not to this fragment.
     */
    fun navigateToLoginActivity(bundle: Bundle) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtras(bundle)
        (context as Activity).startActivityForResult(intent, 10)
    }

    /**
     * Used by the sort sheet. An id that matches no arrow leaves the order unchanged, because
     * there is no else branch. Only the grid or list adapter is notified, never the heat map. The
     * sheet is dismissed whatever the id.
     */
    fun setApplySorting(sortId: Int?,dialog: Dialog) {
        when (sortId) {
            R.id.icon_increase_by_script -> {
                watchListViewModel.dataProvider?.sortIncreaseScrip()
            }
            R.id.icon_decrease_by_script -> {
                watchListViewModel.dataProvider?.sortDecreaseScrip()
            }
            R.id.icon_increase_by_ltp -> {
                watchListViewModel.dataProvider?.sortIncreaseLTP()
            }
            R.id.icon_decrease_by_ltp -> {
                watchListViewModel.dataProvider?.sortDecreaseLTP()
            }
            R.id.icon_increase_by_ccp -> {
                watchListViewModel.dataProvider?.sortIncreasePercent()

            }
            R.id.icon_decrease_by_ccp -> {
                watchListViewModel.dataProvider?.sortDecreasePercent()

            }
         }

        if (watchListViewModel.dataManager.watchListViewType == "Grid") {
            watchListGridAdapter.notifyDataSetChanged()
            }else if (watchListViewModel.dataManager.watchListViewType == "List"){
           watchListExpandableAdapter.notifyDataSetChanged()
        }
        dialog.dismiss()

    }

    /**
     * Used when data loads: an unmatched or -1 id falls back to ascending by scrip. Only the
     * expandable adapter is refreshed, and only once it has been created.
     */
    fun setApplySorting(sortId: Int?) {
        // Called from loadDataToAdapter and insertWatchListToAdapter with the id read from
        // getStoredSortedMap.
        when (sortId) {
            R.id.icon_increase_by_script -> {
                watchListViewModel.dataProvider?.sortIncreaseScrip()
            }
            R.id.icon_decrease_by_script -> {
                watchListViewModel.dataProvider?.sortDecreaseScrip()
            }
            R.id.icon_increase_by_ltp -> {
                watchListViewModel.dataProvider?.sortIncreaseLTP()
            }
            R.id.icon_decrease_by_ltp -> {
                watchListViewModel.dataProvider?.sortDecreaseLTP()
            }
            R.id.icon_increase_by_ccp -> {
                watchListViewModel.dataProvider?.sortIncreasePercent()

            }
            R.id.icon_decrease_by_ccp -> {
                watchListViewModel.dataProvider?.sortDecreasePercent()

            }
            else -> {
                watchListViewModel.dataProvider!!.sortIncreaseScrip()
            }
        }
        if (this::watchListExpandableAdapter.isInitialized) {
            watchListExpandableAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Writes the whole in-memory map back as JSON, so entries for other groups survive. For
     * example, a map holding {"A": x} plus a store of ("B", y) saves {"A": x, "B": y}. The entries
     * merged by earlier getStoredSortedMap calls are what make this hold.
     */
    fun storeTosharedPref(grouname : String , selectedvalue : Int){
        sortedwatchlistmap[grouname] = selectedvalue
        val  sortedWatchlistMapString = Gson().toJson(sortedwatchlistmap)
        watchListViewModel.dataManager.sortedWatchList =(sortedWatchlistMapString)
    }

    /**
     * Parses the persisted JSON on every call and merges it into sortedwatchlistmap, where
     * persisted values win on equal keys. The group's id is returned when present. A missing
     * group, an empty map or any parse failure returns -1, which matches no arrow id.
     */
    fun getStoredSortedMap(grouname : String): Int? {
        return try {
            val jsonArray: HashMap<String, Int> = Gson().fromJson(watchListViewModel.dataManager.sortedWatchList, object : TypeToken<HashMap<String, Int>>() {}.type)
            if (!jsonArray.isNullOrEmpty()){
                sortedwatchlistmap.putAll(jsonArray)
            }
            if (!jsonArray.isNullOrEmpty() && jsonArray.contains(grouname)){
                sortedwatchlistmap[grouname]!!
            }else{
                -1
            }

        } catch (e: Exception) {
            -1
            // No default selected
        }
    }
    /**
     * The instrument id and segment are required, and a missing one throws before the transaction.
     * The company name and ISIN are optional and share one try, so a missing display name also
     * skips the ISIN. Disposables are cleared before the container is replaced, and the back stack
     * entry lets back return to the watchlist.
     */
    override fun navigateToQuote(groupItem: AbstractExpandableDataProvider.Companion.GroupData) {
        val instrumentType = ConfigData.getInstrumentType((groupItem.data as InstrumentByIdResponse).instrumentType.toString())
        val activity: MainActivity = context as MainActivity
        var fragment: Fragment = QuoteFragment()
        var bundle = Bundle()
        bundle.putLong("exchangeInstrumentID", groupItem.instrumentData!!.exchangeInstrumentID!!.toLong())
        bundle.putInt("exchangeSegment", groupItem.instrumentData!!.exchangeSegment!!)
        try {
            bundle.putString("companyName", groupItem.instrumentData!!.displayName!!)
            bundle.putString("ISIN", groupItem.instrumentData!!.isin!!)
        } catch (e: Exception) {
            AppLog.e("" + e)
        }
        watchListViewModel.clearDisposable()
        fragment.arguments = bundle
        activity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(QuoteFragment::class.java.name)
                .commit()
    }

    /**
     * Disposables are cleared before any chart screen opens. A chart type setting of 1 opens
     * ChartIQActivity, 3 opens TradingViewActivity and any other value opens the default chart.
     */
    override fun navigateToChart(groupItem: AbstractExpandableDataProvider.Companion.GroupData) {
        watchListViewModel.clearDisposable()
        if (CommUtils.getChartTypeFormSettings(requireContext()) == 1) {
            navigateToChartIQView(groupItem)
        } else if (CommUtils.getChartTypeFormSettings(requireContext()) == 3) {
            navigateToTradingView(groupItem)
        } else
            navigateToDefaultChart(groupItem)
    }

    fun navigateToChartIQView(groupItem: AbstractExpandableDataProvider.Companion.GroupData){
        val intent = Intent(activity, ChartIQActivity::class.java)
        intent.putExtra("CHARTSOURCE", 200)
        intent.putExtra("InstrumentByIdResponse", groupItem.instrumentData)
        // A group without market data throws here, before any activity is started.
        intent.putExtra("MarketDataQuotesResponse", groupItem.marketData!!)
        intent.putExtra("exchangeInstrumentID",groupItem.instrumentData!!.exchangeInstrumentID!!)
        intent.putExtra("exchangeSegment",groupItem.instrumentData!!.exchangeSegment!!)
        startActivity(intent)
    }

    fun navigateToTradingView(groupItem: AbstractExpandableDataProvider.Companion.GroupData){
        val intent = Intent(activity, TradingViewActivity::class.java)
        val symbolName = (groupItem.data as InstrumentByIdResponse).isIndex
        val series = (groupItem.data as InstrumentByIdResponse).series

        // Index instruments and SPOT or Spread series get 900 as CHARTSOURCE, and every other
        // instrument gets 200. A null series matches neither string.
        if(symbolName || series.equals("SPOT") || series.equals("Spread")){
            intent.putExtra("CHARTSOURCE", 900)
        }else{
            intent.putExtra("CHARTSOURCE", 200)
        }

        intent.putExtra("InstrumentByIdResponse", groupItem.instrumentData)
        intent.putExtra("MarketDataQuotesResponse", groupItem.marketData!!)
        intent.putExtra("exchangeInstrumentID",groupItem.instrumentData!!.exchangeInstrumentID!!)
        intent.putExtra("exchangeSegment",groupItem.instrumentData!!.exchangeSegment!!)
        startActivity(intent)
    }

    private fun navigateToDefaultChart(groupItem: AbstractExpandableDataProvider.Companion.GroupData){
        val intent = Intent(activity, ChartDefaultActivity::class.java)
        intent.putExtra("CHARTSOURCE", 200)
        intent.putExtra("InstrumentByIdResponse", groupItem.instrumentData)
        intent.putExtra("MarketDataQuotesResponse", groupItem.marketData!!)
        intent.putExtra("exchangeInstrumentID",groupItem.instrumentData!!.exchangeInstrumentID!!)
        intent.putExtra("exchangeSegment",groupItem.instrumentData!!.exchangeSegment!!)
        startActivity(intent)
    }

    /**
     * Index instruments are refused first, then SPOT and Spread types, each with its own message.
     * Otherwise a BUY bundle is built with -1 for both quantities and the best ask as entry price.
     * Logged-in users reach the order screen only for a segment assigned to them, and guests are
     * sent to login with the same bundle. Any exception, such as an unknown segment failing the !!
     * on getExchange, is printed and nothing opens.
     */
    override fun navigateToBuyScrip(groupItem: AbstractExpandableDataProvider.Companion.GroupData) {
        val instrumentType = ConfigData.getInstrumentType((groupItem.data as InstrumentByIdResponse).instrumentType.toString())
        val symbolName = (groupItem.data as InstrumentByIdResponse).isIndex
        if (symbolName) {
           CommUtils.instrumentNotAllowed(requireContext().resources.getString(R.string.index_instruments_are_not_tradable),requireContext())
        } else if (instrumentType == "SPOT") {
           CommUtils.instrumentNotAllowed(requireContext().resources.getString(R.string.spot_instruments_are_not_tradable), requireContext())
        } else if (instrumentType == "Spread") {
            CommUtils.instrumentNotAllowed(requireContext().resources.getString(R.string.spread_instruments_are_not_tradable),requireContext())
        } else {
            try {
                var exchnageSegment = ConfigData.getExchange(groupItem.instrumentData?.exchangeSegment.toString())!!
                val bundle = Bundle()
                bundle.putLong("exchangeInstrumentID", groupItem.instrumentData!!.exchangeInstrumentID!!.toLong())
                bundle.putInt("exchangeSegment", groupItem.instrumentData!!.exchangeSegment!!)
                bundle.putString("OrderType", "BUY")
                bundle.putString("exchangeSegmentString", exchnageSegment)
                bundle.putInt("Auth_Qty", -1)
                bundle.putInt("usedQuantity", -1)
                bundle.putString("entryPrice", groupItem.marketData?.touchline?.askInfo?.price.toString())
                bundle.putString("navigationScreenName", PlaceOrderFragment::class.java.name)
                watchListViewModel.clearDisposable()
                if (watchListViewModel.isLoginUser()) {
                    if (ConfigData.checkExchangeSegmentForTrade(exchnageSegment)!!) {
                        val activity: MainActivity = context as MainActivity
                        val fragment: Fragment = PlaceOrderFragment()
                        fragment.arguments = bundle
                        activity.supportFragmentManager
                                .beginTransaction()
                                .replace(R.id.container, fragment)
                                .addToBackStack(null)
                                .commit()
                    } else {
                        checkExchangeSegment()
                    }
                } else {
                    navigateToLoginActivity(bundle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The confirmation appears only when the view model holds a non-empty message. Yes proceeds to
     * navigateToBuyScrip and then closes, and No and close just dismiss. With no message, nothing
     * happens at all.
     */
    override fun isGsmAsmEnableBuy(groupItem: AbstractExpandableDataProvider.Companion.GroupData) {
        if (watchListViewModel.message != null && watchListViewModel.message!!.isNotEmpty()) {
            val alertDialogView =  XTSDialog.alertCustomViewNew(requireContext(), watchListViewModel.message!!, "", "", 0, 0)
                val alertDialog =  XTSDialog.alertDialog(requireContext(), false, alertDialogView)
                alertDialogView.findViewById<IconTextView>(R.id.btnCloseNew)!!.setOnClickListener {
                    alertDialog.dismiss()
                }
                alertDialogView.findViewById<Button>(R.id.buttonNoNew)!!.setOnClickListener {
                    alertDialog.dismiss()
                }
                alertDialogView.findViewById<Button>(R.id.buttonYesNew)!!.setOnClickListener {
                    navigateToBuyScrip(groupItem)
                    alertDialog.dismiss()
                }
        }
    }
    /**
     * Same confirmation flow as the buy variant, except that Yes continues to navigateToSellScrip.
     */
    override fun isGsmAsmEnableSell(groupItem: AbstractExpandableDataProvider.Companion.GroupData) {
        if (watchListViewModel.message != null && watchListViewModel.message!!.isNotEmpty()) {
            val alertDialogView =  XTSDialog.alertCustomViewNew(requireContext(), watchListViewModel.message!!, "", "", 0, 0)
            val alertDialog =  XTSDialog.alertDialog(requireContext(), false, alertDialogView)
            alertDialogView.findViewById<IconTextView>(R.id.btnCloseNew)!!.setOnClickListener {
                alertDialog.dismiss()
            }
            alertDialogView.findViewById<Button>(R.id.buttonNoNew)!!.setOnClickListener {
                alertDialog.dismiss()
            }
            alertDialogView.findViewById<Button>(R.id.buttonYesNew)!!.setOnClickListener {
                navigateToSellScrip(groupItem)
                alertDialog.dismiss()
            }
        }
    }
    /**
     * Mirrors the buy flow with a SELL bundle and the best bid as entry price. The quantities come
     * from view model strings, where null or empty becomes -1. For example, authQuantity "50" with
     * usedQTY null gives 50 and -1. A non-numeric string throws NumberFormatException, which is
     * caught, and no screen opens.
     */
    override fun navigateToSellScrip(groupItem: AbstractExpandableDataProvider.Companion.GroupData) {
        val instrumentType = ConfigData.getInstrumentType((groupItem.data as InstrumentByIdResponse).instrumentType.toString())
        val symbolName = (groupItem.data as InstrumentByIdResponse).isIndex
        if (symbolName) {
            CommUtils.instrumentNotAllowed(requireContext().resources.getString(R.string.index_instruments_are_not_tradable),requireContext())
        } else if (instrumentType == "SPOT") {
            CommUtils.instrumentNotAllowed(requireContext().resources.getString(R.string.spot_instruments_are_not_tradable), requireContext())
        }  else if (instrumentType == "Spread") {
            CommUtils.instrumentNotAllowed(requireContext().resources.getString(R.string.spread_instruments_are_not_tradable),requireContext())
        } else {
            try {
                val bundle = Bundle()
                var exchnageSegment = ConfigData.getExchange(groupItem.instrumentData?.exchangeSegment.toString())!!
                bundle.putLong("exchangeInstrumentID", groupItem.instrumentData!!.exchangeInstrumentID!!.toLong())
                bundle.putInt("exchangeSegment", groupItem.instrumentData!!.exchangeSegment!!)
                bundle.putString("OrderType", "SELL")
                bundle.putString("exchangeSegmentString", exchnageSegment)
                bundle.putString("entryPrice", groupItem.marketData?.touchline?.bidInfo?.price.toString())
                bundle.putInt("Auth_Qty", if (watchListViewModel.authQuantity.isNullOrEmpty()) -1 else Integer.parseInt(watchListViewModel.authQuantity!!))
                bundle.putInt("usedQuantity", if (watchListViewModel.usedQTY.isNullOrEmpty()) -1 else Integer.parseInt(watchListViewModel.usedQTY!!))
                bundle.putString("navigationScreenName", PlaceOrderFragment::class.java.name)
                watchListViewModel.clearDisposable()
                if (watchListViewModel.isLoginUser()) {
                    if (ConfigData.checkExchangeSegmentForTrade(exchnageSegment)!!) {
                        val activity: MainActivity = context as MainActivity
                        val fragment: Fragment = PlaceOrderFragment()
                        fragment.arguments = bundle
                        activity.supportFragmentManager
                                .beginTransaction()
                                .replace(R.id.container, fragment)
                                .addToBackStack(null)
                                .commit()
                    } else {
                        checkExchangeSegment()
                    }
                } else {
                    navigateToLoginActivity(bundle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike buy and sell, index instruments are not refused here. SPOT and Spread show their own
     * close-only dialogs. The ladder bundle goes through the same login and segment checks as an
     * order.
     */
    override fun navigateToLadder(groupItem: AbstractExpandableDataProvider.Companion.GroupData) {
        val instrumentType = ConfigData.getInstrumentType((groupItem.data as InstrumentByIdResponse).instrumentType.toString())
        if (instrumentType == "SPOT") {
            spotInstrumentNotAllowed()
        }  else if (instrumentType == "Spread") {
            spreadInstrumentNotAllowed()
        } else {
            try {
                val bundle = Bundle()
                var exchnageSegment = ConfigData.getExchange(groupItem.instrumentData?.exchangeSegment.toString())!!
                bundle.putString("navigationScreenName", LadderFragment::class.java.name)
                bundle.putInt("LADDERSOURCE", 600)
                bundle.putLong("exchangeInstrumentID", groupItem.instrumentData!!.exchangeInstrumentID!!.toLong())
                bundle.putInt("exchangeSegment", groupItem.instrumentData!!.exchangeSegment!!)
                watchListViewModel.clearDisposable()
                if (watchListViewModel.isLoginUser()) {
                    if (ConfigData.checkExchangeSegmentForTrade(exchnageSegment)!!) {
                        val activity: MainActivity = context as MainActivity
                        val fragment: Fragment = LadderFragment()
                        fragment.arguments = bundle
                        activity.supportFragmentManager
                                .beginTransaction()
                                .replace(R.id.container, fragment)
                                .addToBackStack(null)
                                .commit()
                    } else {
                        checkExchangeSegment()
                    }
                } else {
                    navigateToLoginActivity(bundle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun bindingVariable(): Int {
        return 136
    }

    override fun layoutId(): Int {
        return R.layout.fragment_watchlist
    }

    /**
     * Acts only when type is "success". The item at position is removed and the active adapter
     * refreshed, with any unknown view type treated as the heat map. When the last item goes, the
     * add-scrip view is shown. The server's description is shown in a snackbar if the view is
     * still present.
     */
    override fun responseGroupSymbol(groupSymbolResponse: GroupSymbolResponse?, description: String, type: String, position: Int) {
        if (type == "success") {
            watchListViewModel.dataProvider?.removeGroupItem(position)
            if (watchListViewModel.dataManager.watchListViewType == "Grid"){
                watchListGridAdapter.notifyDataSetChanged()
            }else if (watchListViewModel.dataManager.watchListViewType == "List"){
                watchListExpandableAdapter.notifyDataSetChanged()
            }else{watchlistHeatMapAdapter.notifyDataSetChanged()}
            // Clearing isGroupScrip together with showing the add-scrip view matches the condition
            // enableListView checks before showing that view.
            if (watchListViewModel.dataProvider != null && watchListViewModel.dataProvider!!.groupCount == 0) {
                watchListViewModel.isGroupScrip = false
                initAddScripView()
            }
            if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutWatchlist) != null) {
                XTSSnackBar.snackBarOnlyMassage(requireContext(),requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutWatchlist),description)
            }
        }
    }

    /**
     * The same removal flow for a delete from the local database. The list path also clears
     * recycled view holders, and the snackbar shows a fixed success text instead of a server
     * description.
     */
    override fun responseDeleteScripFromLocalDB(success: Boolean, position: Int) {
        if (success) {
            watchListViewModel.dataProvider?.removeGroupItem(position)
            if (watchListViewModel.dataManager.watchListViewType == "Grid"){
                watchListGridAdapter.notifyDataSetChanged()
            }else if (watchListViewModel.dataManager.watchListViewType == "List"){
                recyclerView?.recycledViewPool?.clear()
                watchListExpandableAdapter.notifyDataSetChanged()
            }else{watchlistHeatMapAdapter.notifyDataSetChanged()}
            if (watchListViewModel.dataProvider != null && watchListViewModel.dataProvider!!.groupCount == 0) {
                watchListViewModel.isGroupScrip = false
                initAddScripView()
            }
            if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutWatchlist) != null) {
                XTSSnackBar.snackBarOnlyMassage(requireContext(),requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutWatchlist),resources.getString(R.string.scrip_deleted_successfully))
            }
        }
    }
    /**
     * Requires the parent fragment to be a WatchListTabFragment. Otherwise the cast throws
     * ClassCastException.
     */
    fun initAddScripView() {
        //No Scrip Available
        (parentFragment as WatchListTabFragment).initAddScripView()
    }

    override fun navigateToEditWatchlist() {
        (parentFragment as WatchListTabFragment).editWatchlist()
    }


    /**
     * Each of these three alerts shows one message that only its close icon dismisses.
     */
    private fun spotInstrumentNotAllowed() {
        val alertDialogView =  XTSDialog.alertCustomView(requireContext(), requireContext().resources.getString(R.string.spot_instruments_are_not_tradable), "", "", View.GONE, View.GONE)
        val alertDialog =  XTSDialog.alertDialog(requireContext(), false, alertDialogView)
        alertDialogView.findViewById<IconTextView>(R.id.btnClose)!!.setOnClickListener { alertDialog.dismiss() }
    }

    private fun spreadInstrumentNotAllowed() {
        val alertDialogView =  XTSDialog.alertCustomView(requireContext(), requireContext().resources.getString(R.string.spread_instruments_are_not_tradable), "", "", View.GONE, View.GONE)
        val alertDialog =  XTSDialog.alertDialog(requireContext(), false, alertDialogView)
        alertDialogView.findViewById<IconTextView>(R.id.btnClose)!!.setOnClickListener { alertDialog.dismiss() }
    }

    private fun checkExchangeSegment() {
        val alertDialogView =  XTSDialog.alertCustomView(requireContext(), requireContext().resources.getString(R.string.this_exchange_segment_not_assign_to_you), "", "", View.GONE, View.GONE)
        val alertDialog =  XTSDialog.alertDialog(requireContext(), false, alertDialogView)
        alertDialogView.findViewById<IconTextView>(R.id.btnClose)!!.setOnClickListener { alertDialog.dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A drag sets the scrolling flag, and settling after a fling leaves it set, so ticks keep
     * queueing until the list is idle. On idle, queued ticks are replayed in arrival order into
     * the active adapter. For example, three ticks that arrive mid-drag are drawn in order and the
     * queue is then replaced. Here an unknown view type goes to the heat map, while
     * updateFromLiveData drops such ticks.
     */
    inner class CustomScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    isRecyclerViewScrolling = false
                    if (listMarketData.isNotEmpty()){
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing=false
                        for (i in listMarketData.indices){
                            if (watchListViewModel.dataManager.watchListViewType == "Grid") {
                                watchListGridAdapter.updateWatchList(listMarketData[i])
                            } else if (watchListViewModel.dataManager.watchListViewType == "List") {
                                watchListExpandableAdapter.updateWatchList(listMarketData[i])
                            } else {
                                watchlistHeatMapAdapter.updateWatchList(listMarketData[i])
                            }
                        }
                        listMarketData = ArrayList()
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> isRecyclerViewScrolling = true
            }
        }
    }
}
