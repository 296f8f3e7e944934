/*
 * Shows the trade book as an expandable list and lets the user filter it, open charts, quotes and
 * order history, repeat or place orders, and convert a position's product type. Data arrives
 * through TradeBookNavigator callbacks from TradeBookViewModel. insertFilterOrder stores one
 * provider in both dataProvider and dataProviderFilter and rebuilds the wrapped adapter, while the
 * two updateFromLiveData overloads push single orders and market ticks into the existing adapter.
 * The search box never replaces dataProvider; it only points dataProviderFilter at a narrowed
 * provider or back at the full one. The field message is shared state: cautionaryMessageInfo
 * writes it and isGsmAsmEnableBuy shows it, so the two must run in that order.
 */
package com.solnonex.xts.view.order.tradeBook

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.tabs.TabLayout
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.orderBook.OrderBookDetailsModel
import com.solnonex.xts.data.models.orderBook.OrderBookResponse
import com.solnonex.xts.data.models.position.ConvertPositionRequest
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.databinding.FragmentTradeBookBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.chartDefault.ChartDefaultActivity
import com.solnonex.xts.view.chartIQ.ChartIQActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.order.history.OrderHistoryFragment
import com.solnonex.xts.view.quotes.QuoteFragment
import com.solnonex.xts.view.tradingView.TradingViewActivity

import kotlinx.android.synthetic.main.fragment_trade_book.*

import java.util.ArrayList
import kotlin.math.abs

/**
 * Fragment side of the trade book screen; it implements TradeBookNavigator so the view model can
 * call back into it for results, errors and navigation.
 */
class TradeBookFragment : BaseFragment<FragmentTradeBookBinding, TradeBookViewModel>() , TradeBookNavigator
{
    // Adapter produced by the expandable item manager around tradeBookExpandableAdapter;
    // setAnimation installs this one on the RecyclerView, not the raw adapter.
    private var wrappedAdapter: RecyclerView.Adapter<*>? = null
    // Set as a side effect of viewModel(), which onViewCreated calls first; code that runs earlier
    // would hit an uninitialized lateinit.
    lateinit var tradeBookViewModel: TradeBookViewModel
    // Must be assigned before viewModel() runs, because ViewModelProviders reads it there to build
    // TradeBookViewModel.
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    private var recyclerView: RecyclerView? = null
    lateinit var tradeBookExpandableAdapter: TradeBookExpandableAdapter
    private var layoutManager: RecyclerView.LayoutManager? = null
    lateinit var tradeValidator : TradeValidator

    // Bundle key under which the expandable item manager's state is read back in initRecyclerView.
    private val SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager"
    // Rebuilt on every initRecyclerView call; it stays null when the RecyclerView is absent, and
    // then no wrapped adapter is created.
    private var recyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    private val prevExpandPosition = intArrayOf(-1)

    // Becomes true once onViewCreated has run, and guards setUserVisibleHint and onResume from
    // subscribing before the views and view model are set up.
    private var isTradeBookCalled = false
    // Last value passed to setUserVisibleHint; onResume subscribes to the order book only while
    // this is true.
    private var isVisibleUser = false
    // Detail sheet opened by navigateToOrderDetails; updateFromLiveData(Order) refreshes it when
    // an update for its order arrives.
    private var tradeDialog: Dialog? = null
    // Row shown in tradeDialog; its data is replaced in place by live order updates with the same
    // orderID.
    private var dialogItem: AbstractExpandableDataProvider.Companion.GroupData? = null

   companion object {}

   // Holds market ticks that arrive while isRecyclerViewScrolling is true, in place of passing
   // them to the adapter.
   private var listMarketData = ArrayList<MarketData>()
   private var isRecyclerViewScrolling = false
   // Order id read from the TradeID argument; after insertDataToTradeBookAdapter finds and
   // highlights that order, it is reset to empty so the highlight is applied once.
   private var tradeID : String = ""
   // Cautionary text built by cautionaryMessageInfo; isGsmAsmEnableBuy shows a confirmation only
   // when this is non-empty.
   private var message : String = ""


    override fun bindingVariable(): Int {
        return 127
    }

    override fun layoutId(): Int {
        return R.layout.fragment_trade_book
    }

