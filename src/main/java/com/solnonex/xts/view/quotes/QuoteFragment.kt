/*
 * Shows the quote screen for one exchange instrument: toolbar price, overview figures, instrument
 * details, five-level market depth, pivot levels, open interest and an embedded news panel, with
 * entry points to order placement, charts, option chain, ladder and fundamentals. On resume the
 * argument bundle fills the view model's segment and instrument ID. getInstrumentAndMarketData
 * then requests quotes, and responseGetInstrumentMarketDataQuotesValue stores detailsModel,
 * instrumentResponse and marketDataQuotes, starts the live feeds and draws the screen through
 * updateUiData. Live ticks arrive in updateFromLiveData and updateFromInstrumentData, which redraw
 * only when the tick's segment and ID match the shown instrument. Taps are funnelled into onClick,
 * and many of its paths read detailsModel and instrumentResponse with !!, so they assume a quotes
 * response has been stored. onDestroy unsubscribes the feeds and, unless the screen was opened
 * from the option chain, restores the main toolbar.
 */
package com.solnonex.xts.view.quotes

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentQuotesBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import java.util.Date
import android.os.Handler
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.TableRow
import com.google.gson.Gson
import com.solnonex.xts.data.models.order.TradeSymbol
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.fundamentals.FundamentalTabFragment
import android.annotation.SuppressLint
import com.solnonex.xts.data.models.search.InstrumentLiveData
import com.solnonex.xts.data.models.marketData.AskInfo
import com.solnonex.xts.data.models.marketData.BidInfo
import kotlinx.android.synthetic.main.fragment_quotes.*
import com.solnonex.xts.BR
import com.solnonex.xts.utils.validator.DateTimeFormatter
import java.text.DecimalFormat
import androidx.fragment.app.Fragment
import com.solnonex.xts.data.models.fundamentals.CompanyListTable
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.data.models.order.Result
import com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsFragmentWOS
import com.solnonex.xts.view.news.rssNews.RssNewsFragment
import java.net.URLEncoder
import java.util.ArrayList
import kotlin.math.max
import kotlin.math.min
import com.solnonex.xts.data.models.optionChain.InstrumentIndex
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragment
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import com.solnonex.xts.data.models.others.Stockwits
import com.solnonex.xts.view.marketsTab.newsStockwitch.NewsStockwitsTabFragment
import android.widget.AdapterView
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.data.models.search.UnderlyingData
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.view.ladder.LadderFragment
import com.solnonex.xts.view.order.PlaceOrderFragment
import android.app.Activity
import android.content.Intent
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.view.chartDefault.ChartDefaultActivity
import com.solnonex.xts.view.chartIQ.ChartIQActivity
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.tradingView.TradingViewActivity
import android.widget.Button

/**
 * NAME_SHADOWING is suppressed because updateUiDataOfToolbar and updateUiDataOfInstrumentInfo each
 * declare a local tickSize that hides the tickSize field. Inside those blocks the local wins. The
 * field is written only by updateUiDataOfInstrumentInfo, before its own local is declared.
 */
