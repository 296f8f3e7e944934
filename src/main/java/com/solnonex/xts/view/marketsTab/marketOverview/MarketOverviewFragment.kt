/*
 * Runs the market overview screen: NIFTY 50 and SENSEX cards with advance/decline bars, an
 * embedded strip of indices, a sector performance panel, a news pane and a top sheet listing
 * exchange session states. The fragment asks its view model for index lists per exchange segment,
 * and the answers come back through the navigator callbacks (responseIndicesByExchange,
 * updateFromLiveData, setInclineDeclineData, responseExchangeStatus, showError). Those callbacks
 * refill indexMarketDataList and sensexNiftyMarketDataList, then redraw the cards and the child
 * fragments. The exchange field, set by the spinner, picks the segment for refreshes and the
 * sector panel, while marketTypeSelected, fed from an activity-scoped MarketTypeViewModel, picks
 * which exchanges the spinner offers. onViewCreated has to run first, because it sets up the view
 * model, top sheet, status icon and listeners that the other methods use.
 */
package com.solnonex.xts.view.marketsTab.marketOverview

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.androidbolts.topsheet.TopSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.status.ExchangeStatusResponse
import com.solnonex.xts.data.models.status.MarketStatus
import com.solnonex.xts.databinding.FragmentMarketOverviewBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.marketsTab.MarketTypeViewModel
import com.solnonex.xts.view.marketsTab.indices.IndicesFragment
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesFragment
import com.solnonex.xts.view.marketsTab.newsStockwitch.NewsStockwitsTabFragment
import com.solnonex.xts.view.marketsTab.sector.SectorFragment
import com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsFragmentWOS
import com.solnonex.xts.view.news.rssNews.RssNewsFragment
import com.solnonex.xts.view.tradingView.TradingViewActivity

import kotlinx.android.synthetic.main.empty_view.view.*
import kotlinx.android.synthetic.main.fragment_market_overview.*
import kotlinx.android.synthetic.main.market_status_key_value.view.*

