/*
 * Shows the user's order book as an expandable list, narrows it with a search box, and lets the
 * user chart, quote, modify, cancel, exit or bulk-cancel orders. The view model reports back
 * through the navigator callbacks: insertFilterOrder installs a new data set and rebuilds the
 * adapter and its expandable wrapper, navigateToLiveOrderBookData and updateFromLiveData patch
 * rows in place, and the response and error callbacks show snackbars or the empty state. Two
 * providers live in the view model: dataProvider holds the full book and dataProviderFilter is
 * swapped by the search box before the adapter is notified. Cancel and exit actions that need a
 * transaction password go through showGetPwdDialog, which acts on selectedItem, so selectedItem
 * must be set before that dialog opens. Market quotes that arrive while the user drags the list
 * are queued and replayed once scrolling stops.
 */
package com.solnonex.xts.view.order.orderBook

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.ExitCoverOrderResponse
import com.solnonex.xts.data.models.order.OrderResponse
import com.solnonex.xts.data.models.order.SelectiveOrder
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.orderBook.OrderBookDetailsModel
import com.solnonex.xts.data.models.orderBook.OrderBookResponse
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.databinding.FragmentOrderBookBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.passwordConvertor.AsteriskPasswordTransformationMethod
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.chartDefault.ChartDefaultActivity
import com.solnonex.xts.view.chartIQ.ChartIQActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.order.history.OrderHistoryFragment
import com.solnonex.xts.view.order.tradeBook.ExpandableTradeBookDataProvider
import com.solnonex.xts.view.quotes.QuoteFragment
import com.solnonex.xts.view.tradingView.TradingViewActivity

import java.util.ArrayList
import javax.inject.Inject

/**
 * Fragment that acts as the view model's navigator and as the expand and collapse listener of the
 * expandable item manager, which it uses to keep at most one group expanded by the user at a time.
 */