    // Error path without a code: stops the refresh spinner, shows the message in a snackbar if it
    // is non-empty and the coordinator layout exists, then switches to the no-data view.
    override fun showError(message: String) {
        // The spinner is only touched while visible, because requireView throws once the view is
        // gone.
        if (isVisible)
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutTradeBook)?.isRefreshing = false
        if (coordinatorLayoutTradeBook != null && message.isNotEmpty())
            XTSSnackBar.snackBarOnlyMassage(requireContext(), coordinatorLayoutTradeBook, message)
        noDataAvailable()
    }

    // Error path with a server code. Nothing happens unless the fragment is visible.
    override fun showError(message: String, code: String) {
        if(isVisible) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutTradeBook)?.isRefreshing = false
            when (code) {
                "e-session-0007", "e-rds-0002" -> {
                    // For these two session codes the stored preferences are cleared and the host
                    // MainActivity shows its invalid-token popup; any other code shows the no-data
                    // view and a snackbar.
                    tradeBookViewModel.dataManager.clearPreference()
                    (activity as MainActivity).invalidAccessTokenPopup(message)
                }

                else -> {
                    // Both the no-data view and the snackbar are skipped when the coordinator
                    // layout is missing.
                    if (coordinatorLayoutTradeBook != null) {
                        noDataAvailable()
                        XTSSnackBar.snackBarOnlyMassage(requireContext(), coordinatorLayoutTradeBook, message)
                    }
                }
            }
        }
    }


    override fun viewModel(): TradeBookViewModel {
        // Builds or fetches the view model scoped to this fragment through the factory and keeps
        // it in tradeBookViewModel, so later calls reuse the same instance.
        tradeBookViewModel = ViewModelProviders.of(this, mViewModelFactory).get(TradeBookViewModel::class.java)
        return tradeBookViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator must be set before any view model call that reports back, so this comes
        // first.
        viewModel().setNavigator(this)
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility = View.GONE
        // Built per view creation from the current context; positionConversion uses it for the
        // lot-size check.
        tradeValidator = TradeValidator(requireContext())
        // The recycler view comes before the search listener, because the listener calls
        // tradeBookExpandableAdapter, a lateinit set in initRecyclerView.
        initRecyclerView(savedInstanceState)
        initSwipeToRefreshView(view)

        // From here on setUserVisibleHint and onResume may subscribe and clear the search box.
        isTradeBookCalled = true
        autoCompleteSearchInstrument.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // When the whole text is exactly one space, the full unfiltered list is shown
                // again.
                if (autoCompleteSearchInstrument.text.toString() == " ") {
                   tradeBookViewModel.dataProviderFilter = tradeBookViewModel.dataProvider
                    tradeBookExpandableAdapter.notifyDataSetChanged()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Filters the list as the user types. Texts shorter than two characters, or
                // starting with a space in either of the first two positions, restore the full
                // list. Otherwise a narrowed provider is built and shown.
                val oldDataProvider: ExpandableTradeBookDataProvider
                val newTForTxt = autoCompleteSearchInstrument.text.toString()
                when {
                    // The close icon shows whenever any text is present, even a single character
                    // that does not filter yet.
                    newTForTxt.isNotEmpty() -> requireView().findViewById<IconTextView>(R.id.icon_close_search).visibility = View.VISIBLE
                    else -> requireView().findViewById<IconTextView>(R.id.icon_close_search).visibility = View.GONE
                }
                if (newTForTxt.length >= 2) {
                    // Example: " A" or "A " restores the full list, while "RE" filters by symbol
                    // or exchange.
                    if (newTForTxt[0].toString() == " " || newTForTxt[1].toString() == " " ) {
                        tradeBookViewModel.dataProviderFilter = tradeBookViewModel.dataProvider
                        tradeBookExpandableAdapter.notifyDataSetChanged()
                    } else {
                        val searchInstrument = ArrayList<Order>()
                        val searchInstrumentMarket = ArrayList<MarketData>()
                        val searchInstrumentByIdResponse = ArrayList<Instrument>()
                        val searchInstrumentInstrumentByIdResponseNew = ArrayList<InstrumentByIdResponse>()

                        /*   For Get Data From Local List     */
                        val count = tradeBookViewModel.dataProvider?.groupCount
                        // When dataProvider is null, typing before the first trade book load
                        // leaves the filtered list empty.
                        for (i in 0 until (count ?: 0)) {
                            // Scans every group in the full provider. Each group item is expected
                            // to hold an Order with market data: the cast and the !! throw
                            // otherwise.
                            val getDataObject = tradeBookViewModel.dataProvider?.getGroupItem(i)
                            val tradeList= getDataObject?.data as Order

                            // Case-insensitive substring match on trading symbol or exchange; for
                            // example "re" matches a symbol of "RELIANCE" because both sides are
                            // upper-cased first.
                            if (tradeList.tradingSymbol.toUpperCase().contains(newTForTxt.toUpperCase()) || tradeList.exchange.toUpperCase().contains(newTForTxt.toUpperCase())) {
                                searchInstrument.add(tradeList)
                                // Collects three lists with matching indexes: the order, its
                                // market data and an Instrument key built from that market data's
                                // segment and instrument id.
                                searchInstrumentMarket.add(tradeBookViewModel.dataProvider?.getGroupItem(i)?.marketData!!)
                                searchInstrumentByIdResponse.add(Instrument(tradeBookViewModel.dataProvider?.getGroupItem(i)?.marketData?.exchangeSegment!!,
                                        tradeBookViewModel.dataProvider?.getGroupItem(i)?.marketData?.exchangeInstrumentID.toString()))
                            }
                        }
                        /*   For Get Selected Data From Instrument by Id Response List    */
                        val iter5 = tradeBookViewModel.instrumentByIdResponseList.iterator()
                        // Second pass over the cached instrument details, matching the text
                        // against the instrument name or the exchange name that ConfigData maps
                        // from its segment.
                        while (iter5.hasNext()) {
                            val instrumentByIdResponse = iter5.next()
                            if (instrumentByIdResponse.name?.toUpperCase()!!.contains(newTForTxt.toUpperCase()) || (ConfigData.getExchangeValue(instrumentByIdResponse.exchangeSegment.toString())?.contains(newTForTxt.toUpperCase()))!!) {
                                searchInstrumentInstrumentByIdResponseNew.add(instrumentByIdResponse)
                            }
                        }

                        /*    If Size Is not Same Then only Clear List And Add Data to Instrument by Id Response List    */
                        if(searchInstrumentInstrumentByIdResponseNew.size != searchInstrumentByIdResponse.size){
                            // The two passes can disagree, for example when the text matches an
                            // exchange name only on one side. When the counts differ, the
                            // instrument list is rebuilt by pairing each matched Instrument with
                            // cached entries of equal id (as strings) and equal segment, so both
                            // lists describe the same instruments.
                            searchInstrumentInstrumentByIdResponseNew.clear()
                            for(instrument in searchInstrumentByIdResponse){
                                for(instrumentByIdResponse in tradeBookViewModel.instrumentByIdResponseList){
                                    if(instrument.exchangeInstrumentID == instrumentByIdResponse.exchangeInstrumentID.toString()){
                                        if(instrument.exchangeSegment == instrumentByIdResponse.exchangeSegment ){
                                            searchInstrumentInstrumentByIdResponseNew.add(instrumentByIdResponse)
                                        }
                                    }
                                }
                            }
                        }


                        // Packs the filtered lists into the same response shapes the view model
                        // loads from the server, so ExpandableTradeBookDataProvider can be built
                        // from them unchanged.
                        val searchNewInstrumentByIdResponse = MarketDataQuotesResponse(1502, searchInstrumentByIdResponse, searchInstrumentMarket)
                        val searchNewInstrument = OrderBookResponse(searchInstrument)
                        val orderBookDetailsModelNew = OrderBookDetailsModel(searchInstrumentInstrumentByIdResponseNew, searchNewInstrumentByIdResponse, searchNewInstrument)

                        // The narrowed provider becomes dataProviderFilter only; dataProvider
                        // keeps the full list.
                        oldDataProvider = ExpandableTradeBookDataProvider(orderBookDetailsModelNew)
                        // The filter goes into dataProviderFilter only. dataProvider still
                        // holds the full list, so clearing the search can restore it.
                        tradeBookViewModel.dataProviderFilter = oldDataProvider
                        tradeBookExpandableAdapter.notifyDataSetChanged()

                    }
                }
                else {
                    // Short input falls back to the full list.
                    tradeBookViewModel.dataProviderFilter = tradeBookViewModel.dataProvider
                    tradeBookExpandableAdapter.notifyDataSetChanged()
                }
            }
        })
        // The close icon clears the text and restores the full list directly, then hides itself.
        requireView().findViewById<IconTextView>(R.id.icon_close_search).setOnClickListener {
            autoCompleteSearchInstrument.text.clear()
            tradeBookViewModel.dataProviderFilter = tradeBookViewModel.dataProvider
            tradeBookExpandableAdapter.notifyDataSetChanged()
            requireView().findViewById<IconTextView>(R.id.icon_close_search).visibility = View.GONE
        }
    }


    override fun onResume() {
        super.onResume()
        // Clearing the search here also resets dataProviderFilter to the full list through the
        // text watcher.
        autoCompleteSearchInstrument.text.clear()
        // Restores the host chrome for this screen: the market spinner is hidden, and the toolbar
        // and dashboard tabs are shown.
        activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility = View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
        // Reads TradeID before any data arrives, so the next insertDataToTradeBookAdapter can
        // highlight and scroll to that order.
        getBundleValue()
        if (isVisibleUser && isTradeBookCalled) {
            // Subscribes again only while the page is visible to the user and the view has been
            // created.
            tradeBookViewModel.subscribeOrderBook(true)
        }
        // Live order and market data streams, and a socket reconnection check, are started on
        // every resume regardless of visibility.
        tradeBookViewModel.getLiveOrderBook()
        tradeBookViewModel.getLiveMarketData()
        tradeBookViewModel.checkSocketReconnection()
    }

    private fun getBundleValue() {
        // Missing key yields "", so tradeID stays empty and no row is highlighted.
        if (arguments != null) tradeID = arguments?.getString("TradeID", "")!!
    }

    // Called by a pager when this page becomes shown or hidden; it can arrive before
    // onViewCreated, which is why the flag is checked before touching views or the view model.
    override fun setUserVisibleHint(isVisibleUser: Boolean) {
        super.setUserVisibleHint(isVisibleUser)
        this.isVisibleUser = isVisibleUser
        if (isVisibleUser && isTradeBookCalled) {
            tradeBookViewModel.subscribeOrderBook(true)
            autoCompleteSearchInstrument.text?.clear()
        }
    }

    // Creates the layout manager, a fresh adapter and the expandable item manager, restoring the
    // manager's expand state from savedInstanceState when present. Does nothing if the
    // RecyclerView does not exist.
    fun initRecyclerView(savedInstanceState: Bundle?) {
        recycler_view_TradeBook?.let { recyclerView ->
            this.recyclerView = recyclerView
            layoutManager = LinearLayoutManager(context)
            tradeBookExpandableAdapter = TradeBookExpandableAdapter(requireContext(), tradeBookViewModel)

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = tradeBookExpandableAdapter
            val eimSavedState = savedInstanceState?.getParcelable<Parcelable>(SAVED_STATE_EXPANDABLE_ITEM_MANAGER)
            // A null saved state starts with every group collapsed; insertFilterOrder passes null,
            // so each data load resets expansion.
            recyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(eimSavedState)
        }

    }

    // Installs the wrapped adapter and a swipe-dismiss item animator. Change animations are off,
    // so live in-place updates do not animate every row.
    private fun setAnimation() {
        val animator = SwipeDismissItemAnimator()
        animator.supportsChangeAnimations = false
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = wrappedAdapter  // requires *wrapped* adapter
        recyclerView?.itemAnimator = animator
        recyclerView?.setHasFixedSize(false)
    }


    // Entry point for a freshly loaded trade book. It runs on the UI thread because the callback
    // may come from a background thread.
    override fun insertFilterOrder(data : ExpandableTradeBookDataProvider ) {
        if(isVisible) {
            activity?.runOnUiThread {
                // Visibility is checked again inside the runnable, because the fragment can leave
                // the screen between posting and running.
                if (isVisible)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutTradeBook)?.isRefreshing = false
                // Both providers are set to the same data, so the list starts unfiltered and the
                // search has a full copy to restore from.
                tradeBookViewModel.dataProvider = data
                tradeBookViewModel.dataProviderFilter = data
                // Rebuilds the recycler view setup with no saved state before inserting the new
                // data into a new adapter.
                initRecyclerView(null)
                insertDataToTradeBookAdapter()
            }
        }
    }

    // Shows the list, optionally highlights the order named by tradeID, creates a new adapter
    // wrapped by the expandable manager, installs it and scrolls. With no match the scroll target
    // stays 0.
    private fun insertDataToTradeBookAdapter() {
        var tradePostion = 0
        if (isVisible)
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutTradeBook)?.isRefreshing = false
        if (recycler_view_TradeBook != null) {
            recycler_view_TradeBook.visibility = View.VISIBLE
            noTradeDataFound.visibility = View.GONE
        }

        if (tradeID.isNotEmpty()) {
           // Example: tradeID "X" and the fourth group holding orderID "X" marks that order
           // selected, clears tradeID and scrolls to position 3. This loop requires dataProvider
           // to be set, which insertFilterOrder does beforehand.
           for (position in 0 until tradeBookViewModel.dataProvider!!.groupCount) {
                val tradeBook: Order = tradeBookViewModel.dataProvider!!.getGroupItem(position).data as Order
                if (tradeBook.orderID == tradeID) {
                    val tradeBookListData = tradeBookViewModel.dataProvider!!.getGroupItem(position).data as Order
                    tradeBookListData.isSelected = true
                    tradeID = ""
                    tradePostion = position
                    break
                }
            }
        }
        // A new adapter is built from the view model's current providers; the one made in
        // initRecyclerView is replaced.
        tradeBookExpandableAdapter = TradeBookExpandableAdapter(requireContext(), tradeBookViewModel)
        wrappedAdapter = recyclerViewExpandableItemManager?.createWrappedAdapter(tradeBookExpandableAdapter)
        setAnimation()
        scrollTradeToPosition(tradePostion)
    }

    // Empty result from the view model: shows the no-data view and stops the refresh spinner.
    override fun showNoDataAvailable() {
        noDataAvailable()
        if(isVisible)
        requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutTradeBook)?.isRefreshing = false
    }

    // Hides the search bar and the list and shows the empty message, only while visible.
    private fun noDataAvailable() {

       if(isVisible) {
            searchLayoutTradeBook?.visibility = View.GONE
            recycler_view_TradeBook.visibility = View.GONE
            noTradeDataFound.visibility = View.VISIBLE
        }
    }

     // Opens a chart for the row according to the chart type read from settings: 1 opens
     // ChartIQActivity, 3 opens the TradingView screen, and any other value opens the default
     // chart.
     override fun navigateToChart(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val context = requireContext()
        if (CommUtils.getChartTypeFormSettings(context) == 1) {
            val intent = Intent(context, ChartIQActivity::class.java)
            intent.putExtra("InstrumentByIdResponse", item.instrumentData!!)
            intent.putExtra("MarketDataQuotesResponse", item.marketData!!)
            context.startActivity(intent)
        } else if (CommUtils.getChartTypeFormSettings(context) == 3) {
            navigateToTradingView(item)
        } else {
            navigateToDefaultChart(item)
        }
    }
    // Starts TradingViewActivity with the row's instrument and market data and its instrument id
    // and segment as extras. The !! operators require both the instrument data and the market
    // data.
    private fun navigateToTradingView(data: AbstractExpandableDataProvider.Companion.GroupData) {
        val intent = Intent(activity, TradingViewActivity::class.java)
        intent.putExtra("CHARTSOURCE", 200)
        intent.putExtra("InstrumentByIdResponse", data.instrumentData)
        intent.putExtra("MarketDataQuotesResponse", data.marketData!!)
        intent.putExtra("exchangeInstrumentID", data.instrumentData?.exchangeInstrumentID!!)
        intent.putExtra("exchangeSegment", data.instrumentData?.exchangeSegment!!)
        startActivity(intent)
    }

    // Same extras as navigateToTradingView, sent to ChartDefaultActivity with a different
    // CHARTSOURCE value.
    private fun navigateToDefaultChart(data: AbstractExpandableDataProvider.Companion.GroupData) {
        val intent = Intent(activity, ChartDefaultActivity::class.java)
        intent.putExtra("CHARTSOURCE", 500)
        intent.putExtra("InstrumentByIdResponse", data.instrumentData)
        intent.putExtra("MarketDataQuotesResponse", data.marketData)
        intent.putExtra("exchangeInstrumentID", data.instrumentData?.exchangeInstrumentID!!)
        intent.putExtra("exchangeSegment", data.instrumentData?.exchangeSegment!!)
        startActivity(intent)
    }


     // Opens PlaceOrderFragment for a buy of the row's instrument, with the last traded price as
     // the entry price. The transaction is added to the back stack so back returns here.
     override fun navigateToAddMoreScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val mainActivity: MainActivity = requireContext() as MainActivity
        val nextFrag  = PlaceOrderFragment()
        val bundle = Bundle()
        bundle.putString("OrderType", "BUY")
        bundle.putParcelable("InstrumentByIdResponse", item.instrumentData)
        bundle.putParcelable("MarketDataQuotesResponse", item.marketData!!)
        bundle.putInt("exchangeSegment", item.instrumentData!!.exchangeSegment!!)
        bundle.putLong("exchangeInstrumentID", item.instrumentData!!.exchangeInstrumentID!!)
        bundle.putString("entryPrice", item.marketData!!.touchline.lastTradedPrice.toString())
        nextFrag.arguments = bundle
        mainActivity.supportFragmentManager.beginTransaction()
                .replace(R.id.container, nextFrag)
                .addToBackStack(null)
                .commit()
    }


     // Same as navigateToAddMoreScrip with OrderType SELL.
     override fun navigateToSellScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val mainActivity: MainActivity = requireContext() as MainActivity
        val nextFrag = PlaceOrderFragment()
        val bundle = Bundle()
        bundle.putString("OrderType", "SELL")
        bundle.putParcelable("InstrumentByIdResponse", item.instrumentData)
        bundle.putParcelable("MarketDataQuotesResponse", item.marketData!!)
        bundle.putInt("exchangeSegment", item.instrumentData!!.exchangeSegment!!)
        bundle.putLong("exchangeInstrumentID", item.instrumentData!!.exchangeInstrumentID!!)
        bundle.putString("entryPrice", item.marketData!!.touchline.lastTradedPrice.toString())
        nextFrag.arguments = bundle
        mainActivity.supportFragmentManager.beginTransaction()
                .replace(R.id.container, nextFrag)
                .addToBackStack(null)
                .commit()
    }

    // Builds and shows the convert-position dialog for one order. The try covers only building the
    // dialog; the button handlers run later and are outside it.
    override fun positionConversion(item: AbstractExpandableDataProvider.Companion.GroupData) {
        try {
            val tradeList = item.data as Order
            val context = requireContext()
            val convertPositionDialog = Dialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
            convertPositionDialog.setContentView(R.layout.dialog_convert_position)
            convertPositionDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


            convertPositionDialog.findViewById<TextView>(R.id.toolbarTitle).text = item.instrumentData?.name
            convertPositionDialog.findViewById<TextView>(R.id.toolbarTitleDetails).text = CommUtils.getHeaderTitle(item)

            val btnConvert = convertPositionDialog.findViewById<Button>(R.id.btnConvert)
            val spinnerSelectProductType = convertPositionDialog.findViewById<Spinner>(R.id.spinnerProductType)!!
            val lblCloseConvertOfPosition = convertPositionDialog.findViewById<TextView>(R.id.lblCloseConvertOfPosition)
            val txtQtyToConvert = convertPositionDialog.findViewById<EditText>(R.id.txtQtyToConvert)!!

            // Pre-fills the absolute net quantity, so a short position of -50 shows as 50.
            txtQtyToConvert.setText(abs(tradeList.quantity.toInt()).toString())
            lblCloseConvertOfPosition.setOnClickListener {
                convertPositionDialog.dismiss()
            }
            btnConvert.setOnClickListener {
                // Checks run in this order: same product type, empty text, zero, lot-size
                // multiple, then more than the net quantity. Each failure shows a toast and keeps
                // the dialog open.
                if (tradeList.productType == spinnerSelectProductType.selectedItem.toString()){
                    val message = resources.getString(R.string.please_select_different_Product_type)
                    XTSToast.customToast(message,requireContext())
                    return@setOnClickListener
                }
                if (txtQtyToConvert.text.toString() != "" && txtQtyToConvert.text.toString().isNotEmpty()) {
                    if(txtQtyToConvert.text.toString().toDouble() != 0.0){
                     if(tradeValidator.checkQuanMulOfLotSize(txtQtyToConvert,"${item.instrumentData?.lotSize}","","")) {
                         // Compares against the absolute net quantity. Example: with a quantity of
                         // -50, entering 60 gives 60.0 > 50 and is rejected.
                         if (txtQtyToConvert.text.toString().toDouble() > abs(tradeList.quantity.toInt())) {
                             val message = resources.getString(R.string.Please_enter_value_less_than_Net_Quantity)
                             XTSToast.customToast(String.format(message), requireContext())
                             return@setOnClickListener
                         } else {

                             // Request built from the order id, a fixed source tag, the user id
                             // passed through getEncString for both id fields, the segment code,
                             // the instrument id, the old and new product types and the integer
                             // quantity.
                             val convertPosition = ConvertPositionRequest(
                                     tradeList.orderID,
                                     "MobileAndroid",
                                     tradeBookViewModel.getEncString(tradeBookViewModel.dataManager.getUserId()),
                                     tradeBookViewModel.getEncString(tradeBookViewModel.dataManager.getUserId()),
                                     ConfigData.getExchangeSegment("${item.instrumentData?.exchangeSegment}")!!,
                                     item.instrumentData!!.exchangeInstrumentID!!,
                                     tradeList.productType,
                                     spinnerSelectProductType.selectedItem.toString(),
                                     txtQtyToConvert.text.toString().toInt(),
                                     false)
                             // The result arrives later through convertPositionSuccess or
                             // convertPositionNotSuccess; the dialog closes right after sending.
                             tradeBookViewModel.subscribeConvertPosition(convertPosition)
                             convertPositionDialog.dismiss()
                         }
                     }else {
                         val message = resources.getString(R.string.PLAC_ORD_MULTIPLE_LOTSIZE)
                         XTSToast.customToast(String.format(message),requireContext())
                         txtQtyToConvert.requestFocus()
                         return@setOnClickListener
                     }
                    }else{
                        val message = resources.getString(R.string.Value_should_be_greater_than_0)
                        XTSToast.customToast(String.format(message), requireContext())
                        return@setOnClickListener
                    }
                } else{
                    val message = resources.getString(R.string.Please_enter_value)
                    XTSToast.customToast(String.format(message), requireContext())
                }
            }


            // The product types offered depend on the segment code that ConfigData maps from the
            // order's exchange name; the first entry is selected at the start.
            val intExchangeValue = ConfigData.getExchangeSegment(tradeList.exchange)
            val assignProductType = CommUtils.getAssignedProductType(intExchangeValue!!.toInt())
            val arrayAdapterProductType = ArrayAdapter(context, R.layout.spinner_drop_down_item_selected, assignProductType)
            spinnerSelectProductType.adapter = arrayAdapterProductType

            // Tints the spinner arrow with the theme's white text color.
            spinnerSelectProductType.background.setColorFilter(CommUtils.setThemeColor(context,R.attr.textColorWhite), PorterDuff.Mode.SRC_ATOP)

            arrayAdapterProductType.setDropDownViewResource(R.layout.spinner_drop_down_item)
            spinnerSelectProductType.setSelection(0)

            spinnerSelectProductType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // The text color is applied on each selection, since the spinner recreates the
                // selected view.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, positionId: Int, id: Long) {
                    (parent?.getChildAt(0) as TextView).setTextColor(CommUtils.setThemeColor(requireContext(),R.attr.textColorWhite))
                }
                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
            convertPositionDialog.show()

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    // Shows a confirmation that the conversion request was sent. OK also reloads the order book;
    // the close icon only dismisses.
    override fun convertPositionSuccess() {
        val context = requireContext()
        val dialogView = XTSDialog.alertCustomView(context, resources.getString(R.string.position_conversion_request_sent) ,resources.getString(R.string.btnOk), "", 0, View.GONE)
        val orderPlacedDialog = XTSDialog.alertDialog(requireContext(), false, dialogView)

        dialogView.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
            orderPlacedDialog.dismiss()
        }

        dialogView.findViewById<Button>(R.id.buttonOK).setOnClickListener {
            orderPlacedDialog.dismiss()
            tradeBookViewModel.subscribeOrderBook(true)
        }
    }

    // Stops any refresh spinner and shows a short failure toast.
    override fun convertPositionNotSuccess() {
        screenSwipeLayoutTradeBook?.isRefreshing = false
        Toast.makeText(requireContext(), resources.getString(R.string.position_conversion_request_not_sent), Toast.LENGTH_SHORT).show()
    }

    // Opens the bottom detail sheet for an order and keeps both the sheet and its row, so live
    // updates can refresh it while it is open.
    override fun navigateToOrderDetails(item: AbstractExpandableDataProvider.Companion.GroupData) {
        dialogItem = item
        val status = BottomDialogTradeBookStatus()
        tradeDialog = status.createOrderStatusDialog(requireContext(), R.layout.bottom_dialog_trade_book, item)
            tradeDialog?.findViewById<IconTextView>(R.id.lbl_close)?.setOnClickListener {
                tradeDialog?.dismiss()
            }
            tradeDialog?.findViewById<Button>(R.id.btnRepeatOrder)?.setOnClickListener {
                // Repeat order: for BSECM and NSECM instruments, cautionaryMessageInfo first
                // rebuilds message. If the instrument has cautionary entries, the user must
                // confirm before the order screen opens; other segments go straight to it.
                when (ConfigData.getExchangeValue(item.instrumentData!!.exchangeSegment.toString())) {
                    "BSECM", "NSECM" -> if(cautionaryMessageInfo(item.instrumentData?.cautionaryMessageInfo)){
                                // isGsmAsmEnableBuy reads message, so it only makes sense after
                                // cautionaryMessageInfo has run above.
                                if(!item.instrumentData?.cautionaryMessageInfo.isNullOrEmpty())
                                    isGsmAsmEnableBuy(item)
                                else
                                    navigateToRepeatPlacedOrder(item)
                        }else{
                                navigateToRepeatPlacedOrder(item)
                            }
                    else -> navigateToRepeatPlacedOrder(item)
                }
                tradeDialog?.dismiss()
            }
            // History and quote actions navigate first and then dismiss the sheet.
            tradeDialog?.findViewById<LinearLayout>(R.id.historyBlock)?.setOnClickListener {
                navigateToOrderHistory(item)
                tradeDialog?.dismiss()
            }
            tradeDialog?.findViewById<LinearLayout>(R.id.quoteBlock)?.setOnClickListener {
                navigateToQuotes(item)
                tradeDialog?.dismiss()
            }

    }

    // Shows a yes/no dialog with the text in message; Yes opens the repeat order screen. If
    // message is empty nothing is shown and the order screen does not open.
    fun isGsmAsmEnableBuy(item: AbstractExpandableDataProvider.Companion.GroupData) {
        if(message.isNotEmpty()){
                val dialogView = XTSDialog.alertCustomViewNew(requireContext(),message,"","",0,0)
                val orderPlacedDialog = XTSDialog.alertDialog(requireContext(), false, dialogView)
                dialogView.findViewById<IconTextView>(R.id.btnCloseNew).setOnClickListener {
                    orderPlacedDialog.dismiss()
                }
                dialogView.findViewById<Button>(R.id.buttonNoNew).setOnClickListener {
                    orderPlacedDialog.dismiss()
                }
                dialogView.findViewById<Button>(R.id.buttonYesNew).setOnClickListener {
                    navigateToRepeatPlacedOrder(item)
                    orderPlacedDialog.dismiss()
                }
            }

    }

    // Opens QuoteFragment for the row's instrument id and segment, added to the back stack.
    private fun navigateToQuotes(data: AbstractExpandableDataProvider.Companion.GroupData) {
        val mainActivity: MainActivity = requireContext() as MainActivity
        val nextFrag = QuoteFragment()
        val bundle = Bundle()
        bundle.putLong("exchangeInstrumentID", data.instrumentData?.exchangeInstrumentID!!)
        bundle.putInt("exchangeSegment", data.instrumentData?.exchangeSegment!!)
        nextFrag.arguments = bundle
        mainActivity.supportFragmentManager.beginTransaction()
                .replace(R.id.container, nextFrag)
                .addToBackStack(null)
                .commit()
    }


    // Opens OrderHistoryFragment with the row's instrument and market data and the order id under
    // ORDERID.
    private fun navigateToOrderHistory(data: AbstractExpandableDataProvider.Companion.GroupData) {
        val nextFrag = OrderHistoryFragment()
        val bundle = Bundle()
        bundle.putParcelable("InstrumentByIdResponse", data.instrumentData)
        bundle.putParcelable("MarketDataQuotesResponse", data.marketData!!)
        bundle.putString("ORDERID", (data.data as Order).orderID)
        nextFrag.arguments = bundle
        activity?.supportFragmentManager?.beginTransaction()!!
                .replace(R.id.container, nextFrag)
                .addToBackStack(null)
                .commit()
    }

    // Opens PlaceOrderFragment in repeat mode with the original Order attached. OrderType is
    // copied from the order's action; an action other than BUY or SELL leaves OrderType unset.
    fun navigateToRepeatPlacedOrder(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val mainActivity: MainActivity = requireContext() as MainActivity
        val nextFrag = PlaceOrderFragment()
        val orderBookData = (item.data as Order)
        val bundle = Bundle()
        bundle.putParcelable("InstrumentByIdResponse", item.instrumentData)
        bundle.putParcelable("MarketDataQuotesResponse", item.marketData!!)
        bundle.putLong("exchangeInstrumentID", item.instrumentData!!.exchangeInstrumentID!!)
        bundle.putInt("exchangeSegment", item.instrumentData!!.exchangeSegment!!)
        bundle.putBoolean("isEdit", false)
        bundle.putBoolean("repeatOrder", true)
        bundle.putString("entryPrice", item.marketData!!.touchline.lastTradedPrice.toString())
        if (orderBookData.action == "BUY") {
            bundle.putString("OrderType", "BUY")
        } else if (orderBookData.action == "SELL") {
            bundle.putString("OrderType", "SELL")
        }
        bundle.putParcelable("OrderBook", orderBookData)
        nextFrag.arguments = bundle
        mainActivity.supportFragmentManager.beginTransaction()
                .replace(R.id.container, nextFrag)
                .addToBackStack(null)
                .commit()
    }



    // A pull-to-refresh reloads the order book with false passed to subscribeOrderBook (the other
    // call sites pass true) and clears the search text.
    private fun initSwipeToRefreshView(view: View) {
        SwipeToRefresh.setSwipeToRefreshViews(context,view,R.id.screenSwipeLayoutTradeBook,coordinatorLayoutTradeBook) {
            tradeBookViewModel.subscribeOrderBook(false)
            autoCompleteSearchInstrument.text?.clear()

        }
    }

    private fun scrollTradeToPosition(tradePosition: Int) {
        if (isVisible) {
            // Scrolls so that the target row snaps to the top of the list
            val smoothScroller = object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
            // The scroll starts 700 ms later, after the new adapter has laid out its rows. The
            // null check runs at that time because the view may have been destroyed in between.
            Handler().postDelayed({
                smoothScroller.targetPosition = tradePosition
                if (recycler_view_TradeBook != null)
                    recycler_view_TradeBook.layoutManager!!.startSmoothScroll(smoothScroller)
            }, 700)
        }
    }

   // Passes a live order update to the adapter; if a detail sheet has been opened for the same
   // orderID, its row data is replaced and the sheet redrawn.
   override fun updateFromLiveData(order: Order) {
            tradeBookExpandableAdapter.updateFromLiveData(order)

       if (tradeDialog != null){
           if((dialogItem!!.data as Order).orderID == order.orderID){
               dialogItem!!.data =  order
               val status = BottomDialogTradeBookStatus()
               status.updateBottomOrderBook(tradeDialog!!,dialogItem, requireContext())
           }
       }
    }

    // Applies a market tick on the UI thread only when visible, the view model is set, data is
    // loaded and the adapter has rows. While isRecyclerViewScrolling is true the tick is queued in
    // listMarketData instead.
    override fun updateFromLiveData(marketData: MarketData) {
        activity?.runOnUiThread {
            if (isVisible)
                if (this::tradeBookViewModel.isInitialized)
                    if (tradeBookViewModel.dataProvider != null)
                        if (tradeBookExpandableAdapter.groupCount > 0) {
                            if (!isRecyclerViewScrolling)
                                tradeBookExpandableAdapter.updateOrderList(marketData)
                            else
                                listMarketData.add(marketData)
                        }
        }
    }

    // Turns the instrument's cautionary pairs into one readable string and stores it in message.
    // It returns true on every path; its result that matters is the text left in message.
    private fun  cautionaryMessageInfo(cautionaryMessage: List<List<Any?>>?): Boolean {
        if (cautionaryMessage != null) {
            try {
                // Each pair is a key string and a numeric code. Keys or codes with no matching
                // branch add nothing.
                var cleanMessage = ""
                for (values in cautionaryMessage) {
                    // The code is read as a Double and truncated; a value that is not a Double
                    // becomes null and matches no branch.
                    val messageKey = values[0] as? String
                    val messageValue = (values[1] as? Double)?.toInt()
                    // Example: [["GSM", 2.0], ["ESM", 1.0]] yields "Stage 2 GSM, Stage I ESM".
                    when (messageKey) {
                        "LongTermASM" ->
                            when (messageValue) {
                                1 -> cleanMessage = appendText(cleanMessage, "Stage 1 Long Term ASM")
                                2 -> cleanMessage = appendText(cleanMessage, "Stage 2 Long Term ASM")
                                3 -> cleanMessage = appendText(cleanMessage, "Stage 3 Long Term ASM")
                                4 -> cleanMessage = appendText(cleanMessage, "Stage 4 Long Term ASM")
                            }

                        "GSM" ->
                            when (messageValue) {
                                0 -> cleanMessage = appendText(cleanMessage, "Stage 0 GSM")
                                1 -> cleanMessage = appendText(cleanMessage, "Stage 1 GSM")
                                2 -> cleanMessage = appendText(cleanMessage, "Stage 2 GSM")
                                3 -> cleanMessage = appendText(cleanMessage, "Stage 3 GSM")
                                4 -> cleanMessage = appendText(cleanMessage, "Stage 4 GSM")
                                6 -> cleanMessage = appendText(cleanMessage, "Stage 6 GSM")
                            }

                        "ESM" ->
                            when (messageValue) {
                                1 -> cleanMessage = appendText(cleanMessage, "Stage I ESM")
                                2 -> cleanMessage = appendText(cleanMessage, "Stage II ESM")
                            }

                        "MandatoryMarketMakingInSMEOver" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "Mandatory Market making period in this scrip is over")

                        "InsolvencyResolutionProcess" ->
                            when (messageValue) {
                                0 -> cleanMessage = appendText(cleanMessage, "Identified as RECEIPT OF CORPORATE ANNOUNCEMENT / DISCLOSURE FROM THE COMPANY")
                                1 -> cleanMessage = appendText(cleanMessage, "IBC stage I")
                                2 -> cleanMessage = appendText(cleanMessage, "IBC stage II")
                            }

                        "SMEScripNotRegularlyTraded" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "The scrip is not regularly traded")

                        "CloseToClosePriceMovementGreaterThan200PercentPrevious365Days" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "Close to Close price movement was greater than 200% in previous 365 Days")

                        "HighLowPriceVariationGreaterThan150PercentPrevious3Month" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "High low price variation was greater than 150% in previous 3 months")

                        "UnsolicitedSMS" ->
                            when (messageValue) {
                                0 -> cleanMessage = appendText(cleanMessage, "SMS – stock under ‘For Information’ List")
                                1 -> cleanMessage = appendText(cleanMessage, "SMS – stock under ‘Current Watchlist’")
                            }

                        "AddOnPB" ->
                            if (messageValue == 1)
                                cleanMessage = appendText(cleanMessage, "Add-on Price Band")

                        "Default" ->
                            when (messageValue) {
                                0 -> cleanMessage = appendText(cleanMessage, "disclosure of Default")
                                1 -> cleanMessage = appendText(cleanMessage, "additional Surveillance Measure for disclosure of Default")
                            }

                        "Pledge" ->
                            if (messageValue == 1)
                                cleanMessage = appendText(cleanMessage, "Surveillance measure in respect of companies with high promoter pledge")

                        "TotalPledge" ->
                            if (messageValue == 1)
                                cleanMessage = appendText(cleanMessage, "regulatory measure on companies as per pledge holding of both promoter as well as non-promoter")

                        "CloseToClosePriceMovementLessThan100PercentPrevious60Days" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "Close to Close price movement was greater than 100% in previous 60 trading Days")

                        "ShortTermASM" ->
                            when (messageValue) {
                                1 -> cleanMessage = appendText(cleanMessage, "Stage 1 Short Term ASM")
                                2 -> cleanMessage = appendText(cleanMessage, "Stage 2 Short Term ASM")
                            }

                        "SocialMediaPlatforms" ->
                            if (messageValue == 2)
                                cleanMessage = appendText(cleanMessage, "Social Media Platforms – stocks under ‘Surveillance Measure list’")

                        "HighLowPriceVariationGreaterThan300PercentPrevious365Days" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "High low price variation was greater than 300% in previous 365 Days")

                        "HighLowPriceVariationGreaterThan200PercentPrevious365Days" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "High low price variation was greater than 200% in previous 365 Days")

                        "HighLowPriceVariationGreaterThan75PercentPrevious3Month" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "High low price variation was greater than 75% in previous 3 months")

                        "UnderBZ_SZ_Series" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "BZ / SZ series")

                        "CloseToClosePriceMovementGreaterThan50PercentPrevious1Month" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "Close to Close price movement was greater than 50% in previous 1 month")

                        "OverallEncumberedShareMoreThan50Percent" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "Encumbrance of Promoters / promoter group shareholding more than 50 %")

                        "HighLowPriceVariationGreaterThan100PercentPrevious6Months" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "High low price variation was greater than 100% in previous 6 months")


                        "HighLowPriceVariationGreaterThan150PercentPrevious12Months" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "High low price variation was greater than 150% in previous 12 months")

                        "FailedToPayAnnualListingFee" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "failed to pay Annual listing fee")

                        "ICA" ->
                            when (messageValue) {
                                0 -> cleanMessage = appendText(cleanMessage, "ICA")
                                1 -> cleanMessage = appendText(cleanMessage, "Surveillance Measure for ICA")
                            }

                        "LessThanUnique100PANTradesPrev30Days" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "Average daily number of unique Clients/PAN traded in the scrip in previous 30 days is less than 100")

                        "DerivativeContractsMovedOutOf_FnO" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "scheduled to be moved out of Derivatives")

                        "EPSZeroInScrip" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "EPS based on previous 4 trailing quarters in the scrip is zero")

                        "CloseToClosePriceMovementGreaterThan75PercentPrevious6Month" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "Close to Close price movement was greater than 75% in previous 6 months")

                        "CloseToClosePriceMovementGreaterThan100PercentPrevious365Days" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "Close to Close price movement was greater than 100% in previous 365 Days")

                        "CloseToClosePriceMovementGreaterThan25PercentPrevious15Days" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "Close to Close price movement was greater than 25% in previous 15 Days")

                        "CloseToClosePriceMovementGreaterThan25PercentPrevious1Month" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "Close to Close price movement was greater than 25% in previous 1 month")

                        "CloseToClosePriceMovementGreaterThan40PercentPrevious15Days" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "Close to Close price movement was greater than 40% in previous 15 trading days")

                        "CloseToClosePriceMovementGreaterThan50PercentPrevious3Month" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "Close to Close price movement was greater than 50% in previous 3 months")

                        "CloseToClosePriceMovementGreaterThan90PercentPrevious3Month" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "Close to Close price movement was greater than 90% in previous 3 months")

                        "CloseToClosePriceMovementGreaterThan25PercentPrevious5Days" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "Close to Close price movement was greater than 25% in previous 5 trading days")

                        "HighLowPriceVariationGreaterThan75PercentPrevious1Month" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "High low price variation was greater than 75% in previous 1 month")

                        "ScripPEGreaterThan50" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "PE is greater than 50 for previous 4 trailing quarters")

                        "LossMaking" ->
                            if (messageValue == 0)
                                cleanMessage = appendText(cleanMessage, "loss making for last 8 quarters")
                    }
                }
                // The text is always set here, even when no pair matched, which yields "Security
                // is under  Would you Like to continue? ".
                message = "Security is under $cleanMessage Would you Like to continue? "
            } catch (exception: Exception) {
                AppLog.e(exception.toString())
            }

        }
        // A pair with fewer than two elements throws inside the try and is only logged; message
        // then keeps its previous value.
        return true
    }

    // Joins with ", " unless the current text is empty: appending "B" to "" gives "B", and to "A"
    // gives "A, B".
    fun appendText(currentText: String, newText: String): String {
        return (if (currentText.isEmpty()) newText else "$currentText, $newText")
    }

    // Adds nothing beyond the base class.
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