class MarketOverviewFragment :
    BaseFragment<FragmentMarketOverviewBinding, MarketOverviewViewModel>(), MarketOverviewNavigator,
    View.OnClickListener {

    // Must be assigned before viewModel() is first called, because that call hands it to
    // ViewModelProviders; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    // Assigned by viewModel(), which onViewCreated calls; any method that reaches it before then
    // throws, which is why the market type observer checks isInitialized first.
    lateinit var marketOverviewViewModel: MarketOverviewViewModel

    // Null until the first NSE or BSE index response; after that the same instance is refreshed in
    // place by addIndicesFragment.
    private var indicesFragment: IndicesFragment? = null
    // Created on the first call to addSectorPerformanceFragment; later calls pass new data through
    // updateSector instead of replacing it.
    private var sectorFragment: SectorFragment? = null
    // Holds the latest index response sorted by indexName and is replaced on each response; it
    // feeds the sector panel, the indices strip and the guard on INDEX_DATA, and the e-rds-0002
    // error empties it.
    private var indexMarketDataList = arrayListOf<MarketData>()
    // Collects the last response of each exchange segment, so it can hold NSE and BSE entries at
    // the same time; updateFromLiveData looks up the NIFTY 50 and SENSEX entries here.
    private var sensexNiftyMarketDataList = arrayListOf<MarketData>()

    // Holds the exchange labels shown in the spinner; exchangeClickListener reads the chosen label
    // back from it to pick a segment.
    private var exchangeSegmentAdapter: ArrayAdapter<String?>? = null
    // The spinner listener can also set 51 for MCX or 21 for NCDEX. The value goes to swipe
    // refreshes, the sector panel bundle and the sector fragment update.
    private var exchange = 1 // 1 = NSE and 11 = BSE

    // setUpExchangeSpinner compares this with "Equity" and "Commodity"; it starts as Equity, so
    // NSE and BSE are offered before any market type is chosen.
    private var marketTypeSelected: String? = "Equity"
    var model: MarketTypeViewModel? = null
    // The activity's market status icon, taken in onViewCreated and coloured red or green by the
    // status callbacks; several of those callbacks use !!, so they need onViewCreated to have run.
    private var iconMarketStatus: TextView? = null
    private var marketStatusView: LinearLayout? = null
    // Built in onViewCreated with the status layout; setUpAdapterMarketStatus and
    // setMarketIsClosed rewrite its marketStatusView rows, and openTopSheet shows it.
    lateinit var topSheetDialog: TopSheetDialog

    // Rebuilt each time setUpExchangeSpinner runs; responseIndicesByExchange reads it to decide
    // whether a BSE response should drive the sector panel.
    private var assignSegments = arrayListOf<String>()
    private var exchangeStatus: ExchangeStatusResponse? = null
    private var slidingDrawerRoot: LinearLayout? = null
    // Set from the exchange status asOnDate, formatted as dd/MMM/yyyy HH:mm:ss.
    var date = ""

    override fun bindingVariable(): Int = 72

    override fun layoutId(): Int = R.layout.fragment_market_overview

    override fun viewModel(): MarketOverviewViewModel {
        // Fetches the fragment-scoped view model through the injected factory and caches it, so
        // later code can use the field directly; repeated calls return the instance already in the
        // store.
        marketOverviewViewModel = ViewModelProviders.of(
            this, mViewModelFactory).get(MarketOverviewViewModel::class.java)
        return marketOverviewViewModel
    }

    // Stops the refresh spinner and shows the message only while the fragment is visible. Any
    // message containing "Index" is dropped, so "Index data not found" produces no snackbar.
    override fun showError(message: String) {
        if (isVisible) {
            screenSwipeMarketOverview.isRefreshing = false
            if (coordinatorLayoutMarketOverview != null && !message.contains("Index")) {
                XTSSnackBar.snackBarOnlyMassage(
                    requireContext(),
                    coordinatorLayoutMarketOverview,
                    message
                )
            }
        }
    }

    // Chooses by error code. The three session codes clear stored preferences and show the
    // session-expired popup. e-rds-0002 is treated as "no index data". Every other code shows the
    // message in a snackbar. Exceptions here are only printed.
    override fun showError(message: String, code: String) {
        try {
            // This visibility check covers only the refresh spinner line; the code branches below
            // run whether or not the fragment is visible.
            if (isVisible)
                screenSwipeMarketOverview.isRefreshing = false
            when (code) {
                "e-login-0006", "e-session-0007", "e-token-0001" -> {
                    // Stored preferences are cleared before the popup, so the expired session is
                    // already gone when the user acts on it.
                    marketOverviewViewModel.dataManager.clearPreference()
                    (activity as MainActivity).invalidAccessTokenPopup(resources.getString(R.string.session_expired))
                    return
                }
                "e-rds-0002" -> {
                    if (isVisible) {
                        indexMarketDataList.clear()
                        // Order matters: addSectorPerformanceFragment enables the sector buttons
                        // and pushes the now empty list, and noDataAvailable then hides the frames
                        // and disables the buttons again; on the UI thread, swapping the two calls
                        // would leave the buttons enabled.
                        addSectorPerformanceFragment()
                        noDataAvailable()
                    }
                    return
                }
            }
            if (coordinatorLayoutMarketOverview != null)
                XTSSnackBar.snackBarOnlyMassage(
                    requireContext(),
                    coordinatorLayoutMarketOverview,
                    message
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets up the toolbar icons, disables the index and sector actions until data arrives,
        // wires the shared market type observer and the click listeners, builds the top sheet and
        // starts live market data.
        super.onViewCreated(view, savedInstanceState)

        // This call also assigns marketOverviewViewModel, which the following lines rely on, and
        // it registers this fragment as navigator before any request, so responses reach the
        // callbacks.
        viewModel().setNavigator(this)
        (context as MainActivity).findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).visibility = View.VISIBLE
        (context as MainActivity).findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar).visibility = View.VISIBLE
        (context as MainActivity).findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar).visibility = View.GONE
        (context as MainActivity).findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility =View.VISIBLE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility = View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility = View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_search).visibility = View.VISIBLE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility = View.VISIBLE
        ToolbarTitle.setTitle(resources.getString(R.string.market), activity)

        // Draws the advance/decline bars from the counts the view model already holds; bars whose
        // counts are all zero are left untouched.
        initSegmentedProgressBar()

        // These stay disabled until dataAvailable enables them after a non-empty index response.
        iconManage.isEnabled = false
        lblManage.isEnabled = false
        iconSectorPerformance.isEnabled = false
        lblSectorPerformance.isEnabled = false

        // Each new view starts on NSE, whatever was chosen before.
        exchange = 1
        iconMarketStatus = activity?.findViewById(R.id.icon_MarketStatus)
        marketStatusView = activity?.findViewById(R.id.marketStatusView)
        activity?.findViewById<View>(R.id.icon_search)?.visibility = View.VISIBLE
        slidingDrawerRoot = activity?.findViewById(R.id.slidingDrawerRoot)
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility =
            View.VISIBLE

        // Keeps the activity's sliding drawer drawn above this fragment's views.
        slidingDrawerRoot?.bringToFront()


        // This view model is scoped to the activity, so the market type choice is shared across
        // fragments. The observer is tied to this view's lifecycle, and the lambda still checks
        // visibility and view model initialisation first.
        model = ViewModelProviders.of(requireActivity()).get(MarketTypeViewModel::class.java)
        model?.selected?.observe(viewLifecycleOwner, { item: String? ->
            if (isVisible && this::marketOverviewViewModel.isInitialized) {
                // A null market type posted to the shared view model would throw here because of
                // !!.
                updateMarketType(item!!)
            }
        })
        // Each listener forwards to onClick, which dispatches on the view id.
        iconManage.setOnClickListener { onClick(iconManage) }
        lblManage.setOnClickListener { onClick(lblManage) }
        iconSectorPerformance.setOnClickListener { onClick(iconSectorPerformance) }
        lblSectorPerformance.setOnClickListener { onClick(lblSectorPerformance) }
        cardViewNews.setOnClickListener { onClick(cardViewNews) }
        nifty.setOnClickListener { onClick(nifty) }
        sensex.setOnClickListener { onClick(sensex) }

        topSheetDialog = TopSheetDialog(requireContext())
        topSheetDialog.setContentView(R.layout.layout_market_overview_content)

        initSwipeToRefreshView(view)

        // Shows today's date; onResume refreshes it again.
        valueDate.text = DateTimeFormatter.currentDate()

        // Starts the live feed whose ticks come back through updateFromLiveData and
        // setInclineDeclineData.
        marketOverviewViewModel.getLiveMarketData()

        // Guests get no exchange spinner; setUpExchangeSpinner still uses the guest exchange list
        // to decide which indices to request.
        if (!marketOverviewViewModel.isLoginUser())
            exchangeSpinner.visibility = View.GONE


        // Tapping the activity's market status icon opens the exchange status top sheet.
        activity?.findViewById<View>(R.id.icon_MarketStatus)?.setOnClickListener { openTopSheet() }
    }

    // Logged-in users get their configured exchanges with NSECM and BSECM added if missing, and
    // guests get the guest list. Equity offers NSE and BSE, Commodity offers MCX. Example:
    // logged-in with NSECM and MCXFO under Equity gives assignSegments NSECM, MCXFO, BSECM and the
    // spinner NSE, BSE; under Commodity the spinner shows only MCX.
    fun setUpExchangeSpinner() {
        val spinnerArray = java.util.ArrayList<String?>()
        if (marketOverviewViewModel.isLoginUser()) {
            assignSegments = ConfigData.getExchangeName()
            if (!assignSegments.contains("NSECM"))
                assignSegments.add("NSECM")
            if (!assignSegments.contains("BSECM"))
                assignSegments.add("BSECM")
        } else
            assignSegments = ConfigData.getGuestExchangesName()

        if (assignSegments.contains("NSECM") && marketTypeSelected == "Equity") {
            spinnerArray.add("NSE")
        }
        if (assignSegments.contains("BSECM") && marketTypeSelected == "Equity") {
            spinnerArray.add("BSE")
        }
        if (assignSegments.contains("MCXFO") && marketTypeSelected == "Commodity") {
            spinnerArray.add("MCX")
        }

        exchangeSegmentAdapter = ArrayAdapter<String?>(
                requireContext(), R.layout.spinner_drop_down_item_selected, spinnerArray
        )
        exchangeSpinner.adapter = exchangeSegmentAdapter
        exchangeSpinner.background.setColorFilter(
            CommUtils.setThemeColor(
                requireContext(),
                R.attr.spinnerItemSelectedTextColor
            ), PorterDuff.Mode.SRC_ATOP
        )
        exchangeSegmentAdapter?.setDropDownViewResource(R.layout.spinner_drop_down_item)
        exchangeSpinner.onItemSelectedListener = exchangeClickListener
        // BSE indices are requested whenever BSECM is assigned, so the SENSEX card and bseIndices
        // fill even while NSE is selected.
        if (assignSegments.contains("BSECM")) {
            marketOverviewViewModel.getIndicesByExchange(11)
        }
        // The request for the selected exchange follows 100 ms later through a Handler on the
        // current thread's looper, after the BSE request above.
        Handler().postDelayed({
            marketOverviewViewModel.getIndicesByExchange(exchange)
        }, 100)
    }

    // Resets the two card labels, shows the advance/decline blocks with the counts the view model
    // currently holds, then rebuilds the spinner, which in turn requests fresh indices. Both
    // onResume and market type changes call it.
    fun getEquityData() {

        lblSensex.text = "SENSEX"
        if ("sample" == "now") {
            if (!CommUtils.checkExchangeSegmentWithUser(
                    "BSECM",
                    marketOverviewViewModel.isLoginUser()
                )
            ) {
                lblSensex.text = resources.getString(R.string.nifty_100)
            }
        }
        lblNifty.text = "NIFTY 50"

        block5.visibility = View.VISIBLE
        block6.visibility = View.VISIBLE
        valueAdvancesNifty?.text = marketOverviewViewModel.advance.toString()
        valueDeclinesNifty?.text = marketOverviewViewModel.decline.toString()

        valueAdvancesSensex?.text = marketOverviewViewModel.advanceBSE.toString()
        valueDeclinesSensex?.text = marketOverviewViewModel.declineBSE.toString()

        setUpExchangeSpinner()
    }

    // Runs only while visible; a choice made while hidden changes nothing here until the next
    // onResume, which uses the old marketTypeSelected.
    fun updateMarketType(marketType: String) {
        if (isVisible) {
            marketTypeSelected = marketType
            getEquityData()
        }
    }

    fun openTopSheet() {
        // The transparent background is set after show(), so it is applied to the dialog's window
        // once the dialog is showing.
        topSheetDialog.show()
        topSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    // Reloads date, counts and spinner, hides the notification layout and adds the news pane 500
    // ms later; the exchange status request is sent even when the fragment is not visible.
    override fun onResume() {
        super.onResume()
        valueDate.text = DateTimeFormatter.currentDate()
        if (isVisible) {
            getEquityData()
            (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
                View.GONE
            // addNewsFragment checks isVisible again, since the fragment may have been hidden
            // during the delay.
            Handler().postDelayed({ addNewsFragment() }, 500)
        }
        marketOverviewViewModel.exchangeStatus()
    }

    // Live feed callback: writes the four advance/decline counts and redraws both bars from them.
    override fun setInclineDeclineData() {
        valueAdvancesNifty?.text = marketOverviewViewModel.advance.toString()
        valueDeclinesNifty?.text = marketOverviewViewModel.decline.toString()
        valueAdvancesSensex?.text = marketOverviewViewModel.advanceBSE.toString()
        valueDeclinesSensex?.text = marketOverviewViewModel.declineBSE.toString()
        initSegmentedProgressBar()
    }

    // Each bar has advance + decline segments with the advances filled green over a red container.
    // Example: advance 30 and decline 20 give 50 segments, 30 green and 20 red. When both counts
    // are 0 the bar keeps its previous state; drawing errors are printed and ignored.
    fun initSegmentedProgressBar() {
        try {
            if (marketOverviewViewModel.advance > 0 || marketOverviewViewModel.decline != 0) {
                dottedLineNifty.segmentCount =
                    marketOverviewViewModel.advance + marketOverviewViewModel.decline
                dottedLineNifty.completedSegments = marketOverviewViewModel.advance
                dottedLineNifty.containerColor =
                    ContextCompat.getColor(requireContext(), R.color.redBg)
                dottedLineNifty.fillColor =
                    ContextCompat.getColor(requireContext(), R.color.greenBg)
            }

            if (marketOverviewViewModel.advanceBSE > 0 || marketOverviewViewModel.declineBSE != 0) {
                dottedLineSensex.segmentCount =
                    marketOverviewViewModel.advanceBSE + marketOverviewViewModel.declineBSE
                dottedLineSensex.completedSegments = marketOverviewViewModel.advanceBSE
                dottedLineSensex.containerColor =
                    ContextCompat.getColor(requireContext(), R.color.redBg)
                dottedLineSensex.fillColor =
                    ContextCompat.getColor(requireContext(), R.color.greenBg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            // Full-screen news replaces the main container. The RSS list is used only when a
            // stockwits config exists with stockwits disabled; otherwise, including when no config
            // exists, the tabbed news view is used. Arguments ask for scrolling and toolbar
            // changes.
            R.id.cardViewNews -> {
                val bundle = Bundle()
                bundle.putBoolean("isScroll", true)
                bundle.putBoolean("isToolBarChange", true)
                var newsFragment: Fragment = Fragment()
                marketOverviewViewModel.isLoginUser()
                val stockwits = ConfigData.stockwits()
                if (stockwits != null && !stockwits.isStockwitsEnabled) {
                    newsFragment = RssNewsFragment()
                } else
                    newsFragment = NewsStockwitsTabFragment()
                newsFragment.arguments = bundle
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.container, newsFragment, tag)
                    .commit()
            }

            // Opens the full indices screen with the market type and, when the last response was
            // non-empty, every NSE index followed by every BSE index. This replace is not added to
            // the back stack.
            R.id.iconManage, R.id.lblManage -> {
                val bundle = Bundle()
                val fragment = IndianIndicesFragment()
                fragment.arguments = bundle
                bundle.putString("MARKET_TYPE", marketTypeSelected)
                if (indexMarketDataList.isNotEmpty()) {
                    val allIndicesData = arrayListOf<MarketData>()
                    allIndicesData.addAll(0, marketOverviewViewModel.nseIndices)
                    allIndicesData.addAll(allIndicesData.size, marketOverviewViewModel.bseIndices)
                    bundle.putParcelableArrayList("INDEX_DATA", ArrayList(allIndicesData))
                }
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, tag)
                    .commit()
            }

            // Opens the detailed sector view for the current exchange with a copy of the latest
            // index list; unlike the other replacements this one goes on the back stack, so Back
            // returns here.
            R.id.iconSectorPerformance, R.id.lblSectorPerformance -> {
                val bundle = Bundle()
                val fragment = SectorFragment()
                fragment.arguments = bundle
                bundle.putInt("exchangeSegment", exchange)
                bundle.putParcelableArrayList(
                    "INDICES_MARKET_DATA",
                    ArrayList(indexMarketDataList)
                )
                bundle.putBoolean("DETAIL_SECTOR_PERFORMANCE", true)
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, tag)
                    .addToBackStack(MarketOverviewFragment::class.java.name)
                    .commit()
            }
            R.id.nifty -> {
                // NIFTY opens on segment 1 and SENSEX on segment 11, each with the instrument id
                // held by the view model.
                loadChart(1, marketOverviewViewModel.niftyInstrumentId)
            }
            R.id.sensex -> {
                loadChart(11, marketOverviewViewModel.sensexInstrumentId)
            }
        }
    }

    fun loadChart(exchange: Int, instrumentId: Long) {
        // Opens the chart activity for one instrument; the segment and instrument id travel as
        // intent extras.
        val intent = Intent(activity, TradingViewActivity::class.java)
        intent.putExtra("CHARTSOURCE", 900)
        intent.putExtra("exchangeInstrumentID", instrumentId)
        intent.putExtra("exchangeSegment", exchange)
        startActivity(intent)
    }

    override fun onStop() {
        super.onStop()
        AppLog.d("On Stop")
        // Hides the activity's status icon while the screen is stopped; !! means onViewCreated
        // must have run.
        iconMarketStatus!!.visibility = View.GONE
    }

    fun addNewsFragment() {
        try {
            // Embeds the news preview in frameNews without scrolling or toolbar changes, using the
            // same stockwits test as the news card but the non-swipe stockwits view. Each call
            // replaces the previous preview; failures are printed.
            if (isVisible) {
                val bundle = Bundle()

                bundle.putBoolean("isScroll", false)
                bundle.putBoolean("isToolBarChange", false)
                var newsFragment: Fragment = Fragment()
                marketOverviewViewModel.isLoginUser()
                val stockwits = ConfigData.stockwits()
                if (stockwits != null && !stockwits.isStockwitsEnabled) {
                    newsFragment = RssNewsFragment()
                } else
                    newsFragment = StockwitsFragmentWOS()
                newsFragment.arguments = bundle
                childFragmentManager.beginTransaction()
                    .replace(R.id.frameNews, newsFragment, tag)
                    .commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addSectorPerformanceFragment() {
        // Enables the sector actions, then creates the panel once with the current exchange and a
        // copy of the index list, and on later calls sends the same values through updateSector
        // with the detail flag off.
        iconSectorPerformance.isEnabled = true
        lblSectorPerformance.isEnabled = true
        if (sectorFragment == null) {
            val bundle = Bundle()
            sectorFragment = SectorFragment()
            sectorFragment!!.arguments = bundle
            bundle.putInt("exchangeSegment", exchange)
            bundle.putParcelableArrayList(
                "INDICES_MARKET_DATA",
                ArrayList(indexMarketDataList)
            )
            bundle.putBoolean("DETAIL_SECTOR_PERFORMANCE", false)
            childFragmentManager.beginTransaction().replace(
                R.id.frameSectorPerformance, sectorFragment!!,
                SectorFragment::class.java.name
            )
                .commit()
        } else
            sectorFragment?.updateSector(
                false,
                exchange,
                ArrayList(indexMarketDataList)
            )
    }

    // The IndicesFragment is created once. Later index responses put their lists into its arguments and,
    // once its view is up, show them, instead of replacing it: a replaced strip unsubscribed, as it went,
    // the indices the new one had just subscribed. INDICES_MARKET_DATA holds at most the ordered or
    // first-four list from sortedIndicesData(false).
    fun addIndicesFragment() {
        // Captured before creation so the commit and the in-place refresh below can tell the first
        // call from later ones.
        val created = indicesFragment == null
        if (created) {
            indicesFragment = IndicesFragment()
            indicesFragment!!.arguments = Bundle()
        }
        // Arguments are always set when the fragment is created, so requireArguments cannot fail
        // here.
        val bundle = indicesFragment!!.requireArguments()
        if (indexMarketDataList.isNotEmpty()) {
            val allIndicesData = arrayListOf<MarketData>()
            allIndicesData.addAll(0, marketOverviewViewModel.nseIndices)
            allIndicesData.addAll(allIndicesData.size, marketOverviewViewModel.bseIndices)
            bundle.putParcelableArrayList(
                "INDEX_DATA",
                ArrayList(allIndicesData)
            )
        }
        // Passing false selects either the saved user order or the first four indices; see
        // sortedIndicesData.
        bundle.putParcelableArrayList(
            "INDICES_MARKET_DATA",
            sortedIndicesData(false)
        )
        if (created) {
            childFragmentManager.beginTransaction().replace(
                R.id.frameIndices, indicesFragment!!,
                IndicesFragment::class.java.name
            )
                .commit()
        } else if (indicesFragment!!.view != null) {
            // The fragment re-reads its updated arguments before redrawing; if its view does not
            // exist yet, nothing is redrawn and the new arguments are read once its view is
            // created.
            indicesFragment!!.getBundleValue()
            indicesFragment!!.setUpUI()
        }
    }

    // Three cases. With a saved index list and isUpdate false, the result follows the saved order
    // and takes current entries from NSE then BSE, matched by exchangeInstrumentID. With isUpdate
    // true it returns indexMarketDataList itself, not a copy. Otherwise it returns the first four
    // entries of indexMarketDataList.
    fun sortedIndicesData(isUpdate: Boolean): ArrayList<MarketData> {
        var sortedIndexData = arrayListOf<MarketData>()
        val indexList = marketOverviewViewModel.dataManager.indicesList
        if (indexList.isNotEmpty() && !isUpdate) {
            // Keep the saved index order, taking the current data for each saved instrument
            val list: Array<MarketData> =
                Gson().fromJson(indexList, Array<MarketData>::class.java)
            // Example: saved order B, A, X with current NSE A and BSE B, C gives B, A; X has no
            // current entry and is dropped, and C is not in the saved list.
            val coreData = list.asList()
            val allIndicesData = arrayListOf<MarketData>()
            allIndicesData.addAll(0, marketOverviewViewModel.nseIndices)
            allIndicesData.addAll(allIndicesData.size, marketOverviewViewModel.bseIndices)
            for (i in coreData.indices) {
                for (j in 0 until allIndicesData.size) {
                    if (coreData[i].exchangeInstrumentID == allIndicesData[j].exchangeInstrumentID) {

                        sortedIndexData.add(allIndicesData[j])
                        break
                    }
                }
            }
        } else if (isUpdate)
            sortedIndexData = indexMarketDataList
        else {
            indexMarketDataList.sortedBy { it.indexName }
            // indexMarketDataList is already sorted by indexName in responseIndicesByExchange, so
            // these are the first four names alphabetically; fewer entries give a shorter list.
            sortedIndexData = Linq.stream(indexMarketDataList).take(4).toList() as ArrayList<MarketData>

        }
        return sortedIndexData

    }

    // Replaces the index list, stops the refresh spinner, refreshes the strip and sector panel,
    // marks data as available, redraws the cards, merges the entries into
    // sensexNiftyMarketDataList and subscribes to live ticks. An empty response throws at
    // marketData[0] after the list was cleared; the catch only prints it, so the screen keeps its
    // previous content.
    override fun responseIndicesByExchange(marketData: ArrayList<MarketData>) {
        try {
            if (isVisible) {
                if (indexMarketDataList.isNotEmpty()) {
                    indexMarketDataList.clear()
                }
                screenSwipeMarketOverview.isRefreshing = false
                // Sorted by indexName; the field is replaced only when the sorted list is
                // non-empty.
                val indicesList = Linq.stream(marketData).sortedBy { it?.indexName }.toList()
                if (indicesList.isNotEmpty())
                    indexMarketDataList = indicesList as ArrayList<MarketData>

                // The segment of the first entry stands for the whole response. Segments 1 and 11
                // refresh the indices strip, and segment 1 also drives the sector panel.
                if (marketData[0].exchangeSegment == 1 || marketData[0].exchangeSegment == 11)
                    addIndicesFragment()
                if (marketData[0].exchangeSegment == 1) {
                    addSectorPerformanceFragment()
                } else if (assignSegments.contains("BSECM") && !assignSegments.contains("NSECM"))
                    addSectorPerformanceFragment()
                dataAvailable()
                printUI(marketData)
                // Each response replaces earlier entries of its segments. updateFromLiveData updates
                // the first entry named NIFTY 50 or SENSEX in this list.
                sensexNiftyMarketDataList.removeAll { old -> marketData.any { it.exchangeSegment == old.exchangeSegment } }
                sensexNiftyMarketDataList.addAll(marketData)
                // Subscribing after the lists are updated means the first ticks find their NIFTY
                // 50 or SENSEX entry in sensexNiftyMarketDataList.
                marketOverviewViewModel.subscribeIndicesInstrument()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @SuppressLint("SetTextI18n")
    fun printUI(marketData: ArrayList<MarketData>) {
        try {
            for (i in marketData.indices) {
                if (marketData[i].exchangeSegment == 1) {
                    if (marketData[i].exchangeSegment == 1) {
                        if (marketData[i].indexName == "NIFTY 50") {
                            val niftyLtp =
                                CommUtils.roundToTickSize(
                                    marketData[i].touchline.lastTradedPrice.toString(),
                                    AppConstants.DECIMAL_DESPLACE
                                )
                            val niftyClose =
                                CommUtils.roundToTickSize(
                                    marketData[i].touchline.close.toString(),
                                    AppConstants.DECIMAL_DESPLACE
                                )
                            // The change is the rounded last price minus the rounded close,
                            // rounded again. Example, ignoring rounding: last 101.5 and close
                            // 100.0 give 1.5.
                            val diffPriceValue =
                                CommUtils.roundToTickSize(
                                    (niftyLtp.toDouble() - niftyClose.toDouble()).toString(),
                                    AppConstants.DECIMAL_DESPLACE
                                )
                            valueNiftyChangePrice?.text = diffPriceValue
                            valueNiftyChangePrice?.setTextColor(
                                CommUtils.setColorGainOrLoss(
                                    requireContext(),
                                    diffPriceValue.toDouble()
                                )
                            )
                            valueNiftyPrice?.text = CommUtils.decimalFormatCommafy(niftyLtp)

                            val shape = GradientDrawable()
                            shape.cornerRadius = 5f

                            // A change of zero or more shows a green badge with the up glyph, and
                            // a negative change shows a red badge with the down glyph; the change
                            // and percent texts take the gain or loss colour from the same value.
                            if (diffPriceValue.toDouble() >= 0) {
                                shape.setColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.greenBg
                                    )
                                ) // Specify a solid color.
                                shape.setStroke(
                                    1,
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.greenBg
                                    )
                                ) //size & color of the rim

                                iconNiftyChange?.background = shape
                                iconNiftyChange?.text =
                                    resources.getString(R.string.font_indices_up)
                            } else {
                                shape.setColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.redBg
                                    )
                                ) // Specify a solid color.
                                shape.setStroke(
                                    1,
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.redBg
                                    )
                                ) //size & color of the rim
                                iconNiftyChange?.background = shape
                                iconNiftyChange?.text =
                                    resources.getString(R.string.font_indices_down)
                            }


                            // An empty percent text falls back to "0.0", so the rounding call gets
                            // a number.
                            var netChangePercentage = marketData[i].touchline.percentChange.toString()
                            if (netChangePercentage == "")
                                netChangePercentage = "0.0"

                            val changePercentageValue =
                                CommUtils.roundToTickSize(netChangePercentage, AppConstants.DECIMAL_DESPLACE)

                            valueNiftyChangePercentagePrice?.text =
                                "($changePercentageValue%)"
                            valueNiftyChangePercentagePrice?.setTextColor(
                                CommUtils.setColorGainOrLoss(
                                    requireContext(),
                                    diffPriceValue.toDouble()
                                )
                            )

                            valueDayHighNifty?.text =
                                CommUtils.roundToTickSize(
                                    marketData[i].touchline.high.toString(),
                                    AppConstants.DECIMAL_DESPLACE
                                )

                            valueDayLowNifty?.text = CommUtils.roundToTickSize(
                                    marketData[i].touchline.low.toString(),
                                    AppConstants.DECIMAL_DESPLACE)
                        }
                    }
                } else if (marketData[i].exchangeSegment == 11) {
                    if (marketData[i].exchangeSegment == 11) {
                        if (marketData[i].indexName == "SENSEX") {
                            // Same steps as the NIFTY card: rounded last price minus rounded close
                            // sets the text, the badge colour and the glyph.
                            val sensexLtp =
                                CommUtils.roundToTickSize(
                                    marketData[i].touchline.lastTradedPrice.toString(),
                                    AppConstants.DECIMAL_DESPLACE
                                )
                            val sensexClose =
                                CommUtils.roundToTickSize(
                                    marketData[i].touchline.close.toString(),
                                    AppConstants.DECIMAL_DESPLACE
                                )
                            val diffPriceValue =
                                CommUtils.roundToTickSize(
                                    (sensexLtp.toDouble() - sensexClose.toDouble()).toString(),
                                    AppConstants.DECIMAL_DESPLACE
                                )

                            valueSensexPrice?.text = CommUtils.decimalFormatCommafy(sensexLtp)
                            valueSensexChangePrice?.text = diffPriceValue
                            valueSensexChangePrice?.setTextColor(
                                CommUtils.setColorGainOrLoss(
                                    requireContext(),
                                    diffPriceValue.toDouble()
                                )
                            )

                            val shape = GradientDrawable()
                            shape.cornerRadius = 5f

                            // Zero counts as a gain here as well, giving the green up badge.
                            if (diffPriceValue.toDouble() >= 0) {
                                shape.setColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.greenBg
                                    )
                                ) // Specify a solid color.
                                shape.setStroke(
                                    1,
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.greenBg
                                    )
                                ) //size & color of the rim
                                iconSensexChange?.background = shape
                                iconSensexChange?.text =
                                    resources.getString(R.string.font_indices_up)
                            } else {
                                shape.setColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.redBg
                                    )
                                ) // Specify a solid color.
                                shape.setStroke(
                                    1,
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.redBg
                                    )
                                ) //size & color of the rim

                                iconSensexChange?.background = shape
                                iconSensexChange?.text =
                                    resources.getString(R.string.font_indices_down)
                            }

                            // Unlike the NIFTY path, the percent text goes to rounding with no
                            // empty-text fallback.
                            val changePercentageValue = CommUtils.roundToTickSize(
                                marketData[i].touchline.percentChange.toString(),
                                AppConstants.DECIMAL_DESPLACE)
                            valueSensexChangePercentagePrice?.setTextColor(
                                CommUtils.setColorGainOrLoss(
                                    requireContext(),
                                    diffPriceValue.toDouble()
                                )
                            )
                            valueSensexChangePercentagePrice?.text =
                                "($changePercentageValue%)"

                            valueDayHighSensex?.text =
                                CommUtils.roundToTickSize(
                                    marketData[i].touchline.high.toString(),
                                    AppConstants.DECIMAL_DESPLACE
                                )
                            valueDayLowSensex?.text =
                                CommUtils.roundToTickSize(
                                    marketData[i].touchline.low.toString(),
                                    AppConstants.DECIMAL_DESPLACE
                                )
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Hides the activity's status icon and drops the live index subscriptions; an activity
        // that is not MainActivity or an uninitialised view model ends in the printed exception.
        super.onDestroy()
        try {
            (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility =
                View.GONE
            marketOverviewViewModel.unSubscribeIndicesInstrument()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initSwipeToRefreshView(view: View) {
        // Pulling down asks again for the indices of the selected exchange; the response or an
        // error then stops the spinner.
        SwipeToRefresh.setSwipeToRefreshViews(
            context,
            view,
            R.id.screenSwipeMarketOverview,
            coordinatorLayoutMarketOverview
        ) {
            marketOverviewViewModel.getIndicesByExchange(exchange)
        }
    }

    fun noDataAvailable() {
        // Runs on the UI thread and checks visibility again, because the view may be gone by the
        // time it runs. Hides both panels behind their no-data views and disables the index and
        // sector actions.
        activity?.runOnUiThread {
            if (isVisible) {
                frameSectorPerformance.visibility = View.GONE
                noDataFoundSector.visibility = View.VISIBLE

                noDataFound.visibility = View.VISIBLE
                frameIndices.visibility = View.GONE
                iconManage.isEnabled = false
                lblManage.isEnabled = false
                iconSectorPerformance.isEnabled = false
                lblSectorPerformance.isEnabled = false
            }
        }
    }

    fun dataAvailable() {
        // The inverse of noDataAvailable: shows both panels, hides the no-data views and enables
        // the actions, again only while visible.
        activity?.runOnUiThread {
            if (isVisible) {
                frameSectorPerformance.visibility = View.VISIBLE
                noDataFoundSector.visibility = View.GONE

                frameIndices.visibility = View.VISIBLE
                noDataFound.visibility = View.GONE

                iconManage.isEnabled = true
                lblManage.isEnabled = true
                iconSectorPerformance.isEnabled = true
                lblSectorPerformance.isEnabled = true
            }
        }
    }

    // Only ticks whose segment and instrument id match the NIFTY (1) or SENSEX (11) instrument are
    // used; every other tick is ignored. The stored entry is changed in place, so later redraws
    // keep the new values.
    override fun updateFromLiveData(marketData: MarketData) {
        val dataList = arrayListOf<MarketData>()
        try {

            var niftyOrSensex: MarketData? = null
            if (marketData.exchangeSegment == 1 && marketData.exchangeInstrumentID == marketOverviewViewModel.niftyInstrumentId) {
                // The first NIFTY 50 entry is chosen; with no index response yet, nothing matches
                // and the tick is dropped.
                niftyOrSensex = Linq.stream(sensexNiftyMarketDataList).where { s -> s?.indexName == "NIFTY 50" }
                    .firstOrNull()
            } else if (marketData.exchangeSegment == 11 && marketData.exchangeInstrumentID == marketOverviewViewModel.sensexInstrumentId) {
                niftyOrSensex = Linq.stream(sensexNiftyMarketDataList).where { s -> s?.indexName == "SENSEX" }
                    .firstOrNull()
            }
            niftyOrSensex?.apply {
                // A value of 0.0 means "not sent", so each field is copied only when non-zero; a
                // tick carrying only a price leaves the stored percent and close unchanged.
                if (marketData.touchline.lastTradedPrice != 0.0)
                    touchline.lastTradedPrice = marketData.touchline.lastTradedPrice
                if (marketData.touchline.percentChange != 0.0)
                    touchline.percentChange = marketData.touchline.percentChange
                if (marketData.touchline.close != 0.0)
                    closingIndex = marketData.touchline.close

                dataList.add(this)
                // Redraws just the matching card by passing a one-element list to printUI.
                printUI(dataList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val exchangeClickListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // Maps the chosen label to a segment code and requests that exchange's indices. A
                // label not listed here keeps the previous exchange but still triggers a request.
                if (exchangeSegmentAdapter?.getItem(position) == "NSE") {
                    exchange = 1
                } else if (exchangeSegmentAdapter?.getItem(position) == "BSE") {
                    exchange = 11
                } else if (exchangeSegmentAdapter?.getItem(position) == "MCX") {
                    exchange = 51
                } else if (exchangeSegmentAdapter?.getItem(position) == "NCDEX") {
                    exchange = 21
                }
                marketOverviewViewModel.getIndicesByExchange(exchange)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    override fun marketClose() {
        // Shows the status icon in red; responseExchangeStatus calls this when no exchange
        // segments are configured.
        iconMarketStatus!!.visibility = View.VISIBLE
        iconMarketStatus!!.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.redBg
            )
        )
    }

    // For each configured segment, takes the first status whose market type is Normal, ignoring
    // case. Segments with no such status get Normal and NormalEnd, which the row builder shows as
    // closed. Example: NSECM with a Normal status row and MCXFO with none give rows NSECM (its own
    // session) and MCXFO Normal-NormalEnd.
    override fun responseExchangeStatus(exchangeStatusResponse: ExchangeStatusResponse) {
        exchangeStatus = exchangeStatusResponse
        if (exchangeStatus != null) {
            date = CommUtils.getDate(exchangeStatus!!.asOnDate, "dd/MMM/yyyy HH:mm:ss")!!
            val marketStatusSegment: ArrayList<MarketStatus> =
                exchangeStatus!!.marketStatus as ArrayList<MarketStatus>
            val exchangeSegment = arrayListOf<String>()
            val marketType = arrayListOf<String>()
            val tradingSession = arrayListOf<String>()

            // Logged-in users are checked against their own exchange list and guests against the
            // guest list, the same lists setUpExchangeSpinner starts from.
            val exchangeSegments: ArrayList<String> =
                if (marketOverviewViewModel.isLoginUser())
                    ConfigData.getExchangeName()
                else
                    ConfigData.getGuestExchangesName()
            if (exchangeSegments.isNotEmpty()) {
                for (element in exchangeSegments) {
                    val marketStatus = Linq.stream(marketStatusSegment)
                        .where { r -> r.exchangeSegment == element && r.exchangeMarketType.equals("Normal", ignoreCase = true) }
                        .firstOrNull()

                    if (marketStatus != null) {
                        exchangeSegment.add(marketStatus.exchangeSegment)
                        marketType.add(marketStatus.exchangeMarketType)
                        tradingSession.add(marketStatus.exchangeTradingSession)
                    } else {
                        exchangeSegment.add(element)
                        marketType.add("Normal")
                        tradingSession.add("NormalEnd")
                    }

                }
                setUpAdapterMarketStatus(exchangeSegment, marketType, tradingSession)
            } else {
                marketClose()
            }
        }
    }

    // Rebuilds the top sheet rows, one per segment, labelled type-session. A Normal type with
    // PreOpenEnd, NormalEnd, PostClosingEnd or Closed counts as closed and gets the sell image;
    // anything else counts as open and gets the buy image. The icon turns green if any row is open
    // and red otherwise. An empty list shows the closed message, and the icon is made visible in
    // every case.
    @SuppressLint("SetTextI18n", "InflateParams")
    fun setUpAdapterMarketStatus(
        exchangeSegments: ArrayList<String>,
        marketType: ArrayList<String>,
        tradingSession: ArrayList<String>) {
        (topSheetDialog.findViewById<LinearLayout>(R.id.marketStatusView))?.removeAllViews()
        val inflater = LayoutInflater.from(context)
        if (exchangeSegments.size > 0) {
            var findZero = false
            for (i in exchangeSegments.indices) {
                val keyValue = inflater.inflate(R.layout.market_status_key_value, null, false)
                // Each row is tagged with its index in the segment lists.
                keyValue.tag = i
                keyValue.textViewExchangeSegment.text = exchangeSegments[i]
                keyValue.textViewStatus.text = marketType[i] + "-" + tradingSession[i]
                if (marketType[i].equals("Normal", ignoreCase = true) && (tradingSession[i].equals(
                        "PreOpenEnd", ignoreCase = true
                    ) || tradingSession[i].equals("NormalEnd", ignoreCase = true) || tradingSession[i].equals(
                        "PostClosingEnd", ignoreCase = true
                    ) || tradingSession[i].equals("Closed", ignoreCase = true))
                ) {
                    keyValue.marketStatusImage.setBackgroundResource(R.drawable.sell_market_status)
                    keyValue.marketStatusImage.setBackgroundResource(R.drawable.sell_market_status)
                    iconMarketStatus!!.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.redBg
                        )
                    )
                } else {
                    // findZero marks that at least one segment is open, so the icon colour below
                    // does not depend on which row came last.
                    findZero = true
                    keyValue.marketStatusImage.setBackgroundResource(R.drawable.buy_market_status)
                    iconMarketStatus!!.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.greenBg
                        )
                    )
                }
                (topSheetDialog.findViewById<LinearLayout>(R.id.marketStatusView))?.addView(keyValue)
            }
            if (findZero) {
                iconMarketStatus!!.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenBg
                    )
                )
            }
        } else {
            setMarketIsClosed()
        }
        iconMarketStatus!!.visibility = View.VISIBLE
    }

    // Replaces the status rows with one empty view that shows the market-closed text, full width
    // and a fixed 600 pixels high.
    fun setMarketIsClosed() {
        (topSheetDialog.findViewById<LinearLayout>(R.id.marketStatusView))?.removeAllViews()
        val noDataView = layoutInflater.inflate(R.layout.empty_view, null)
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            600
        )
        noDataView.noDataFound.text = resources.getString(R.string.marketIsClose)
        noDataView.noDataLayout.layoutParams = layoutParams
        (topSheetDialog.findViewById<LinearLayout>(R.id.marketStatusView))?.addView(noDataView)
    }

    companion object {

    }

}
