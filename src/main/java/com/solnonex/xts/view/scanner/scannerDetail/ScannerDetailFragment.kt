/*
 * Shows the results of one market scanner as expandable rows and handles the actions started from
 * a row. onViewCreated gets the view model, builds the list, reads the fragment arguments and
 * starts live data. updateExchangeAndScannerType or swipe-to-refresh turns the heading, sub
 * heading and filter into a scanner type, sub type and period and asks the view model for results.
 * The view model answers through the navigator methods, which switch between the list and the
 * empty state. The add-to-watchlist chain shares a pending instrument and group counters kept in
 * fields.
 */
package com.solnonex.xts.view.scanner.scannerDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.Group
import com.solnonex.xts.data.models.group.GroupLiveResponse
import com.solnonex.xts.data.models.group.SymbolLiveResponse
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.databinding.FragmentScannerDetailBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.chartDefault.ChartDefaultActivity
import com.solnonex.xts.view.chartIQ.ChartIQActivity
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.quotes.QuoteFragment
import com.solnonex.xts.view.tradingView.TradingViewActivity

import javax.inject.Inject

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "IMPLICIT_CAST_TO_ANY",
    "RedundantSamConstructor", "NON_EXHAUSTIVE_WHEN_STATEMENT"
)
/**
 * Implements ScannerDetailNavigator so the view model can call back into the screen, and the
 * expand and collapse listeners of the expandable item manager.
 */
