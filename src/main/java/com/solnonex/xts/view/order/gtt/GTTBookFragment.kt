/*
 * Shows the GTT order book as an expandable list and routes actions on an order to a dialog or
 * another screen. On resume it asks GTTBookViewModel to load the book and stream live updates. The
 * view model calls back through GTTBookNavigator: insertDataToOrder rebuilds the list,
 * navigateToLiveGTTOrderBookData patches single orders and showError swaps in the empty-state
 * text. initRecyclerView must run before insertGTTOrderBookToAdapter, because the latter wraps the
 * adapter with the expandable item manager the former creates. navigateToOrderDetails opens a
 * bottom sheet whose buttons lead to cancel, modify, repeat or quotes, and dialogItem keeps the
 * row it shows so live updates can refresh it.
 */
package com.solnonex.xts.view.order.gtt

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.tabs.TabLayout
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.databinding.FragmentGttBookBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.chartDefault.ChartDefaultActivity
import com.solnonex.xts.view.chartIQ.ChartIQActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.gtt.gttOrder.GTTOrderFragment
import com.solnonex.xts.view.order.orderBook.BottomDialogOrderStatus
import com.solnonex.xts.view.quotes.QuoteFragment
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import com.solnonex.xts.view.tradingView.TradingViewActivity

class GTTBookFragment : BaseFragment<FragmentGttBookBinding, GTTBookViewModel>(), GTTBookNavigator, View.OnClickListener,
    RecyclerViewExpandableItemManager.OnGroupCollapseListener, RecyclerViewExpandableItemManager.OnGroupExpandListener {

    /**
     * Assigned in initRecyclerView and reused by setAnimation, so setAnimation must not run before
     * initRecyclerView or the lateinit read throws.
     */
    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Rebuilt in both initRecyclerView and insertGTTOrderBookToAdapter; live updates go to the
     * instance created last, which is the one wrapped and shown.
     */
    lateinit var gttOrderBookExpandableAdapter: GTTOrderBookExpandableAdapter
    /**
     * Created afresh on each initRecyclerView call; insertGTTOrderBookToAdapter dereferences it
     * with !!, so it stays null and that call would throw until the first list build.
     */
    private var recyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    private var wrappedAdapter: RecyclerView.Adapter<*>? = null

    /**
     * Bottom sheet from navigateToOrderDetails; it is not cleared on dismiss, so
     * navigateToLiveGTTOrderBookData still sees it non-null afterwards and refreshes the last one
     * opened.
     */
    private var orderDialog: Dialog? = null
    /**
     * Row whose details the bottom sheet shows; its data is replaced in place when a live update
     * with the same orderID arrives.
     */
    private var dialogItem: GroupData? = null
    private var selectedItem: GroupData? = null
    /**
     * Returned directly by viewModel(), so it must be assigned before anything first reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var gttBookViewModel: GTTBookViewModel

    /**
     * Bundle key under which initRecyclerView looks up saved expandable-manager state.
     */
    private val SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager"

    companion object {
    }

    override fun bindingVariable(): Int {
        return 41
    }

    override fun layoutId(): Int {
        return R.layout.fragment_gtt_book
    }

    override fun viewModel(): GTTBookViewModel {
        return gttBookViewModel
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered first so responses to the calls made later in the lifecycle reach this
        // fragment.
        viewModel().setNavigator(this)

        // Adjusts the host activity's shared chrome for this screen: watchlist settings icon,
        // market spinner and market status are hidden, dashboard tabs and main toolbar shown,
        // basic and custom toolbars hidden. The !! calls throw if the fragment is detached.
        val iconWatchlistSetting = activity?.findViewById<IconTextView>(R.id.icon_watchlist_setting)
        iconWatchlistSetting?.visibility = View.GONE
        activity!!.findViewById<DynamicWidthSpinner>(R.id.marketSpinner).visibility = View.GONE !!
        activity!!.findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility = View.VISIBLE !!
        activity!!.findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE !!
        activity!!.findViewById<Toolbar>(R.id.toolbarBasic).visibility = View.GONE !!
        activity!!.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar).visibility = View.VISIBLE !!
        activity!!.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar).visibility = View.GONE !!
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility = View.GONE !! //hide market status

        ToolbarTitle.setTitle(resources.getString(R.string.titleGTTBook),activity)

        initSwipeToRefreshView(view)
        // Forwards to onClick so the GTT order button shares the id-based routing there.
        requireView().findViewById<Button>(R.id.buttonGTTOrder).setOnClickListener {
            onClick(requireView().findViewById<Button>(R.id.buttonGTTOrder))
        }
    }

    /**
     * Puts the host toolbar back to the main-toolbar arrangement with the drawer indicator on when
     * this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true
    }

    private fun initSwipeToRefreshView(view: View) {
        // Pull-to-refresh simply refetches the book; the spinner is stopped later in
        // initRecyclerView or showError.
        SwipeToRefresh.setSwipeToRefreshViews(context, view, R.id.screenSwipeLayoutGTTBook, requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutGTTBook)) {
            gttBookViewModel.getGTTOrderBook()
        }
    }

    override fun onClick(view: View) {
        try {
            when (view.id) {
                R.id.buttonGTTOrder -> {
                    // Starts a GTT order by first choosing a contract; the new fragment replaces
                    // the container and goes on the back stack so Back returns here. Exceptions
                    // are only printed.
                    var fragment: Fragment =  AddScriptOrContractFragment()

                    val bundle = Bundle()
                    bundle.putInt("navigationScreenName", 41)
                    fragment.arguments = bundle
                    activity!!.supportFragmentManager.beginTransaction().replace(R.id.container,fragment).addToBackStack(null).commit()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The loading flag is raised before the fetch; each resume refetches the book, restarts
        // the live feed and checks the socket connection, so returning from an order screen shows
        // current data.
        gttBookViewModel.setIsLoading(true)

        gttBookViewModel.getGTTOrderBook()
        gttBookViewModel.getLiveGTTOrderBookData()
        gttBookViewModel.checkSocketReconnection()
    }

    override fun insertDataToOrder() {
        try {
            // Skipped while the fragment is hidden; the work is posted to the UI thread so view
            // changes run there whatever thread the caller is on, with the manager built before
            // the adapter is wrapped.
            if (isVisible) {
                activity?.runOnUiThread {
                    // Passing null means expand state from an earlier build is not carried over to
                    // the rebuilt list.
                    initRecyclerView(null)
                    insertGTTOrderBookToAdapter()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initRecyclerView(savedInstanceState: Bundle?) {
        if (isVisible) {
            when {
                // The single-branch when acts as a null check before stopping the refresh spinner.
                requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutGTTBook) != null -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutGTTBook)?.isRefreshing = false
                }
            }

            // A plain adapter is attached first; insertGTTOrderBookToAdapter then replaces it with
            // the wrapped one.
            layoutManager = LinearLayoutManager(context)
            gttOrderBookExpandableAdapter = GTTOrderBookExpandableAdapter(context!!, viewModel())
            requireView().findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = layoutManager
            requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = gttOrderBookExpandableAdapter
            val eimSavedState = savedInstanceState?.getParcelable<Parcelable>(SAVED_STATE_EXPANDABLE_ITEM_MANAGER)
            // A new manager per build; eimSavedState is null whenever savedInstanceState is, as it
            // is from insertDataToOrder. Expand events go to onGroupExpand, collapse events to the
            // empty onGroupCollapse.
            recyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(eimSavedState).apply {
                setOnGroupExpandListener(this@GTTBookFragment)
            }
            recyclerViewExpandableItemManager?.setOnGroupCollapseListener(this)
        }
    }

    private fun insertGTTOrderBookToAdapter() {

        // Switches from the empty-state text to the list; showError does the reverse.
        if (view?.findViewById<RecyclerView>(R.id.recyclerView) != null) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.noGTTDataFound).visibility = View.GONE
        }

        gttOrderBookExpandableAdapter = GTTOrderBookExpandableAdapter(context!!, viewModel())
        // The wrapped adapter is what the RecyclerView displays; it needs the manager built in
        // initRecyclerView, hence the !!.
        wrappedAdapter = recyclerViewExpandableItemManager!!.createWrappedAdapter(gttOrderBookExpandableAdapter)
        setAnimation()
    }

    private fun setAnimation() {
        // With change animations off, an item updated in place is rebound without a change
        // animation.
        val animator: SimpleItemAnimator = SwipeDismissItemAnimator()
        animator.supportsChangeAnimations = false
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = layoutManager
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = wrappedAdapter
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.itemAnimator = animator
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.setHasFixedSize(false)
        // The manager is attached only after the wrapped adapter is set on the same RecyclerView.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.let { recyclerViewExpandableItemManager?.attachRecyclerView(it) }
    }

    /**
     * One-element array holding the last group the user expanded, or NO_POSITION (-1) before any;
     * as a field initialised once, it is not reset when the list is rebuilt.
     */
    private val prevExpandPosition = intArrayOf(RecyclerView.NO_POSITION)

     /**
      * Keeps one user-expanded group at a time: expanding group 5 after group 2 collapses 2 and
      * records 5, while re-expanding the recorded group collapses nothing. Expansions not from the
      * user are ignored and leave the record unchanged. Afterwards the list scrolls toward the new
      * group.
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

    override fun onGroupCollapse(groupPosition: Int, fromUser: Boolean, payload: Any?) {}

    private fun adjustScrollPositionOnGroupExpanded(groupPosition: Int) {
        // The child row height tells scrollToGroup how much room the expanded group needs; 16dp is
        // converted to pixels and truncated, e.g. density 2.75 gives 44 px, used as both top and
        // bottom margin.
        val childItemHeight = context!!.resources.getDimensionPixelSize(R.dimen.list_item_height)
        val topMargin = (context!!.resources.displayMetrics.density * 16).toInt() // top-spacing: 16dp
        recyclerViewExpandableItemManager?.scrollToGroup(groupPosition, childItemHeight, topMargin, topMargin)

    }

    override fun navigateToChart(item: GroupData) {
        // The chart setting picks the screen: 1 opens ChartIQActivity, 3 TradingViewActivity, any
        // other value the default chart. The ChartIQ branch asserts instrumentData and marketData
        // non-null and throws if either is missing.
        if(CommUtils.getChartTypeFormSettings(context!!) == 1){
            val intent = Intent(context, ChartIQActivity::class.java)
            intent.putExtra("InstrumentByIdResponse", item.instrumentData!!)
            intent.putExtra("MarketDataQuotesResponse", item.marketData!!)
            activity?.startActivity(intent)
        }
        else if(CommUtils.getChartTypeFormSettings(context!!) == 3){
            navigateToTradingView(item)
        }
        else{
            navigateToDefaultChart(item)
        }
    }

    private fun navigateToTradingView(data : GroupData){
        // marketData, exchangeInstrumentID and exchangeSegment are asserted non-null; a null
        // instrumentData also throws at the first of those reads.
        val intent = Intent(activity, TradingViewActivity::class.java)
        intent.putExtra("CHARTSOURCE", 200)
        intent.putExtra("InstrumentByIdResponse", data.instrumentData)
        intent.putExtra("MarketDataQuotesResponse", data.marketData!!)
        intent.putExtra("exchangeInstrumentID", data.instrumentData?.exchangeInstrumentID!!)
        intent.putExtra("exchangeSegment", data.instrumentData?.exchangeSegment!!)
        startActivity(intent)
    }

    private fun navigateToDefaultChart(data : GroupData){
        // Unlike the TradingView path, marketData may be null here, but the instrument id and
        // segment are still asserted.
        val intent = Intent(activity, ChartDefaultActivity::class.java)
        intent.putExtra("CHARTSOURCE", 400)
        intent.putExtra("InstrumentByIdResponse", data.instrumentData)
        intent.putExtra("MarketDataQuotesResponse", data.marketData)
        intent.putExtra("exchangeInstrumentID", data.instrumentData?.exchangeInstrumentID!!)
        intent.putExtra("exchangeSegment", data.instrumentData?.exchangeSegment!!)
        startActivity(intent)
    }
    override fun navigateToOrderDetails(item: GroupData) {
        // Kept so navigateToLiveGTTOrderBookData can match live updates to the open sheet by
        // orderID.
        dialogItem = item
        orderDialog = BottomDialogGTTBookStatus().createOrderStatusDialog(context!!, R.layout.bottom_dialog_gtt, item)

        orderDialog?.findViewById<IconTextView>(R.id.lbl_close)?.setOnClickListener { orderDialog?.dismiss() }

        selectedItem = item
        // Cancel opens the confirmation without closing the sheet; modify, quote and repeat each
        // dismiss the sheet after navigating.
        orderDialog?.findViewById<Button>(R.id.btnCancel)?.setOnClickListener {
            navigateToCancelOrder(item)
        }
        orderDialog?.findViewById<Button>(R.id.btnModify)?.setOnClickListener {
            navigateToModifyPlacedOrder(item)
            orderDialog?.dismiss()
        }

        // The history block is hidden on this sheet.
        orderDialog?.findViewById<LinearLayout>(R.id.historyBlock)?.visibility = View.GONE
         orderDialog?.findViewById<LinearLayout>(R.id.quoteBlock)?.setOnClickListener {
             navigateToQuotes(item)
             orderDialog?.dismiss()
         }

         orderDialog?.findViewById<Button>(R.id.btnRepeatOrder)?.setOnClickListener {
             navigateToRepeatPlacedOrder(item)
             orderDialog?.dismiss()
         }

    }

    override fun navigateToCancelOrder(item: GroupData) {
        selectedItem = item
        cancelOrderDialog(item, null)
    }

    /**
     * Shows a yes/no confirmation; only the OK button sends the cancel request, casting item.data
     * to Order (ClassCastException if it holds anything else) and calling subscribeCancelGTTOrder.
     * The orderDialog parameter shadows the field, and navigateToCancelOrder passes null.
     */
    private fun cancelOrderDialog(item: GroupData, orderDialog: Dialog?) {
        selectedItem = item
        val dialogCustom: View = LayoutInflater.from(context)!!.inflate(R.layout.custom_xts_dailog, null)
        val alertDialog = AlertDialog.Builder(context, R.style.CustomAlertDialog).create()

        val textViewMessage = dialogCustom.findViewById<TextView>(R.id.txtMessage)
        val textViewOK = dialogCustom.findViewById<Button>(R.id.buttonOK)
        val textViewCancel = dialogCustom.findViewById<TextView>(R.id.buttonCancel)
        val button_Dismiss = dialogCustom.findViewById<TextView>(R.id.btnClose)


        textViewOK.visibility = View.VISIBLE
        textViewCancel.visibility = View.VISIBLE

        textViewMessage.text = context?.resources?.getString(R.string.do_you_really_want_to_cancel_this_order)
        textViewOK.text = context?.resources?.getString(R.string.cancelOrder)

        textViewCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        textViewOK.setOnClickListener {
            orderDialog?.dismiss()
            alertDialog.dismiss()
            val order = (item.data as Order)
            gttBookViewModel.subscribeCancelGTTOrder(order)
        }

        button_Dismiss.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.setView(dialogCustom)
        alertDialog.show()
        // Touching outside, the Cancel text or the close button all dismiss without sending a
        // request.
        alertDialog.setCanceledOnTouchOutside(true)

    }

    /**
     * Shows the message and refetches the book at once so the order's new state appears without
     * waiting for a pull to refresh.
     */
    override fun cancelOrderResponse(message: String) {
        XTSDialog.alertDialogOnly(context!!, context!!.resources.getString(R.string.app_name), message, context!!.resources.getString(R.string.btnOk))
        gttBookViewModel.getGTTOrderBook() //call API to refresh instant
    }

    override fun navigateToModifyPlacedOrder(item: GroupData) {
        // context is cast to MainActivity, so this works only while hosted by that activity, whose
        // fragment manager performs the transaction.
        val mainActivity = context as MainActivity
        val fragment: Fragment = GTTOrderFragment()
        val bundle = Bundle()
        bundle.putParcelable("InstrumentByIdResponse", item.instrumentData)
        bundle.putParcelable("MarketDataQuotesResponse", item.marketData!!)
        bundle.putLong("exchangeInstrumentID", item.instrumentData!!.exchangeInstrumentID!!)
        bundle.putInt("exchangeSegment", item.instrumentData!!.exchangeSegment!!)

        // isEdit true opens GTTOrderFragment in modify mode with this order passed under
        // OrderBook.
        bundle.putBoolean("isEdit", true)
        val order = item.data as Order
        // OrderType is set only when action equals exactly "BUY" or "SELL", case-sensitive; any
        // other action leaves the key absent.
        if (order.action.equals("BUY")) {
            bundle.putString("OrderType", "BUY")
        } else if (order.action.equals("SELL")) {
            bundle.putString("OrderType", "SELL")
        }
        bundle.putParcelable("OrderBook", order)
        fragment.arguments = bundle
        mainActivity.supportFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit()
    }

    /**
     * Quotes need only the instrument id and segment, both asserted non-null.
     */
    fun navigateToQuotes(item: GroupData) {
        val mainActivity = context as MainActivity
        val fragment: Fragment =  QuoteFragment()
        val bundle = Bundle()
        bundle.putLong("exchangeInstrumentID", item.instrumentData?.exchangeInstrumentID!!)
        bundle.putInt("exchangeSegment", item.instrumentData?.exchangeSegment!!)
        fragment.arguments = bundle
        mainActivity.supportFragmentManager.beginTransaction().replace(R.id.container,fragment).addToBackStack(null).commit()
    }

    private fun navigateToRepeatPlacedOrder(data: GroupData) {
        val mainActivity = context as MainActivity
        val fragment: Fragment = GTTOrderFragment()
        val order = data.data as Order
        val bundle = Bundle()
        bundle.putParcelable("InstrumentByIdResponse", data.instrumentData)
        bundle.putParcelable("MarketDataQuotesResponse", data.marketData!!)
        bundle.putLong("exchangeInstrumentID", data.instrumentData!!.exchangeInstrumentID!!)
        bundle.putInt("exchangeSegment", data.instrumentData!!.exchangeSegment!!)

        // Same extras as modify, but isEdit false with repeatOrder true flags this as a repeat
        // rather than an edit.
        bundle.putBoolean("isEdit", false)
        bundle.putBoolean("repeatOrder", true)
        if (order.action.equals("BUY")) {
            bundle.putString("OrderType", "BUY")
        } else if (order.action.equals("SELL")) {
            bundle.putString("OrderType", "SELL")
        }
        bundle.putParcelable("OrderBook", order)
        fragment.arguments = bundle
        mainActivity.supportFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit()
    }

    override fun navigateToLiveGTTOrderBookData(order: Order) {
        try {
            // The adapter takes the update first; then, if a detail sheet exists and shows the
            // same orderID, its item's data is replaced and the sheet redrawn. A null dialogItem
            // makes the cast throw, which the catch absorbs.
            gttOrderBookExpandableAdapter.updateOrderBook(order)
            if (orderDialog != null) {
                if ((dialogItem?.data as Order).orderID == order.orderID) {
                    dialogItem?.data = order
                    val localStatus = BottomDialogOrderStatus()
                    localStatus.updateBottomOrderBook(orderDialog!!,dialogItem, context!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showError(message: String, code: String) {
        // Stops whichever refresh spinner this view has, checking the order-book swipe layout id
        // first and otherwise the GTT one.
        when {
            view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutOrderBook) != null -> {
                view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutOrderBook)?.isRefreshing = false
            }
            else -> {
                try {
                    view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutGTTBook)?.isRefreshing = false
                } catch (e: Exception) {
                    AppLog.e(e.toString())
                }
            }
        }

        // Runs only while the view and list exist, so an error arriving after the view is gone
        // changes nothing here.
        if (view?.findViewById<RecyclerView>(R.id.recyclerView) != null) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.noGTTDataFound).visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