@Suppress("NAME_SHADOWING")
class QuoteFragment :
    BaseFragment<FragmentQuotesBinding, QuoteViewModel>(),
    QuoteNavigator, View.OnClickListener {

    companion object {}

    /**
     * Assigned only inside viewModel(), which onViewCreated calls first. Every other method
     * dereferences it, so a call reaching this class before onViewCreated would hit the lateinit
     * access exception.
     */
    lateinit var quoteViewModel: QuoteViewModel
    /**
     * Must be injected before viewModel() runs, because ViewModelProviders.of uses it to build
     * QuoteViewModel. An unset lateinit throws at that point.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the full cautionary prompt built in cautionaryMessageInfo. As a lateinit it cannot be
     * read before the first cautionary dialog has been prepared.
     */
    lateinit var message: String
    /**
     * Set only on a buy or sell tap when a BSECM instrument is in extended surveillance. It holds
     * either one of the label strings matched from the configured measure values or whatever
     * CommUtils.fetchNumber returns for an unmatched value, hence the Any type.
     */
    lateinit var number: Any
    /**
     * Turned true by getIndex when a name-matched index has a non-zero ID. Nothing in this class
     * sets it back to false, so once true, later getIndex calls skip the BSE fallback for the life
     * of this fragment instance.
     */
    var available = false
    /**
     * Last full quotes response; null until responseGetInstrumentMarketDataQuotesValue stores one.
     * Chart, ladder, option chain, fundamentals and the info and overview updaters read
     * instrument[0] from it with !!, so they assume at least one instrument was returned.
     */
    var detailsModel: DetailsModel? = null
    /**
     * First instrument of detailsModel, kept in its own field because the live-tick handlers, the
     * toolbar and the order paths read it directly.
     */
    var instrumentResponse: InstrumentByIdResponse? = null
    /**
     * Current market snapshot. It starts as the first quote of the response and is then replaced
     * by a copy of each matching live tick. buyScrip and sellScrip take the ask and bid prices
     * from it.
     */
    var marketDataQuotes: MarketData? = null
    /**
     * Starts at -1 and is refreshed from instrumentResponse.gsmIndicator, or -1 when that is
     * absent, on every buy or sell tap. It is then passed to isGSMEnable as its bsscsmGsmStatus
     * argument.
     */
    var gSMIndicatorValue: Int = -1
    var exchangeSeg: String? = null
    /**
     * Label half of isGSMEnable's result for the last buy or sell tap; empty when nothing was
     * flagged or when the flag carries no label.
     */
    var shortCode = ""
    /**
     * open, high, low and close hold touchline values as strings, written together at the start of
     * updateUiDataOfOverView and fed to CommUtils.roundToTickSize. They read "0" until the first
     * overview update.
     */
    private var open: String = "0"
    private var high: String = "0"
    private var low: String = "0"
    private var close: String = "0"
    /**
     * Price-band high and low as text, written in updateUiDataOfOverView and forwarded to the
     * order screen. When the instrument has no priceBand, the ?. chain yields null and toString()
     * stores the literal text "null".
     */
    var upperLimit = ""
    var lowerLimit = ""
    /**
     * Flag half of isGSMEnable's result on the last buy or sell tap. It is also forced true when
     * an NSEFO or BSEFO symbol appears in the configured ban list.
     */
    var isGsmEnabled: Boolean = false
    /**
     * cautionIndicator from the instrument, or -1 when absent, passed to isGSMEnable as
     * nsecmGsmStatus. A value of -1 is what lets a BSECM instrument reach the second,
     * gsmIndicator-keyed table there.
     */
    var cautionIndicator = -1
    /**
     * Segment name resolved with ConfigData.getExchangeSegmentWithIndex on each buy or sell tap.
     * It is reused for the surveillance table and the cautionary routing.
     */
    lateinit var exchangeName: String
    /**
     * Copied from the instrument on each buy or sell tap. It selects the measure-name lookup for
     * BSECM and feeds the isGsm fallback of isGSMEnable.
     */
    var isInExtendedSurveillance: Boolean = false
    /**
     * Last traded price rounded to decimalDisplace, updated by updateUiDataOfToolbar on every
     * redraw and sent to the option chain under "LTP". It stays 0.0 until the first redraw.
     */
    var ltpvalue: Double = 0.0
    val instrumentList = ArrayList<Instrument>()
    /**
     * Last traded time parsed in updateUiDataOfOverView and shown through
     * DateTimeFormatter.readableLTTAndLUT.
     */
    var date = Date()
    var dateLUT = Date()
    /**
     * Set from instrumentResponse.decimalDisplace in updateUiDataOfInstrumentInfo and used by
     * updateFromInstrumentData and the price-band row to round band values. It stays 0.0 until the
     * first full redraw.
     */
    var tickSize: Double = 0.0

    /**
     * Read from the "IS_FROM_SEARCH" argument and forwarded to getInstrumentMarketDataQuotes on
     * each quotes request, including swipe refreshes.
     */
    var isFromSearch: Boolean = false
    /**
     * Read from the "IS FROM OPTION CHAIN" argument. When true, onDestroy leaves the toolbar and
     * drawer exactly as this screen configured them.
     */
    var isFromOptionChain: Boolean = false
    private var groupEntityList: ArrayList<GroupEntity> = ArrayList()
    /**
     * Evaluated when the fragment object is constructed, so ConfigData.fundamentals() must already
     * be non-null at that moment. getTradeSymbolData appends the GetCompanyList query to this
     * base.
     */
    var fundamentalUrl = ConfigData.fundamentals()!!.baseUrl
    /**
     * Underlying index name and ID remembered by navigateToOptionChain when the instrument has no
     * usable underlying ID and the index has to be looked up by name.
     */
    var underLyingName =""
    var underLyingID =""

    /**
     * Looks up QuoteViewModel scoped to this fragment through the injected factory and caches it
     * in quoteViewModel. ViewModelProviders returns the same instance for the same owner, so
     * repeated calls only reassign the same object.
     */
    override fun viewModel(): QuoteViewModel {
        quoteViewModel = ViewModelProviders.of(this, mViewModelFactory).get(QuoteViewModel::class.java)
        return quoteViewModel
    }

    /**
     * The message text is ignored. The only effect is to stop the pull-to-refresh spinner, so a
     * failed request does not leave it spinning.
     */
    override fun showError(message: String) {
        view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutQuotes)?.isRefreshing =
            false
    }

    /**
     * Stops the spinner, then shows a snackbar with message1 when it has text, and otherwise with
     * the string resource id. When the view or its coordinator layout is gone, nothing is shown.
     * getFundamentalData calls this with id 0 and a non-blank text, so the resource lookup is not
     * reached from there.
     */
    override fun showMessage(id: Int, message1: String) {
        view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutQuotes)?.isRefreshing =
            false
        val coordinatorLayoutQuotes =
            view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutQuotes)

        // The coordinator layout is the snackbar's parent. Looking it up through view?. keeps a
        // late callback after the view is destroyed from showing anything.
        coordinatorLayoutQuotes?.let {
            if (!message1.isNullOrBlank())
                XTSSnackBar.snackBarOnlyMassage(
                    requireContext(), coordinatorLayoutQuotes,
                    message1!!
                )
            else
                XTSSnackBar.snackBarOnlyMassage(
                    requireContext(),
                    coordinatorLayoutQuotes,
                    resources.getString(id)
                )
        }
    }

    /**
     * Order matters here. First viewModel() and setNavigator run, so quoteViewModel exists and
     * view-model callbacks reach this fragment. Then the host toolbar is switched to the custom
     * quote toolbar with a back arrow, the instrument keys are cleared and the click listeners are
     * wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        (activity as MainActivity).findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<Toolbar>(R.id.toolbar)?.visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic)?.visibility =
            View.GONE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
            View.GONE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_verticalThreeDot)?.visibility =
            View.GONE
        activity?.findViewById<TextView>(R.id.toolbar_title_basic)?.text =
            getString(R.string.referAndEarn)
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = false
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The back arrow replaces the drawer icon. With the drawer indicator disabled, the
        // toggle's navigation listener below pops the back stack instead of opening the drawer.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.navigationIcon =
            CommUtils.getBackArrow(requireContext())
        (activity as MainActivity).toggle.setToolbarNavigationClickListener {
            fragmentManager?.popBackStack()
        }

        (context as MainActivity).findViewById<IconTextView>(R.id.icon_search_cus)
            .setOnClickListener {
                // The search icon opens the script search screen with "navigationScreenName" 43 in
                // its arguments. The transaction is added to the back stack, so back returns to
                // this screen.
                val addNewScriptFragment = AddScriptOrContractFragment()
                val args = Bundle()
                args.putInt(
                    "navigationScreenName",
                    43
                )
                addNewScriptFragment.arguments = args
                val transaction = activity?.supportFragmentManager?.beginTransaction()

                // The back-stack entry is named after the class of the last fragment in the
                // activity's manager at tap time.
                transaction?.replace(
                    com.solnonex.R.id.container,
                    addNewScriptFragment
                )
                    ?.addToBackStack(
                        activity?.supportFragmentManager?.fragments!![activity?.supportFragmentManager!!.fragments.size - 1].javaClass.name
                    )
                    ?.commit()
            }
        // Segment and instrument ids are reset to 0 and exchangeSeg to null on every view
        // creation.
        quoteViewModel.exchangeSegment = 0
        quoteViewModel.exchangeInstrumentID = 0
        quoteViewModel.associateExchangeSegment = 0
        quoteViewModel.associateExchangeInstrumentID = 0
        exchangeSeg = null
        // Runs after the keys are cleared. The refresh action reads the stored detailsModel, not
        // these keys, so a refresh re-requests the instrument of the last response.
        initSwipeToRefreshView(view)

        // Each collapsible section header flips its body between VISIBLE and GONE and swaps the
        // two arrow icons, so exactly one of them shows. The body's current visibility is the only
        // state consulted, so nothing has to be saved for the toggle.
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_marketDepthHeader).setOnClickListener {
            val constraintLayout_marketDepthBody =
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_marketDepthBody)
            if (constraintLayout_marketDepthBody.visibility == View.VISIBLE) {
                constraintLayout_marketDepthBody.visibility = View.GONE
                requireView().findViewById<IconTextView>(R.id.market_depth_close).visibility =
                    View.VISIBLE
                requireView().findViewById<IconTextView>(R.id.market_depth_open).visibility =
                    View.GONE
            } else {
                constraintLayout_marketDepthBody.visibility = View.VISIBLE
                requireView().findViewById<IconTextView>(R.id.market_depth_close).visibility =
                    View.GONE
                requireView().findViewById<IconTextView>(R.id.market_depth_open).visibility =
                    View.VISIBLE
            }
        }
        // Same toggle for the other-info section; its body is the TableLayout tableLayout, while
        // the header is a ConstraintLayout.
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_OtherInfoHeader).setOnClickListener {
            val constraintLayout_OtherInfoBody =
                requireView().findViewById<TableLayout>(R.id.tableLayout)
            if (constraintLayout_OtherInfoBody.visibility == View.VISIBLE) {
                constraintLayout_OtherInfoBody.visibility = View.GONE
                requireView().findViewById<IconTextView>(R.id.other_info_close).visibility =
                    View.VISIBLE
                requireView().findViewById<IconTextView>(R.id.other_info_open).visibility =
                    View.GONE
            } else {
                constraintLayout_OtherInfoBody.visibility = View.VISIBLE
                requireView().findViewById<IconTextView>(R.id.other_info_close).visibility =
                    View.GONE
                requireView().findViewById<IconTextView>(R.id.other_info_open).visibility =
                    View.VISIBLE
            }
        }
        // The instrument-info icons are looked up with ?., so a layout lacking the BSE icon
        // variants still toggles the body.
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_InstrumentInfoHeader).setOnClickListener {
            val constraintLayout_InstrumentInfo =
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_InstrumentInfo)
            if (constraintLayout_InstrumentInfo.visibility == View.VISIBLE) {
                constraintLayout_InstrumentInfo.visibility = View.GONE
                requireView().findViewById<IconTextView>(R.id.instrument_info_close_BSE)?.visibility =
                    View.VISIBLE
                requireView().findViewById<IconTextView>(R.id.instrument_info_open_BSE)?.visibility =
                    View.GONE
            } else {
                constraintLayout_InstrumentInfo.visibility = View.VISIBLE
                requireView().findViewById<IconTextView>(R.id.instrument_info_close_BSE)?.visibility =
                    View.GONE
                requireView().findViewById<IconTextView>(R.id.instrument_info_open_BSE)?.visibility =
                    View.VISIBLE
            }
        }

        // For the pivot section, the open icon is the one made visible when the body collapses,
        // which is the reverse pairing of the three sections above.
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_pivot_table_Header)
            .setOnClickListener {
                val constraintLayout_pivot_table_Body =
                    requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_pivot_table_Body)
                if (constraintLayout_pivot_table_Body.visibility == View.VISIBLE) {
                    constraintLayout_pivot_table_Body.visibility = View.GONE
                    requireView().findViewById<IconTextView>(R.id.pivot_table_open)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<IconTextView>(R.id.pivot_table_close)?.visibility =
                        View.GONE
                } else {
                    constraintLayout_pivot_table_Body.visibility = View.VISIBLE
                    requireView().findViewById<IconTextView>(R.id.pivot_table_open)?.visibility =
                        View.GONE
                    requireView().findViewById<IconTextView>(R.id.pivot_table_close)?.visibility =
                        View.VISIBLE

                }
            }
        // Each tap goes through the wrappers below to the shared onClick dispatcher.
        requireView().findViewById<TextView>(R.id.lbl_buy).setOnClickListener { onBuyLabelClicked() }
        requireView().findViewById<TextView>(R.id.lbl_Sell).setOnClickListener { onSellLabelClicked() }
        requireView().findViewById<ConstraintLayout>(R.id.block2).setOnClickListener { onBlock2Clicked() }
        requireView().findViewById<ConstraintLayout>(R.id.block3).setOnClickListener { onBlock3Clicked() }
        requireView().findViewById<ConstraintLayout>(R.id.block4).setOnClickListener { onBlock4Clicked() }
        requireView().findViewById<ConstraintLayout>(R.id.block22).setOnClickListener { onBlock22Clicked() }
        requireView().findViewById<ConstraintLayout>(R.id.cardViewNews).setOnClickListener { onNewsCardClicked() }
        // The toolbar buy, sell and menu buttons live in the activity layout, so they are found
        // through activity and skipped when absent.
        activity?.findViewById<ImageView>(R.id.buyBtnToolBar)?.setOnClickListener { onToolbarBuyClicked() }
        activity?.findViewById<ImageView>(R.id.sellBtnToolBar)?.setOnClickListener { onToolbarSellClicked() }
        activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)
            ?.setOnClickListener { onToolbarMenuClicked() }
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more).setOnClickListener { onMoreClicked() }
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less).setOnClickListener { onLessClicked() }

        // The fundamentals card keeps the layout's default visibility and is forced visible only
        // when the fundamentals config says it is enabled. ConfigData.fundamentals() must be
        // non-null here.
        if (ConfigData.fundamentals()!!.isFundamentalEnabled){
            requireView().findViewById<ConstraintLayout>(R.id.block22).visibility = View.VISIBLE
        }
    }

    /**
     * Wires the pull-to-refresh gesture. The refresh action re-requests quotes for the first
     * instrument of the stored detailsModel. Before the first response, or when that list is
     * empty, no request is made.
     */
    fun initSwipeToRefreshView( view:View ) {
        // coordinatorLayoutQuotes is the synthetic reference to the fragment layout's coordinator,
        // handed to SwipeToRefresh along with the swipe layout id.
        SwipeToRefresh.setSwipeToRefreshViews(context, view,com.solnonex.R.id.screenSwipeLayoutQuotes,coordinatorLayoutQuotes)
        {
            detailsModel?.let {
                if (!it.instrument.isNullOrEmpty()) {
                    // The !! on segment and ID means an instrument lacking either makes the
                    // refresh callback throw.
                    getInstrumentAndMarketData(
                        detailsModel!!.instrument[0].exchangeSegment!!, detailsModel!!.instrument[0].exchangeInstrumentID!!
                    )
                }
            }
        }

    }

    // Click listeners registered in onViewCreated.

    private fun onInstrumentInfoClicked() {
        if (requireView().findViewById<LinearLayout>(R.id.block_0).visibility == VISIBLE) {
            requireView().findViewById<LinearLayout>(R.id.block_0).visibility = GONE
            requireView().findViewById<LinearLayout>(R.id.block_1).visibility = GONE
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more).visibility = GONE
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less).visibility = GONE
            requireView().findViewById<IconTextView>(R.id.instrument_info_close).visibility = VISIBLE
            requireView().findViewById<IconTextView>(R.id.instrument_info_open).visibility = GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.block_0).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.block_1).visibility = VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more).visibility = GONE
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less).visibility = VISIBLE
            requireView().findViewById<IconTextView>(R.id.instrument_info_close).visibility = GONE
            requireView().findViewById<IconTextView>(R.id.instrument_info_open).visibility = VISIBLE
        }
    }

    private fun onPivotClicked() {
        if (requireView().findViewById<TableLayout>(R.id.block9).visibility == VISIBLE) {
            requireView().findViewById<TableLayout>(R.id.block9).visibility = GONE
            requireView().findViewById<IconTextView>(R.id.pivot_close).visibility = VISIBLE
            requireView().findViewById<IconTextView>(R.id.pivot_open).visibility = GONE
        } else {
            requireView().findViewById<TableLayout>(R.id.block9).visibility = VISIBLE
            requireView().findViewById<IconTextView>(R.id.pivot_close).visibility = GONE
            requireView().findViewById<IconTextView>(R.id.pivot_open).visibility = VISIBLE
        }
    }

    /**
     * Each wrapper re-finds the tapped view and hands it to onClick, which dispatches on the view
     * id. Adding an action therefore needs an id branch in onClick plus a listener in
     * onViewCreated.
     */
    private fun onBuyLabelClicked() {
        onClick(requireView().findViewById<TextView>(R.id.lbl_buy))
    }

    private fun onSellLabelClicked() {
        onClick(requireView().findViewById<TextView>(R.id.lbl_Sell))
    }

    private fun onBlock2Clicked() {
        onClick(requireView().findViewById<ConstraintLayout>(R.id.block2))
    }

    private fun onBlock3Clicked() {
        onClick(requireView().findViewById<ConstraintLayout>(R.id.block3))
    }

    private fun onBlock4Clicked() {
        onClick(requireView().findViewById<ConstraintLayout>(R.id.block4))
    }

    private fun onBlock22Clicked() {
        onClick(requireView().findViewById<ConstraintLayout>(R.id.block22))
    }

    private fun onNewsCardClicked() {
        onClick(requireView().findViewById<ConstraintLayout>(R.id.cardViewNews))
    }

    /**
     * The !! throws if the fragment has been detached from its activity when the tap is delivered.
     */
    private fun onToolbarBuyClicked() {
        onClick(activity?.findViewById<ImageView>(R.id.buyBtnToolBar)!!)
    }

    private fun onToolbarSellClicked() {
        onClick(activity?.findViewById<ImageView>(R.id.sellBtnToolBar)!!)
    }

    private fun onToolbarMenuClicked() {
        onClick(activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)!!)
    }

    private fun onMoreClicked() {
        onClick(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more))
    }

    private fun onLessClicked() {
        onClick(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less))
    }

    /**
     * Teardown runs in three steps. It first stops the index subscription. Unless this screen came
     * from the option chain, it then restores the dashboard tabs, main toolbar and drawer toggle
     * and hides the quote toolbar and its buttons. Finally it unsubscribes the instruments held in
     * the view model's list.
     */
    override fun onDestroy() {
        super.onDestroy()
        quoteViewModel.unSubscribeIndicesInstrument()
        // When opened from the option chain, the toolbar and drawer are left exactly as this
        // screen set them.
        if (!isFromOptionChain) {
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility =
                VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility =
                VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
                VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
                GONE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility =
                GONE
            activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)?.visibility =
                GONE
            activity?.findViewById<ImageView>(R.id.buyBtnToolBar)?.visibility =
                GONE
            activity?.findViewById<ImageView>(R.id.sellBtnToolBar)?.visibility =
                GONE
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
                false
            )
            (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true
        }
        // The list holds the single instrument last requested by getInstrumentAndMarketData. The
        // value 1502 is passed through unchanged to the data manager.
        quoteViewModel.dataManager.unSubscribeInstrument(
            quoteViewModel.instrumentList,
            1502
        )
    }

    /**
     * getBundleValue runs first, so the view-model segment is known before the derivatives row is
     * shown or hidden. tableRow3 is visible only for NSEFO and NSECD, compared case-sensitively.
     * Every other segment, including 0 when no arguments arrived, hides it.
     */
    override fun onResume() {
        super.onResume()
        getBundleValue()

        if (ConfigData.getExchange(quoteViewModel.exchangeSegment.toString())
                .equals("NSEFO", false)
            || ConfigData.getExchange(quoteViewModel.exchangeSegment.toString())
                .equals("NSECD", false)
        ) {

            requireView().findViewById<TableRow>(R.id.tableRow3).visibility = VISIBLE
        } else {
            requireView().findViewById<TableRow>(R.id.tableRow3).visibility = GONE
        }

        // The news panel is attached half a second later on the current thread's looper.
        // addNewsFragment checks isVisible, so if the user leaves within that delay, nothing is
        // added.
        Handler().postDelayed({
            addNewsFragment()
        }, 500)
    }

    /**
     * Hides any open soft keyboard whenever the quote screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Replaces the view model's instrument list with exactly one Instrument, with the ID passed as
     * a string, and triggers the quotes request. The result comes back through
     * responseGetInstrumentMarketDataQuotesValue. Clearing the list first keeps onDestroy's
     * unsubscribe limited to this instrument.
     */
    fun getInstrumentAndMarketData(exchangeSegment: Int, exchangeInstrumentId: Long) {
        quoteViewModel.instrumentList.clear()
        quoteViewModel.instrumentList
            .add(Instrument(exchangeSegment, exchangeInstrumentId.toString()))
        quoteViewModel.getInstrumentMarketDataQuotes(isFromSearch)
    }

    /**
     * Each live tick is copied first. It is accepted only while the fragment is visible and only
     * when its segment and ID match either the main pair or the associated pair from the
     * arguments. A matching tick replaces marketDataQuotes and redraws every section through
     * updateUiData, together with the stored instrumentResponse.
     */
    override fun updateFromLiveData(marketData: MarketData) {
        val marketDataN = deepCloneMarketData(marketData)
        val exchangeSegment = marketDataN.exchangeSegment
        val exchangeInstrumentId = marketDataN.exchangeInstrumentID
        if (isVisible) {
            if ((quoteViewModel.exchangeSegment == exchangeSegment && quoteViewModel.exchangeInstrumentID == exchangeInstrumentId) ||
                (quoteViewModel.associateExchangeSegment == exchangeSegment && quoteViewModel.associateExchangeInstrumentID == exchangeInstrumentId)
            ) {
                marketDataQuotes = marketDataN
                updateUiData(instrumentResponse!!, marketDataN)
            }
        }
    }

    /**
     * Loads the arguments only while the view-model segment is still 0. onViewCreated sets it to
     * 0, so the first resume after each view creation loads them and later resumes reuse the
     * loaded keys. Missing keys read as 0 or false, and missing strings become the text "null"
     * through toString(). The method ends by requesting quotes for the loaded pair.
     */
    fun getBundleValue() {
        val bundle_exchangeSegment = arguments
        if (bundle_exchangeSegment != null && quoteViewModel.exchangeSegment == 0) {
            isFromSearch = bundle_exchangeSegment.getBoolean("IS_FROM_SEARCH")
            quoteViewModel.exchangeSegment = bundle_exchangeSegment.getInt("exchangeSegment")
            quoteViewModel.exchangeInstrumentID = bundle_exchangeSegment.getLong(
                    "exchangeInstrumentID"
                )
            quoteViewModel.associateExchangeSegment = bundle_exchangeSegment.getInt(
                    "associateExchangeSegment"
                )
            quoteViewModel.associateExchangeInstrumentID = bundle_exchangeSegment.getLong(
                    "associateExchangeInstrumentID"
                )
            // The option-chain flag uses the key with spaces, "IS FROM OPTION CHAIN", unlike the
            // underscored search key above.
            isFromOptionChain = bundle_exchangeSegment.getBoolean("IS FROM OPTION CHAIN")
            // The try guards only the two string reads. A failure is logged, and the quotes
            // request below still runs.
            try {
                quoteViewModel.displayName = (bundle_exchangeSegment.getString(
                        "companyName"
                    ) as String?).toString()
                quoteViewModel.ISIN = (bundle_exchangeSegment.getString("ISIN") as String?).toString()
            } catch (e: Exception) {
                AppLog.e(e.toString())
            }
            getInstrumentAndMarketData(
                quoteViewModel.exchangeSegment,
                quoteViewModel.exchangeInstrumentID
            )
        } else {
            // Reached both when there are no arguments and on every later resume where the segment
            // is already set.
            AppLog.e("bundle value null")
        }
    }

    /**
     * Routes a fundamentals request by the segment of the first loaded instrument. NSECM and BSECM
     * open FundamentalTabFragment directly with the given name and ISIN. Among the other segments
     * only NSEFO proceeds, by searching the NSECM cash symbol so that getTradeSymbolData and then
     * getCompanyList can find the company. Every other segment just shows "No Data Available.". A
     * null segment does nothing.
     */
    fun getFundamentalData(displayName: String, isin: String) {
        if (detailsModel!!.instrument.get(0).exchangeSegment != null) {
            if (!ConfigData.getExchange(detailsModel!!.instrument.get(0).exchangeSegment.toString())
                    .equals("NSECM", true) &&
                !ConfigData.getExchange(detailsModel!!.instrument.get(0).exchangeSegment.toString())
                    .equals("BSECM", true)
            ) {
                // This check reads the view-model segment from the arguments, while the outer
                // checks read the first instrument of detailsModel.
                if (ConfigData.getExchange(quoteViewModel.exchangeSegment.toString())
                        .equals("NSEFO", false)
                ) {
                    // The request body is built as nested maps and round-tripped through Gson into
                    // TradeSymbol. For an instrument named ABC, the single entry asks NSECM for
                    // the trade symbol "ABC-EQ".
                    val trade_symbol = Gson().fromJson(
                        Gson().toJson(
                            mapOf(
                                "instruments" to listOf(
                                    mapOf(
                                        "exchangeSegment" to "NSECM",
                                        "tradeSymbol" to detailsModel!!.instrument.get(
                                            0
                                        ).name + "-EQ"
                                    )
                                )
                            )
                        ), TradeSymbol::class.java
                    )
                    // Exceptions from issuing the search are logged at debug level, and the tap
                    // ends without any message.
                    try {
                        quoteViewModel.getSearchTradeSymbol(trade_symbol)
                    } catch (e: Exception) {
                        AppLog.d(e.toString())
                    }
                } else {
                    showMessage(0, "No Data Available.")
                }
            } else {
                navigateToFundamentalTab()
                // The fundamentals screen replaces the main container and is added to the back
                // stack, so back returns to the quote.
                val bundle_fundamental_view = Bundle()
                val fragment = FundamentalTabFragment()
                bundle_fundamental_view.putString("companyName", displayName)
                bundle_fundamental_view.putString("ISIN", isin)
                fragment.arguments = bundle_fundamental_view
                val manager = activity?.supportFragmentManager
                manager?.beginTransaction()?.replace(com.solnonex.R.id.container, fragment)
                    ?.addToBackStack(null)?.commit()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun updateFromInstrumentData(instrumentLiveData: InstrumentLiveData) {
        if (isVisible && quoteViewModel.exchangeSegment == instrumentLiveData.exchangeSegment
            && quoteViewModel.exchangeInstrumentID == instrumentLiveData.exchangeInstrumentID.toLong()) {
            var priceBandLow = instrumentResponse?.priceBand!!.low
            var priceBandHigh = instrumentResponse?.priceBand!!.high
            var fiftyTwoWeekHigh = instrumentResponse?.fiftyTwoWeekHigh
            var fiftyTwoWeekLow = instrumentResponse?.fiftyTwoWeekLow
            var highExecBandValue = instrumentResponse?.priceBand?.highExecBand
            var lowExecBandValue = instrumentResponse?.priceBand?.lowExecBand

            // Keys "110" and "111" carry the upper and lower execution band
            for ((key, value) in instrumentLiveData.instrumentData.entries) {
                when (key) {
                    "lowPrice" -> priceBandLow = value.toDouble()
                    "highPrice" -> priceBandHigh = value.toDouble()
                    "fiftyTwoWeekLow" -> fiftyTwoWeekLow = value.toDouble()
                    "fiftyTwoWeekHigh" -> fiftyTwoWeekHigh = value.toDouble()
                    "110" -> highExecBandValue = value.toDouble()
                    "111" -> lowExecBandValue = value.toDouble()
                }

            }
            requireView().findViewById<TextView>(R.id.lblUpperLimitAmount).text = CommUtils.roundToTickSize(priceBandLow.toString(), tickSize.toDouble()) + " - " + CommUtils.roundToTickSize(priceBandHigh.toString(), tickSize.toDouble())
            requireView().findViewById<TextView>(R.id.lblTerRangeAmount).text = CommUtils.roundToTickSize(lowExecBandValue.toString(), tickSize.toDouble()) + " - " + CommUtils.roundToTickSize(highExecBandValue.toString(), tickSize.toDouble())
            // The credit-rating row reuses the price band, but it parses the rounded strings back
            // to Double, so it shows Double text such as 95.0-105.0. It also overwrites what
            // updateUiDataOfInstrumentInfo wrote there.
            requireView().findViewById<TextView>(R.id.creditRatingValue).text = CommUtils.roundToTickSize(priceBandLow.toString(), tickSize.toDouble()).toDouble().toString() + "-" + CommUtils.roundToTickSize(priceBandHigh.toString(), tickSize.toDouble()).toDouble()
            requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text = CommUtils.roundToTickSize(fiftyTwoWeekLow.toString() , instrumentResponse?.decimalDisplace!!) + " - " + CommUtils.roundToTickSize(fiftyTwoWeekHigh.toString(), instrumentResponse?.decimalDisplace!!)
            // For NSEFO, BSEFO, NSECD, BSECD and NSECO the 52-week row is overwritten with the NA
            // string, matching the same list in updateUiDataOfOverView.
            if(ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "NSEFO"|| ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "BSEFO" || ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "NSECD"|| ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "BSECD"|| ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "NSECO"){
                requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text = resources.getString(R.string.na)
            }
        }
    }
    /**
     * Quotes response handler, run on the UI thread. It does nothing unless the fragment is
     * visible and the response carries a non-empty quote list. Live market data, live instrument
     * data and the socket reconnection check start from here, so streaming begins only after a
     * snapshot has arrived. The model is stored before getOpenInterest and updateUiData run,
     * because both read detailsModel.
     */
    override fun responseGetInstrumentMarketDataQuotesValue(model: DetailsModel) {
        try {
            activity?.runOnUiThread {
                if (isVisible) {
                    model?.let {
                        it.marketDataQuotes?.let { marketQuote ->
                            if (it.marketDataQuotes!!.listQuotes != null) {
                                if (!it.marketDataQuotes!!.listQuotes.isEmpty()) {
                                    var highExecBandValue = it.instrument[0].priceBand?.highExecBand
                                    var lowExecBandValue = it.instrument[0].priceBand?.lowExecBand
                                    var valueLow = lowExecBandValue
                                    // The execution-band row is written straight from the response
                                    // before anything is stored, rounded with the instrument's
                                    // decimalDisplace. updateFromInstrumentData later overwrites
                                    // it from keys "110" and "111".
                                    requireView().findViewById<TextView>(R.id.lblTerRangeAmount).text = CommUtils.roundToTickSize(valueLow.toString(), it.instrument[0].decimalDisplace!!)  + " - " + CommUtils.roundToTickSize(highExecBandValue.toString(), it.instrument[0].decimalDisplace!!)
                                    quoteViewModel.getLiveMarketData()
                                    quoteViewModel.getLiveInstrumentData()
                                    quoteViewModel.checkSocketReconnection()
                                    // Stored before the redraw, because the info, overview and
                                    // depth updaters read detailsModel rather than the parameter.
                                    detailsModel = it
                                    if(it.instrument.isNotEmpty()){
                                        instrumentResponse = it.instrument[0]
                                        // Only the first quote is kept. It becomes the snapshot
                                        // that matching live ticks later replace.
                                        marketDataQuotes = it.marketDataQuotes!!.listQuotes[0]!!
                                    }
                                    // Sets up the open-interest row and its requests for options
                                    // and futures before the screen is drawn.
                                    getOpenInterest(instrumentResponse!!)
                                    updateUiData(
                                        instrumentResponse,
                                        marketDataQuotes!!
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Computes pivot, support and resistance levels from the bhavcopy of the first instrument in
     * the given model, and writes each one rounded to two decimals.
     */
    override fun responseGetPivotValue(model: DetailsModel) {
        if (model != null) {
            // Pivot point with support and resistance levels from the bhavcopy high, low and close
            val p = (model.instrument[0].bhavcopy!!.high + model.instrument[0].bhavcopy!!.low + model.instrument[0].bhavcopy!!.close)/3
            // Example with high 110, low 90 and close 100: P = 300 / 3 = 100, R1 = 200 - 90 = 110
            // and S1 = 200 - 110 = 90.
            val r1 = 2*p - model.instrument[0].bhavcopy!!.low
            val s1 = 2*p - model.instrument[0].bhavcopy!!.high
            // R1 - S1 equals high - low, so with the same numbers R2 = 100 + 20 = 120 and S2 = 100
            // - 20 = 80.
            val r2 = p + r1 - s1
            val s2 = p - (r1 - s1)
            // R3 and S3 step two full ranges from P: 100 + 40 = 140 and 100 - 40 = 60.
            val r3 = p + 2*(model.instrument[0].bhavcopy!!.high - model.instrument[0].bhavcopy!!.low)
            val s3 = p - 2*(model.instrument[0].bhavcopy!!.high - model.instrument[0].bhavcopy!!.low)

            requireView().findViewById<TextView>(R.id.text_r1).text = "R1 : " + CommUtils.twoDecimalPlace(r1.toString())
            requireView().findViewById<TextView>(R.id.text_s1).text = "S1 : " + CommUtils.twoDecimalPlace(s1.toString())
            requireView().findViewById<TextView>(R.id.text_r2).text = "R2 : " + CommUtils.twoDecimalPlace(r2.toString())
            requireView().findViewById<TextView>(R.id.text_s2).text = "S2 : " + CommUtils.twoDecimalPlace(s2.toString())
            requireView().findViewById<TextView>(R.id.text_r3).text = "R3 : " + CommUtils.twoDecimalPlace(r3.toString())
            requireView().findViewById<TextView>(R.id.text_s3).text = "S3 : " + CommUtils.twoDecimalPlace(s3.toString())
            requireView().findViewById<TextView>(R.id.text_point_value).text = CommUtils.twoDecimalPlace(p.toString())
        }
    }

    /**
     * Entry point for every redraw. It stops the refresh spinner. With an instrument it runs
     * toolbar, overview, instrument info and market depth in that order. With null it blanks the
     * toolbar name and series and shows zero prices. Any exception is printed and stops the
     * remaining sections for that redraw, so an error in the overview leaves the depth table
     * showing older values.
     */
    @SuppressLint("SetTextI18n")
    fun updateUiData(response : InstrumentByIdResponse?, data : MarketData) {
        try {
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutQuotes).isRefreshing = false
            if (response != null) {

                updateUiDataOfToolbar(response, data)
                updateUiDataOfOverView(response,data)
                updateUiDataOfInstrumentInfo()
                updateUiDataOfMarketDepth(response,data)
            } else {

                activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text = ""
                activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text = ""
                activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text = "0.0"
                activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text = "0.0"
                activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text ="(0.0%)"
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Builds a new MarketData and copies each listed field by assignment. Scalar fields become
     * independent of the tick, but bids, asks and touchline are the same objects as in the tick,
     * so changes through either copy show in both. Fields not listed keep MarketData's defaults,
     * and on any exception an empty MarketData is returned.
     */
    fun deepCloneMarketData(marketDataN: MarketData): MarketData {
        val clonedMarketData = MarketData()
        try {
            clonedMarketData.messageCode = marketDataN.messageCode
            clonedMarketData.messageVersion = marketDataN.messageVersion
            clonedMarketData.applicationType = marketDataN.applicationType
            clonedMarketData.tokenID = marketDataN.tokenID
            clonedMarketData.sequenceNumber = marketDataN.sequenceNumber
            clonedMarketData.skipBytes = marketDataN.skipBytes
            clonedMarketData.exchangeSegment = marketDataN.exchangeSegment
            clonedMarketData.exchangeInstrumentID = marketDataN.exchangeInstrumentID
            clonedMarketData.exchangeTimeStamp = marketDataN.exchangeTimeStamp
            clonedMarketData.bids = marketDataN.bids
            clonedMarketData.asks = marketDataN.asks
            clonedMarketData.touchline = marketDataN.touchline
            clonedMarketData.bookType = marketDataN.bookType
            clonedMarketData.xMarketType = marketDataN.xMarketType
            clonedMarketData.indexValue = marketDataN.indexValue
            clonedMarketData.indexName = marketDataN.indexName
            clonedMarketData.closingIndex = marketDataN.closingIndex
            clonedMarketData.highIndexValue = marketDataN.highIndexValue
            clonedMarketData.lowIndexValue = marketDataN.lowIndexValue
            clonedMarketData.openInterest = marketDataN.openInterest
            clonedMarketData.isChecked = marketDataN.isChecked
            return clonedMarketData
        }catch (e : Exception){
            e.printStackTrace()
            return MarketData()
        }
    }

    /**
     * Fills the activity toolbar with name, expiry text, last traded price, change in points and
     * change in percent, using decimalDisplace as the rounding step. The change is measured
     * through CommUtils against the bhavcopy close, and its sign picks the gain or loss colour for
     * both change views. The rounded price is parsed back into ltpvalue for the option chain.
     */
    fun updateUiDataOfToolbar(response : InstrumentByIdResponse, data : MarketData){
        val tickSize = response.decimalDisplace!!.toDouble()
        activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text = response.name
        activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text = CommUtils.getExpiryForGrid(response)
        var percentage = CommUtils.getPercentageByClosePriceBhavCopy(instrumentResponse!!, data)
        activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text = CommUtils.roundToTickSize(data.touchline.lastTradedPrice.toString(), tickSize)
        activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text = CommUtils.getPriceInPoint(instrumentResponse!!, data, tickSize)
        activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(
            CommUtils.setColorGainOrLoss(requireContext(), percentage.toDouble()
            ))
        activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text = CommUtils.roundToTickSizeShowInPercentage(percentage, tickSize)
        activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.setTextColor(
            CommUtils.setColorGainOrLoss(requireContext(), percentage.toDouble()
            ))
        ltpvalue = CommUtils.roundToTickSize(data.touchline.lastTradedPrice.toString(), tickSize).toDouble()
    }

    // Fills the five bid and five ask levels of the market depth. A negative price is shown
    // as "ATO", except on MCXFO where it is shown as the rounded price.
    fun updateUiDataOfMarketDepth(instrumentByIdResponse: InstrumentByIdResponse, data: MarketData) {
        // decimalDisplace is the rounding step for every price. The segment name comes from
        // detailsModel's first instrument, not from the argument.
        val decimalDisplace = instrumentByIdResponse.decimalDisplace!!
        val exchangeSegment =
            ConfigData.getExchange(detailsModel!!.instrument[0].exchangeSegment.toString())
        // Once a side is non-empty, levels 0 to 4 are read by index, so each side must carry at
        // least five levels; fewer throws and updateUiData's catch skips the rest of that redraw.
        // An empty side leaves its labels as they were.
        if (data.bids.isNotEmpty()) {
            // For each level, quantity and order count show their value when positive and "0"
            // otherwise, and a zero price shows "0.0". Example: a level with size 250, 3 orders
            // and price 101.5 shows 250, 3 and 101.5 rounded to decimalDisplace. A price of -1
            // shows "ATO", or on MCXFO the rounded -1.
            if (data.bids[0].size > 0) {
                lblQtyMarketDepthValue.text =
                    data.bids[0].size.toString()
            } else {
                lblQtyMarketDepthValue.text = "0"
            }
            if (data.bids[0].totalOrders > 0) {
                lblTotalBidOrder0.text =
                    data.bids[0].totalOrders.toString()
            } else {
                lblTotalBidOrder0.text = "0"
            }
            if (data.bids[0].price > 0) {
                lblBidMarketDepthValue.text =
                    CommUtils.roundToTickSize(data.bids[0].price.toString(), decimalDisplace.toDouble())
            } else if (data.bids[0].price < 0 && exchangeSegment != "MCXFO") {
                lblBidMarketDepthValue.text = "ATO"
            } else if (data.bids[0].price < 0 && exchangeSegment == "MCXFO") {
                lblBidMarketDepthValue.text =
                    CommUtils.roundToTickSize(data.bids[0].price.toString(), decimalDisplace.toDouble())
            } else {
                lblBidMarketDepthValue.text = "0.0"
            }
            // Levels 1 to 4 repeat the same three checks against their own labels.
            if (data.bids[1].size > 0) {
                lblQtyMarketDepthValue1.text =
                    data.bids[1].size.toString()
            } else {
                lblQtyMarketDepthValue1.text = "0"
            }
            if (data.bids[1].totalOrders > 0) {
                lblTotalBidOrder1.text =
                    data.bids[1].totalOrders.toString()
            } else {
                lblTotalBidOrder1.text = "0"
            }
            if (data.bids[1].price > 0) {
                lblBidMarketDepthValue1.text =
                    CommUtils.roundToTickSize(data.bids[1].price.toString(), decimalDisplace.toDouble())
            } else if (data.bids[1].price < 0 && exchangeSegment != "MCXFO") {
                lblBidMarketDepthValue1.text = "ATO"
            } else if (data.bids[1].price < 0 && exchangeSegment == "MCXFO") {
                lblBidMarketDepthValue1.text =
                    CommUtils.roundToTickSize(data.bids[1].price.toString(), decimalDisplace.toDouble())
            } else {
                lblBidMarketDepthValue1.text = "0.0"
            }
            if (data.bids[2].size > 0) {
                lblQtyMarketDepthValue2.text =
                    data.bids[2].size.toString()
            } else {
                lblQtyMarketDepthValue2.text = "0"
            }
            if (data.bids[2].totalOrders > 0) {
                lblTotalBidOrder2.text =
                    data.bids[2].totalOrders.toString()
            } else {
                lblTotalBidOrder2.text = "0"
            }
            if (data.bids[2].price > 0) {
                lblBidMarketDepthValue2.text =
                    CommUtils.roundToTickSize(data.bids[2].price.toString(), decimalDisplace.toDouble())
            } else if (data.bids[2].price < 0 && exchangeSegment != "MCXFO") {
                lblBidMarketDepthValue2.text = "ATO"
            } else if (data.bids[2].price < 0 && exchangeSegment == "MCXFO") {
                lblBidMarketDepthValue2.text =
                    CommUtils.roundToTickSize(data.bids[2].price.toString(), decimalDisplace.toDouble())
            } else {
                lblBidMarketDepthValue2.text = "0.0"
            }
            if (data.bids[3].size > 0) {
                lblQtyMarketDepthValue3.text =
                    data.bids[3].size.toString()
            } else {
                lblQtyMarketDepthValue3.text = "0"
            }
            if (data.bids[3].totalOrders > 0) {
                lblTotalBidOrder3.text =
                    data.bids[3].totalOrders.toString()
            } else {
                lblTotalBidOrder3.text = "0"
            }
            if (data.bids[3].price > 0) {
                lblBidMarketDepthValue3.text =
                    CommUtils.roundToTickSize(data.bids[3].price.toString(), decimalDisplace.toDouble())
            } else if (data.bids[3].price < 0 && exchangeSegment != "MCXFO") {
                lblBidMarketDepthValue3.text = "ATO"
            } else if (data.bids[3].price < 0 && exchangeSegment == "MCXFO") {
                lblBidMarketDepthValue3.text =
                    CommUtils.roundToTickSize(data.bids[3].price.toString(), decimalDisplace.toDouble())
            } else {
                lblBidMarketDepthValue3.text = "0.0"
            }
            if (data.bids[4].size > 0) {
                lblQtyMarketDepthValue4.text =
                    data.bids[4].size.toString()
            } else {
                lblQtyMarketDepthValue4.text = "0"
            }
            if (data.bids[4].totalOrders > 0) {
                lblTotalBidOrder4.text =
                    data.bids[4].totalOrders.toString()
            } else {
                lblTotalBidOrder4.text = "0"
            }
            if (data.bids[4].price > 0) {
                lblBidMarketDepthValue4.text =
                    CommUtils.roundToTickSize(data.bids[4].price.toString(), decimalDisplace.toDouble())
            } else if (data.bids[4].price < 0 && exchangeSegment != "MCXFO") {
                lblBidMarketDepthValue4.text = "ATO"
            } else if (data.bids[4].price < 0 && exchangeSegment == "MCXFO") {
                lblBidMarketDepthValue4.text =
                    CommUtils.roundToTickSize(data.bids[4].price.toString(), decimalDisplace.toDouble())
            } else {
                lblBidMarketDepthValue4.text = "0.0"
            }
            // The total buy quantity comes from the touchline, not from summing the five levels
            // shown.
            totalBuyQty.text = data.touchline.totalBuyQuantity.toString()
        }
        // The ask side mirrors the bid side into the offer-price and ask-order labels.
        if (data.asks.isNotEmpty()) {
            if (data.asks[0].size > 0) {
                lblQtyMarketDepth1Value.text =
                    data.asks[0].size.toString()
            } else {
                lblQtyMarketDepth1Value.text = "0"
            }
            if (data.asks[0].totalOrders > 0) {
                lblTotalAskOrder0.text =
                    data.asks[0].totalOrders.toString()
            } else {
                lblTotalAskOrder0.text = "0"
            }
            if (data.asks[0].price > 0) {
                lblOfferMarketDepthValue.text =
                    CommUtils.roundToTickSize(data.asks[0].price.toString(), decimalDisplace.toDouble())
            } else if (data.asks[0].price < 0 && exchangeSegment != "MCXFO") {
                lblOfferMarketDepthValue.text = "ATO"
            } else if (data.asks[0].price < 0 && exchangeSegment == "MCXFO") {
                lblOfferMarketDepthValue.text =
                    CommUtils.roundToTickSize(data.asks[0].price.toString(), decimalDisplace.toDouble())
            } else {
                lblOfferMarketDepthValue.text = "0.0"
            }
            if (data.asks[1].size > 0) {
                lblQtyMarketDepth1Value1.text =
                    data.asks[1].size.toString()
            } else {
                lblQtyMarketDepth1Value1.text = "0"
            }
            if (data.asks[1].totalOrders > 0) {
                lblTotalAskOrder1.text =
                    data.asks[1].totalOrders.toString()
            } else {
                lblTotalAskOrder1.text = "0"
            }
            if (data.asks[1].price > 0) {
                lblOfferMarketDepthValue1.text =
                    CommUtils.roundToTickSize(data.asks[1].price.toString(), decimalDisplace.toDouble())
            } else if (data.asks[1].price < 0 && exchangeSegment != "MCXFO") {
                lblOfferMarketDepthValue1.text = "ATO"
            } else if (data.asks[1].price < 0 && exchangeSegment == "MCXFO") {
                lblOfferMarketDepthValue1.text =
                    CommUtils.roundToTickSize(data.asks[1].price.toString(), decimalDisplace.toDouble())
            } else {
                lblOfferMarketDepthValue1.text = "0.0"
            }
            if (data.asks[2].size > 0) {
                lblQtyMarketDepth1Value2.text =
                    data.asks[2].size.toString()
            } else {
                lblQtyMarketDepth1Value2.text = "0"
            }
            if (data.asks[2].totalOrders > 0) {
                lblTotalAskOrder2.text =
                    data.asks[2].totalOrders.toString()
            } else {
                lblTotalAskOrder2.text = "0"
            }
            if (data.asks[2].price > 0) {
                lblOfferMarketDepthValue2.text =
                    CommUtils.roundToTickSize(data.asks[2].price.toString(), decimalDisplace.toDouble())
            } else if (data.asks[2].price < 0 && exchangeSegment != "MCXFO") {
                lblOfferMarketDepthValue2.text = "ATO"
            } else if (data.asks[2].price < 0 && exchangeSegment == "MCXFO") {
                lblOfferMarketDepthValue2.text =
                    CommUtils.roundToTickSize(data.asks[2].price.toString(), decimalDisplace.toDouble())
            } else {
                lblOfferMarketDepthValue2.text = "0.0"
            }
            if (data.asks[3].size > 0) {
                lblQtyMarketDepth1Value3.text =
                    data.asks[3].size.toString()
            } else {
                lblQtyMarketDepth1Value3.text = "0"
            }
            if (data.asks[3].totalOrders > 0) {
                lblTotalAskOrder3.text =
                    data.asks[3].totalOrders.toString()
            } else {
                lblTotalAskOrder3.text = "0"
            }
            if (data.asks[3].price > 0) {
                lblOfferMarketDepthValue3.text =
                    CommUtils.roundToTickSize(data.asks[3].price.toString(), decimalDisplace.toDouble())
            } else if (data.asks[3].price < 0 && exchangeSegment != "MCXFO") {
                lblOfferMarketDepthValue3.text = "ATO"
            } else if (data.asks[3].price < 0 && exchangeSegment == "MCXFO") {
                lblOfferMarketDepthValue3.text =
                    CommUtils.roundToTickSize(data.asks[3].price.toString(), decimalDisplace.toDouble())
            } else {
                lblOfferMarketDepthValue3.text = "0.0"
            }
            if (data.asks[4].size > 0) {
                lblQtyMarketDepth1Value4.text =
                    data.asks[4].size.toString()
            } else {
                lblQtyMarketDepth1Value4.text = "0"
            }
            if (data.asks[4].totalOrders > 0) {
                lblTotalAskOrder4.text =
                    data.asks[4].totalOrders.toString()
            } else {
                lblTotalAskOrder4.text = "0"
            }
            if (data.asks[4].price > 0) {
                lblOfferMarketDepthValue4.text =
                    CommUtils.roundToTickSize(data.asks[4].price.toString(), decimalDisplace.toDouble())
            } else if (data.asks[4].price < 0 && exchangeSegment != "MCXFO") {
                lblOfferMarketDepthValue4.text = "ATO"
            } else if (data.asks[4].price < 0 && exchangeSegment == "MCXFO") {
                lblOfferMarketDepthValue4.text =
                    CommUtils.roundToTickSize(data.asks[4].price.toString(), decimalDisplace.toDouble())
            } else {
                lblOfferMarketDepthValue4.text = "0.0"
            }
            // The total sell quantity also comes from the touchline.
            totalSellQty.text = data.touchline.totalSellQuantity.toString()
        }
    }

    private var mFragViewModel: QuoteViewModel? = null

    private var mFragViewBinding: FragmentQuotesBinding? = null
    private var isLtpUp = true

    private var isExpanded = true

    @SuppressLint("SetTextI18n")
    fun updateUiDataOfInstrumentInfo() {
        if ((this.detailsModel != null) && (this.detailsModel?.instrument!!.isNotEmpty()) && (this.instrumentResponse != null)) {
            tickSize = instrumentResponse?.decimalDisplace!!.toDouble()
            // The company name falls back to the instrument's display name when no CompanyName
            // property exists.
            if (detailsModel?.instrument!![0]!!.extendedMarketProperties?.CompanyName != null) {
                requireView().findViewById<TextView>(R.id.companyNameValue).text =
                    detailsModel?.instrument!![0]!!.extendedMarketProperties!!.CompanyName?.Value
            } else {
                requireView().findViewById<TextView>(R.id.companyNameValue).text =
                    detailsModel?.instrument!![0]!!.displayName
            }

            requireView().findViewById<TextView>(R.id.nameWithSeriesValue).text =
                detailsModel?.instrument!![0]!!.series

            requireView().findViewById<TextView>(R.id.securityNameValue).text =
                detailsModel?.instrument!![0]!!.displayName

            if (detailsModel?.instrument!![0]!!.extendedMarketProperties != null) {
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.ListingDate != null) {
                    requireView().findViewById<TextView>(R.id.listingDateValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.ListingDate!!.getValue()
                }
            }

            // Contract expiry goes through DateTimeFormatter.instrumentInfoDate; instruments
            // without one keep the row's previous text.
            if (detailsModel?.instrument!![0]!!.contractExpiration != null) {
                requireView().findViewById<TextView>(R.id.expiryDateValue).text =
                    DateTimeFormatter.instrumentInfoDate(detailsModel?.instrument!![0]!!.contractExpiration)
            }

            if (detailsModel?.instrument!![0]!!.extendedMarketProperties != null) {
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.IssueMaturityDate != null) {
                    // The maturity date is shown only outside the NSECM and BSECM cash segments.
                    if (!ConfigData.getExchange(detailsModel?.instrument!![0]!!.exchangeSegment.toString())
                            .equals("NSECM", true) && !ConfigData.getExchange(detailsModel?.instrument!![0]!!.exchangeSegment.toString()).equals("BSECM", true)
                    ) {
                        requireView().findViewById<TextView>(R.id.maturityDateValue).text =
                            detailsModel?.instrument!![0]!!.extendedMarketProperties!!.IssueMaturityDate!!.Value
                    }
                }
            }

            if (detailsModel?.instrument!![0]!!.extendedMarketProperties != null) {
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.IssueStartDate != null) {
                    requireView().findViewById<TextView>(R.id.issueStartDateValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.IssueStartDate!!.getValue()
                }
            }

            if (detailsModel?.instrument!![0]!!.exchangeInstrumentID != null) {
                requireView().findViewById<TextView>(R.id.instrumentIdValue).text =
                    detailsModel?.instrument!![0]!!.exchangeInstrumentID.toString()
            }

            // The tick size is formatted with two decimals, or four on NSECD and BSECD, then
            // parsed back to Double. Example: 0.0025 on NSECD becomes ".0025" and shows 0.0025,
            // while the two-decimal pattern would give ".00" and show 0.0.
            if (detailsModel?.instrument!![0]!!.tickSize != null) {
                var decimalFormat = DecimalFormat("#.00")
                if ("NSECD".equals(
                        ConfigData.getExchangeSegment(
                            detailsModel?.instrument!![0]!!.exchangeSegment.toString()
                        )
                    ) || "BSECD".equals(
                        ConfigData.getExchangeSegment(
                            detailsModel?.instrument!![0]!!.exchangeSegment.toString()
                        )
                    )
                ) {
                    decimalFormat = DecimalFormat("#.0000")
                }
                val tickSize = decimalFormat.format(detailsModel?.instrument!![0]!!.tickSize!!).toDouble()
                requireView().findViewById<TextView>(R.id.tickSizeValue).text = tickSize.toString()
            }

            // The freeze quantity is shown as a whole number; toLong() drops any fraction.
            if (detailsModel?.instrument!![0]!!.freezeQty != null) {
                requireView().findViewById<TextView>(R.id.freezeQtyValue).text =
                    detailsModel?.instrument!![0]!!.freezeQty!!.toLong().toString()
            }

            // The price band is rounded with the tickSize field set at the top of this method,
            // parsed back to Double and joined with "-", for example 95.0-105.0.
            if (detailsModel?.instrument!![0]!!.priceBand != null) {
                val tickLow = CommUtils.roundToTickSize(detailsModel?.instrument!![0]!!.priceBand?.low.toString(), tickSize).toDouble()
                val tickHigh = CommUtils.roundToTickSize(detailsModel?.instrument!![0]!!.priceBand?.high.toString(), tickSize).toDouble()
                requireView().findViewById<TextView>(R.id.creditRatingValue).text = "$tickLow-$tickHigh"
            }

            if (detailsModel?.instrument!![0]!!.extendedMarketProperties != null) {
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.Remarks != null) {
                    requireView().findViewById<TextView>(R.id.remarksValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.Remarks!!.Value
                }
            }

            if (detailsModel?.instrument!![0]!!.isin != null) {
                requireView().findViewById<TextView>(R.id.isinCodeValue).text =
                    detailsModel?.instrument!![0]!!.isin
            }

            if (detailsModel?.instrument!![0]!!.faceValue != null) {
                requireView().findViewById<TextView>(R.id.faceValue).text =
                    detailsModel?.instrument!![0]!!.faceValue.toString()

            }

            // Issued capital is shown only for instruments whose type maps to "Equity". Every
            // other case, including equity without a value, shows "0".
            if (ConfigData.getInstrumentType(detailsModel?.instrument!![0]!!.instrumentType.toString()) == "Equity") {
                if (detailsModel?.instrument!![0]!!.issuedCapital != null) {
                    requireView().findViewById<TextView>(R.id.issuedCapitalValue).text =
                        detailsModel?.instrument!![0]!!.issuedCapital.toString()
                } else {
                    requireView().findViewById<TextView>(R.id.issuedCapitalValue).text = "0"
                }
            } else {
                requireView().findViewById<TextView>(R.id.issuedCapitalValue).text = "0"
            }


            // The lot-size row is first written with the plain lot size and then replaced per
            // segment. On MCXFO and NCDEX it becomes (priceNumerator / priceDenominator) ×
            // quantityMultiplier, truncated to Int. Numerator 1, denominator 1 and multiplier 100
            // give "100", followed by PriceUnits in parentheses on MCXFO or by DeliveryUnits
            // directly on NCDEX. Other segments append QuantityUnits in parentheses when present
            // and otherwise keep the plain lot size.
            if (detailsModel?.instrument!![0]!!.lotSize != null) {
                requireView().findViewById<TextView>(R.id.boardLotQtyValue).text =
                    detailsModel?.instrument!![0]!!.lotSize.toString()

                if (ConfigData.getExchange(
                        detailsModel?.instrument!![0]!!.exchangeSegment.toString()
                    ).equals("MCXFO", true)
                ) {
                    val temp1 =
                        detailsModel?.instrument!![0]!!.priceNumerator!!.toDouble() / detailsModel?.instrument!![0]!!.priceDenominator!!.toDouble()
                    val temp = (temp1 * detailsModel?.instrument!![0]!!.quantityMultiplier!!)

                    requireView().findViewById<TextView>(R.id.boardLotQtyValue).text =
                        temp.toInt().toString() + "(" + detailsModel!!.instrument!![0]!!.extendedMarketProperties!!.PriceUnits!!.Value + ")"
                } else {
                    if (ConfigData.getExchange(
                            detailsModel?.instrument!![0]!!.exchangeSegment.toString()
                        ).equals("NCDEX", true)
                    ) {
                        val temp1 =
                            detailsModel?.instrument!![0]!!.priceNumerator!!.toDouble() / detailsModel?.instrument!![0]!!.priceDenominator!!.toDouble()
                        val temp = (temp1 * detailsModel?.instrument!![0]!!.quantityMultiplier!!)
                        requireView().findViewById<TextView>(R.id.boardLotQtyValue).text =
                            temp.toInt().toString() + detailsModel!!.instrument!![0]!!.extendedMarketProperties!!.DeliveryUnits!!.Value
                    } else {
                        if (detailsModel?.instrument!![0]!!.extendedMarketProperties?.QuantityUnits != null) {
                            requireView().findViewById<TextView>(R.id.boardLotQtyValue).text =
                                "" + detailsModel?.instrument!![0]!!.lotSize!! + " (" + detailsModel?.instrument!![0]!!.extendedMarketProperties!!.QuantityUnits!!.Value + ")"
                        }
                    }
                }
            }

            if (detailsModel?.instrument!![0]!!.extendedMarketProperties != null) {
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.IssueStartDate != null) {
                    requireView().findViewById<TextView>(R.id.issueStartDateValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.IssueStartDate!!.getValue()
                }

                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.Remarks != null) {
                    requireView().findViewById<TextView>(R.id.remarksValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.Remarks!!.Value
                }

                // The ex-date passes through DateTimeFormatter.instrumentInfoExDateText, while the
                // other date properties are shown as received.
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.ExDate != null) {
                    requireView().findViewById<TextView>(R.id.exDateValue).text =
                        DateTimeFormatter.instrumentInfoExDateText(detailsModel?.instrument!![0]!!.extendedMarketProperties!!.ExDate!!.Value)
                }

                // The market type prefers the extended property and otherwise maps the
                // instrument's marketType through ConfigData.getMarketType.
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.MarketType != null) {
                    requireView().findViewById<TextView>(R.id.marketTypeValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.MarketType!!.getValue()
                } else {
                    requireView().findViewById<TextView>(R.id.marketTypeValue).text =
                        ConfigData.getMarketType(detailsModel?.instrument!![0]!!.marketType.toString()).toString()
                }
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.CorporateAction != null) {
                    requireView().findViewById<TextView>(R.id.corporateActionValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.CorporateAction!!.Value
                }

                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.TenderPeriodStartDate != null) {
                    requireView().findViewById<TextView>(R.id.tenderStartPeriodDateValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.TenderPeriodStartDate!!.Value
                }

                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.TenderPeriodEndDate != null) {
                    requireView().findViewById<TextView>(R.id.tenderEndPeriodDateValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.TenderPeriodEndDate!!.Value
                }
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.DeliveryUnits != null) {
                    requireView().findViewById<TextView>(R.id.deliveryUnitValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.DeliveryUnits!!.Value
                }
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.PriceQuotation != null) {
                    requireView().findViewById<TextView>(R.id.priceQuotationValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.PriceQuotation!!.Value
                }

                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.BookClosureStartDate != null) {
                    requireView().findViewById<TextView>(R.id.bookClsStartTimeValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.BookClosureStartDate!!.Value
                }

                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.BookClosureEndDate != null) {
                    requireView().findViewById<TextView>(R.id.bookClsEndTimeValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.BookClosureEndDate!!.Value
                }

                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.PriceUnits != null) {
                    requireView().findViewById<TextView>(R.id.priceUnitsValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.PriceUnits!!.Value
                }
                if (detailsModel?.instrument!![0]!!.extendedMarketProperties!!.QuantityUnits != null) {
                    requireView().findViewById<TextView>(R.id.qtyUnitsValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.QuantityUnits!!.Value
                }
                // On MCXFO and NCDEX both the price-units and the quantity-units rows show
                // PriceUnits, overwriting the QuantityUnits value written just above. PriceUnits
                // must then be present.
                if (ConfigData.getExchange(
                        detailsModel?.instrument!![0]!!.exchangeSegment.toString()
                    ).equals("MCXFO", true)
                ) {
                    requireView().findViewById<TextView>(R.id.priceUnitsValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.PriceUnits!!.Value
                    requireView().findViewById<TextView>(R.id.qtyUnitsValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.PriceUnits!!.Value
                } else if (ConfigData.getExchange(
                        detailsModel?.instrument!![0]!!.exchangeSegment.toString()
                    ).equals("NCDEX", true)
                ) {
                    requireView().findViewById<TextView>(R.id.priceUnitsValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.PriceUnits!!.Value
                    requireView().findViewById<TextView>(R.id.qtyUnitsValue).text =
                        detailsModel?.instrument!![0]!!.extendedMarketProperties!!.PriceUnits!!.Value
                }
            }
        }
    }

    /**
     * Draws the overview block from the touchline: open, high, low, close, volume, average price,
     * price band, trade and update times, yield for currency segments, last trading date, 52-week
     * range, traded value and last traded quantity. It also stores the band limits as text for the
     * order screen. Prices are rounded with the instrument's decimalDisplace.
     */
    @SuppressLint("SetTextI18n")
    fun updateUiDataOfOverView(response: InstrumentByIdResponse, data: MarketData) {

        open = data.touchline.open.toString()
        high = data.touchline.high.toString()
        low = data.touchline.low.toString()
        // Close falls back to the bhavcopy close unless the touchline close is positive. A close
        // of 0 or -1 gives the bhavcopy value, while 98.5 stays 98.5.
        close = if (data.touchline.close == 0.0) {
            response.bhavcopy!!.close
        } else {
            if (data.touchline.close > 0.0) data.touchline.close
            else response.bhavcopy!!.close
        }.toString()

        val excSegment = instrumentResponse?.exchangeSegment
        // The trade time uses instrumentResponse's segment, and the update time uses the
        // response's segment. Both go through CommUtils.getDateFormatLTP.
        date = CommUtils.getDateFormatLTP(
            data.touchline.lastTradedTime.toString(),
            excSegment!!
        )


        val lut = CommUtils.getDateFormatLTP(
            data.touchline.lastUpdateTime.toString(),
            response.exchangeSegment!!
        )


        val decDisplace = instrumentResponse?.decimalDisplace!!
        txtOpenAmount.text = CommUtils.roundToTickSize(open, decDisplace)

        txtHighAmount.text = CommUtils.roundToTickSize(high, decDisplace)

        txtLowAmount.text = CommUtils.roundToTickSize(low, decDisplace)

        txtCloseAmount.text = CommUtils.roundToTickSize(close, decDisplace)

        // Volume is the touchline's total traded quantity, shown unformatted.
        lblVolumeValue.text =
            data.touchline.totalTradedQuantity.toString()

        lblAvgTradeAmount.text = CommUtils.roundToTickSize(
            data.touchline.averageTradedPrice.toString(),
            response.decimalDisplace!!
        )

        // Stored as text for buyScrip and sellScrip; a missing band gives the text "null" for
        // both.
        lowerLimit = response.priceBand?.low.toString()
        upperLimit = response.priceBand?.high.toString()
        val llOpt = response.priceBand?.low
        val ulOpt = response.priceBand?.high

        // A SPOT series has no band to show and gets "-". Other series show low and high rounded
        // and joined by "-".
        if (response.series == "SPOT") {
            lblUpperLimitAmount.text =
                "-"

        } else {
            lblUpperLimitAmount.text =
                CommUtils.roundToTickSize(llOpt.toString(), response.decimalDisplace!!) + "-" + CommUtils.roundToTickSize(
                    ulOpt.toString(),
                    response.decimalDisplace!!
                )
        }

        lblLastTradeTimeValue.text =
            DateTimeFormatter.readableLTTAndLUT(date)

        lblUpdatedTimeValue.text =
            DateTimeFormatter.readableLTTAndLUT(lut)


        // The last traded yield is shown only for NSECD, BSECD and MSEICD; other segments leave
        // the row unchanged.
        when {
            (ConfigData.getExchange(detailsModel!!.instrument[0].exchangeSegment.toString())).
            equals("NSECD", ignoreCase = true) -> {
                ltpyValue.text = CommUtils.getLTPYValue(response, data)
            }

            (ConfigData.getExchange(detailsModel!!.instrument[0].exchangeSegment.toString()))
                .equals("BSECD", ignoreCase = true) -> {
                ltpyValue.text = CommUtils.getLTPYValue(response, data)
            }

            (ConfigData.getExchange(detailsModel!!.instrument[0].exchangeSegment.toString()))
                .equals("MSEICD", ignoreCase = true) -> {
                ltpyValue.text = CommUtils.getLTPYValue(response, data)
            }
        }

        // The last trading date is shown only for MCXFO, taken from its BookClosureEndDate
        // property. Every other segment shows "NA".
        if (ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "MCXFO") {

            ltdValue.text =
                detailsModel!!.instrument[0].extendedMarketProperties!!.BookClosureEndDate!!.Value

        } else {

            ltdValue.text = "NA"

        }

        // The stored 52-week range is widened with today's touchline prices, so a new extreme
        // shows even when the stored value predates it.
        val fiftyTwoWeekHighUpdated = updatedFiftyTwoWeekHigh(response, data)
        val fiftyTwoWeekLowUpdated = updatedFiftyTwoWeekLow(response, data)

        // MCXFO uses a different caption resource for the same row.
        if (ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "MCXFO") {

            lbl52WeekHigh1.text =
                activity?.resources?.getString(R.string.weekLowHigh)

        } else {

            lbl52WeekHigh1.text =
                activity?.resources?.getString(R.string.weekLowHigh52)
        }

        lbl52WeekLowHighValue.text =
            "$fiftyTwoWeekLowUpdated" + " - " + "$fiftyTwoWeekHighUpdated"


        // The range is then replaced by the NA string for NSEFO, BSEFO, NSECD, BSECD and NSECO,
        // the same list updateFromInstrumentData uses.
        if (ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "NSEFO") {

            lbl52WeekLowHighValue.text =
                resources.getString(R.string.na)

        } else if (ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "BSEFO") {

            lbl52WeekLowHighValue.text =
                resources.getString(R.string.na)

        }  else if (ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "NSECD") {

            lbl52WeekLowHighValue.text =
                resources.getString(R.string.na)

        } else if (ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "BSECD") {

            lbl52WeekLowHighValue.text =
                resources.getString(R.string.na)

        } else if (ConfigData.getExchangeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()) == "NSECO") {

            lbl52WeekLowHighValue.text =
                resources.getString(R.string.na)

        }

        // The traded value comes from totalValueTraded and is formatted by
        // CommUtils.calculateTotalTradedValue.
        val total = totalValueTraded(data, instrumentResponse!!)
        totalTradedValue.text = CommUtils.calculateTotalTradedValue(total)

        lastTradedQtyValue.text = data.touchline.lastTradedQunatity.toString()
    }

    /**
     * Starts from the stored 52-week high and takes the max with today's open, high, low and
     * close. Example: stored 500 and today's high 520 give 520. Zero touchline values cannot raise
     * a max, so no zero check is needed here, unlike the low.
     */
    fun updatedFiftyTwoWeekHigh(
        response: InstrumentByIdResponse,
        data: MarketData
    ): String {

        var fiftyTwoWeekHigh: Double = response.fiftyTwoWeekHigh!!

        fiftyTwoWeekHigh = max(fiftyTwoWeekHigh, data.touchline.open)
        fiftyTwoWeekHigh = max(fiftyTwoWeekHigh, data.touchline.high)
        fiftyTwoWeekHigh = max(fiftyTwoWeekHigh, data.touchline.low)
        fiftyTwoWeekHigh = max(fiftyTwoWeekHigh, data.touchline.close)
        return CommUtils.roundToTickSize(
            fiftyTwoWeekHigh.toString(),
            response.decimalDisplace!!
        )
    }

    /**
     * Takes the min of the stored 52-week low and each non-zero touchline price. Example: stored
     * 300, today's low 290 and close 0 give 290. Without the zero check, the close would drag the
     * result to 0.
     */
    fun updatedFiftyTwoWeekLow(
        response: InstrumentByIdResponse,
        data: MarketData
    ): String {
        var fiftyTwoWeekLow: Double? = response.fiftyTwoWeekLow
        // Zero touchline values mean "no data yet" and are skipped
        if (data.touchline.open != 0.0)
            fiftyTwoWeekLow = min(fiftyTwoWeekLow!!, data.touchline.open)
        if (data.touchline.high != 0.0)
            fiftyTwoWeekLow = min(fiftyTwoWeekLow!!, data.touchline.high)
        if (data.touchline.low != 0.0)
            fiftyTwoWeekLow = min(fiftyTwoWeekLow!!, data.touchline.low)
        if (data.touchline.close != 0.0)
            fiftyTwoWeekLow = min(fiftyTwoWeekLow!!, data.touchline.close)
        return CommUtils.roundToTickSize(
            fiftyTwoWeekLow.toString(),
            response.decimalDisplace!!
        )
    }

    /**
     * Attaches the embedded news panel into frameNews through the manager that holds this
     * fragment, replacing any previous panel. The RSS fragment is used only when the Stockwits
     * config exists and is disabled, and the Stockwits panel otherwise. Both get isScroll and
     * isToolBarChange set to false, unlike the full-screen news opened from onClick.
     */
    fun addNewsFragment() {
        try {
            if (isVisible) {
                val bundle = Bundle()
                bundle.putBoolean("isScroll", false)
                bundle.putBoolean("isToolBarChange", false)
                var newsFragment = Fragment()
                val isLoginUser = quoteViewModel.isLoginUser()
                val configDataStockwits = ConfigData.stockwits()

                newsFragment = if (configDataStockwits != null) {
                    if (!configDataStockwits.isStockwitsEnabled) {
                        RssNewsFragment()
                    } else {
                        StockwitsFragmentWOS()
                    }
                } else {
                    StockwitsFragmentWOS()
                }

                newsFragment.arguments = bundle
                // This commit has no back-stack entry, so the panel lives and dies with the quote
                // screen.
                fragmentManager?.beginTransaction()
                    ?.replace(R.id.frameNews, newsFragment, tag)
                    ?.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows open interest for the shown instrument while visible. A value with a decimal point
     * shows only its integer part and leaves the percentage unchanged. Otherwise the change is
     * measured against previousOpenInterest × lotSize: a value of 1500, previous 10 and lot 100
     * give (1500 - 1000) / 1000 × 100 = 50.00.
     */
    override fun updateOpenInterest(openInterest: String, previousOpenInterest: Long, lotSize: Int?) {
        if (isVisible) {
            if (openInterest.contains(".")) {
                val parts = openInterest.split(".")
                lblOpenInterestValue.text = parts[0]
            } else {
                lblOpenInterestValue.text = openInterest
                val previousTotal = previousOpenInterest * lotSize!!
                // Change of the open interest against the previous total, in percent
                lblOpenInterestValuePer.text = CommUtils.twoDecimalPlace(
                    ((openInterest.toLong() - previousTotal).toDouble() / previousTotal * 100).toString()
                )
            }
        }
    }

    /**
     * Second step of the NSEFO fundamentals path. It builds the GetCompanyList URL from the first
     * search result's name, URL-encoded as UTF-8 so that a space becomes "+", and appends the
     * configured token. The result's ISIN goes along so getCompanyList can pick the matching
     * company. An empty result list throws on index 0.
     */
    override fun getTradeSymbolData(baseResponse: List<Result>) {
        val url: String =
            fundamentalUrl + "GetCompanyList?searchTxt=" + URLEncoder.encode(baseResponse[0].Name.toString(), "UTF-8") + "&token=" + ConfigData.fundamentals()!!.token
        quoteViewModel.requestFundamentalCompanyList(
            GetCompanyListNew(url),
            baseResponse[0].ISIN
        )
    }

    /**
     * Final step of that path. It scans the company list and opens FundamentalTabFragment, using
     * the entry's name, for every entry whose ISIN equals the requested one. No match opens
     * nothing, and duplicate matches each commit their own back-stack transaction.
     */
    override fun getCompanyList(table: ArrayList<CompanyListTable>, isin: String) {

        for (tab in table) {
            if (tab.ISIN == isin) {
                AppLog.d(table.toString())
                navigateToFundamentalTab()

                val bundle = Bundle()
                val fundamental: Fragment = FundamentalTabFragment()

                bundle.putString("companyName", tab.S_Name)
                bundle.putString("ISIN", isin)
                fundamental.arguments = bundle
                activity?.supportFragmentManager?.beginTransaction()?.replace(
                    com.solnonex.R.id.container,
                    fundamental
                )
                    ?.addToBackStack(null)
                    ?.commit()
            }
        }
    }

    /**
     * Handles the result of the option-chain index lookup. Every index whose name equals the
     * underlying name, ignoring case, and whose ID is non-zero opens the option chain with segment
     * 1 and sets available. If available is still false afterwards, the lookup is repeated through
     * getIndicesByExchangeBSE with 11, and that answer arrives in getIndexBSE. Exceptions are
     * logged at debug level.
     */
    override fun getIndex(
        indexMarketDataList: ArrayList<InstrumentIndex>,
        underlyingIndexName: String,
        count: Long
    ) {
        try {

            AppLog.d(indexMarketDataList.toString())
            AppLog.d(underlyingIndexName.toString())
            for (indexMarketdata in indexMarketDataList) {

                if (indexMarketdata.exchangeInstrumentName.equals(
                        underlyingIndexName,
                        true
                    )
                ) {
                    AppLog.d(indexMarketdata.exchangeInstrumentID.toString())
                    if (indexMarketdata.exchangeInstrumentID != 0) {
                        callOptionChainFragment(1, indexMarketdata.exchangeInstrumentID)
                        available = true
                    }
                }
            }

            if (available != true) {
                quoteViewModel.getIndicesByExchangeBSE(11, underlyingIndexName, count)
            }

        } catch (e: Exception) {
            AppLog.d(e.toString())
        }
    }

    /**
     * Opens the option chain for the given segment and ID. The arguments carry the target pair,
     * plus the quote's own pair under SUB_EXCHANGE_SEGMENT and SUB_EXCHANGE_INSTRUMENT, the strike
     * (0.0 when absent), the symbol and the last price. A zero ID opens nothing. Without a login,
     * the arguments go to LoginActivity with request code 34.
     */
    fun callOptionChainFragment(exchangeSegment: Int, exchangeInstrumentId: Int) {
        val arguments = Bundle()
        ArrayList<InstrumentByIdResponse>()

        if (detailsModel!!.instrument[0]
                .strikePrice != null
        ) {
            arguments.putDouble(
                "StrikePrice",
                detailsModel!!.instrument[0]
                    .strikePrice!!.toDouble()
            )
        } else {
            arguments.putDouble(
                "StrikePrice",
                0.0
            )
        }

        arguments.putString(
            "navigationScreenName",
            OptionChainFragment::class.java.name
        )
        arguments.putInt("exchangeSegment", exchangeSegment)
        arguments.putLong(
            "exchangeInstrumentID", exchangeInstrumentId.toLong()
        )
        arguments.putInt(
            "SUB_EXCHANGE_SEGMENT",
            quoteViewModel.exchangeSegment
        )
        arguments.putLong(
            "SUB_EXCHANGE_INSTRUMENT",
            quoteViewModel.exchangeInstrumentID
        )
        val symbol = detailsModel!!.instrument[0].name.toString()
        arguments.putString("SYMBOL", symbol)
        arguments.putDouble("LTP", ltpvalue)

        if (exchangeInstrumentId != 0) {
            if (quoteViewModel.isLoginUser()) {
                AppLog.d("callOptionChainFragment===")
                val optionChainFragment: Fragment = OptionChainFragment()
                optionChainFragment.arguments = arguments
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(com.solnonex.R.id.container, optionChainFragment, tag)
                    ?.addToBackStack(null)
                    ?.commit()

            } else {
                navigateLadderToLoginActivity(
                    arguments,
                    34
                )
            }
        }
    }

    /**
     * BSE fallback of getIndex. For each name match it calls callOptionChainFragment with segment
     * 11; the ID check before that call only logs, so a zero ID is left for
     * callOptionChainFragment to ignore.
     */
    override fun getIndexBSE(
        indexMarketDataList: ArrayList<InstrumentIndex>,
        underlyingIndexName: String,
        count: Long
    ) {

        for (indexMarketdata in indexMarketDataList) {

            if (indexMarketdata.exchangeInstrumentName.equals(underlyingIndexName, true)) {
                AppLog.d(indexMarketdata.exchangeInstrumentID.toString())
                if (indexMarketdata.exchangeInstrumentID != 0) {
                    AppLog.d("test")
                }

                callOptionChainFragment(11, indexMarketdata.exchangeInstrumentID)
            }
        }
    }

    /**
     * Enables open interest only for instruments whose type maps to "Options" or "Futures". It
     * shows tableRow9, asks for the snapshot with the bhavcopy open interest and lot size, then
     * starts the binary or string live feed depending on ConfigData.isBinaryFeedEnable(). Other
     * mapped types hide the row. An unmapped type, or a missing detailsModel, leaves the row as it
     * is.
     */
    fun getOpenInterest(response: InstrumentByIdResponse) {
        if (ConfigData.getInstrumentType(response.instrumentType.toString()) != null && detailsModel != null) {
            if (ConfigData.getInstrumentType(response.instrumentType.toString())
                    .toString() == "Options" || ConfigData.getInstrumentType(
                    response.instrumentType
                        .toString()
                ).toString() == "Futures"
            ) {

                requireView().findViewById<TableRow>(R.id.tableRow9).visibility =
                    View.VISIBLE

                quoteViewModel.getOpenInterestData(
                    detailsModel!!.instrument[0].exchangeSegment,
                    detailsModel!!.instrument[0].exchangeInstrumentID,
                    detailsModel!!.instrument[0].bhavcopy!!.openInterest,
                    detailsModel!!.instrument[0].lotSize
                )

                if (ConfigData.isBinaryFeedEnable()) {

                    quoteViewModel.getOpenInterestLiveData(
                        detailsModel!!.instrument[0]
                            .bhavcopy!!.openInterest,
                        detailsModel!!.instrument[0].lotSize
                    )

                } else {

                    quoteViewModel.getOpenInterestLiveDataString(
                        detailsModel!!.instrument[0]
                            .bhavcopy!!.openInterest,
                        detailsModel!!.instrument[0].lotSize
                    )

                }
            } else {
                requireView().findViewById<TableRow>(R.id.tableRow9).visibility =
                View.GONE
            }
        }
    }


    /**
     * Estimates traded value as average price × traded quantity × quantity multiplier, with the
     * strike added to the price for options, and truncates the result to Long. The average price
     * falls back to the bhavcopy close when it is not positive. Example: average 0, close 100,
     * quantity 50 and multiplier 1 give 5000, while an option with strike 200, average 10,
     * quantity 50 and multiplier 1 gives 10500.
     */
    fun totalValueTraded(
        data: MarketData,
        instrumentModel: InstrumentByIdResponse
    ): Long {
        var averageTradedPirce =
            data.touchline.averageTradedPrice

        if (averageTradedPirce <= 0) {
            averageTradedPirce =
                instrumentModel.bhavcopy!!.close
        }
        var totalValue: Double
        if (ConfigData.getInstrumentType(instrumentModel.instrumentType.toString()) == "Options") {
            totalValue = (((
                    instrumentModel.strikePrice!!.toDouble() + averageTradedPirce) *
                    data.touchline.totalTradedQuantity) *
                    instrumentModel.quantityMultiplier!!.toInt())
        } else {
            totalValue =
                ((averageTradedPirce * data.touchline.totalTradedQuantity) *
                        instrumentModel.quantityMultiplier!!.toInt())
        }

        return totalValue.toLong()
    }

    /**
     * Maps surveillance codes to a flag and a label. BSECM with an nsecmGsmStatus other than -1,
     * or null, uses the first table, codes 19 to 25, and never looks at bsscsmGsmStatus. NSECM,
     * and BSECM with nsecmGsmStatus -1, use the second table keyed by bsscsmGsmStatus. Any other
     * segment returns (false, ""). Example: NSECM with code 99 gives (true, "-[GSM - 0]").
     */
    fun isGSMEnable(
        exchangeSegment: String,
        bsscsmGsmStatus: Int?,
        nsecmGsmStatus: Int?,
        isGsm: Boolean?
    ): Pair<Boolean, String> {
        var output: Boolean
        var outputString = ""

        // The numbers 20 to 25 carry different labels here than in the second table, so the branch
        // taken decides their meaning.
        if (exchangeSegment == "BSECM" && (nsecmGsmStatus == null || nsecmGsmStatus != -1)) {
            when (nsecmGsmStatus) {
                19 -> {
                    outputString = "EMS"
                    output = true
                }

                20 -> {
                    outputString = "Loss making"
                    output = true
                }

                21 -> {
                    outputString =
                        "The Overall encumbered share in the scrip is more than 50 Percent."
                    output = true
                }

                22 -> {
                    outputString = "Under Z Group"
                    output = true
                }

                23 -> {
                    outputString = "Company has failed to pay Annual listing fee"
                    output = true
                }

                24, 25 -> {
                    outputString = "Under Ban period"
                    output = true
                }

                else -> {
                    output = false
                }
            }
        } else if (exchangeSegment == "BSECM" || exchangeSegment == "NSECM") {
            when (bsscsmGsmStatus) {

                11 -> {
                    outputString = "-[STASM - I]"
                    output = true
                }

                1 -> {
                    outputString = "-[GSM - I]"
                    output = true
                }

                2 -> {
                    outputString = "-[GSM - II]"
                    output = true
                }

                3 -> {
                    outputString = "-[GSM - III]"
                    output = true
                }

                4 -> {
                    outputString = "-[GSM - IV]"
                    output = true
                }

                5 -> {
                    outputString = "-[GSM - V]"
                    output = true
                }

                12 -> {
                    outputString = "-[STASM - II]"
                    output = true
                }

                13 -> {
                    outputString = "-[LTASM - I]"
                    output = true
                }

                14 -> {
                    outputString = "-[LTASM - II]"
                    output = true
                }

                15 -> {
                    outputString = "-[LTASM - III]"
                    output = true
                }

                16 -> {
                    outputString = "-[LTASM - IV]"
                    output = true
                }

                // On BSECM status 0 is flagged without a label
                0 -> {
                    if (exchangeSegment == "BSECM") {
                        output = true
                    } else {
                        output = false
                    }
                }

                // Code 99 is labelled only on NSECM. On BSECM it is unflagged here and can only be
                // flagged by the isGsm fallback below.
                99 -> {
                    if (exchangeSegment == "NSECM") {
                        outputString = "-[GSM - 0]"
                        output = true
                    } else {
                        output = false
                    }
                }

                6 -> {
                    outputString = "-[GSM - VI]"
                    output = true
                }

                20 -> {
                    outputString = "-[IBC - Receipt]"
                    output = true
                }

                21 -> {
                    outputString = "-[IBC - I]"
                    output = true
                }

                22 -> {
                    outputString = "-[IBC - II]"
                    output = true
                }

                23 -> {
                    outputString = "-[ICA - I]"
                    output = true
                }

                24 -> {
                    outputString = "-[ICA - II]"
                    output = true
                }

                25 -> {
                    outputString = "-[High promoter Encumbrance]"
                    output = true
                }

                26 -> {
                    outputString = "-[High Promoter/Non promoter Encumbrance]"
                    output = true
                }

                30 -> {
                    outputString = "-[SMS Info. List]"
                    output = true
                }

                31 -> {
                    outputString = "-[SMS watch List]"
                    output = true
                }

                32 -> {
                    outputString = "-[Unsolicited Video]"
                    output = true
                }

                33 -> {
                    outputString = "-[Unsolicited Video and LTASM Stage IV]"
                    output = true
                }

                50 -> {
                    outputString = "-[LTASM I & GSM 0]"
                    output = true
                }

                51 -> {
                    outputString = "-[LTASM II & GSM 0]"
                    output = true
                }

                52 -> {
                    outputString = "-[LTASM III & GSM 0]"
                    output = true
                }

                53 -> {
                    outputString = "-[LTASM IV & GSM 0]"
                    output = true
                }

                54 -> {
                    outputString = "-[STASM I & GSM 0]"
                    output = true
                }

                55 -> {
                    outputString = "-[STASM II & GSM 0]"
                    output = true
                }

                56 -> {
                    outputString = "-[High promoter/Non Promoter Encumbrance & GSM 0]"
                    output = true
                }

                57 -> {
                    outputString = "-[High promoter Encumbrance & GSM 0]"
                    output = true
                }

                58 -> {
                    outputString = "-[IBC I & GSM 0]"
                    output = true
                }

                59 -> {
                    outputString = "-[IBC II & GSM 0]"
                    output = true
                }

                60 -> {
                    outputString = "-[ICA I & GSM 0]"
                    output = true
                }

                61 -> {
                    outputString = "-[ICA II & GSM 0]"
                    output = true
                }

                62 -> {
                    outputString = "-[IBC - Receipt & GSM 0]"
                    output = true
                }

                63 -> {
                    outputString = "-[GSM I & IBC - Receipt]"
                    output = true
                }

                64 -> {
                    outputString = "-[GSM II & IBC - Receipt]"
                    output = true
                }

                65 -> {
                    outputString = "-[GSM III & IBC - Receipt]"
                    output = true
                }

                66 -> {
                    outputString = "-[GSM IV & IBC - Receipt]"
                    output = true
                }

                34 -> {
                    outputString = "-[ESM - I]"
                    output = true
                }

                35 -> {
                    outputString = "-[ESM - II]"
                    output = true
                }

                36 -> {
                    outputString = "-[ESM I & GSM 0]"
                    output = true
                }

                37 -> {
                    outputString = "-[ESM II & GSM 0]"
                    output = true
                }

                80 -> {
                    outputString = "Loss making for last 8 quarters (80)"
                    output = true
                }

                81 -> {
                    outputString =
                        "Encumbrance of Promoters/ promoter group shareholding more than 50% (81)"
                    output = true
                }

                82 -> {
                    outputString = "Scrip is in BZ/SZseries (82)"
                    output = true
                }

                83 -> {
                    outputString =
                        "Company has failed to pay Annual listing fee (83)"
                    output = true
                }

                84 -> {
                    outputString =
                        "Derivative contracts in the scrip to be moved out of F&O (84)"
                    output = true
                }

                else -> {
                    output = false
                }
            }
            // Fallback for BSECM only: when no code matched but isGsm is true, the result becomes
            // (true, "") so the instrument is still flagged, just without a label.
            if (!output && exchangeSegment == "BSECM" && isGsm == true
            ) {
                outputString = ""
                output = true
            }
        } else {
            output = false
        }

        return Pair(output, outputString)
    }
    /**
     * Single dispatcher for the screen's taps, keyed by view id. Buy and sell share the same
     * pre-checks and differ only in the final call. The other ids navigate or toggle the more/less
     * block. Any exception in a branch, such as a !! on data not yet loaded, is printed and the
     * tap has no further effect.
     */
    override fun onClick(view: View) {
        try {
            when (view.id) {
                R.id.buyBtnToolBar, R.id.lbl_buy -> {
                    // check if instrument is of type SPOT, spot instrument not allowed to place order
                    if (ConfigData.getInstrumentType(instrumentResponse?.instrumentType.toString()).toString() == "SPOT") {
                        spotInstrumentNotAllowed()
                    } else {
                        // exchangeName is resolved from the instrument's numeric segment and
                        // reused below for both the surveillance table and the cautionary routing.
                        exchangeName = ConfigData.getExchangeSegmentWithIndex(
                            instrumentResponse?.exchangeSegment.toString()
                        ).toString()
                        gSMIndicatorValue = instrumentResponse?.gsmIndicator?:-1
                        cautionIndicator =
                            instrumentResponse?.cautionIndicator?:-1

                        isInExtendedSurveillance =
                            instrumentResponse?.isInExtendedSurveillance!!

                        // The instrument's gsmIndicator becomes isGSMEnable's bsscsmGsmStatus and
                        // cautionIndicator its nsecmGsmStatus, each defaulting to -1 when absent.
                        val (first, second) = isGSMEnable(
                            exchangeName,
                            gSMIndicatorValue,
                            cautionIndicator,
                            isInExtendedSurveillance
                        )
                        isGsmEnabled = first
                        shortCode = second
                        val extendedSurveillanceMeasure =
                            instrumentResponse?.extendedSurveillanceMeasure
                        if (isInExtendedSurveillance && exchangeName == "BSECM") {
                            val number = ConfigData.extendedSurveillanceMeasure()!!.addOnPB
                            val number1 = ConfigData.extendedSurveillanceMeasure()!!.default
                            val number2 = ConfigData.extendedSurveillanceMeasure()!!.ica
                            val number3 =
                                ConfigData.extendedSurveillanceMeasure()!!.insolvencyResolutionProcess
                            val number4 = ConfigData.extendedSurveillanceMeasure()!!.none
                            val number5 = ConfigData.extendedSurveillanceMeasure()!!.pledge
                            val number6 =
                                ConfigData.extendedSurveillanceMeasure()!!.socialMediaPlatforms
                            val number7 = ConfigData.extendedSurveillanceMeasure()!!.totalPledge
                            val number8 =
                                ConfigData.extendedSurveillanceMeasure()!!.unsolicitedSMS
                            // The instrument's measure is compared with each configured value in a
                            // fixed order, and the first equal one names the measure. An unmatched
                            // value is handed to CommUtils.fetchNumber instead.
                            if (number == extendedSurveillanceMeasure) {
                                this.number = "AddOnPB"
                            } else if (number1 == extendedSurveillanceMeasure) {
                                this.number = "Default"
                            } else if (number2 == extendedSurveillanceMeasure) {
                                this.number = "ICA"
                            } else if (number3 == extendedSurveillanceMeasure) {
                                this.number = "InsolvencyResolutionProcess"
                            } else if (number4 == extendedSurveillanceMeasure) {
                                this.number = "None"
                            } else if (number5 == extendedSurveillanceMeasure) {
                                this.number = "Pledge"
                            } else if (number6 == extendedSurveillanceMeasure) {
                                this.number = "SocialMediaPlatforms"
                            } else if (number7 == extendedSurveillanceMeasure) {
                                this.number = "TotalPledge"
                            } else if (number8 == extendedSurveillanceMeasure) {
                                this.number = "UnsolicitedSMS"
                            } else {
                                this.number = extendedSurveillanceMeasure
                                        .let { it1 -> CommUtils.fetchNumber(it1) }
                            }

                        }
                        // For NSEFO and BSEFO, a symbol name found in the configured ban list
                        // forces isGsmEnabled to true, whatever isGSMEnable returned.
                        when (ConfigData.getExchangeValue(
                            instrumentResponse?.exchangeSegment.toString()
                        )) {
                            "NSEFO", "BSEFO" ->
                                if (!ConfigData.banSymbolList().isNullOrEmpty() && ConfigData.banSymbolList().contains(
                                        instrumentResponse?.name
                                    )
                                ) {
                                    isGsmEnabled = true
                                }
                            else -> {}
                        }
                        // Cash-segment instruments that carry cautionary entries go through the
                        // confirmation dialog first. Other segments, and cash instruments without
                        // entries, go straight to the order path.
                        when (exchangeName) {
                            "BSECM", "NSECM" -> {
                                if (instrumentResponse?.cautionaryMessageInfo.isNullOrEmpty()) {
                                    buyScrip(marketDataQuotes)
                                } else if (instrumentResponse?.cautionaryMessageInfo?.size!! > 0) {
                                    cautionaryMessageInfo(
                                        instrumentResponse?.cautionaryMessageInfo,
                                        "BUY"
                                    )
                                } else {
                                    buyScrip(marketDataQuotes)
                                }
                            }
                            else -> {
                                buyScrip(marketDataQuotes)
                            }
                        }
                    }

                }

                // Mirrors the buy branch step for step; only the final call and the "SELL" dialog
                // tag differ.
                R.id.lbl_Sell, R.id.sellBtnToolBar -> {
                    // checking for gsm and caution indicator

                    // check if instrument is of type SPOT, spot instrument not allowed to place order
                    if (ConfigData.getInstrumentType(instrumentResponse?.instrumentType.toString()).toString() == "SPOT") {
                        spotInstrumentNotAllowed()
                    } else {
                        exchangeName = ConfigData.getExchangeSegmentWithIndex(
                            instrumentResponse?.exchangeSegment.toString()
                        ).toString()
                        gSMIndicatorValue = instrumentResponse?.gsmIndicator?:-1
                        cautionIndicator =
                            instrumentResponse?.cautionIndicator?:-1

                        isInExtendedSurveillance =
                            instrumentResponse?.isInExtendedSurveillance!!

                        val (first, second) = isGSMEnable(
                            exchangeName,
                            gSMIndicatorValue,
                            cautionIndicator,
                            isInExtendedSurveillance
                        )
                        isGsmEnabled = first
                        shortCode = second
                        val extendedSurveillanceMeasure =
                            instrumentResponse?.extendedSurveillanceMeasure
                        if (isInExtendedSurveillance && exchangeName == "BSECM") {
                            val number = ConfigData.extendedSurveillanceMeasure()!!.addOnPB
                            val number1 = ConfigData.extendedSurveillanceMeasure()!!.default
                            val number2 = ConfigData.extendedSurveillanceMeasure()!!.ica
                            val number3 =
                                ConfigData.extendedSurveillanceMeasure()!!.insolvencyResolutionProcess
                            val number4 = ConfigData.extendedSurveillanceMeasure()!!.none
                            val number5 = ConfigData.extendedSurveillanceMeasure()!!.pledge
                            val number6 =
                                ConfigData.extendedSurveillanceMeasure()!!.socialMediaPlatforms
                            val number7 = ConfigData.extendedSurveillanceMeasure()!!.totalPledge
                            val number8 =
                                ConfigData.extendedSurveillanceMeasure()!!.unsolicitedSMS
                            if (number == extendedSurveillanceMeasure) {
                                this.number = "AddOnPB"
                            } else if (number1 == extendedSurveillanceMeasure) {
                                this.number = "Default"
                            } else if (number2 == extendedSurveillanceMeasure) {
                                this.number = "ICA"
                            } else if (number3 == extendedSurveillanceMeasure) {
                                this.number = "InsolvencyResolutionProcess"
                            } else if (number4 == extendedSurveillanceMeasure) {
                                this.number = "None"
                            } else if (number5 == extendedSurveillanceMeasure) {
                                this.number = "Pledge"
                            } else if (number6 == extendedSurveillanceMeasure) {
                                this.number = "SocialMediaPlatforms"
                            } else if (number7 == extendedSurveillanceMeasure) {
                                this.number = "TotalPledge"
                            } else if (number8 == extendedSurveillanceMeasure) {
                                this.number = "UnsolicitedSMS"
                            } else {
                                this.number = CommUtils.fetchNumber(extendedSurveillanceMeasure)
                            }

                        }
                        when (ConfigData.getExchangeValue(
                            instrumentResponse?.exchangeSegment.toString()
                        )) {
                            "NSEFO", "BSEFO" ->
                                if (!ConfigData.banSymbolList().isNullOrEmpty() && ConfigData.banSymbolList().contains(
                                        instrumentResponse?.name
                                    )
                                ) {
                                    isGsmEnabled = true
                                }
                            else -> {}
                        }
                        when (exchangeName) {
                            "BSECM", "NSECM" -> {
                                if (instrumentResponse?.cautionaryMessageInfo.isNullOrEmpty()) {
                                    sellScrip(marketDataQuotes)
                                } else if (instrumentResponse?.cautionaryMessageInfo?.size!! > 0) {
                                    cautionaryMessageInfo(
                                        instrumentResponse?.cautionaryMessageInfo,
                                        "SELL"
                                    )
                                } else {
                                    sellScrip(marketDataQuotes)
                                }
                            }
                            else -> {
                                sellScrip(marketDataQuotes)
                            }
                        }
                    }

                }
                R.id.block2 -> {
                    navigateToChart()
                }
                // Fundamentals use the name and ISIN read from the arguments, not from the loaded
                // instrument.
                R.id.block22 -> {
                    navigateToFundamentalTab()
                    getFundamentalData(quoteViewModel.displayName, quoteViewModel.ISIN)
                }
                R.id.block3 -> {
                    navigateToOptionChain()
                }
                R.id.block4 -> {
                    navigateToLadder()
                }
                // The tapped toolbar icon is passed on as the popup's anchor source.
                R.id.icon_verticalThreeDot -> {
                    showOptionPopup(view)
                }
                // Full-screen news replaces the main container without a back-stack entry, with
                // scrolling and toolbar change enabled. The RSS fragment is used only when the
                // Stockwits config exists and is disabled, and the tabbed news screen otherwise.
                R.id.cardViewNews -> {
                    val bundle = Bundle()
                    bundle.putBoolean("isScroll", true)
                    bundle.putBoolean("isToolBarChange", true)
                    var fragment: Fragment = Fragment()
                    quoteViewModel.isLoginUser()
                    val stockwits: Stockwits? = ConfigData.stockwits()
                    if (stockwits != null && !stockwits.isStockwitsEnabled) {
                        fragment = RssNewsFragment()
                    } else {
                        fragment = NewsStockwitsTabFragment()
                    }
                    fragment.arguments = bundle
                    requireActivity().supportFragmentManager
                        .beginTransaction().replace(R.id.container, fragment, tag).commit()
                }
                // Less and more swap which of the two buttons shows and hide or show the extra row
                // block_1.
                R.id.constraintLayout_less -> {
                    requireView().findViewById<LinearLayout>(R.id.block_1).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less).visibility =
                        View.GONE
                }
                R.id.constraintLayout_more -> {
                    requireView().findViewById<LinearLayout>(R.id.block_1).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more).visibility =
                        View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * show menu options to redirect to other screen, from this screen.
     * @param view View from this view, popup menu anchor will be attached
     */
    fun showOptionPopup(view: View) {
        val optionMenu =
            resources.getStringArray(R.array.fragmentQuoteOptionMenu)
        val icons = arrayOf(
            R.drawable.viewchart,
            R.drawable.ic_link,
            R.drawable.ic_ladder
        )
        val listPopupWindow: ListPopupWindow = ListPopupWindow(requireContext())
        val fragmentQuoteOptionAdapter =
            QuoteOptionAdapter(
                requireContext(),
                R.layout.row_quote_popup_item,
                icons,
                optionMenu
            )
        listPopupWindow.setAdapter(fragmentQuoteOptionAdapter)
        listPopupWindow.anchorView =
            view.findViewById<IconTextView>(R.id.icon_verticalThreeDot)
        // The width is measured from the adapter's items, so the longest label fits.
        listPopupWindow.setContentWidth(
            fragmentQuoteOptionAdapter.measureContentWidth(fragmentQuoteOptionAdapter)
        )

        listPopupWindow.setOnItemClickListener { _, _, index, _ ->
            when (resources.getStringArray(R.array.fragmentQuoteOptionMenu)[index]) {
                getString(R.string.chart) -> navigateToChart()
                getString(R.string.optionChain) ->
                    navigateToOptionChain()
                getString(R.string.ladder) -> navigateToLadder()
            }
            listPopupWindow.dismiss()
        }

        listPopupWindow.show()
        // The background is set after show() because ListPopupWindow creates its list view only
        // when it is shown; before that listView is null.
        listPopupWindow.listView?.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.style_popup_window
        )
    }

    private fun showOptionPopupItemClick(
        popup: ListPopupWindow, self: QuoteFragment, parent: AdapterView<*>?, view: View?,
        position: Int, id: Long
    ) {
        for (i in 0 until popup.listView!!.childCount!!) {
            if (position == i) {
                popup.listView?.getChildAt(i)?.findViewById<TextView>(R.id.popup_text)?.setTextColor(
                    CommUtils.setThemeColor(
                        self.requireContext(),
                        R.attr.popupSelectedTextColor
                    )
                )
            } else {
                popup.listView?.getChildAt(i)?.findViewById<TextView>(R.id.popup_text)?.setTextColor(
                    CommUtils.setThemeColor(
                        self.requireContext(),
                        R.attr.popupUnselectedTextColor
                    )
                )
            }
        }
        popup.dismiss()
        when (position) {
            0 -> {
               self.navigateToChart()
            }
            1 -> {
               self.navigateToOptionChain()

            }
            2 ->{
                self.navigateToLadder()
            }
        }
    }


    /**
     * Shows an info dialog saying spot instruments cannot be traded; its close icon dismisses it.
     */
    fun spotInstrumentNotAllowed() {
        val rootView = XTSDialog.alertCustomView(
            requireContext(), requireContext().resources.getString(
                R.string.spot_instruments_are_not_tradable
            ),
            "", "", 8, 8
        )

        val alertDialog =
            XTSDialog.alertDialog(requireContext(), false, rootView)
        rootView.findViewById<IconTextView>(R.id.btnClose)
            .setOnClickListener { alertDialog.dismiss() }
    }

    /**
     * Opens the order screen for a buy. SPOT instruments, by mapped type or by series ignoring
     * case, get the not-tradable message instead. The bundle carries the instrument keys, "BUY",
     * the segment name, the stored band limits and the ask price as entry price, which becomes
     * "null" text when there is no ask. Logged-in users go to PlaceOrderFragment if the segment
     * passes ConfigData.checkExchangeSegmentForTrade, and get the not-assigned dialog otherwise;
     * guests go to LoginActivity with the bundle. Nothing happens while instrumentResponse is
     * null.
     */
    fun buyScrip(marketData: MarketData?) {
        // Navigate To Place Order Screen
        instrumentResponse?.let { instrument ->


            val instrumentType = ConfigData.getInstrumentType(instrument.instrumentType.toString())
            if (instrumentType.toString() != "SPOT" && !instrument.series.equals(
                    "SPOT",
                    true
                )
            ) {

                val exchangeSegment =
                    ConfigData.getExchange((instrumentResponse?.exchangeSegment).toString())!!

                val bundle = Bundle().apply {
                    putLong(
                        "exchangeInstrumentID",
                        (instrumentResponse?.exchangeInstrumentID)!!
                    )
                    putInt("exchangeSegment", (instrumentResponse?.exchangeSegment)!!)
                    putString("OrderType", "BUY")
                    putString("exchangeSegmentString", exchangeSegment)
                    putString("lowerlimit", lowerLimit)
                    putString("upperlimit", upperLimit)
                    putString(
                        "entryPrice",
                        marketData?.touchline?.askInfo?.price.toString()
                    )
                    putString(
                        "navigationScreenName",
                        PlaceOrderFragment::class.java.name
                    )
                }
                if (quoteViewModel.isLoginUser()) {
                    val appConfig =
                        ConfigData.checkExchangeSegmentForTrade(exchangeSegment)
                    // checkExchangeSegmentForTrade must return non-null. The buy transaction is
                    // named after QuoteFragment on the back stack, while the sell transaction is
                    // unnamed.
                    if (appConfig!!) {
                        (context as MainActivity).supportFragmentManager.beginTransaction()
                            .replace(
                                com.solnonex.R.id.container,
                                PlaceOrderFragment().apply { arguments = bundle })
                            .addToBackStack(QuoteFragment::class.java.name).commit()

                    } else {
                        checkExchangeSegment()
                    }

                } else {
                    // The same bundle is passed to the login screen as extras, with request code
                    // 10.
                    navigateToLoginActivity(bundle)
                }
            } else {
                CommUtils.instrumentNotAllowed(
                    context!!.resources.getString(R.string.spot_instruments_are_not_tradable),
                    context!!
                )
            }
        }
    }

    /**
     * Same flow as buyScrip, with "SELL" and the bid price as entry price.
     */
    fun sellScrip(marketData: MarketData?) {
        //Navigate To Place Order Screen
        instrumentResponse?.let { instrument ->

            val instrumentType = ConfigData.getInstrumentType(instrument.instrumentType.toString())
            if (instrumentType.toString() != "SPOT" && !instrument.series.equals(
                    "SPOT",
                    true
                )
            ) {

                val exchangeSegment =
                    ConfigData.getExchange((instrumentResponse?.exchangeSegment).toString())!!


                val bundle = Bundle().apply {
                    putLong(
                        "exchangeInstrumentID",
                        (instrumentResponse?.exchangeInstrumentID)!!
                    )
                    putInt("exchangeSegment", (instrumentResponse?.exchangeSegment)!!)
                    putString("OrderType", "SELL")
                    putString("exchangeSegmentString", exchangeSegment)
                    putString("lowerlimit", lowerLimit)
                    putString("upperlimit", upperLimit)
                    putString(
                        "entryPrice",
                        marketData?.touchline?.bidInfo?.price.toString()
                    )
                    putString(
                        "navigationScreenName",
                        PlaceOrderFragment::class.java.name
                    )
                }
                if (quoteViewModel.isLoginUser()) {
                    val appConfig =
                        ConfigData.checkExchangeSegmentForTrade(exchangeSegment)
                    if (appConfig!!) {
                        (context as MainActivity).supportFragmentManager.beginTransaction()
                            .replace(
                                com.solnonex.R.id.container,
                                PlaceOrderFragment().apply { arguments = bundle })
                            .addToBackStack(null).commit()

                    } else {
                        checkExchangeSegment()
                    }
                } else {
                    navigateToLoginActivity(bundle)
                }
            } else {
                CommUtils.instrumentNotAllowed(
                    context!!.resources.getString(R.string.spot_instruments_are_not_tradable),
                    context!!
                )
            }
        }
    }


    /**
     * Dialog shown when the instrument's segment fails the trade check for a logged-in user; its
     * close icon dismisses it.
     */
    fun checkExchangeSegment() {
        val rootView = XTSDialog.alertCustomView(
            requireContext(), requireContext().resources.getString(
                R.string.this_exchange_segment_not_assign_to_you
            ),
            "", "", 8, 8
        )

        val alertDialog =
            XTSDialog.alertDialog(requireContext(), false, rootView)
        rootView.findViewById<IconTextView>(R.id.btnClose)
            .setOnClickListener { alertDialog.dismiss() }
    }

     /**
      * Works out which instrument the option chain should open on. The underlying data of the
      * shown instrument is fetched. A non-negative underlying ID opens the chain on the shown
      * instrument's own segment and ID. Otherwise the index is looked up by name through
      * getIndicesByExchange, and the answer comes back through getIndex. Failures, including an
      * empty result, are logged at debug level.
      */
     fun navigateToOptionChain() {
        val bundle = Bundle()
        val list: ArrayList<Instrument> =
            arrayListOf<Instrument>()
        if (detailsModel!!
                .instrument[0].strikePrice != null
        ) {
            bundle.putDouble(
                "StrikePrice",
                detailsModel!!.instrument[0].strikePrice!!
            )
        } else {
            bundle.putDouble(
                "StrikePrice",
                0.0
            )
        }

        bundle.putString(AppConstants.DEFAULT_EXPIRY_DATE, "")
        bundle.putString(
            "navigationScreenName",
            OptionChainFragment::class.java.name
        )
        bundle.putInt(
            "exchangeSegment",
            instrumentResponse?.exchangeSegment!!
        )
        bundle.putLong(
            "exchangeInstrumentID",
            (instrumentResponse?.exchangeInstrumentID!!)
        )
        bundle.putString(
            "SYMBOL",
            detailsModel!!.instrument[0].name.toString()
        )
        bundle.putDouble("LTP", ltpvalue)
        list.add(
            Instrument(
                instrumentResponse?.exchangeSegment!!.toInt(),
                instrumentResponse?.exchangeInstrumentID!!.toString()
            )
        )
        // fetch the underlying data of the instrument
        try {
            val data = quoteViewModel.getUnderlyingData(list)
            AppLog.d(data.toString())
            if ((data!![0] as UnderlyingData).underlyingInstrumentId >= 0
            ) {
                if (instrumentResponse?.exchangeInstrumentID!!.equals(0)) {

                } else {
                    callOptionChainFragment(
                        instrumentResponse?.exchangeSegment!!.toInt(),
                        instrumentResponse?.exchangeInstrumentID!!.toInt()
                    )
                }
            } else {
                if (!((data[0] as UnderlyingData).underlyingIndexName.equals("") &&
                    (data[0] as UnderlyingData).underlyingIndexName.equals("0") &&
                    !(data[0] as UnderlyingData).underlyingIndexName.isNullOrBlank())) {
                    // The index name and ID are kept in fields before the lookup is issued.
                    underLyingName =
                        (data[0] as UnderlyingData).underlyingIndexName
                    underLyingID =
                        (data[0] as UnderlyingData).underlyingInstrumentId
                            .toString()
                    quoteViewModel.getIndicesByExchange(
                        indexName = 1,
                        underlyingIndexName = (data[0] as UnderlyingData).underlyingIndexName,
                        instrumentToken = (data[0] as UnderlyingData).underlyingInstrumentId
                    )
                }
            }
        } catch (e: Exception) {
            AppLog.d(e.toString())
        }
    }


     /**
      * Opens the price ladder for the shown instrument with LADDERSOURCE 800 in its arguments.
      * SPOT instruments get the not-tradable message. Guests go to LoginActivity with request code
      * 20 and the same bundle. The keys come from detailsModel, so both it and instrumentResponse
      * must be loaded.
      */
     fun navigateToLadder(){
        //Navigate To Ladder Screen
        instrumentResponse?.let { instrument ->

            val instrumentType = ConfigData.getInstrumentType(instrument.instrumentType.toString())
            if (instrumentType.toString() != "SPOT" && !instrument.series.equals(
                    "SPOT",
                    true
                )
            ) {

                val bundle = Bundle().apply {
                    putLong(
                        "exchangeInstrumentID", detailsModel!!
                            .instrument[0].exchangeInstrumentID!!
                    )
                    putInt(
                        "exchangeSegment", detailsModel!!
                            .instrument[0].exchangeSegment!!
                    )
                    putString(
                        "navigationScreenName",
                        LadderFragment::class.java.name
                    )
                    putInt("LADDERSOURCE", 800)
                }
                if (quoteViewModel.isLoginUser()) {
                    val ladderFragment = LadderFragment()
                    ladderFragment.arguments = bundle
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(com.solnonex.R.id.container, ladderFragment)
                        ?.addToBackStack(null)
                        ?.commit()
                } else {
                    navigateLadderToLoginActivity(
                        bundle,
                        20
                    )
                }
            } else {
                CommUtils.instrumentNotAllowed(
                    context!!.resources.getString(R.string.spot_instruments_are_not_tradable),
                    context!!
                )
            }
        }


    }
    var selectedListIdSubscribe: Long = 0
    var mBinding: FragmentQuotesBinding? = null
    var marketSegmentById: Int? = null

    /**
     * Starts ChartIQActivity with the instrument and quotes response as extras. It uses context!!,
     * so the fragment must be attached.
     */
    fun navigateToChartIQActivity(marketDataQuotesResponse: MarketDataQuotesResponse, instrumentResponse: InstrumentByIdResponse) {
        val intent = Intent(context, ChartIQActivity::class.java)
        intent.putExtra("InstrumentByIdResponse", instrumentResponse)
        intent.putExtra("MarketDataQuotesResponse", marketDataQuotesResponse)
        context!!.startActivity(intent)
    }

    // Opens the chart screen chosen in settings: 1 = ChartIQ, 3 = TradingView, otherwise the default chart
    fun navigateToChart(){
        // Each branch reads the first instrument and first quote of detailsModel, so charts open
        // only after a quotes response. TradingView and the default chart also get CHARTSOURCE 200
        // and the numeric segment and instrument keys.
        if(CommUtils.getChartTypeFormSettings(requireContext()) == 1){
            val intent = Intent(context, ChartIQActivity::class.java)
            intent.putExtra("InstrumentByIdResponse", detailsModel!!.instrument[0])
            intent.putExtra("MarketDataQuotesResponse", detailsModel?.marketDataQuotes!!.listQuotes[0]!!)
            requireContext().startActivity(intent)
        }else{
            if(CommUtils.getChartTypeFormSettings(requireContext()) == 3){
                val intent = Intent(activity, TradingViewActivity::class.java)
                intent.putExtra("CHARTSOURCE", 200)
                intent.putExtra("InstrumentByIdResponse", detailsModel!!.instrument[0])
                intent.putExtra("MarketDataQuotesResponse", detailsModel?.marketDataQuotes!!.listQuotes[0]!!)
                intent.putExtra("exchangeInstrumentID", instrumentResponse!!.exchangeInstrumentID!!)
                intent.putExtra("exchangeSegment", instrumentResponse!!.exchangeSegment!!)
                startActivity(intent)
            }else{
                val intent = Intent(activity, ChartDefaultActivity::class.java)
                intent.putExtra("CHARTSOURCE", 200)
                intent.putExtra("InstrumentByIdResponse", detailsModel!!.instrument[0])
                intent.putExtra("MarketDataQuotesResponse", detailsModel?.marketDataQuotes!!.listQuotes[0]!!)
                intent.putExtra("exchangeInstrumentID", instrumentResponse!!.exchangeInstrumentID!!)
                intent.putExtra("exchangeSegment", instrumentResponse!!.exchangeSegment!!)
                startActivity(intent)
            }
        }
    }

    /**
     * Only forwards to navigateToChart.
     */
    fun navigateActivity() {
        navigateToChart()

    }

    /**
     * Login is started from the host activity with request code 10, so the result is delivered to
     * the activity's onActivityResult rather than to this fragment. The bundle travels as extras.
     */
    fun navigateToLoginActivity(bundle: Bundle) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtras(bundle)
        (context as Activity).startActivityForResult(intent, 10)
    }

    /**
     * Same as navigateToLoginActivity but with a caller-chosen request code: 20 for the ladder and
     * 34 for the option chain.
     */
    fun navigateLadderToLoginActivity(bundle: Bundle, reqcode:Int) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtras(bundle)
        (context as Activity).startActivityForResult(intent, reqcode)
    }

    /**
     * Builds and shows the cautionary confirmation before an order. Each entry is a list whose
     * first element names a measure and whose second holds its numeric stage. A name adds its text
     * only for the stage values checked below, and matches are joined with ", ". Yes calls
     * buyScrip or sellScrip directly rather than onClick, so the checks are not repeated; No and
     * the close icon only dismiss. A null list shows nothing.
     */
    fun cautionaryMessageInfo(cautionaryList: List<List<Any>>?, sellBuy: String?) {
        try {
            if (cautionaryList != null) {
                var message1 = ""
                var i = 0
                while (i < cautionaryList.size) {// Individual list
                    val list: List<Any> = cautionaryList[i]
                    val su1 = list[0] as? String
                    // The stage is read as Double and truncated. A value of any other type becomes
                    // null and matches no stage.
                    val my_int = (list[1] as? Double)?.toInt()
                    // Most names add text only at stage 0. AddOnPB, TotalPledge and Pledge need 1,
                    // SocialMediaPlatforms needs 2, and Default, ICA, UnsolicitedSMS, ESM, GSM,
                    // ShortTermASM, InsolvencyResolutionProcess and LongTermASM pick a text per
                    // stage. Unknown names and stages add nothing.
                    when (su1) {
                        "CloseToClosePriceMovementGreaterThan200PercentPrevious365Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 200% in previous 365 Days"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan100PercentPrevious365Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 100% in previous 365 Days"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan90PercentPrevious3Month" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 90% in previous 3 months"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan75PercentPrevious6Month" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 75% in previous 6 months"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan50PercentPrevious3Month" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 50% in previous 3 months"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan50PercentPrevious1Month" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 50% in previous 1 month"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan40PercentPrevious15Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 40% in previous 15 trading days"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious5Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 25% in previous 5 trading days"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious15Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 25% in previous 15 Days"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious1Month" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 25% in previous 1 month"
                                    )
                            }
                        }
                        "CloseToClosePriceMovementLessThan100PercentPrevious60Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Close to Close price movement was greater than 100% in previous 60 trading Days"
                                    )
                            }
                        }
                        "HighLowPriceVariationGreaterThan200PercentPrevious365Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "High low price variation was greater than 200% in previous 365 Days"
                                    )
                            }
                        }
                        "HighLowPriceVariationGreaterThan300PercentPrevious365Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "High low price variation was greater than 300% in previous 365 Days"
                                    )
                            }
                        }
                        "HighLowPriceVariationGreaterThan150PercentPrevious12Months" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "High low price variation was greater than 150% in previous 12 months"
                                    )
                            }
                        }
                        "HighLowPriceVariationGreaterThan150PercentPrevious3Month" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "High low price variation was greater than 150% in previous 3 months"
                                    )
                            }
                        }
                        "HighLowPriceVariationGreaterThan75PercentPrevious3Month" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "High low price variation was greater than 75% in previous 3 months"
                                    )
                            }
                        }
                        "HighLowPriceVariationGreaterThan75PercentPrevious1Month" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "High low price variation was greater than 75% in previous 1 month"
                                    )
                            }
                        }
                        "HighLowPriceVariationGreaterThan100PercentPrevious6Months" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "High low price variation was greater than 100% in previous 6 months"
                                    )
                            }
                        }
                        "EPSZeroInScrip" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "EPS based on previous 4 trailing quarters in the scrip is zero"
                                    )
                            }
                        }
                        "LossMaking" -> {
                            if (my_int == 0) {
                                message1 = appendText(message1, "loss making for last 8 quarters")
                            }
                        }
                        "FailedToPayAnnualListingFee" -> {
                            if (my_int == 0) {
                                message1 = appendText(message1, "failed to pay Annual listing fee")
                            }
                        }
                        "SMEScripNotRegularlyTraded" -> {
                            if (my_int == 0) {
                                message1 = appendText(message1, "The scrip is not regularly traded")
                            }
                        }

                        "DerivativeContractsMovedOutOf_FnO" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(message1, "scheduled to be moved out of Derivatives")
                            }
                        }
                        "UnderBZ_SZ_Series" -> {
                            if (my_int == 0) {
                                message1 = appendText(message1, "BZ / SZ series")
                            }
                        }
                        "SocialMediaPlatforms" -> {
                            if (my_int == 2) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Social Media Platforms – stocks under ‘Surveillance Measure list’"
                                    )
                            }
                        }
                        "ScripPEGreaterThan50" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "PE is greater than 50 for previous 4 trailing quarters"
                                    )
                            }
                        }
                        "Default" -> {
                            when (my_int) {
                                0 -> {
                                    message1 = appendText(message1, "disclosure of Default")
                                }
                                1 -> {
                                    message1 =
                                        appendText(
                                            message1,
                                            "additional Surveillance Measure for disclosure of Default"
                                        )
                                }
                            }
                        }
                        "AddOnPB" -> {
                            if (my_int == 1) {
                                message1 = appendText(message1, "Add-on Price Band")
                            }
                        }
                        "ICA" -> {
                            when (my_int) {
                                0 -> {
                                    message1 = appendText(message1, "ICA")
                                }
                                1 -> {
                                    message1 =
                                        appendText(message1, "Surveillance Measure for ICA")
                                }
                            }
                        }
                        "TotalPledge" -> {
                            if (my_int == 1) {
                                message1 =
                                    appendText(
                                        message1,
                                        "regulatory measure on companies as per pledge holding of both promoter as well as non-promoter"
                                    )
                            }
                        }
                        "Pledge" -> {
                            if (my_int == 1) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Surveillance measure in respect of companies with high promoter pledge"
                                    )
                            }
                        }
                        "UnsolicitedSMS" -> {
                            when (my_int) {
                                0 -> {
                                    message1 =
                                        appendText(message1, "SMS – stock under ‘For Information’ List")
                                }
                                1 -> {
                                    message1 =
                                        appendText(message1, "SMS – stock under ‘Current Watchlist’")
                                }
                            }
                        }
                        "OverallEncumberedShareMoreThan50Percent" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Encumbrance of Promoters / promoter group shareholding more than 50 %"
                                    )
                            }
                        }
                        "ESM" -> {
                            when (my_int) {
                                1 -> {
                                    message1 = appendText(message1, "Stage I ESM")
                                }
                                2 -> {
                                    message1 = appendText(message1, "Stage II ESM")
                                }
                            }
                        }
                        "GSM" -> {
                            when (my_int) {
                                0 -> {
                                    message1 = appendText(message1, "Stage 0 GSM")
                                }
                                1 -> {
                                    message1 = appendText(message1, "Stage 1 GSM")
                                }
                                2 -> {
                                    message1 = appendText(message1, "Stage 2 GSM")
                                }
                                3 -> {
                                    message1 = appendText(message1, "Stage 3 GSM")
                                }
                                4 -> {
                                    message1 = appendText(message1, "Stage 4 GSM")
                                }
                                6 -> {
                                    message1 = appendText(message1, "Stage 6 GSM")
                                }
                            }
                        }
                        "ShortTermASM" -> {
                            when (my_int) {
                                1 -> {
                                    message1 = appendText(message1, "Stage 1 Short Term ASM")
                                }
                                2 -> {
                                    message1 = appendText(message1, "Stage 2 Short Term ASM")
                                }
                            }
                        }
                        "InsolvencyResolutionProcess" -> {
                            when (my_int) {
                                0 -> {
                                    message1 =
                                        appendText(
                                            message1,
                                            "Identified as RECEIPT OF CORPORATE ANNOUNCEMENT / DISCLOSURE FROM THE COMPANY"
                                        )
                                }
                                1 -> {
                                    message1 = appendText(message1, "IBC stage I")
                                }
                                2 -> {
                                    message1 = appendText(message1, "IBC stage II")
                                }
                            }
                        }
                        "LessThanUnique100PANTradesPrev30Days" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(
                                        message1,
                                        "Average daily number of unique Clients/PAN traded in the scrip in previous 30 days is less than 100"
                                    )
                            }
                        }
                        "LongTermASM" -> {
                            when (my_int) {
                                1 -> {
                                    message1 = appendText(message1, "Stage 1 Long Term ASM")
                                }
                                2 -> {
                                    message1 = appendText(message1, "Stage 2 Long Term ASM")
                                }
                                3 -> {
                                    message1 = appendText(message1, "Stage 3 Long Term ASM")
                                }
                                4 -> {
                                    message1 = appendText(message1, "Stage 4 Long Term ASM")
                                }
                            }
                        }
                        "MandatoryMarketMakingInSMEOver" -> {
                            if (my_int == 0) {
                                message1 =
                                    appendText(message1, "Mandatory Market making period in this scrip is over")
                            }
                        }
                    }
                    i++
                }
                // Example: entries ["GSM", 1.0] and ["ESM", 2.0] give "Security is under Stage 1
                // GSM, Stage II ESM Would you Like to continue? ". With no matches the dialog
                // still opens, with nothing between the fixed words.
                message = "Security is under " + message1 + " Would you Like to continue? "
                val viewAlertDialog: View = XTSDialog.alertCustomViewNew(
                    requireContext(),
                    message,
                    "",
                    "",
                    0,
                    0
                )
                val alertDialog = XTSDialog.alertDialog(
                    requireContext(),
                    false,
                    viewAlertDialog
                )
                viewAlertDialog.findViewById<IconTextView>(R.id.btnCloseNew)
                    .setOnClickListener { alertDialog.dismiss() }
                viewAlertDialog.findViewById<Button>(R.id.buttonNoNew).setOnClickListener {
                    alertDialog.dismiss()
                }
                viewAlertDialog.findViewById<Button>(R.id.buttonYesNew)
                    .setOnClickListener {
                        // Any tag other than "BUY" sells.
                        if (sellBuy == "BUY") {
                            buyScrip(marketDataQuotes)
                        } else {
                            sellScrip(marketDataQuotes)
                        }
                        alertDialog.dismiss()
                    }
            }
        } catch (e: Exception) {
            AppLog.e(e.toString())
        }
    }

    /**
     * Joins with ", " except at the start. "" and "A" give "A", while "A" and "B" give "A, B".
     */
    fun appendText(currentText: String, newText: String): String {
        return if (currentText.isEmpty()) {
            newText
        } else {
            "$currentText, $newText"
        }
    }

    override fun bindingVariable(): Int {
        return 105
    }

    override fun layoutId(): Int {
        return R.layout.fragment_quotes
    }

    fun navigateToFundamentalTab() {
    }
}