class ScannerDetailFragment :
    BaseFragment<FragmentScannerDetailBinding, ScannerDetailViewModel>(),
    ScannerDetailNavigator, RecyclerViewExpandableItemManager.OnGroupExpandListener,
    RecyclerViewExpandableItemManager.OnGroupCollapseListener {



    /* RecyclerView handling */
    private val SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager"
    /**
     * Shared by initRecyclerView and setAnimation, so the wrapped adapter goes onto the list with
     * the same layout manager that was created for the plain adapter.
     */
    var mLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * Null until the first initRecyclerView call and replaced on every later call. While it is
     * null, insertScannerToAdapter leaves wrappedAdapter null.
     */
    private var mRecyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    /**
     * A one-element array holding the group the user last expanded; -1 means none. Collapsing a
     * group does not reset it.
     */
    private val prevExpandPosition = intArrayOf(-1)
    /**
     * The adapter the expandable item manager builds around scannerDetailAdapter. setAnimation
     * puts this one on the list, not the plain adapter.
     */
    var wrappedAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Set inside viewModel(). Every method that reads it depends on viewModel() having run first
     * in onViewCreated.
     */
    lateinit var scannerDetailViewModel: ScannerDetailViewModel
    lateinit var scannerDetailAdapter: ScannerDetailAdapter

    /**
     * Must be injected before viewModel() is called, because the lookup uses it.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Overwritten from the "EXCHANGE" argument and again by updateExchangeAndScannerType.
     */
    var exchange = 1
    /**
     * Stays null until getScannerType matches a heading. While it is null, neither the update call
     * nor swipe-to-refresh requests data.
     */
    private var selectedScannerType: String? = null
    private var selectedSegmentGroupType: String? = null
    /**
     * Kept so that each later rebuild of the list in insertDataToScanner restores the expandable
     * manager from the same bundle.
     */
    var bundleSavedInstanceState: Bundle? = null
    /**
     * Makes the server fetch of watchlist groups happen at most once per fragment instance, since
     * nothing clears it.
     */
    private var isGroupAPICalled = false
    /**
     * Counts the groups requested in responseGroupName; groupAddedToDBLoginUser compares
     * scripCount against it.
     */
    private var groupCount = 0
    private var scripCount = 0
    /**
     * Filled in responseScripDetails with the default group kept first.
     */
    private var groupEntityList = ArrayList<GroupEntity>()
    /**
     * The instrument waiting to be added to a watchlist. It is stored because the dialog that uses
     * it opens only in a later callback.
     */
    private var watchListExchangeSegment: Int = 0
    private var watchListExchangeInstrumentID: Long = 0
    private var scannerTypeList = ConfigData.getAllScanner()
    /**
     * Filter text from the arguments or from the update call. getScannerType derives
     * scannerSubType and period from it together with the headings.
     */
    var scannerFilter:String?=null
    var scannerSubType:String?=null
    /**
     * Stays empty unless the chosen scanner uses a period, and getScannerType resets it on every
     * call.
     */
    var period=""

    companion object {

    }

    override fun bindingVariable(): Int {
        return 111
    }

    override fun layoutId(): Int {
        return R.layout.fragment_scanner_detail
    }

    /**
     * Looks up the view model through the injected factory and stores it in the lateinit field.
     * The lookup is scoped to this fragment, so repeated calls return the same instance.
     */
    override fun viewModel(): ScannerDetailViewModel {
        scannerDetailViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ScannerDetailViewModel::class.java)
        return scannerDetailViewModel
    }


    /**
     * The order matters. viewModel() initializes the field every later step reads, and the saved
     * bundle is stored before enableListView so the expandable manager can restore from it. The
     * arguments are read after the list is built, and live data starts last. An exception is only
     * printed, so any step after a failing one is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            viewModel().setNavigator(this)
            this.bundleSavedInstanceState = savedInstanceState
            enableListView()
            initSwipeToRefreshView(view)
            getBundleValue()
            scannerDetailViewModel.getLiveMarketData()
            scannerDetailViewModel.checkSocketReconnection()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resubscribes the already loaded instruments to live data when the fragment comes back to
        // the foreground. An empty list skips this.
        if (this.scannerDetailViewModel.instrumentsList.isNotEmpty()) {
            this.scannerDetailViewModel.dataManager.subscribeDataWithCallable(
                this.scannerDetailViewModel.instrumentsList
            )
        }
    }

 /**
  * Ignored until onViewCreated has initialized the view model. Both lists are hidden while results
  * load. A request goes out only when the heading mapped to a scanner type, and then
  * selectedSegmentGroupType and scannerSubType must be non-null or the !! throws.
  */
 fun updateExchangeAndScannerType(exchange:Int,scannerFilterType:String,exchangeSegmentGroup:String){
     if(::scannerDetailViewModel.isInitialized) {
     this.exchange = exchange
     this.scannerFilter = scannerFilterType
     this.selectedSegmentGroupType = exchangeSegmentGroup
     getScannerType()
         view!!.findViewById<RecyclerView>(R.id.recyclerGridView).visibility=View.GONE
         view!!.findViewById<ConstraintLayout>(R.id.recyclerViewScannerView).visibility = View.GONE
         if (selectedScannerType != null) {
             // Passes true as the first argument; the swipe-to-refresh request passes false in the
             // same place.
             scannerDetailViewModel.getScannerTypeDetails(true, exchange, selectedScannerType!!, selectedSegmentGroupType!!, scannerSubType!!,period)
         }
 }}

    /**
     * Maps the scanner heading, sub heading and filter to the scanner type, sub type and period sent to the server.
     */
    fun getScannerType() {
        // period is cleared first so a value from an earlier scanner cannot carry over to one that
        // sets none. scannerSubType is not cleared, so it keeps its old value whenever no branch
        // assigns it.
        period=""
        // Any sub heading other than "Gainers" selects "TopLoser". The filter picks the sub type,
        // and an unlisted or null filter leaves scannerSubType unchanged.
        if (scannerDetailViewModel.scannerHeading == "Top Gainers/Losers") {
            if (scannerDetailViewModel.scannerSubHeading == "Gainers") {
                selectedScannerType = "TopGainer"
            } else {
                selectedScannerType = "TopLoser"
            }

            scannerFilter?.let {
                when (it) {
                    "Price Change" -> scannerSubType = "PriceChange"
                    "Price" -> scannerSubType = "Price"
                    "Percentage Change" -> scannerSubType = "PercentageChange"
                    "Volume" -> scannerSubType = "Volume"
                }
            }
        }
       else if (scannerDetailViewModel.scannerHeading == "Circuit Breaker") {
                // Both circuit breaker headings send "CircuitBreaker". Only the sub type tells
                // them apart: "Upper"/"Lower" here and "NearUpper"/"NearLower" for the near
                // variant.
                selectedScannerType = "CircuitBreaker"

                if (scannerDetailViewModel.scannerSubHeading == "Upper") {
                    scannerSubType = "Upper"
                } else {
                    scannerSubType = "Lower"
                }

        }
        else if (scannerDetailViewModel.scannerHeading == "Near Circuit Breaker") {
            selectedScannerType="CircuitBreaker"
            if(scannerDetailViewModel.scannerSubHeading=="Upper"){
                scannerSubType="NearUpper"
            }else{
                scannerSubType="NearLower"
            }
        }
        else if (scannerDetailViewModel.scannerHeading == "Open = High/Low") {
            selectedScannerType="OpenEqual"
            if(scannerDetailViewModel.scannerSubHeading=="Open = High"){
                scannerSubType="High"
            }else{
                scannerSubType="Low"
            }
        }
        else if (scannerDetailViewModel.scannerHeading == "Intraday Recovery/Fall") {
            selectedScannerType="IntradayRecoveryFall"
            if(scannerDetailViewModel.scannerSubHeading=="Recovery"){
                scannerSubType="IntradayRecovery"
            }else{
                scannerSubType="IntradayFall"
            }
        }
        else if (scannerDetailViewModel.scannerHeading == "Rise/Fall") {
            selectedScannerType="RiseAndFall"
            if (scannerDetailViewModel.scannerSubHeading == "Vol up price up") {
                scannerSubType = "Rise"
            } else {
                scannerSubType = "Fall"
            }
        }
        else if (scannerDetailViewModel.scannerHeading == "Near 52W High/Low") {
            selectedScannerType="Near52Week"
            if(scannerDetailViewModel.scannerSubHeading=="High"){
                scannerSubType="High"
            }else{
                scannerSubType="Low"
            }
        }
        else if (scannerDetailViewModel.scannerHeading == "High/Low Breach") {
            // The sub heading picks the breach side and the filter picks the period. For example,
            // sub heading "Low" with filter "1 Week" gives HighLowBreach, LowBreach and Week. An
            // unlisted filter leaves period empty.
            selectedScannerType="HighLowBreach"
            if(scannerDetailViewModel.scannerSubHeading=="High"){
                scannerSubType="HighBreach"
            }else{
                scannerSubType="LowBreach"
            }
            scannerFilter?.let {
              when(it){
                  "1 Day"->period="Day"
                  "1 Week"->period="Week"
                  "2 Week"->period="TwoWeek"
                  "1 Month"->period="Month"
                  "2 Month"->period="TwoMonths"
                  "3 Month"->period="ThreeMonths"
                  "52 Week"->period="FiftyTwoWeek"
              }
            }
        }
        else if( scannerDetailViewModel.scannerHeading == "Resistance & Support"){
            // The sub heading sets both the level and the side. "P" gives period "Zero"; R1 to R3
            // give One to Three with ResistanceBreach; S1 to S3 give One to Three with
            // SupportBreach. Any other sub heading leaves period empty and scannerSubType
            // unchanged.
            selectedScannerType="ResistanceSupportBreach"
          when(scannerDetailViewModel.scannerSubHeading){
              "P"->{
                  period="Zero"
                  scannerSubType="ResistanceBreach"
              }
              "R1"->{
                  period="One"
                  scannerSubType="ResistanceBreach"
              }
              "R2"->{
                  period="Two"
                  scannerSubType="ResistanceBreach"
              }
              "R3"->{
                  period="Three"
                  scannerSubType="ResistanceBreach"
              }
              "S1"->{
                  period="One"
                  scannerSubType="SupportBreach"
              }
              "S2"->{
                  period="Two"
                  scannerSubType="SupportBreach"
              }
              "S3"->{
                  period="Three"
                  scannerSubType="SupportBreach"
              }
          }
        }
        else if (scannerDetailViewModel.scannerHeading == "Volume Shocker") {
            selectedScannerType="VolumeShocker"
            if(scannerDetailViewModel.scannerSubHeading=="Unusual"){
                scannerSubType="Unusual"
            }else{
                scannerSubType="Potential"
            }
           // This when runs on the nullable filter directly, so a null or unlisted filter matches
           // no branch and period stays empty.
           when(scannerFilter){
               "Week"->period="Week"
               "Month"->period="Month"
           }
        }
        else if (scannerDetailViewModel.scannerHeading == "Spread Change") {
            selectedScannerType="SpreadChange"
            if(scannerDetailViewModel.scannerSubHeading=="Long"){
                scannerSubType="Long"
            }else{
                scannerSubType="Short"
            }
            // The filter text "Near", "Next" or "Far" is copied unchanged as the period.
            scannerFilter?.let {
              when(it){
                  "Near"->period="Near"
                  "Next"->period="Next"
                  "Far"->period="Far"
              }
            }
        }
        else if (scannerDetailViewModel.scannerHeading == "High/Low Build Up") {
            selectedScannerType="HighLowBuildUp"
            if(scannerDetailViewModel.scannerSubHeading=="High"){
                scannerSubType="High"
            }else{
                scannerSubType="Low"
            }
        }
    }

    /**
     * A missing "EXCHANGE" key yields 0 from Bundle.getInt, and missing string keys yield null.
     * With no arguments at all, every value keeps its default.
     */
    private fun getBundleValue() {
        val bundle = arguments
        if (bundle != null) {
            exchange = bundle.getInt("EXCHANGE")
            scannerDetailViewModel.scannerHeading = bundle.getString("Scanner Heading")
            scannerDetailViewModel.scannerSubHeading = bundle.getString("Scanner Sub Heading")
            scannerFilter=bundle.getString("Scanner Filter")
        }
    }

    /**
     * Shows the list container and hides the grid. If the view model, which outlives the view,
     * already holds groups, the list is filled at once without a new request.
     */
    private fun enableListView() {
        view!!.findViewById<ConstraintLayout>(R.id.recyclerViewScannerView).visibility=View.VISIBLE
        view!!.findViewById<RecyclerView>(R.id.recyclerGridView).visibility = View.GONE
        initRecyclerView(bundleSavedInstanceState)
        if (scannerDetailViewModel.dataProvider != null && scannerDetailViewModel.dataProvider!!.groupCount > 0) {
            insertScannerToAdapter()
        }
    }

    /**
     * Sets a plain adapter first. It then creates the expandable manager, restored from the saved
     * bundle under SAVED_STATE_EXPANDABLE_ITEM_MANAGER, but does not attach it yet;
     * insertScannerToAdapter and setAnimation do that. The fragment registers itself for expand
     * and collapse events.
     */
    private fun initRecyclerView(savedInstanceState: Bundle?) {
        mLayoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.recyclerViewScanner)?.apply {

            scannerDetailAdapter = ScannerDetailAdapter(scannerDetailViewModel, this@ScannerDetailFragment.context!!)
            layoutManager = mLayoutManager
            adapter = scannerDetailAdapter
        }

        val eimSavedState = savedInstanceState?.getParcelable<Parcelable>(SAVED_STATE_EXPANDABLE_ITEM_MANAGER)
        mRecyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(eimSavedState)
        mRecyclerViewExpandableItemManager!!.setOnGroupExpandListener(this)
        mRecyclerViewExpandableItemManager!!.setOnGroupCollapseListener(this)
    }

    /**
     * Only expansions made by the user are handled. A different group that was open is collapsed
     * first, so at most one user-opened group stays open, and the list scrolls to the new one. For
     * example, with group 2 open, tapping group 5 collapses 2 and stores 5.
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
     * Does nothing, so prevExpandPosition can still point at a group the user has collapsed.
     */
    override fun onGroupCollapse(i: Int, b: Boolean, o: Any?) {

    }

    /**
     * The margin is 16dp converted to pixels, used both above and below the group; at density 2.0
     * that is 32 px. The child height comes from the list item dimension.
     */
    private fun adjustScrollPositionOnGroupExpanded(groupPosition: Int) {
        val childItemHeight = context!!.resources.getDimensionPixelSize(R.dimen.list_item_height)
        val topMargin = (context!!.resources.displayMetrics.density * 16).toInt()

        mRecyclerViewExpandableItemManager?.scrollToGroup(
            groupPosition, childItemHeight,
            topMargin, topMargin
        )
    }

    /**
     * The work is posted to the UI thread. The provider is stored even when the fragment is not
     * visible, so enableListView can show it later, but the views change only while it is visible.
     * With groups, the list is rebuilt with a new expandable manager; with null or no groups, the
     * empty state is shown.
     */
    override fun insertDataToScanner(data: ScannerDetailDataProvider) {
        try {
            activity?.runOnUiThread {
                scannerDetailViewModel.dataProvider = data
                view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutScannerDetail)?.isRefreshing = false
                if (isVisible) {
                    if (scannerDetailViewModel.dataProvider != null && scannerDetailViewModel.dataProvider!!.groupCount > 0) {
                        view!!.findViewById<ConstraintLayout>(R.id.noDataFound).visibility = View.GONE
                        view!!.findViewById<ConstraintLayout>(R.id.recyclerViewScannerView).visibility=View.VISIBLE
                        view!!.findViewById<RecyclerView>(R.id.recyclerGridView).visibility = View.GONE

                        initRecyclerView(bundleSavedInstanceState)
                        insertScannerToAdapter()
                    } else {
                        view!!.findViewById<RecyclerView>(R.id.recyclerGridView).visibility = View.GONE
                        view!!.findViewById<ConstraintLayout>(R.id.recyclerViewScannerView).visibility = View.GONE
                        view!!.findViewById<ConstraintLayout>(R.id.noDataFound).visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates a new adapter tied to the current expandable manager and wraps it, replacing the
     * adapter set in initRecyclerView.
     */
    private fun insertScannerToAdapter() {
        scannerDetailAdapter = ScannerDetailAdapter(scannerDetailViewModel, context!!, mRecyclerViewExpandableItemManager)
        wrappedAdapter = if (mRecyclerViewExpandableItemManager != null) {
            mRecyclerViewExpandableItemManager!!.createWrappedAdapter(scannerDetailAdapter)
        } else {
            null
        }
        setAnimation()
    }

    /**
     * Change animations are turned off. The manager is attached only after the wrapped adapter is
     * on the same RecyclerView.
     */
    private fun setAnimation() {
        val animator = SwipeDismissItemAnimator()
        animator.supportsChangeAnimations = false
        view!!.findViewById<RecyclerView>(R.id.recyclerViewScanner).apply {
            layoutManager = mLayoutManager
            adapter = wrappedAdapter  // requires *wrapped* adapter
            itemAnimator = animator
            setHasFixedSize(false)
        }

        if (mRecyclerViewExpandableItemManager != null) {
            mRecyclerViewExpandableItemManager!!.attachRecyclerView(view!!.findViewById(R.id.recyclerViewScanner))
        }
    }

    /**
     * Reads the chart setting: 1 opens ChartIQ directly, 3 opens TradingView, and any other value
     * opens the in-app chart. Instrument and market data must be present, or !! throws.
     */
    override fun navigateToChart(item: AbstractExpandableDataProvider.Companion.GroupData) {
        if(CommUtils.getChartTypeFormSettings(context!!) == 1) {//CHARTIQ
            val intent = Intent(context, ChartIQActivity::class.java)
            intent.putExtra("InstrumentByIdResponse", item.instrumentData!!)
            intent.putExtra("MarketDataQuotesResponse", item.marketData!!)
            context!!.startActivity(intent)
        } else if(CommUtils.getChartTypeFormSettings(context!!) == 3) {//TRADINGVIEW
            navigateToTradingView(item)
        } else {//DEFAULT IN-APP CHART
            navigateToDefaultChart(item)
        }
    }

    /**
     * Both chart screens receive the same extras, with "CHARTSOURCE" fixed at 200.
     */
    private fun navigateToTradingView(data: AbstractExpandableDataProvider.Companion.GroupData){
        val intent = Intent(activity, TradingViewActivity::class.java)
        intent.putExtra("CHARTSOURCE", 200)
        intent.putExtra("InstrumentByIdResponse", data.instrumentData)
        intent.putExtra("MarketDataQuotesResponse", data.marketData!!)
        intent.putExtra("exchangeInstrumentID", data.instrumentData?.exchangeInstrumentID!!)
        intent.putExtra("exchangeSegment", data.instrumentData?.exchangeSegment!!)
        startActivity(intent)
    }

    private fun navigateToDefaultChart(data: AbstractExpandableDataProvider.Companion.GroupData) {
        val intent = Intent(activity, ChartDefaultActivity::class.java)
        intent.putExtra("CHARTSOURCE", 200)
        intent.putExtra("InstrumentByIdResponse", data.instrumentData)
        intent.putExtra("MarketDataQuotesResponse", data.marketData!!)
        intent.putExtra("exchangeInstrumentID", data.instrumentData?.exchangeInstrumentID!!)
        intent.putExtra("exchangeSegment", data.instrumentData?.exchangeSegment!!)
        startActivity(intent)
    }

    /**
     * Builds the order arguments with the last traded price as the entry price. A logged-in user
     * allowed to trade the segment gets PlaceOrderFragment in the container, on the back stack. A
     * logged-in user who is not allowed sees a dialog. A guest is sent to LoginActivity with the
     * same bundle. The context must be a MainActivity.
     */
    override fun navigateToBuyScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val exchange = ConfigData.getExchange(item.instrumentData?.exchangeSegment.toString())!!
        val bundle = Bundle()
        bundle.putLong("exchangeInstrumentID", item.instrumentData?.exchangeInstrumentID!!)
        bundle.putInt("exchangeSegment", item.instrumentData?.exchangeSegment!!)
        bundle.putString("OrderType", "BUY")
        bundle.putString("exchangeSegmentString", exchange)
        bundle.putString("entryPrice", item.marketData!!.touchline.lastTradedPrice.toString())
        bundle.putString(
            "navigationScreenName",
            PlaceOrderFragment::class.java.name
        )
        if (scannerDetailViewModel.isLoginUser()) {
            if (ConfigData.checkExchangeSegmentForTrade(exchange)!!) {
                (context!! as MainActivity).supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        PlaceOrderFragment().apply { arguments = bundle }
                    ).addToBackStack(null).commit()
            } else {
                checkExchangeSegment()
            }
        } else {
            navigateToLoginActivity(bundle)
        }
    }

    /**
     * Follows the same flow as navigateToBuyScrip, with "SELL" as the order type.
     */
    override fun navigateToSellScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val exchange = ConfigData.getExchange(item.instrumentData?.exchangeSegment.toString())!!
        val bundle = Bundle()
        bundle.putLong("exchangeInstrumentID", item.instrumentData?.exchangeInstrumentID!!)
        bundle.putInt("exchangeSegment", item.instrumentData?.exchangeSegment!!)
        bundle.putString("OrderType", "SELL")
        bundle.putString("exchangeSegmentString", exchange)
        bundle.putString(
            "navigationScreenName",
            PlaceOrderFragment::class.java.name
        )
        bundle.putString("entryPrice", item.marketData!!.touchline.lastTradedPrice.toString())
        if (scannerDetailViewModel.isLoginUser()) {
            if (ConfigData.checkExchangeSegmentForTrade(exchange)!!) {
                (context!! as MainActivity).supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        PlaceOrderFragment().apply { arguments = bundle }
                    ).addToBackStack(null).commit()

            } else {
                checkExchangeSegment()
            }
        } else {
            navigateToLoginActivity(bundle)
        }
    }

    /**
     * Shows the main toolbar and hides the basic one before replacing the container with
     * QuoteFragment. The back stack entry is named after QuoteFragment.
     */
    override fun navigateToQuote(item: AbstractExpandableDataProvider.Companion.GroupData) {
        activity?.findViewById<Toolbar?>(R.id.toolbar)?.visibility=View.VISIBLE
        activity?.findViewById<Toolbar?>(R.id.toolbarBasic)?.visibility=View.GONE
        (context!! as MainActivity).supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                QuoteFragment().apply {
                    arguments = Bundle().apply {
                        putLong("exchangeInstrumentID", item.instrumentData?.exchangeInstrumentID!!)
                        putInt("exchangeSegment", item.instrumentData?.exchangeSegment!!)
                    }
                }
            ).addToBackStack(QuoteFragment::class.java.name).commit()
    }

    /**
     * Stores the row's instrument, then asks the view model for the local groups; the answer
     * arrives in groupDataFromDBForLoginUser. Nothing happens for a guest.
     */
    override fun addToWatchListScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
        if (scannerDetailViewModel.isLoginUser()) {
            watchListExchangeSegment = item.instrumentData!!.exchangeSegment!!
            watchListExchangeInstrumentID = item.instrumentData!!.exchangeInstrumentID!!
            scannerDetailViewModel.checkGroupInBDForLoginUser()
        }
    }

    /**
     * If local groups exist but none is editable, a toast shows. If editable groups exist, the
     * bottom dialog opens with the stored instrument. If there are no local groups, the first call
     * fetches them from the server, which leads to responseGroupName; any later call shows a
     * toast.
     */
    override fun groupDataFromDBForLoginUser(groupEntity: List<GroupEntity>) {
        try {
            if (groupEntity.isNotEmpty()) {
                if (Linq.stream(groupEntity).where { it.isEditable }.count() == 0) {
                    Toast.makeText(context, getString(R.string.noWatchlistFound), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    val bottomDialogAddScripToWatchList = BottomDialogAddScripToWatchlist()
                    val dialog = bottomDialogAddScripToWatchList.createAddScripToWatchlistDialog(
                        context!!, R.layout.bottom_dialog_add_scrip_watchlist, groupEntity,
                        watchListExchangeSegment, watchListExchangeInstrumentID, scannerDetailViewModel
                    )
                    dialog.findViewById<IconTextView>(R.id.btmDialogClose)
                        .setOnClickListener { dialog.dismiss() }
                    // The dismiss listener does nothing, and cancelling dismisses the dialog.
                    dialog.setOnDismissListener {}
                    dialog.setOnCancelListener { dialog.dismiss() }
                }
            } else {
                if (!isGroupAPICalled) {
                    isGroupAPICalled = true
                    scannerDetailViewModel.getGroupNameList()
                } else {
                    Toast.makeText(context, getString(R.string.noWatchlistFound), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the counters and the list for a fresh load, then requests scrip details for each
     * group. Each answer arrives in responseScripDetails.
     */
    override fun responseGroupName(groupLiveResponse: GroupLiveResponse) {
        scannerDetailViewModel.setIsLoading(true)
        this.groupCount = 0
        this.scripCount = 0
        groupEntityList.clear()
        for (item in groupLiveResponse.groupList) {
            groupCount++
            scannerDetailViewModel.getScripDetails(item)
        }
    }

    override fun responseScripDetails(
        group: Group,
        response: SymbolLiveResponse,
        description: String
    ) {
        // Every group built here gets id 0 and true for both trailing flags.
        val groupEntity = GroupEntity(
            0.toLong(),
            group.groupName,
            group.isDefault,
            group.isEditable,
            true,
            true
        )
        // The default group goes to index 0. An editable group goes to index 1 once the list holds
        // more than one entry, otherwise it is appended. For example, [Default, A] plus editable B
        // gives [Default, B, A], while [Default] plus editable B gives [Default, B].
        if (groupEntity.isDefault) {
            groupEntityList.add(0, groupEntity)
        } else {
            if (groupEntity.isEditable && groupEntityList.size > 1) {
                groupEntityList.add(1, groupEntity)
            } else {
                groupEntityList.add(groupEntity)
            }
        }
        scannerDetailViewModel.addGroupToDBForLoginUser(
            groupEntity,
            response!!.instruments
        )
    }

    /**
     * The pre-increment counts this stored group before comparing. With 3 groups, the third call
     * makes scripCount 3, so loading ends and the local group lookup runs again.
     */
    override fun groupAddedToDBLoginUser() {
        if (groupCount == ++scripCount) {
            scannerDetailViewModel.setIsLoading(false)
            scannerDetailViewModel.checkGroupInBDForLoginUser()
        }
    }

    /**
     * Shows an undo snackbar. Its action removes the scrip from the named group, but only if the
     * user is still logged in.
     */
    override fun scripAddedToGroup(scrip: ScripEntity, groupName: String) {
        XTSSnackBar.snackBarWithAction(
            view!!.findViewById(R.id.coordinatorLayoutScannerDetails),
            resources.getString(R.string.symbol_added_successfully), context!!, getString(R.string.undo),
            0,
            object : XTSSnackBar.SnackBarListener {
                override fun snackBarAction(action: String, vararg data: Any?) {
                    if (scannerDetailViewModel.isLoginUser()) {
                        scannerDetailViewModel.deleteGroupSymbol(groupName, scrip)
                    }
                }
            }
        )
    }

    /**
     * A blank message falls back to the string resource.
     */
    override fun showMessage(resId: Int, message: String) {
        view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutScannerDetails)?.let {
            if (message.isNullOrBlank()) {
                XTSSnackBar.snackBarOnlyMassage(context!!, it, resources.getString(resId))
            } else {
                XTSSnackBar.snackBarOnlyMassage(context!!, it, message)
            }
        }
    }

    /**
     * Shown when the exchange segment is not assigned to the user. The dialog shows only the
     * message, with both buttons hidden, and the close icon dismisses it.
     */
    private fun checkExchangeSegment() {
        val alertCustomDialog = XTSDialog
        val dialogView = alertCustomDialog.alertCustomView(
            context!!,
            context!!.resources.getString(R.string.this_exchange_segment_not_assign_to_you),
            "",
            "",
            View.GONE,
            View.GONE
        )
        val dialog = alertCustomDialog.alertDialog(context!!, false, dialogView)
        dialogView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Starts login from the host activity with the order bundle as extras, so the result is
     * delivered to the activity, not to this fragment.
     */
    private fun navigateToLoginActivity(bundle: Bundle) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtras(bundle)
        (context as Activity).startActivityForResult(intent, 10)
    }

    /**
     * Live ticks are forwarded only once results are shown, and a tick also ends a running
     * refresh.
     */
    override fun updateFromLiveData(marketData: MarketData) {
        if (scannerDetailViewModel.dataProvider!=null && scannerDetailAdapter.groupCount>0) {
            view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutScannerDetail)?.isRefreshing =
                false
            scannerDetailAdapter.updateMarketMoversList(marketData)
        }
    }

    /**
     * Needs the view to exist; the !! throws once the view is gone.
     */
    override fun setTimeStampToUI(time:String){
        view!!.findViewById<TextView>(R.id.timeStamp).setText(time)
    }

    /**
     * Shows the empty state and does nothing when the list container is not found.
     */
    override fun noDataAvailable(){
        activity?.runOnUiThread {
            view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutScannerDetail)?.isRefreshing =
                false
            view?.findViewById<ConstraintLayout>(R.id.recyclerViewScannerView)?.let {
                it.visibility = View.GONE
                view!!.findViewById<RecyclerView>(R.id.recyclerGridView).visibility = View.GONE
                view!!.findViewById<ConstraintLayout>(R.id.noDataFound).visibility = View.VISIBLE
            }
        }
    }
    /**
     * Stops the refresh, shows the empty state and then the message in a snackbar.
     */
    override fun showError(message: String) {
        activity?.runOnUiThread {
            view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutScannerDetail)?.isRefreshing =
                false
            noDataAvailable()
           view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutScannerDetails)?.let {
                XTSSnackBar.snackBarOnlyMassage(context!!,it,message)
            }
        }
    }

    /**
     * For the code checked here, only the empty state is shown; any other code also shows the
     * message in a snackbar.
     */
    override fun showError(message: String, code: String) {
        activity?.runOnUiThread {
            view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutScannerDetail)?.isRefreshing =
                false
            if(code=="e-rds-0002"){
                noDataAvailable()
            }else{
                noDataAvailable()
                view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutScannerDetails)?.let {
                    XTSSnackBar.snackBarOnlyMassage(context!!,it,message)
                }
            }
        }
    }

    override fun showToast(it: Int) {
        Toast.makeText(context!!, resources.getString(it), Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Registers refresh only when the view model exists and the layout has the swipe container. A
     * refresh re-requests with the last scanner type, segment group, sub type and period, and does
     * nothing until updateExchangeAndScannerType has set them.
     */
    private fun initSwipeToRefreshView(view: View) {
        if (::scannerDetailViewModel.isInitialized) {
            if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutScannerDetail) != null) {
                SwipeToRefresh.setSwipeToRefreshViews(context,view,R.id.screenSwipeLayoutScannerDetail,view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutScannerDetails)) {
                    if(selectedScannerType!=null && selectedSegmentGroupType!=null) {
                        scannerDetailViewModel.getScannerTypeDetails(false, exchange, selectedScannerType!!, selectedSegmentGroupType!!, scannerSubType!!,period)
                    }
                }
            }
        }
    }
}