class OrderBookFragment : BaseFragment<FragmentOrderBookBinding, OrderBookViewModel>(),
    OrderBookNavigator, RecyclerViewExpandableItemManager.OnGroupCollapseListener,
    RecyclerViewExpandableItemManager.OnGroupExpandListener {

    /**
     * Injected before onViewCreated runs; viewModel() needs it to build orderBookViewModel.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only inside viewModel(); setUserVisibleHint touches it only after onResume has set
     * isOrderBookCalled, by which time onViewCreated has assigned it.
     */
    lateinit var orderBookViewModel: OrderBookViewModel
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Adapter produced by the expandable item manager around orderBookExpandableAdapter;
     * setAnimation installs this wrapper on the RecyclerView, not the raw adapter.
     */
    private var wrappedAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Recreated in initRecyclerView after releasing the previous instance, so each new book gets a
     * fresh manager bound to the new adapter.
     */
    private var recyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    /**
     * Set by a user drag and cleared when the list goes idle; while true, updateFromLiveData
     * queues quotes in listMarketData instead of applying them.
     */
    private var isRecyclerViewScrolling = false
    /**
     * Quotes held back during a drag; replayed in arrival order when the list is idle, then
     * replaced with a new empty list.
     */
    private var listMarketData = ArrayList<MarketData>()
    /**
     * Rebuilt from the checked rows each time the cancel button is pressed and cleared after a
     * selective-cancel response arrives.
     */
    private var selectiveOrderList:ArrayList<SelectiveOrder> = ArrayList<SelectiveOrder>()
    private var recyclerView: RecyclerView? = null
    /**
     * Only read here: passed to the adapter by initRecyclerView, and while false it lets
     * showFloatingBtn wire the cancel button.
     */
    private var isChecked = false;
    /**
     * Order that a pending cancel or exit applies to; showGetPwdDialog reads it after the password
     * is accepted, so it must be set before that dialog opens.
     */
    private var selectedItem: AbstractExpandableDataProvider.Companion.GroupData? = null
    /**
     * Assigned both by initRecyclerView and by insertOrderBookToAdapter; code that can run before
     * either of them checks isInitialized first.
     */
    lateinit var orderBookExpandableAdapter: OrderBookExpandableAdapter
    /**
     * Bottom sheet for the last tapped order; it is not reset on dismiss, so
     * navigateToLiveOrderBookData keeps refreshing it while dialogItem has the same order ID.
     */
    private var orderDialog: Dialog? = null
    private var tValidations: TradeValidator? = null
    private var fromDashBoard:String? =null;
    /**
     * Row shown in the bottom sheet; navigateToLiveOrderBookData replaces its data when an update
     * for the same order ID arrives.
     */
    var dialogItem : AbstractExpandableDataProvider.Companion.GroupData?=null
    /**
     * One-slot array holding the group last expanded by the user, starting at NO_POSITION;
     * onGroupExpand reads it to collapse that group when another one opens.
     */
    private val prevExpandPosition = intArrayOf(RecyclerView.NO_POSITION)


    /**
     * Order to highlight and scroll to on the first load, taken from the ORDERID argument; cleared
     * once matched, so later reloads scroll to the first row.
     */
    var orderID = ""
    /**
     * Becomes true in onResume and gates the resubscribe in setUserVisibleHint, so a visibility
     * change before the first resume does nothing.
     */
    private var isOrderBookCalled: Boolean = false

    /**
     * Gets the view model scoped to this fragment from the injected factory, so repeated calls
     * return the same instance, and caches it in orderBookViewModel for the rest of the class.
     */
    override fun viewModel(): OrderBookViewModel {
        orderBookViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(OrderBookViewModel::class.java)
        return orderBookViewModel
    }


    override fun bindingVariable(): Int = 87

    override fun layoutId(): Int = R.layout.fragment_order_book

    /**
     * Stops the pull-to-refresh spinner, shows a non-empty message in a snackbar, then always
     * switches to the empty state that hides the list.
     */
    override fun showError(message: String) {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutOrderBook) != null)
            view!!.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutOrderBook).isRefreshing =
                false
        // An empty message skips the snackbar, but noDataAvailable below still runs.
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOrderBook) != null && message.count() != 0) {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                view!!.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOrderBook),
                message
            )
        }
        noDataAvailable()
    }

    /**
     * When the page becomes visible again after a resume, resubscribes to the book and clears the
     * search box; clearing fires the text watcher, which points dataProviderFilter back at the
     * full list.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isOrderBookCalled) {
            orderBookViewModel.subscribeOrderBook(true)
            view!!.findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.clear();

        }
    }

    /**
     * Wires the view in a fixed order: view model and navigator first, then the list,
     * pull-to-refresh, arguments and listeners. Any exception is printed and the remaining steps
     * are skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // With false the override only forwards to super, so nothing is resubscribed during
            // setup.
            setUserVisibleHint(false)
            // Must run first: viewModel() assigns orderBookViewModel, which initRecyclerView and
            // every listener below read.
            viewModel().setNavigator(this)
            (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
                View.GONE

            // Does nothing unless the fragment is already visible; in that case the list is built
            // later by insertFilterOrder, which calls initRecyclerView again.
            initRecyclerView(savedInstanceState)
            initSwipeToRefreshView(view)
            // Reads ORDERID before any data arrives, so insertOrderBookToAdapter can match it on
            // the first load.
            getBundleValue()

            // Leaves selection mode: hides the cancel and select-all bars, drops the selected
            // positions, turns off isCheckedBoxVisible and redraws the rows.
            view!!.findViewById<Button>(R.id.btnCancelAll).setOnClickListener {
                view!!.findViewById<ConstraintLayout>(R.id.cancelOrderLayout).visibility =
                    View.GONE
                view!!.findViewById<ConstraintLayout>(R.id.selectAllLayout).visibility =
                    View.GONE
                orderBookViewModel.orderPos.clear()
                orderBookViewModel.isCheckedBoxVisible = false
                orderBookExpandableAdapter.notifyDataSetChanged()
            }

            tValidations = TradeValidator(requireContext())
            if (arguments != null) {
                fromDashBoard = arguments!!.getString("OrderBook")
            }
            // Filters the book on every text change; the full list stays in dataProvider and only
            // dataProviderFilter is replaced.
            view.findViewById<EditText>(R.id.autoCompleteSearchInstrument)
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        val string = view.findViewById<EditText>(R.id.autoCompleteSearchInstrument)
                            .text.toString()

                        // The close icon is shown whenever the box has any text, even a single
                        // character that does not filter.
                        if (string.isNotEmpty()) {
                            view.findViewById<IconTextView>(R.id.icon_close_search).visibility =
                                View.VISIBLE
                        } else {
                            view.findViewById<IconTextView>(R.id.icon_close_search).visibility =
                                View.GONE
                        }
                        // Filtering needs both the adapter and the loaded book; before the first
                        // load, typing only toggles the close icon.
                        if (!this@OrderBookFragment::orderBookExpandableAdapter.isInitialized || orderBookViewModel.dataProvider == null) return
                        // Filters only with at least two characters, neither of the first two
                        // being a space: "NI" filters, while "N" or " N" restores the full list
                        // through the else branch.
                        if (string.length >= 2 && string[0].toString() != " " && string[1].toString() != " ") {
                            val orderResponseList: MutableList<Order> = mutableListOf()
                            val marketDataQuotesResponseList: MutableList<MarketData> =
                                mutableListOf()
                            val instrumentList: MutableList<Instrument> = mutableListOf()
                            val instrumentIDList: MutableList<InstrumentByIdResponse> =
                                mutableListOf()

                            // Keeps groups whose trading symbol or exchange contains the text,
                            // ignoring case, and only if the row has market data with a segment.
                            // Order, quote and instrument key are added together, so the three
                            // lists stay index-aligned.
                            for (i in 0..orderBookViewModel.dataProvider!!.groupCount - 1) {
                                val data = orderBookViewModel.dataProvider!!.getGroupItem(i).data as Order
                                val rowMarketData = orderBookViewModel.dataProvider!!.getGroupItem(i).marketData
                                if (rowMarketData?.exchangeSegment != null && (data.tradingSymbol.toUpperCase()
                                        .contains(string.toUpperCase()) ||
                                    data.exchange.toUpperCase().contains(string.toUpperCase()))
                                ) {
                                    orderResponseList.add(data)

                                    // Rows without marketData or an exchangeSegment are left out
                                    // of the filtered list.
                                    marketDataQuotesResponseList.add(
                                        rowMarketData
                                    )
                                    instrumentList.add(
                                        Instrument(
                                            orderBookViewModel.dataProvider!!.getGroupItem(i).marketData?.exchangeSegment!!,
                                            orderBookViewModel.dataProvider!!.getGroupItem(i).marketData?.exchangeInstrumentID.toString()
                                        )
                                    )
                                }
                            }
                            // A second pass collects instrument details whose name, or the
                            // exchange value mapped from their segment, contains the text.
                            for (i in orderBookViewModel.instrumentByIdResponseList) {
                                if (i.name?.toUpperCase()?.contains(string.toUpperCase()) == true ||
                                    ConfigData.getExchangeValue(i.exchangeSegment.toString())
                                        ?.contains(string.toUpperCase()) == true
                                ) {
                                    instrumentIDList.add(i)
                                }
                            }
                            // When the two passes differ in size, the details are rebuilt from the
                            // matched rows by instrument ID and segment. Example: text matching
                            // three orders on one instrument whose details appear once gives sizes
                            // 1 and 3, and the rebuild adds that entry three times, once per row
                            // in row order.
                            if (instrumentIDList.size != instrumentList.size) {
                                instrumentIDList.clear()
                                for (instrument in instrumentList) {
                                    for (i in orderBookViewModel.instrumentByIdResponseList) {
                                        if (instrument.exchangeInstrumentID == i.exchangeInstrumentID.toString()) {
                                            if (instrument.exchangeSegment == i.exchangeSegment) {
                                                instrumentIDList.add(i)
                                            }
                                        }
                                    }
                                }
                            }
                            // Wraps the filtered lists in the same response models that
                            // OrderBookDetailsModel takes, so an ExpandableTradeBookDataProvider
                            // can be built from them.
                            val marketDataQuotesResponse = MarketDataQuotesResponse(
                                1502,
                                instrumentList,
                                marketDataQuotesResponseList
                            )
                            val orderBookResponse = OrderBookResponse(
                                orderResponseList
                            )
                            val symbolData = OrderBookDetailsModel(
                                instrumentIDList,
                                marketDataQuotesResponse, orderBookResponse
                            )
                            val exProvider =
                                ExpandableTradeBookDataProvider(symbolData)
                            // Only the filtered provider changes; dataProvider keeps the full book
                            // for the next search and for the reset branch.
                            orderBookViewModel.dataProviderFilter = exProvider

                            orderBookExpandableAdapter.notifyDataSetChanged()
                        } else {
                            // Fewer than two usable characters, or a leading space: show the full
                            // book again.
                            orderBookViewModel.dataProviderFilter = orderBookViewModel.dataProvider
                            orderBookExpandableAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    // A box holding exactly one space also restores the full list, once the
                    // adapter exists.
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        if (view.findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.toString() == " " && this@OrderBookFragment::orderBookExpandableAdapter.isInitialized) {
                            orderBookViewModel.dataProviderFilter = orderBookViewModel.dataProvider
                            orderBookExpandableAdapter.notifyDataSetChanged()
                        }
                    }
                })
            // Clears the text, which fires the watcher, and also resets the filter directly; the
            // adapter check covers taps made before the first load.
            view!!.findViewById<IconTextView>(R.id.icon_close_search).setOnClickListener {
                view.findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.clear()
                orderBookViewModel.dataProviderFilter = orderBookViewModel.dataProvider
                if (::orderBookExpandableAdapter.isInitialized) orderBookExpandableAdapter.notifyDataSetChanged()
                view!!.findViewById<IconTextView>(R.id.icon_close_search).visibility = View.GONE
            }
        }catch (e :Exception){
            e.printStackTrace()
        }
    }

    /**
     * On each resume, hides the market spinner, shows the toolbar and tabs, then calls the view
     * model's subscribe, live order, live market data and reconnection methods in that order, and
     * finally marks isOrderBookCalled.
     */
    override fun onResume() {
        super.onResume()
        (activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner))?.visibility = View.GONE
        (activity?.findViewById<Toolbar>(R.id.toolbar))?.visibility = View.VISIBLE

        (activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard))?.visibility = View.VISIBLE
        orderBookViewModel.subscribeOrderBook(true)
        orderBookViewModel.getLiveOrderBookData()
        orderBookViewModel.getLiveMarketData()
        orderBookViewModel.checkSocketReconnection()
        isOrderBookCalled = true
    }

    /**
     * Missing arguments leave orderID empty, and a missing key gives "" through the default value,
     * so no order is highlighted.
     */
    private fun getBundleValue() {
        if (arguments != null) {
            orderID = arguments!!.getString("ORDERID", "")!!
        }
    }

    /**
     * Routes server errors by code: a wrong transaction password offers re-entry, the session
     * codes clear stored data and hand over to the activity's invalid-token popup, the
     * bracket-cancel codes show a generic error, and anything else shows the message over the
     * empty state.
     */
    override fun showError(message: String, code: String) {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutOrderBook) != null)
            view!!.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutOrderBook).isRefreshing =
                false

        // Needs both this code and the wrong-password text, compared ignoring case; the OK button
        // dismisses the alert and opens the password prompt again.
        if (code.equals("e-request-0004") && message.equals(
                resources.getString(R.string.Transaction_Password_Is_Wrong),
                true
            )
        ) {
            val dialogViewOk =
                XTSDialog.alertCustomView(
                    requireContext(),
                    message,
                    resources.getString(R.string.set),
                    "",
                    View.VISIBLE,
                    View.GONE
                )
            val popupDialog = XTSDialog.alertDialog(requireContext(), false, dialogViewOk)
            dialogViewOk.findViewById<IconTextView>(R.id.btnClose).setOnClickListener{
                popupDialog.dismiss()
            }
            dialogViewOk.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                popupDialog.dismiss()
                showGetPwdDialog()
            }
        } else if (code == "e-session-0007" || code == "e-rds-0002") {
            orderBookViewModel.dataManager.clearPreference()
            (activity as MainActivity).invalidAccessTokenPopup(message)
        } else {
            // These cancel failures show the generic error string instead of the server message
            // and leave the list visible.
            if (code == "e-cancelbracketorder-0003" || code == "e-cancelbracketorder-0001") {
                if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOrderBook) != null) {
                    XTSSnackBar.snackBarOnlyMassage(
                        requireContext(),
                        view!!.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOrderBook),
                        resources.getString(R.string.error)
                    )
                }
            } else {
                // Any other error hides the list and shows the message, but only while the
                // coordinator layout is present.
                if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOrderBook) != null) {
                    noDataAvailable()
                    XTSSnackBar.snackBarOnlyMassage(
                        requireContext(),
                        view!!.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOrderBook),
                        message
                    )
                }
            }
        }
    }

    /**
     * Takes a freshly loaded book: points both providers at it, builds a new adapter and
     * expandable manager, then wraps and installs the adapter. Skipped when the fragment is not
     * visible; the work is posted to the UI thread before any view is touched.
     */
    override fun insertFilterOrder(data: OrderBookDataExpandableProvider) {
        try {
            if (isVisible) {
                activity?.runOnUiThread {
                    orderBookViewModel.dataProvider = data
                    orderBookViewModel.dataProviderFilter = data
                    // Passes null, so no saved expand state is restored into the new manager.
                    initRecyclerView(null)

                    insertOrderBookToAdapter()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the refresh spinner and switches to the empty state.
     */
    override fun showToast(message: String) {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutOrderBook) != null)
            view!!.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutOrderBook).isRefreshing =
                false
        noDataAvailable()

    }

    /**
     * Empty state: hides the search bar and the list and shows the no-data layout;
     * insertOrderBookToAdapter shows the list again and hides the no-data layout.
     */
    private fun noDataAvailable() {
        view?.findViewById<ConstraintLayout>(R.id.searchLayoutOrderBook)?.visibility = View.GONE

        view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility = View.GONE

        view?.findViewById<ConstraintLayout>(R.id.noOrderDataFound)?.visibility = View.VISIBLE

    }

    /**
     * Confirms an exit by showing the success text followed directly by the returned order ID.
     */
    override fun exitOrderResponse(orderResponse: OrderResponse) {
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOrderBook) != null) {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                view!!.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOrderBook),
                resources.getString(R.string.exit_order_successfully_order_no_col) + orderResponse.orderID
            )
        }
    }

    /**
     * Closes the bottom sheet and confirms the cancel; both happen only while the coordinator
     * layout is present.
     */
    override fun cancelOrderResponse(orderResponse: OrderResponse) {
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOrderBook) != null) {
            orderDialog?.dismiss()
            XTSSnackBar.snackBarOnlyMassage(
                    requireContext(),
                    view!!.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOrderBook),
                    resources.getString(R.string.order_cancel_successfully_order_no_col)
            )
        }
    }

    /**
     * Shows the server's text as given; the selection lists are cleared in both branches, so the
     * next press of the cancel button starts from nothing.
     */
    override fun cancelSelectiveResponse(orderResponse: String) {

        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOrderBook) != null) {
            orderDialog?.dismiss()
            XTSSnackBar.snackBarOnlyMassage(
                    requireContext(),
                    view!!.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOrderBook),orderResponse)
            selectiveOrderList.clear()
            orderBookViewModel.selectiveCheckedPositions.clear()
        }else{
        selectiveOrderList.clear()
        orderBookViewModel.selectiveCheckedPositions.clear()
        }

    }


    override fun onGroupCollapse(groupPosition: Int, fromUser: Boolean, payload: Any?) {
    }

    /**
     * Accordion behaviour for taps: if another group was open, collapse it, record the new one and
     * scroll so it fits. Example: tapping group 2 then group 5 collapses 2 and stores 5.
     * Programmatic expands, with fromUser false, neither collapse nor scroll.
     */
    override fun onGroupExpand(groupPosition: Int, fromUser: Boolean, payload: Any?) {
        if (fromUser) {
            try {
                if (prevExpandPosition[0] >= 0 && prevExpandPosition[0] != groupPosition) {
                    recyclerViewExpandableItemManager?.collapseGroup(prevExpandPosition[0])
                }
                prevExpandPosition[0] = groupPosition
                adjustScrollPositionOnGroupExpanded(groupPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the list, finds the order to highlight, rebuilds the adapter and wraps it with the
     * current manager, installs it through setAnimation, scrolls, and wires the select-all box.
     */
    private fun insertOrderBookToAdapter() {
        if (view?.findViewById<RecyclerView>(R.id.recycler_view) != null) {
            view!!.findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
            view!!.findViewById<ConstraintLayout>(R.id.noOrderDataFound).visibility = View.GONE
        }
        // Defaults to the first row when no order is requested or none matches.
        var position = 0
        if (orderID != "") {
            // Marks the requested order as selected and remembers its index; if it is the fourth
            // group, position becomes 3. Clearing orderID makes this a one-time jump.
            for (i in 0..orderBookViewModel.dataProvider!!.groupCount - 1) {
                if ((orderBookViewModel.dataProvider!!.getGroupItem(i).data as Order).orderID == orderID) {
                    (orderBookViewModel.dataProvider!!.getGroupItem(i).data as Order).isSelected =
                        true
                    orderID = ""
                    position = i
                    break
                }
            }
        }
        // Replaces the adapter built in initRecyclerView; the wrapper must come from the manager
        // created there, because setAnimation attaches that same manager.
        orderBookExpandableAdapter =
            OrderBookExpandableAdapter(requireContext(), orderBookViewModel, false)
        wrappedAdapter = recyclerViewExpandableItemManager!!.createWrappedAdapter(
            orderBookExpandableAdapter
        ) // wrap for expanding
        // Relies on recyclerView and layoutManager having been set by initRecyclerView in the same
        // insertFilterOrder call.
        setAnimation()
        scrollOrderToPosition(position)
        // Select-all toggle: both states clear the individual positions; isCheckedNew true makes
        // the cancel button ask to cancel all orders instead of the selected ones.
        view!!.findViewById<CheckBox>(R.id.chkSelectOrderBook)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    orderBookViewModel.orderPos.clear()
                    orderBookViewModel.isCheckedNew = true
                    orderBookExpandableAdapter.notifyDataSetChanged()
                } else {
                    orderBookViewModel.orderPos.clear()
                    orderBookViewModel.isCheckedNew = false
                    orderBookExpandableAdapter.notifyDataSetChanged()
                }
            }
    }

    /**
     * Builds the plain adapter and a new expandable manager, restoring expand state from the
     * bundle when one is given. Skipped while the fragment is not visible.
     */
    private fun initRecyclerView(savedInstanceState: Bundle?) {
        if (isVisible) {
            if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutOrderBook) != null) {
                view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutOrderBook)?.isRefreshing =
                    false
            }
            recyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view)
            layoutManager = LinearLayoutManager(context)
            // Setup expandable feature and RecyclerView
            orderBookExpandableAdapter =
                OrderBookExpandableAdapter(requireContext(), orderBookViewModel, isChecked)
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = layoutManager
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter =
                orderBookExpandableAdapter
            // onViewCreated passes its bundle here, while insertFilterOrder passes null.
            val eimSavedState =
                savedInstanceState?.getParcelable<Parcelable>(
                    SAVED_STATE_EXPANDABLE_ITEM_MANAGER
                )
            // The old manager is released before being replaced, so it lets go of the RecyclerView
            // it was attached to.
            recyclerViewExpandableItemManager?.release()
            recyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(eimSavedState)
            recyclerViewExpandableItemManager?.setOnGroupExpandListener(this)
            recyclerViewExpandableItemManager?.setOnGroupCollapseListener(this)
            // Tracks drag and idle states for the quote queue.
            view?.findViewById<RecyclerView>(R.id.recycler_view)
                ?.addOnScrollListener(CustomScrollListener())
        }
    }

    /**
     * Pauses live quote updates while the user drags the list and flushes the queued quotes once
     * it settles.
     */
    inner class CustomScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                // The flag is cleared before the replay, so updateFromLiveData applies the queued
                // quotes instead of queueing them again.
                RecyclerView.SCROLL_STATE_IDLE -> {
                    try {
                        isRecyclerViewScrolling = false
                        if (listMarketData.isNotEmpty()) {
                            for (i in 0 until listMarketData.size) updateFromLiveData(listMarketData[i])
                            listMarketData = ArrayList<MarketData>()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                // Only a user drag sets the flag; a fling goes through SETTLING, which is not
                // handled, so the flag stays true until the list is idle.
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    try {
                        isRecyclerViewScrolling = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    /**
     * Installs the layout manager, the wrapped adapter and a swipe-dismiss animator with change
     * animations off, then attaches the expandable manager to the list. The adapter must already
     * be the wrapper when the manager is attached.
     */
    private fun setAnimation() {
        val animator = SwipeDismissItemAnimator()
        animator.supportsChangeAnimations = false
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = wrappedAdapter // requires *wrapped* adapter
        recyclerView?.itemAnimator = animator
        // Fixed size is off because expanding and collapsing groups changes the list's height.
        recyclerView?.setHasFixedSize(false)
        recyclerView?.let { recyclerViewExpandableItemManager?.attachRecyclerView(it) }
    }

    /**
     * Scrolls so the expanded group and its children fit between margins of 16 dp; at density 2.0
     * that is 32 px at the top and 32 px at the bottom, with list_item_height as the child height.
     */
    private fun adjustScrollPositionOnGroupExpanded(groupPosition: Int) {
        val childItemHeight =
            requireContext().resources.getDimensionPixelSize(R.dimen.list_item_height)
        val topMargin =
            (requireContext().resources.displayMetrics.density * 16).toInt() // top-spacing: 16dp
        val bottomMargin = topMargin // bottom-spacing: 16dp
        recyclerViewExpandableItemManager?.scrollToGroup(
            groupPosition,
            childItemHeight,
            topMargin,
            bottomMargin
        )
    }

    /**
     * Opens the chart screen chosen in settings: 1 opens ChartIQActivity, 3 opens the TradingView
     * screen, and any other value opens the default chart.
     */
    override fun navigateToChart(item: AbstractExpandableDataProvider.Companion.GroupData) {
        if (CommUtils.getChartTypeFormSettings(requireContext()) == 1) {
            val intent = Intent(context, ChartIQActivity::class.java)
            // The !! operators throw when the row has no instrument details or market data.
            intent.putExtra("InstrumentByIdResponse", item.instrumentData!!)
            intent.putExtra("MarketDataQuotesResponse", item.marketData!!)
            activity?.startActivity(intent)
        } else if (CommUtils.getChartTypeFormSettings(requireContext()) == 3) {
            navigateToTradingView(item)
        } else {
            navigateToDefaultChart(item)
        }
    }

    /**
     * Passes the instrument details, the quote, and the instrument ID and segment separately; the
     * !! on ID and segment throws when the row has no instrument details.
     */
    private fun navigateToTradingView(data: AbstractExpandableDataProvider.Companion.GroupData) {
        val intent =
            Intent(activity, TradingViewActivity::class.java)
        intent.putExtra("CHARTSOURCE", 200)
        intent.putExtra(
            "InstrumentByIdResponse",
            data.instrumentData
        )
        intent.putExtra("MarketDataQuotesResponse", data.marketData!!)
        intent.putExtra(
            "exchangeInstrumentID",
            data.instrumentData?.exchangeInstrumentID!!
        )
        intent.putExtra(
            "exchangeSegment",
            data.instrumentData?.exchangeSegment!!
        )
        startActivity(intent)
    }

    /**
     * Same extras as the TradingView path but with source 400; here the quote may be null, while
     * the instrument ID and segment are still required.
     */
    private fun navigateToDefaultChart(data: AbstractExpandableDataProvider.Companion.GroupData) {
        val intent = Intent(activity, ChartDefaultActivity::class.java)
        intent.putExtra("CHARTSOURCE", 400)
        intent.putExtra(
            "InstrumentByIdResponse",
            data.instrumentData
        )
        intent.putExtra(
            "MarketDataQuotesResponse",
            data.marketData
        )
        intent.putExtra(
            "exchangeInstrumentID",
            data.instrumentData?.exchangeInstrumentID!!
        )
        intent.putExtra(
            "exchangeSegment",
            data.instrumentData?.exchangeSegment!!
        )
        startActivity(intent)
    }

    /**
     * Opens the order's bottom sheet and wires its buttons; each action runs its navigation first
     * and then dismisses the sheet. dialogItem is kept so live updates can refresh the open sheet.
     */
    override fun navigateToOrderDetails(item: AbstractExpandableDataProvider.Companion.GroupData) {

        dialogItem = item;
        val bottomSheetOrderStatus = BottomDialogOrderStatus()
        orderDialog = bottomSheetOrderStatus.createOrderStatusDialog(
            requireContext(),
            R.layout.bottom_dialog_order_book, item
        )
        // The !! requires the sheet layout to contain this checkbox; it is hidden because
        // selection is not offered from the sheet.
        orderDialog?.findViewById<CheckBox>(R.id.chkOrderBook)!!.visibility =
            View.GONE
        val orderData: Order = item.data as Order
        orderDialog?.findViewById<IconTextView>(R.id.lbl_close)?.setOnClickListener {
            orderDialog?.dismiss()
        }
        selectedItem = item
        // Cancel starts the confirmation or the password flow in navigateToCancelOrder, then
        // closes the sheet.
        orderDialog?.findViewById<Button>(R.id.btnCancel)?.setOnClickListener {
            navigateToCancelOrder(item)
            orderDialog?.dismiss()
        }
        orderDialog?.findViewById<LinearLayout>(R.id.historyBlock)?.setOnClickListener {
            navigateToOrderHistory(item)
            orderDialog?.dismiss()
        }

        orderDialog?.findViewById<LinearLayout>(R.id.quoteBlock)?.setOnClickListener {
            navigateToQuotes(item)
            orderDialog?.dismiss()
        }
        orderDialog?.findViewById<Button>(R.id.btnModify)?.setOnClickListener {
            navigateToModifyPlacedOrder(item)
            orderDialog?.dismiss()
        }
    }

    /**
     * Replaces the main container with a quote screen for this instrument and adds it to the back
     * stack; the context must be MainActivity for the cast to hold.
     */
    private fun navigateToQuotes(item: AbstractExpandableDataProvider.Companion.GroupData) {
        (requireContext() as MainActivity).supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                QuoteFragment().apply {
                    arguments = Bundle().apply {
                        putLong(
                            "exchangeInstrumentID",
                            item.instrumentData?.exchangeInstrumentID!!
                        )
                        putInt(
                            "exchangeSegment",
                            item.instrumentData?.exchangeSegment!!
                        )
                        // Failures while adding the name or ISIN are logged, and the quote screen
                        // still opens.
                        try {
                            putString(
                                "companyName",
                                item.instrumentData?.displayName
                            )
                            putString(
                                "ISIN",
                                item.instrumentData?.isin
                            )
                        } catch (e: Exception) {
                            AppLog.e(e.toString())
                        }
                    }
                }
            ).addToBackStack(null)
            .commit()
    }


    /**
     * Non-CO orders get a confirmation dialog. CO orders exit at once without confirmation, unless
     * a transaction password is required and not yet stored, in which case the password prompt
     * opens and performs the exit itself.
     */
    override fun navigateToCancelOrder(item: AbstractExpandableDataProvider.Companion.GroupData) {
        val order = item.data as Order
        selectedItem = item
        if (order.productType != "CO") {
            cancelOrderDialog(item)
        } else {
            if (orderBookViewModel.dataManager.getTranPassword().length == 0 && ConfigData.isTrasanctionPasswordEnable) {
                showGetPwdDialog()
                orderDialog?.dismiss()
            } else {
                // The participation code is used as the client ID when present; otherwise the
                // member ID is used.
                var clientId: String =
                    if (orderBookViewModel.dataManager.getParticipationCode().isNotEmpty()) {
                        orderBookViewModel.dataManager.getParticipationCode()
                    } else {
                        orderBookViewModel.dataManager.getMemberId()
                    }
                orderBookViewModel.subscribeExitCoverOrder(
                    (item.data as Order),
                    item.instrumentData!!.exchangeInstrumentID!!,
                    clientId
                )
                orderDialog?.dismiss()
            }
        }
    }

    /**
     * Opens the order form in edit mode, pre-filled from the row, and adds it to the back stack.
     * The quantity limits from the view model are parsed as ints, with -1 sent when they are null
     * or empty.
     */
    override fun navigateToModifyPlacedOrder(item: AbstractExpandableDataProvider.Companion.GroupData) {
        (requireContext() as MainActivity).supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                PlaceOrderFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            "InstrumentByIdResponse",
                            item.instrumentData
                        )
                        putParcelable(
                            "MarketDataQuotesResponse",
                            item.marketData!!
                        )
                        putLong(
                            "exchangeInstrumentID",
                            item.instrumentData!!.exchangeInstrumentID!!
                        )
                        putInt(
                            "exchangeSegment",
                            item.instrumentData!!.exchangeSegment!!
                        )
                        putBoolean(
                            "isEdit", true
                        )
                        putInt(
                            "Auth_Qty",
                            if ((orderBookViewModel.authQuantity != null) && !orderBookViewModel.authQuantity?.isEmpty()!!) orderBookViewModel.authQuantity!!.toInt() else -1
                        )
                        putInt(
                            "usedQuantity",
                            if (orderBookViewModel.usdQty != null && !orderBookViewModel.usdQty?.isEmpty()!!) orderBookViewModel.usdQty!!.toInt() else -1
                        )
                        putString(
                            "ORDERID",
                            (item.data as Order).orderID
                        )
                        // For a CO limit order, copies the trigger price from its paired leg,
                        // which shares orderReferenceID but has another orderID. Example: legs A
                        // and B share a reference, so modifying A takes B's trigger price. This
                        // changes the row's own Order object as well.
                        if ((item.data as Order).productType == "CO" && (item.data as Order).orderType == "Limit") {
                            val order =
                                Linq.stream(orderBookViewModel.orderListOrg).where { it.orderReferenceID == (item.data as Order).orderReferenceID && it.orderID != (item.data as Order).orderID }
                                    .firstOrNull()
                            if (order != null) (item.data as Order).triggerPrice =
                                order.triggerPrice
                        }
                        // OrderType is set only for BUY or SELL actions; any other action leaves
                        // the key out.
                        if ((item.data as Order).action == "BUY") putString(
                            "OrderType",
                            "BUY"
                        ) else if ((item.data as Order).action == "SELL") putString(
                            "OrderType",
                            "SELL"
                        )

                        putParcelable(
                            "OrderBook",
                            item.data as Order
                        )
                    }
                }

            ).addToBackStack(null)
            .commit()
    }

    /* Confirm cancelling or exiting the selected order */
    private fun cancelOrderDialog(selectedItem: AbstractExpandableDataProvider.Companion.GroupData) {
        // Stores the row so that, if the password prompt opens, it acts on this same order.
        this.selectedItem = selectedItem
        val order = selectedItem.data as Order
        // CO and BO orders get the exit wording; all other orders get the cancel wording.
        val dialogViewOk =
            if (order.productType != "CO" && order.productType != "BO") XTSDialog.alertCustomView(
                requireContext(),
                requireContext().getString(R.string.do_you_really_want_to_cancel_this_order),
                resources.getString(R.string.yes),
                requireContext().getString(R.string.no),
                View.VISIBLE,
                View.VISIBLE
            ) else XTSDialog.alertCustomView(
                requireContext(),
                requireContext().getString(R.string.do_you_really_want_to_exit_this_order),
                resources.getString(R.string.yes),
                requireContext().getString(R.string.no),
                View.VISIBLE,
                View.VISIBLE
            )
        val popupDialog = XTSDialog.alertDialog(requireContext(), false, dialogViewOk)
        dialogViewOk.findViewById<IconTextView?>(R.id.btnClose)?.setOnClickListener {
            popupDialog.dismiss()
        }
        dialogViewOk.findViewById<Button?>(R.id.buttonOK)?.setOnClickListener {
            popupDialog.dismiss()
            // When a password is required but not stored, the prompt opens instead, and it picks
            // exit or cancel itself from the product type.
            if (orderBookViewModel.dataManager.getTranPassword().isEmpty() && ConfigData.isTrasanctionPasswordEnable) {
                showGetPwdDialog();
            } else {
                // Reached only from navigateToCancelOrder for non-CO orders, so this chooses
                // between the BO exit and a plain cancel.
                if (order.productType == "BO") {
                    orderBookViewModel.subscribeExitBOOrder(order)
                } else {
                    orderBookViewModel.subscribeCancelOrder(order)
                }
            }
        }
        dialogViewOk.findViewById<TextView?>(R.id.buttonCancel)?.setOnClickListener {
            popupDialog.dismiss()
        }
    }

    /* show Transaction Password Dialog */
    private fun showGetPwdDialog() {
        // Asks for the transaction password, stores it, and then exits or cancels selectedItem by
        // its product type. The dialog closes only after an accepted password.
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.custom_alert_dailog_title, null)
        val tv = v.findViewById<TextView>(R.id.customTitle)
        val icon = v.findViewById<ImageView>(R.id.icon)
        tv.visibility = View.VISIBLE
        icon.visibility = View.GONE
        tv.text = requireContext().resources.getString(R.string.ENTER_TRANSACTION_PASSWORD)
        val builder =
            AlertDialog.Builder(requireContext())
        builder.setCustomTitle(v)

        val linearLayout = LinearLayout(requireContext())
        linearLayout.orientation = LinearLayout.VERTICAL


        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // These margins are raw pixel values, not dp.
        layoutParams.setMargins(70, 0, 30, 0)
        val editText = EditText(requireContext())
        linearLayout.addView(editText, layoutParams)
        builder.setView(linearLayout)

        editText.inputType =
            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.transformationMethod = AsteriskPasswordTransformationMethod()
        // Input is capped at 15 characters.
        editText.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                15
            )
        )
        // The empty listener only makes the button appear; the real handler is attached after
        // show(), so a rejected password does not close the dialog.
        builder.setPositiveButton(
            resources.getString(R.string.yes)
        ) { _: DialogInterface?, _: Int -> }
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog: DialogInterface, _: Int -> dialog.cancel() }
        val dialog = builder.create()
        dialog.show()
        // getButton returns the button only after show(), which is why this comes after
        // dialog.show().
        val button: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        button.setOnClickListener {
            // An empty entry shows an alert with only a close icon, and the password dialog stays
            // open.
            if (editText.text.toString().isEmpty()) {
                val dialogViewOk = XTSDialog.alertCustomView(requireContext(),
                    requireContext().resources.getString(R.string.PLAC_ORD_EMPTY_PWD),
                    "",
                    "",
                    View.GONE,
                    View.GONE);
                val popupDialog =XTSDialog.alertDialog(requireContext(),false,dialogViewOk)
                dialogViewOk.findViewById<IconTextView>(R.id.btnClose).setOnClickListener{
                    popupDialog.dismiss()
                }
            } else {
                // The password is accepted only when the validator returns "OK", compared ignoring
                // case.
                val msg = tValidations!!.validatePasswordExpressionNew(
                    editText,
                    6,
                    12
                );
                if (msg.equals("OK", true)) {
                    // Once stored, later cancels skip the prompt, because those paths check
                    // getTranPassword for emptiness.
                    orderBookViewModel.dataManager.setTranPassword(editText.text.toString())
                    // The product type of the selected order decides between exit-cover, BO exit
                    // and plain cancel.
                    val pwdOrder = selectedItem?.data as Order
                    if (pwdOrder.productType=="CO"){
                        var clientId: String =
                            if (orderBookViewModel.dataManager.getParticipationCode().isNotEmpty()) {
                                orderBookViewModel.dataManager.getParticipationCode()
                            } else {
                                orderBookViewModel.dataManager.getMemberId()
                            }
                        orderBookViewModel.subscribeExitCoverOrder(
                            pwdOrder,
                            selectedItem!!.instrumentData!!.exchangeInstrumentID!!,
                            clientId
                        )
                    }else if (pwdOrder.productType=="BO"){
                        orderBookViewModel.subscribeExitBOOrder(pwdOrder)
                    }else{
                        orderBookViewModel.subscribeCancelOrder(pwdOrder)
                    }


                    // Dismissed only after a successful entry; a bad password shows a toast and
                    // keeps the dialog up.
                    dialog.dismiss()
                } else {
                    XTSToast.customToast(
                        resources.getString(R.string.invalid_password_try_again),
                        requireContext()
                    )
                }
            }
        }
        XTSDialog.setAlertDialogCustomFont(dialog)
    }

    /**
     * Confirms the exit-cover request by showing the success text, a space and the order ID.
     */
    override fun navigateTOExitCoverOrder(exitCoverOrderResponse: ExitCoverOrderResponse) {
        XTSSnackBar.snackBarOnlyMassage(
            requireContext(),
            view!!.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOrderBook),
            resources.getString(R.string.exit_cover_order_request_received_order_no_col) + " " + exitCoverOrderResponse.orderID
        )

    }

    /**
     * Opens the order's history with its instrument, quote and order ID and adds it to the back
     * stack; the !! calls require an attached activity and a quote on the row.
     */
    override fun navigateToOrderHistory(item: AbstractExpandableDataProvider.Companion.GroupData) {

        activity?.supportFragmentManager?.beginTransaction()!!
            .replace(
                R.id.container,
                OrderHistoryFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            "InstrumentByIdResponse",
                            item.instrumentData
                        )
                        putParcelable(
                            "MarketDataQuotesResponse",
                            item.marketData!!
                        )
                        putString(
                            "ORDERID",
                            (item.data as Order).orderID
                        )
                    }
                }
            ).addToBackStack(null)
            .commit()
    }

    /**
     * Bundle key for the expandable manager's saved state, read in initRecyclerView.
     */
    private val SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager"


    /**
     * Pull-to-refresh reloads the book with subscribeOrderBook(false), clears the selected
     * positions, and clears the search box, which makes the watcher restore the full list.
     */
    private fun initSwipeToRefreshView(view: View) {

        SwipeToRefresh.setSwipeToRefreshViews(
            context,
            view,
            R.id.screenSwipeLayoutOrderBook,
            view!!.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOrderBook)
        ) {
            orderBookViewModel.subscribeOrderBook(false)
            orderBookViewModel.orderPos.clear()
            view!!.findViewById<EditText>(R.id.autoCompleteSearchInstrument).text.clear();
        }
    }

    /**
     * Applies an order update to its row; if the bottom sheet was opened for the same order ID,
     * its data is replaced and the sheet redrawn. Any exception, including an adapter that is not
     * built yet, is caught and printed.
     */
    override fun navigateToLiveOrderBookData(order: Order) {

            try {
                orderBookExpandableAdapter.updateOrderBook(order);
                if (orderDialog!=null){
                    if ((dialogItem?.data as Order).orderID == (order.orderID)) {
                        dialogItem?.data = order
                        val bottomSheetOrderStatus = BottomDialogOrderStatus()
                        bottomSheetOrderStatus.updateBottomOrderBook(orderDialog!!,dialogItem,requireContext());
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    /**
     * Confirms cancelling every order; the request is sent only when a user ID is stored.
     */
    private fun cancelAllOrderDialog() {
        val dialogViewOk =
            XTSDialog.alertCustomView(
                requireContext(),
                requireContext().getString(R.string.do_you_really_want_to_cancel_all_order),
                resources.getString(R.string.yes),
                requireContext().getString(R.string.no),
                View.VISIBLE,
                View.VISIBLE
            )
        val popupDialog = XTSDialog.alertDialog(requireContext(), false, dialogViewOk)

        dialogViewOk.findViewById<IconTextView?>(R.id.btnClose)?.setOnClickListener {
            popupDialog.dismiss()
        }
        dialogViewOk.findViewById<Button?>(R.id.buttonOK)?.setOnClickListener {
            popupDialog.dismiss()
            if (orderBookViewModel.dataManager.getUserId().isNotEmpty()) {
                orderBookViewModel.cancelAllOrder()
            }
        }
        dialogViewOk.findViewById<TextView?>(R.id.buttonCancel)?.setOnClickListener {
            popupDialog.dismiss()
        }
    }

    /**
     * Confirms cancelling the given orders; the request is sent only when a user ID is stored.
     */
    private fun cancelSelectOrderDialog(selectiveOrderList: ArrayList<SelectiveOrder>) {
        val dialogViewOk =
            XTSDialog.alertCustomView(
                requireContext(),
            requireContext().getString(R.string.do_you_really_want_to_cancel_selected_order),
                resources.getString(R.string.yes),
                requireContext().getString(R.string.no),
                View.VISIBLE,
                View.VISIBLE
            )
        val popupDialog = XTSDialog.alertDialog(requireContext(), false, dialogViewOk)

        dialogViewOk.findViewById<IconTextView?>(R.id.btnClose)?.setOnClickListener {
            popupDialog.dismiss()
        }
        dialogViewOk.findViewById<Button?>(R.id.buttonOK)?.setOnClickListener {
            popupDialog.dismiss()
            if (orderBookViewModel.dataManager.getUserId().isNotEmpty()) {
                orderBookViewModel.selectiveCancel(selectiveOrderList)
            }
        }
        dialogViewOk.findViewById<TextView?>(R.id.buttonCancel)?.setOnClickListener {
            popupDialog.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Waits 700 ms, then smooth-scrolls so the target row snaps to the top. The view is checked
     * again at that point, because it may have been destroyed in the meantime.
     */
    private fun scrollOrderToPosition(position: Int) {
        if (isVisible) {
            // Scrolls so the target order is aligned to the top of the list
            val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
            Handler().postDelayed({
                smoothScroller.targetPosition = position
                if (view?.findViewById<RecyclerView>(R.id.recycler_view) != null) {
                    view?.findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager!!
                        .startSmoothScroll(smoothScroller)
                }
            }, 700)
        }
    }

    /**
     * Applies a quote to the list on the UI thread, only while the fragment is visible and a book
     * with at least one group is loaded. During a drag the quote is queued and replayed by
     * CustomScrollListener.
     */
    override fun updateFromLiveData(marketData: MarketData) {
        activity?.runOnUiThread {
            if (isVisible) {
                if (::orderBookViewModel.isInitialized) {
                    if (orderBookViewModel.dataProvider != null && orderBookExpandableAdapter.groupCount > 0) {
                        if (!isRecyclerViewScrolling)
                            orderBookExpandableAdapter.updateOrderList(marketData)
                        else
                            listMarketData.add(marketData)
                    }
                }
            }
        }
    }

    /**
     * Shows the cancel and select-all bars and wires the cancel button, which builds
     * selectiveOrderList from the checked rows and then asks to cancel the selected orders, all
     * orders, or tells the user to select one.
     */
    override fun showFloatingBtn() {
        view!!.findViewById<ConstraintLayout>(R.id.cancelOrderLayout).visibility =
            View.VISIBLE
        view!!.findViewById<ConstraintLayout>(R.id.selectAllLayout).visibility =
            View.VISIBLE
        if (!isChecked) {
            view!!.findViewById<FloatingActionButton>(R.id.fabCancel)
                .setOnClickListener {
                        // The selection is rebuilt into a fresh selectiveOrderList on every press.
                        selectiveOrderList = ArrayList<SelectiveOrder>()
                        // Each checked order's symbol is split on "_": "ABC_1" gives the name
                        // "ABC" and the exchange value mapped from "1". A symbol without "_"
                        // throws on index 1, and that order is logged and skipped.
                        for (orderData in orderBookViewModel.selectiveCheckedPositions) {
                            try {
                                val instrumentID: List<String> = orderData.symbol.split("_")
                                val exchangeInstrument: String? =
                                    ConfigData.getExchangeValue(
                                        instrumentID[1]
                                    )
                                selectiveOrderList.add(
                                    SelectiveOrder(
                                        orderData.accountID,
                                        instrumentID[0],
                                        exchangeInstrument.toString(),
                                        orderBookViewModel.dataManager.getMemberId(),
                                        orderData.orderID,
                                        orderData.productType,
                                        "MobileAndroid",
                                        "${instrumentID[0]}_${exchangeInstrument}",
                                        orderData.userID
                                    )

                                )
                            } catch (e: java.lang.Exception) {
                                AppLog.d(e.toString())
                            }
                        }
                        // Selected orders take priority unless select-all is on; with select-all
                        // on, the cancel-all dialog opens instead, and with neither, a hint asks
                        // the user to select at least one order.
                        if (selectiveOrderList.isNotEmpty() && !orderBookViewModel.isCheckedNew) {
                            view!!.findViewById<FloatingActionButton>(R.id.fabCancel).isEnabled =
                                true
                            cancelSelectOrderDialog(selectiveOrderList)
                        } else
                            if (orderBookViewModel.isCheckedNew) {
                                cancelAllOrderDialog()
                            } else {
                                XTSSnackBar.snackBarOnlyMassage(requireContext(),view!!.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOrderBook),resources.getString(R.string.select_at_least_one))
                            }
                }
        }
    }


    companion object


}
