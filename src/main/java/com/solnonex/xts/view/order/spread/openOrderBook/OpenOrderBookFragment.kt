/*
 * Shows open spread orders as a list of legs and lets the user inspect, cancel or modify one. Once
 * the view exists, the fragment sets itself as navigator of OpenOrderBookViewModel and requests
 * the spread order book; onResume and pull-to-refresh request it again. Results come back through
 * navigator callbacks. spreadOrderData keeps only orders whose status is New, Replaced or
 * PendingNew, flattens each order into its legs stamped with the parent order's fields, and hands
 * that list to OpenOrderBookExpandableAdapter. navigateToOrderDetails builds a bottom dialog for
 * one leg and its sibling leg, whose buttons either send a CancelOrderRequest through the view
 * model or open SpreadFragment in edit mode.
 */
package com.solnonex.xts.view.order.spread.openOrderBook

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.TradeValidator
import com.solnonex.xts.data.models.orderBook.Leg
import com.solnonex.xts.data.models.orderBook.SpreadOrder
import com.solnonex.xts.data.models.search.CancelOrderRequest
import com.solnonex.xts.databinding.FragmentOpenOrderBookBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.spread.SpreadFragment

class OpenOrderBookFragment : BaseFragment<FragmentOpenOrderBookBinding, OpenOrderBookViewModel>(),
        OpenOrderBookNavigator {
    /**
     * Rebuilt as a new LinearLayoutManager on every non-empty refresh in spreadOrderData, so it
     * holds only the latest list's layout.
     */
    var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * Bundle key from which initRecyclerView reads the expandable item manager's saved state.
     */
    val SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager"
    lateinit var openOrderBookExpandableAdapter: OpenOrderBookExpandableAdapter
    /**
     * Assigned only inside viewModel(), so that call must run before any other member reads this
     * lateinit field.
     */
    lateinit var openOrderBookViewModel: OpenOrderBookViewModel
    /**
     * Must be set before viewModel() runs; reading an unset lateinit property throws.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var tradeValidator: TradeValidator

    /**
     * Holds the dialog from the latest navigateToOrderDetails call; the button listeners dismiss
     * it through this field.
     */
    private var orderDialog: Dialog? = null
    private var recyclerView: RecyclerView? = null
    private var recyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null
    private val prevExpandPosition = intArrayOf(RecyclerView.NO_POSITION)

    private var listSpreadData = ArrayList<SpreadOrder>()
    private var isTradeBookCalled: Boolean = false
    private var tradeID = ""
    /**
     * The flattened legs of the open orders. spreadOrderData clears and refills it on each
     * refresh, the adapter is built on this same list, and navigateToOrderDetails scans it to find
     * a tapped leg's sibling.
     */
    private val allLegs = ArrayList<Leg>()

    override fun bindingVariable(): Int {
        return 83
    }

    override fun layoutId(): Int {
        return R.layout.fragment_open_order_book
    }

    override fun viewModel(): OpenOrderBookViewModel {
        // Fetched through the injected factory and scoped to this fragment, so repeated calls
        // return the same instance and simply reassign the field.
        openOrderBookViewModel = ViewModelProviders.of(this, mViewModelFactory).get(OpenOrderBookViewModel::class.java)
        return openOrderBookViewModel
    }

    /**
     * Shows a snackbar only when the view has coordinatorLayoutCompleteBook and the message is
     * non-empty. The list is switched to its empty state in every case.
     */
    override fun showError(message: String) {
        if ((view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutCompleteBook)) != null) {
            if (message.isNotEmpty()) {
                XTSSnackBar.snackBarOnlyMassage(
                        requireContext(),
                        requireView().findViewById(R.id.coordinatorLayoutCompleteBook), message
                )
            }
        }
        noDataAvailable()
    }

    /**
     * Does nothing while the fragment is not visible. Either of the two listed codes clears stored
     * preferences and hands the message to MainActivity's invalid-token popup. Any other code
     * switches to the empty state and shows the message as a snackbar.
     */
    override fun showError(message: String, code: String) {
        if (isVisible) {  //Fragment is visible
            if (code == "e-session-0007" || code == "e-rds-0002") {
                // Preferences are cleared before the popup opens, so whatever the popup leads to
                // starts from a cleared store.
                openOrderBookViewModel.dataManager.clearPreference()
                (activity as MainActivity).invalidAccessTokenPopup(message)
            } else {
                // The snackbar needs this coordinator as its anchor, so when it is absent neither
                // the snackbar nor the empty state is shown.
                if ((requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOpenOrderBook)) != null) {
                    noDataAvailable()
                    XTSSnackBar.snackBarOnlyMassage(
                            requireContext(),
                            requireView().findViewById(R.id.coordinatorLayoutOpenOrderBook),
                            message
                    )
                }
            }
        }
    }

    /**
     * Order matters here. viewModel() sets openOrderBookViewModel, and every later line and
     * callback reads it. The recycler and swipe setup need the inflated view. The book request
     * comes last, so its callbacks find the views ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is the path by which the view model's results and errors reach this
        // fragment's overrides.
        viewModel().setNavigator(this)
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
                View.GONE
        tradeValidator = TradeValidator(requireContext())
        initRecyclerView(savedInstanceState)
        initSwipeToRefreshView(view)
        isTradeBookCalled = true
        openOrderBookViewModel.getSpreadOrderBook(false)
    }

    /**
     * Hides the market spinner and shows the toolbar and dashboard tabs, which other screens may
     * change. It then reloads the book on each return to this screen. On first display this
     * request follows the one made in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        val activity: Activity? = activity
        val spinner: Spinner? = activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)
        spinner?.visibility = View.GONE
        val toolbar: Toolbar? = activity?.findViewById(R.id.toolbar)
        toolbar?.visibility = View.VISIBLE
        val tabLayout: TabLayout? = activity?.findViewById(R.id.tab_layout_dashboard)
        tabLayout?.visibility = View.VISIBLE
        getBundleValue()
        openOrderBookViewModel.getSpreadOrderBook(false)
    }

    /**
     * Reads "TradeID" from the arguments, or an empty string when the key is missing; with no
     * arguments the current tradeID is kept.
     */
    fun getBundleValue() {
        val bundle: Bundle? = arguments
        if (bundle != null) {
            tradeID = bundle.getString("TradeID", "")!!
        }
    }

    /**
     * Does nothing when the layout has no recycler_view_spread. Otherwise it builds the expandable
     * item manager from the state saved under SAVED_STATE_EXPANDABLE_ITEM_MANAGER, or from null on
     * a fresh start.
     */
    fun initRecyclerView(savedInstanceState: Bundle?) {
        if (view?.findViewById<RecyclerView>(R.id.recycler_view_spread) != null) {
            recyclerView = requireView().findViewById(R.id.recycler_view_spread)

            val mSavedStateExpandableItemManager: Parcelable? = if (savedInstanceState != null) {
                savedInstanceState.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER)
            } else {
                null
            }
            recyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(mSavedStateExpandableItemManager)
        }
    }

    /**
     * Skipped unless the fragment is visible, because requireView throws when there is no view.
     */
    fun noDataAvailable() {
        if (isVisible) {  //Fragment is visible
            requireView().findViewById<RecyclerView>(R.id.recycler_view_spread).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.noOpenOrderDataFound).visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds the whole list from one book response. For example, an order in New status with two
     * legs adds two Leg rows that share its orderID and carry its productType, status, expiration
     * and the other copied fields. An order in Filled status adds none.
     */
    override fun spreadOrderData(listData: SpreadOrder) {
        // A Gson round trip builds a fresh SpreadOrder from JSON, so the legs copied below come
        // from new objects rather than from the instance the caller passed in.
        val str = Gson().toJson(listData)
        val listSpreadData1 = (Gson().fromJson(str, SpreadOrder::class.java) as SpreadOrder)
        // Cleared first so that legs from an earlier response never mix with this one.
        allLegs.clear()

        try {
            for (item in listSpreadData1.spreadOrderbook) {
                // Only these three statuses count as open. Any other status, including a null
                // status, skips the whole order with all of its legs.
                if (item.status == "New" || item.status == "Replaced" || item.status == "PendingNew") {
                    val productType = item.productType
                    val spreadExchangeInstrumentID = item.spreadExchangeInstrumentID
                    val orderNumber = item.orderNumber
                    val orderID = item.orderID
                    val status = item.status
                    val expiration = item.expiration
                    val receivedTime = item.receivedTime
                    val rejectReason = item.rejectReason
                    val symbolName = item.symbolName

                    for (leg in item.legs) {
                        // Each leg gets the parent order's identifiers and status through a
                        // data-class copy. The dialog later reads orderNumber, orderID, status and
                        // expiration from the leg itself.
                        val leg1 = leg.copy(
                                spreadExchangeInstrumentID = spreadExchangeInstrumentID,
                                productType = productType,
                                orderNumber = orderNumber,
                                orderID = orderID,
                                status = status,
                                expiration = expiration,
                                receivedTime = receivedTime,
                                rejectReason = rejectReason,
                                symbolName = symbolName
                        )
                        allLegs.add(leg1)
                    }
                }
            }
        } catch (e: Exception) {
            // A failure while flattening is only logged. allLegs keeps the legs added before the
            // failure, and the screen shows them.
            AppLog.e(e.toString())
        }

        // An empty result, from no open orders or a failure on the first order, shows the no-data
        // layout instead of the list.
        if (allLegs.isEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.recycler_view_spread).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.noOpenOrderDataFound).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recycler_view_spread).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.noOpenOrderDataFound).visibility = View.GONE
            layoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.recycler_view_spread)?.layoutManager = layoutManager

            // A new adapter is made on every refresh and shares allLegs and the view model with
            // this fragment.
            openOrderBookExpandableAdapter = OpenOrderBookExpandableAdapter(requireContext(), allLegs,openOrderBookViewModel)
            requireView().findViewById<RecyclerView>(R.id.recycler_view_spread)?.adapter = openOrderBookExpandableAdapter

        }
        // Stops the refresh spinner whether the result was empty or not, ending a pull-to-refresh
        // cycle started in initSwipeToRefreshView.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutOpenOrderBook) != null) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutOpenOrderBook)?.isRefreshing =
                    false
        }
    }

    /**
     * Builds the details dialog for the tapped leg. createSpreadOrderStatusDialog fills the header
     * and status badge, the lines below fill the first leg's fields, and the loop fills the
     * sibling leg's fields.
     */
    override fun navigateToOrderDetails(item: Leg) {
        orderDialog =
                createSpreadOrderStatusDialog(requireContext(), R.layout.bottom_dialog_spread_order_book, item)

        // These lookups use !! and assume bottom_dialog_spread_order_book contains each of these
        // ids; a missing id throws here.
        orderDialog!!.findViewById<TextView>(R.id.txtAssetType).text = item.assetType
        orderDialog!!.findViewById<TextView>(R.id.txtActionSpread).text = item.action
        orderDialog!!.findViewById<TextView>(R.id.txtDescription).text = item.description
        orderDialog!!.findViewById<TextView>(R.id.txtExchangeSpread).text = item.exchange
        orderDialog!!.findViewById<TextView>(R.id.txtQuantitySpread).text = item.quantity
        orderDialog!!.findViewById<TextView>(R.id.txtSpreadSeries).text = item.series
        orderDialog!!.findViewById<TextView>(R.id.txtExchangeOrderId).text = item.orderNumber
        orderDialog!!.findViewById<TextView>(R.id.txtOrderId).text = item.orderID
        orderDialog!!.findViewById<TextView>(R.id.txtProductSpreadType).text = item.productType
        orderDialog!!.findViewById<TextView>(R.id.txtRejectedReason).text = item.rejectReason
        orderDialog!!.findViewById<TextView>(R.id.txtSpreadSymbolName).text = item.symbolName
        orderDialog!!.findViewById<TextView>(R.id.txtFilledQuantity).text = item.filledQuantity
        orderDialog!!.findViewById<TextView>(R.id.txtRemainingQuantity).text = item.remainingQuantity
        orderDialog!!.findViewById<TextView>(R.id.txtMarketLot).text = item.marketlot
        orderDialog!!.findViewById<TextView>(R.id.txtOrderLegStatus).text = item.orderLegStatus
        orderDialog!!.findViewById<TextView>(R.id.txtXtsOrderStatus).text = item.nowOrderStatus
        orderDialog!!.findViewById<TextView>(R.id.txtLimitPrice).text = item.limitPrice
        orderDialog!!.findViewById<TextView>(R.id.txtTradingSymbol).text = item.tradingSymbol
        orderDialog!!.findViewById<TextView>(R.id.txtExpiryDate).text = item.expiryDate
        orderDialog!!.findViewById<TextView>(R.id.txtTickSize).text = item.tickSize
        orderDialog!!.findViewById<TextView>(R.id.txtValidity).text = item.expiration
        orderDialog!!.findViewById<TextView>(R.id.txtExecutionPrice).text = item.executionPrice
        // Hides the completed/total count, the clock icon and the time for spread orders;
        // null-safe calls skip any id the layout lacks.
        orderDialog?.findViewById<TextView>(R.id.txtCompletedOrder)?.visibility = View.GONE
        orderDialog?.findViewById<TextView>(R.id.txtSlash)?.visibility = View.GONE
        orderDialog?.findViewById<TextView>(R.id.txtTotalOrder)?.visibility = View.GONE
        orderDialog?.findViewById<ImageView>(R.id.iconClock)?.visibility = View.GONE
        orderDialog?.findViewById<TextView>(R.id.txtTime)?.visibility = View.GONE
        // The second leg is found by matching orderID on any leg other than the tapped one. If no
        // other leg matches, the Leg2 fields keep their layout defaults. For an order with more
        // than two legs, the last non-matching leg wins.
        for (leg in allLegs) {
            if (leg.orderID == item.orderID && leg != item) {
                orderDialog!!.findViewById<TextView>(R.id.txtAssetTypeLeg2).text = leg.assetType
                orderDialog!!.findViewById<TextView>(R.id.txtActionLeg2).text = leg.action
                orderDialog!!.findViewById<TextView>(R.id.txtDescriptionLeg2).text = leg.description
                orderDialog!!.findViewById<TextView>(R.id.txtExchangeLeg2).text = leg.exchange
                orderDialog!!.findViewById<TextView>(R.id.txtQuantityLeg2).text = leg.quantity
                orderDialog!!.findViewById<TextView>(R.id.txtSeriesLeg2).text = leg.series
                orderDialog!!.findViewById<TextView>(R.id.txtExchangeOrderNoLeg2).text = leg.orderNumber
                orderDialog!!.findViewById<TextView>(R.id.txtOrderIdLeg2).text = leg.orderID
                orderDialog!!.findViewById<TextView>(R.id.txtProductTypeLeg2).text = leg.productType
                orderDialog!!.findViewById<TextView>(R.id.txtRejectReasonLeg2).text = leg.rejectReason
                orderDialog!!.findViewById<TextView>(R.id.txtSymbolNameLeg2).text = leg.symbolName
                orderDialog!!.findViewById<TextView>(R.id.txtFilledQuantityLeg2).text = leg.filledQuantity
                orderDialog!!.findViewById<TextView>(R.id.txtRemainingQuantityLeg2).text =
                        leg.remainingQuantity
                orderDialog!!.findViewById<TextView>(R.id.txtMarketLotLeg2).text = leg.marketlot
                orderDialog!!.findViewById<TextView>(R.id.txtOrderLegStatusLeg2).text = leg.orderLegStatus
                orderDialog!!.findViewById<TextView>(R.id.txtXtsOrderStatusLeg2).text = leg.nowOrderStatus
                orderDialog!!.findViewById<TextView>(R.id.txtLimitPriceLeg2).text = leg.limitPrice
                orderDialog!!.findViewById<TextView>(R.id.txtTradingSymbolLeg2).text = leg.tradingSymbol
                orderDialog!!.findViewById<TextView>(R.id.txtExpiryDateLeg2).text = leg.expiryDate
                orderDialog!!.findViewById<TextView>(R.id.txtTickSizeLeg2).text = leg.tickSize
                orderDialog!!.findViewById<TextView>(R.id.txtValidity).text = leg.expiration
                orderDialog!!.findViewById<TextView>(R.id.txtExecutionPriceLeg2).text = leg.executionPrice
            }
        }
        // Closing only dismisses the dialog; the list is left unchanged.
        orderDialog?.findViewById<IconTextView>(R.id.lbl_close_Spread)?.setOnClickListener {
            orderDialog?.dismiss()
        }

        // The cancel request goes out before the dialog is dismissed. The outcome arrives later
        // through spreadOrderDeleteMsh.
        orderDialog?.findViewById<Button>(R.id.btnCancel_Spread)?.setOnClickListener {
            navigateToCancelOrder(item)
            orderDialog?.dismiss()
        }
        // Hides the history and quote sections of the shared dialog layout.
        orderDialog?.findViewById<LinearLayout>(R.id.historyBlock_Spread)?.visibility = View.GONE
        orderDialog?.findViewById<LinearLayout>(R.id.quoteBlock_Spread)?.visibility = View.GONE
        // Opens the modify screen for this leg and then dismisses the dialog.
        orderDialog?.findViewById<Button>(R.id.btnModify_spread)?.setOnClickListener {
            navigateToModifyPlacedOrder(item)
            orderDialog?.dismiss()
        }

        orderDialog?.findViewById<TextView>(R.id.txtAction)

    }

    /**
     * Shows the result message of a cancel and reloads the book, so a cancelled order leaves the
     * list. An empty message, or a view without coordinatorLayoutOpenOrderBook, causes neither the
     * snackbar nor the reload.
     */
    override fun spreadOrderDeleteMsh(message: String) {
        if ((view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOpenOrderBook)) != null) {
            if (message.isNotEmpty()) {
                XTSSnackBar.snackBarOnlyMassage(
                        requireContext(),
                        requireView().findViewById(R.id.coordinatorLayoutOpenOrderBook), message
                )
                openOrderBookViewModel.getSpreadOrderBook(false)
            }
        }
    }


    /**
     * Connects the pull gesture on screenSwipeLayoutOpenOrderBook to a fresh book request.
     * spreadOrderData stops the spinner once data arrives.
     */
    fun initSwipeToRefreshView(view: View) {
        SwipeToRefresh.setSwipeToRefreshViews(
                context,
                view,
                com.solnonex.R.id.screenSwipeLayoutOpenOrderBook,
                requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutOpenOrderBook)
        ) {
            // A pull gesture runs the same request that onViewCreated and onResume make.
            openOrderBookViewModel.getSpreadOrderBook(false)
        }

    }

    /**
     * Builds and sends a cancel for the leg's parent order. Account and user ids are passed
     * through the view model's getEncString, and the exchange name is mapped through
     * ConfigData.getExchange.
     */
    fun navigateToCancelOrder(item: Leg) {

        // orderNumber and orderID are forced with !!, so a leg whose parent order lacked either
        // one throws here before any request is sent.
        val cancelOrderRequest = CancelOrderRequest(
                openOrderBookViewModel.getEncString(openOrderBookViewModel.dataManager.accountId),
                item.orderNumber!!,
                item.orderID!!,
                "ANDROIDMOBILE",
                item.spreadExchangeInstrumentID,
                ConfigData.getExchange(item.exchange)
                        .toString(),
                "",
                openOrderBookViewModel.getEncString(openOrderBookViewModel.dataManager.userId)
        )

        // The view model performs the cancel; this method only builds the request.
        openOrderBookViewModel.cancelSpreadOrderBook(
                false,
                cancelOrderRequest
        )


    }


    /**
     * Replaces the main container with SpreadFragment and passes the leg plus edit flags in its
     * arguments. Because the transaction goes on the back stack, pressing Back returns here, and
     * onResume then reloads the book.
     */
    fun navigateToModifyPlacedOrder(item: Leg) {
        val bundle = Bundle().apply {
            // The modify screen receives the spread instrument id copied from the parent order,
            // not the leg's own instrument.
            putString("exchangeInstrumentID", item.spreadExchangeInstrumentID)
            putString(
                    "exchangeSegment",
                    ConfigData.getExchangeValue(item.productType)
            )
            // The whole leg is parcelled under this key for SpreadFragment to read back.
            putParcelable("20", item)
            putBoolean("isEdit", true)
            putString("Spread Order", SpreadFragment::class.java.name)
        }

        (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                .replace(com.solnonex.R.id.container, SpreadFragment().apply {
                    arguments = bundle
                }).addToBackStack(null)
                .commit()
    }


    /**
     * Creates the cancelable bottom dialog from layoutId, fills its header from the leg and
     * colours the action and status, then returns it for the caller to complete.
     */
    fun createSpreadOrderStatusDialog(context: Context, layoutId: Int, item: Leg): Dialog {
        val orderDialog =
                BottomDialog().createBottomDialog(
                        context,
                        showTitle = false,
                        layoutId = layoutId,
                        cancelable = true,
                        adjustForKeyboard = false
                )
        // Price, quantity and the "@" separator are hidden, although txtQuantity still receives
        // its text below.
        orderDialog.findViewById<TextView>(R.id.lblPrice).visibility = View.GONE
        orderDialog.findViewById<TextView>(R.id.txtQuantity).visibility = View.GONE
        orderDialog.findViewById<TextView>(R.id.txtAtTheRate).visibility = View.GONE
        orderDialog.findViewById<TextView>(R.id.txtAction).text = item.action
        orderDialog.findViewById<TextView>(R.id.txtSpreadSymbolName).text = item.tradingSymbol
        orderDialog.findViewById<TextView>(R.id.txtPrice).text = item.limitPrice
        orderDialog.findViewById<TextView>(R.id.txtQuantity).text = item.quantity
        orderDialog.findViewById<TextView>(R.id.txtExchange).text = item.exchange
        orderDialog.findViewById<TextView>(R.id.txtOrderStatus).text = item.status
        val actionSide = item.action
        // Only the first character of the action decides the side. "B" gets the buy colour and
        // green ring; every other value gets the sell colour and red ring.
        if (actionSide.substring(0, 1) == "B") {
            orderDialog.findViewById<TextView>(R.id.txtAction)
                    .setTextColor(
                            CommUtils.setThemeColor(
                                    requireContext(),
                                    R.attr.buyTextColor
                            )
                    )
            orderDialog.findViewById<TextView>(R.id.txtAction).background =
                    ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.circular_ring_green_filled
                    )

        } else {
            orderDialog.findViewById<TextView>(R.id.txtAction)
                    .setTextColor(
                            CommUtils.setThemeColor(
                                    requireContext(),
                                    R.attr.sellTextColor
                            )
                    )
            orderDialog.findViewById<TextView>(R.id.txtAction).background =
                    ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.circular_ring_red_filled
                    )

        }
        // Any failure while styling the badge is only logged, and the dialog is still returned
        // with its text already set.
        try {

            // A shape with rounded corners of radius 5 serves as the status badge; each branch
            // below sets only its fill and text colour.
            val shape = GradientDrawable()
            shape.cornerRadius = 5F
            shape.setSize(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Statuses share colour pairs. Filled uses completed; Rejected and ReplaceReject use
            // rejected; CancelReject, PendingCancel, Cancelled and CancelledAfterMarketOrder use
            // cancel; New, PendingNew, AMORequestReceived and TriggerPending use open;
            // PartiallyFilled and ModifyAfterMarketOrderReqReceived use partial.
            when {
                item.status == "Filled" -> {
                    shape.setColor(CommUtils.setThemeColor(requireContext(), R.attr.completedOrderBg))
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(
                            CommUtils.setThemeColor(
                                    requireContext(),
                                    R.attr.completedOrderTextColor
                            )
                    )
                }
                item.status == "Rejected" -> {
                    shape.setColor(CommUtils.setThemeColor(requireContext(), R.attr.rejectedOrderBg))
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(
                            CommUtils.setThemeColor(
                                    requireContext(),
                                    R.attr.rejectedOrderTextColor
                            )
                    )
                }
                item.status == "CancelReject" -> {
                    shape.setColor(CommUtils.setThemeColor(requireContext(), R.attr.cancelOrderBg))
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(
                            CommUtils.setThemeColor(
                                    requireContext(),
                                    R.attr.cancelOrderTextColor
                            )
                    )
                }
                item.status == "ReplaceReject" -> {
                    shape.setColor(CommUtils.setThemeColor(requireContext(), R.attr.rejectedOrderBg))
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(
                            CommUtils.setThemeColor(
                                    requireContext(),
                                    R.attr.rejectedOrderTextColor
                            )
                    )
                }

                item.status == "New" || item.status == "PendingNew" -> {
                    shape.setColor(CommUtils.setThemeColor(requireContext(), R.attr.openOrderBg))
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(
                            CommUtils.setThemeColor(
                                    requireContext(),
                                    R.attr.openOrderTextColor
                            )
                    )
                }
                item.status == "PendingCancel" -> {
                    shape.setColor(CommUtils.setThemeColor(requireContext(), R.attr.cancelOrderBg))
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(
                            CommUtils.setThemeColor(
                                    requireContext(),
                                    R.attr.cancelOrderTextColor
                            )
                    )
                }
                item.status == "AMORequestReceived" -> {
                    shape.setColor(CommUtils.setThemeColor(requireContext(), R.attr.openOrderBg))
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(
                            CommUtils.setThemeColor(
                                    requireContext(),
                                    R.attr.openOrderTextColor
                            )
                    )
                }
                item.status == "TriggerPending" -> {
                    shape.setColor(CommUtils.setThemeColor(requireContext(), R.attr.openOrderBg))
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(
                            CommUtils.setThemeColor(
                                    requireContext(),
                                    R.attr.openOrderTextColor
                            )
                    )
                }
                item.status == "ModifyAfterMarketOrderReqReceived" -> {
                    shape.setColor(CommUtils.setThemeColor(requireContext(), R.attr.partialOrderBg))
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(
                            CommUtils.setThemeColor(
                                    requireContext(),
                                    R.attr.partialOrderTextColor
                            )
                    )
                }
                item.status == "Cancelled" -> {
                    shape.setColor(CommUtils.setThemeColor(requireContext(), R.attr.cancelOrderBg))
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(
                            CommUtils.setThemeColor(
                                    requireContext(),
                                    R.attr.cancelOrderTextColor
                            )
                    )
                }
                item.status == "CancelledAfterMarketOrder" -> {
                    shape.setColor(CommUtils.setThemeColor(requireContext(), R.attr.cancelOrderBg))
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(
                            CommUtils.setThemeColor(
                                    requireContext(),
                                    R.attr.cancelOrderTextColor
                            )
                    )
                }
                item.status == "PartiallyFilled" -> {
                    shape.setColor(CommUtils.setThemeColor(requireContext(), R.attr.partialOrderBg))
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(
                            CommUtils.setThemeColor(
                                    requireContext(),
                                    R.attr.partialOrderTextColor
                            )
                    )
                }
                else -> {
                    // Any status not listed above, such as Replaced, which spreadOrderData keeps
                    // as open, gets a transparent badge with light grey text.
                    shape.setColor(Color.TRANSPARENT)
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).background = shape
                    orderDialog.findViewById<TextView>(R.id.txtOrderStatus).setTextColor(
                            CommUtils.setThemeColor(
                                    requireContext(),
                                    R.attr.textColorGreyLight
                            )
                    )
                }


            }
        } catch (e: Exception) {
            AppLog.d(e.toString())
        }
        return orderDialog
    }


    companion object
}
