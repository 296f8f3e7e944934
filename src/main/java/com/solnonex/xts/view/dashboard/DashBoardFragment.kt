/*
 * Runs the dashboard screen. It shows order counts, balance figures for a chosen limit, and tiles
 * that open the order, position, holding, balance and fund-transfer screens. onViewCreated sets up
 * the shared activity toolbar. For a logged-in user it also wires the tiles and asks the view
 * model for holdings, order book, positions, balance and live streams. Results come back through
 * the DashBoardNavigator callbacks and fill orderList, symbolBalanceMap, categories and
 * balanceListResponse. hideLoader ends loading only after all four request flags are set. A limit
 * chosen in the spinner flows through printBalanceUI into getBalanceData.
 */
package com.solnonex.xts.view.dashboard

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.data.models.balances.BalanceListResponse
import com.solnonex.xts.data.models.balances.LimitObject
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.databinding.FragmentDashboardBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.balance.BalanceFragment
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.fundTransfer.FundTransferTabFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragment
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragment
import javax.inject.Inject

/**
 * Fragment that is also the view model's navigator, so the view model's results and errors arrive
 * as calls on this class.
 */
class DashBoardFragment :
    BaseFragment<FragmentDashboardBinding, DashBoardViewModel>(), DashBoardNavigator {

    /**
     * Assigned only inside viewModel(), so it must have run before showError, hideLoader or any
     * listener reads this; onViewCreated calls it before using the field.
     */
    lateinit var dashBoardViewModel: DashBoardViewModel
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the whole order book shown in the counts. A reset response replaces it, and live
     * updates patch single entries in place.
     */
    val orderList: ArrayList<Order> = arrayListOf()
    /**
     * Maps each limit header to its limit object. Entries are only ever put, never removed, so
     * headers from earlier balance responses stay and a repeated header overwrites the older
     * value. The value type is Any, so readers must cast.
     */
    var symbolBalanceMap = hashMapOf<String, Any>()
    /**
     * Last header that is not the text null. It is kept across list items and across balance
     * responses.
     */
    private var limitHeader: String? = null
    /**
     * Spinner entries, rebuilt from scratch on every balance response.
     */
    var categories: ArrayList<String> = arrayListOf()
    /**
     * Last balance response that had at least one entry. It stays null until one arrives and is
     * handed to BalanceFragment as is.
     */
    var balanceListResponse: BalanceListResponse? = null

    override fun viewModel(): DashBoardViewModel {
        // Stores the result in dashBoardViewModel as well as returning it, which is what makes the
        // lateinit field usable.
        dashBoardViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(DashBoardViewModel::class.java)
        return dashBoardViewModel
    }

    override fun layoutId(): Int {
        return R.layout.fragment_dashboard
    }

    override fun bindingVariable(): Int {
        return 25
    }

    /**
     * Stops the pull-to-refresh spinner and shows a snackbar only when those views still exist,
     * since view is null once the view is gone. It still lets hideLoader decide whether loading
     * ends.
     */
    override fun showError(message: String) {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayout) != null)
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayout).isRefreshing =
                false
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutDashBoard) != null)
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                requireView().findViewById(R.id.coordinatorLayoutDashBoard),
                message
            )
        hideLoader()
    }

    override fun showError(message: String, code: String) {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayout) != null)
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayout).isRefreshing =
                false

        // Both session codes clear the stored preferences and show MainActivity's invalid-token
        // popup, then return before any snackbar. The second code shows a local session-expired
        // string in place of the server message.
        when (code) {
            "e-session-0007" -> {
                val dataPref = dashBoardViewModel.getDataManager()
                dataPref.clearPreference()
                (activity as MainActivity).invalidAccessTokenPopup(message)
                hideLoader()
                return
            }
            "e-rds-0002" -> {
                val dataPref = dashBoardViewModel.getDataManager()
                dataPref.clearPreference()
                val msg = resources.getString(R.string.session_is_expire_please_login_again)
                (activity as MainActivity).invalidAccessTokenPopup(msg)
                hideLoader()
                return
            }
        }

        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutDashBoard) != null)
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                requireView().findViewById(R.id.coordinatorLayoutDashBoard),
                message
            )
        hideLoader()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first so the requests started below report back to this fragment.
        viewModel().navigator = this
        (requireContext() as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility =
            View.VISIBLE
        (requireContext() as MainActivity).findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar).visibility =
            View.VISIBLE
        (requireContext() as MainActivity).findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar).visibility =
            View.GONE
        (requireContext() as MainActivity).findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility =
            View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_search).visibility =
            View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility =
            View.GONE
        (activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner))?.visibility = View.GONE
        
        // The casts above need the host to be MainActivity; any other host fails with
        // ClassCastException. They show the main toolbar, tabs and notification area, and hide the
        // custom toolbar, the watchlist, search and market-status icons and the market spinner.
        ToolbarTitle.setTitle(resources.getString(R.string.dashboard), activity)

        // A guest gets only the toolbar setup: no tile listeners, no swipe refresh and no data
        // requests.
        if (dashBoardViewModel.isLoginUser()) {
            view.findViewById<Button>(R.id.btn_add_money).setOnClickListener {
                addFragment(com.solnonex.R.id.container, FundTransferTabFragment(), FundTransferTabFragment::class.java.name, true)
            }

             requireView().findViewById<ConstraintLayout>(R.id.block_1_pos)
                 .setOnClickListener {
                     // Opens the holdings-and-positions screen with isPositionTab true.
                     // addHoldingFrag does the same with false.
                     var fragment:Fragment = PositionHoldingTabFragment()
                     var bundle = Bundle()
                     bundle.putBoolean("isPositionTab", true)
                     fragment.arguments = bundle
                     addFragment(com.solnonex.R.id.container, fragment, PositionHoldingTabFragment::class.java.name, true)
                 }

            requireView().findViewById<ConstraintLayout>(R.id.block_3_pos)
                .setOnClickListener {
                    addFragment(com.solnonex.R.id.container, OrderStatusTabFragment(), OrderStatusTabFragment::class.java.name, true)
                }

            requireView().findViewById<LinearLayout>(R.id.block_5_pos)
                .setOnClickListener {
                    // Trade-book tile. It puts TradeBook = 1 in the arguments and uses a replace
                    // transaction on the back stack instead of addFragment.
                    var fragment:Fragment = OrderStatusTabFragment()
                    var bundle = Bundle()
                    bundle.putInt("TradeBook", 1)
                    fragment.arguments = bundle
                    activity?.supportFragmentManager?.beginTransaction()?.replace(com.solnonex.R.id.container, fragment)?.addToBackStack(null)?.commit()
                }

            requireView().findViewById<ConstraintLayout>(R.id.block_6_pos)
                .setOnClickListener {
                    var fragment:Fragment = OrderStatusTabFragment()
                    var bundle = Bundle()
                    // Open-orders tile, sending OrderBook = Open; the next tile sends Rejected.
                    bundle.putString("OrderBook", "Open")
                    fragment.arguments = bundle
                    activity?.supportFragmentManager?.beginTransaction()?.replace(com.solnonex.R.id.container, fragment)?.addToBackStack(null)?.commit()
                }
            requireView().findViewById<ConstraintLayout>(R.id.block_7_pos)
                .setOnClickListener {
                    var fragment:Fragment = OrderStatusTabFragment()
                    var bundle = Bundle()
                    bundle.putString("OrderBook", "Rejected")
                    fragment.arguments = bundle
                    activity?.supportFragmentManager?.beginTransaction()?.replace(com.solnonex.R.id.container, fragment)?.addToBackStack(null)?.commit()
                }
            requireView().findViewById<ConstraintLayout>(R.id.block_1_holdings)
                .setOnClickListener {
                    addHoldingFrag()
                }

            requireView().findViewById<ConstraintLayout>(R.id.block_3_holdings)
                .setOnClickListener {
                    addHoldingFrag()
                }

            requireView().findViewById<ConstraintLayout>(R.id.card_view_cash_balc).setOnClickListener {
                var fragment:Fragment = BalanceFragment()
                var bundle = Bundle()
                // balanceListResponse may still be null here if no non-empty balance response has
                // come back.
                bundle.putParcelable("BalanceList", balanceListResponse)
                fragment.arguments = bundle
                activity?.supportFragmentManager?.beginTransaction()?.replace(com.solnonex.R.id.container, fragment)?.addToBackStack(null)?.commit()
            }
            // The first load passes true to the four requests, while a swipe refresh passes false.
            // The three live subscriptions are started only here, never on refresh.
            initSwipeToRefreshView(view)
            dashBoardViewModel.getHoldings(true)
            dashBoardViewModel.subscribeOrderBook(true)
            dashBoardViewModel.dayAndNetPosition(true)
            dashBoardViewModel.getBalance(true)
            dashBoardViewModel.getLiveOrderBookData()
            dashBoardViewModel.getLivePositionData()
            dashBoardViewModel.getLiveMarketData()
        }
    }
    /**
     * Undoes the notification area that onViewCreated made visible. This also needs the host to be
     * MainActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
            View.GONE
    }
    /**
     * Opens the same screen as the position tile but with isPositionTab false. Both holdings tiles
     * share it.
     */
    fun addHoldingFrag() {
        var fragment:Fragment = PositionHoldingTabFragment()
        var bundle = Bundle()
        bundle.putBoolean("isPositionTab", false)
        fragment.arguments = bundle
        addFragment(com.solnonex.R.id.container, fragment, PositionHoldingTabFragment::class.java.name, true)
    }
    /**
     * Gate for ending the loading state. Each response path calls this, but it acts only once the
     * holding, balance, order-book and position flags are all true. It then clears them so the
     * next round of requests starts from false.
     */
    override fun hideLoader() {
        if (
            dashBoardViewModel.isHoldingAPICalled &&
            dashBoardViewModel.isBalanceAPICalled &&
            dashBoardViewModel.isOrderBookAPICalled &&
            dashBoardViewModel.isPositionAPICalled
        ) {
            dashBoardViewModel.setIsLoading(false)
            dashBoardViewModel.isHoldingAPICalled = false
            dashBoardViewModel.isBalanceAPICalled = false
            dashBoardViewModel.isOrderBookAPICalled = false
            dashBoardViewModel.isPositionAPICalled = false
            if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayout) != null)
                requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayout).isRefreshing =
                    false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun responseBalance(mBalance: BalanceListResponse) {
        try {
            // UI updates are skipped while the fragment is not visible, but hideLoader below still
            // runs so loading can end.
            if (isVisible) {
                if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayout) != null)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayout).isRefreshing =
                        false
                categories.clear()
                if (mBalance.balanceList.size > 0) {
                    balanceListResponse = mBalance
                    mBalance.balanceList.forEach {
                        symbolBalanceMap.put(it.limitHeader, it.limitObject)
                        // Headers that read null still get a map entry, but they do not replace
                        // limitHeader, so the previous header is added to categories again. For
                        // headers A, null, ALL|ALL|ALL the list ends as ALL|ALL|ALL, A, A.
                        if (!it.limitHeader.equals("null", ignoreCase = true)) {
                            limitHeader = it.limitHeader
                        }
                        if (limitHeader != null) {
                            // Puts the combined ALL|ALL|ALL limit at the top, so it becomes the
                            // spinner's first and initially selected item.
                            if (limitHeader.equals("ALL|ALL|ALL")) {
                                categories.add(0, limitHeader!!)
                            } else {
                                categories.add(limitHeader!!)
                            }
                        }
                    }
                    // Rebuilding the adapter makes the spinner report a selection again, which
                    // refreshes the balance labels through printBalanceUI.
                    if (categories.isNotEmpty()) {
                        setSpinnerAdapter()
                    } else {
                        requireView().findViewById<DynamicWidthSpinner>(R.id.spinnerLimitsAvailable).visibility =
                            View.VISIBLE
                        requireView().findViewById<DynamicWidthSpinner>(R.id.spinnerLimitsAvailable).visibility =
                            View.GONE
                    }
                } else {
                    requireView().findViewById<DynamicWidthSpinner>(R.id.spinnerLimitsAvailable).visibility =
                        View.GONE
                }
            }
            hideLoader()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Shrinks the text by 1sp at a time until it fits on a single line
    fun TextView.adjustFontSizeDependsOnText() {
        val textView = this
        // Runs after the pending layout so lineCount reflects the current text and width.
        textView.post {
            if (textView.lineCount > 1) {
                val sp2 = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    1F,
                    this@DashBoardFragment.resources.displayMetrics
                )
                // textSize is in pixels; dividing by one sp in pixels gives sp, and the setter
                // reads sp. At density 3, 48px becomes 16sp and is set to 15sp.
                textView.textSize = (textView.textSize / sp2) - 1
                // Recurses through post, one step per frame, until the text fits on one line.
                textView.adjustFontSizeDependsOnText()
            }
        }
    }

    override fun responseOrderBook(orderBookResponse: List<Order>, resetOrders: Boolean) {
        try {
            if (isVisible) {
                // A reset copies the fresh list in. Without it, the current orderList is just
                // recounted, which is how live updates use this method.
                if (resetOrders) {
                    if (orderList.isNotEmpty()) {
                        orderList.clear()
                    }
                    orderList.addAll(orderBookResponse)
                }

                // Pending and after-market request states count as open. For 3 New, 2 Filled and 1
                // Rejected order, open is 3, executed 2, others 1 and total 6.
                val openOrderList = Linq.stream(orderList).count {
                    it.status == "PendingCancel" ||
                            it.status == "New" ||
                            it.status == "Replaced" ||
                            it.status == "TriggerPending" ||
                            it.status == "AMORequestReceived" ||
                            it.status == "ModifyAfterMarketOrderReqReceived"
                }

                val executedOrderList =
                    Linq.stream(orderList).count { it.status == "Filled" }

                // PartiallyFilled is counted with the closed states. Any status in none of the
                // three lists still counts toward the total.
                val others = Linq.stream(orderList).count {
                    it.status == "Rejected" ||
                            it.status == "Cancelled" ||
                            it.status == "ReplaceReject" ||
                            it.status == "CancelReject" ||
                            it.status == "CancelledAfterMarketOrder" ||
                            it.status == "PartiallyFilled"
                }

                requireView().findViewById<TextView>(R.id.lbl_executed_val).text =
                    executedOrderList.toString()
                requireView().findViewById<TextView>(R.id.lbl_open_val).text =
                    openOrderList.toString()
                requireView().findViewById<TextView>(R.id.lbl_others_val).text = others.toString()
                requireView().findViewById<TextView>(R.id.lbl_tot_orders_value).text =
                    orderList.size.toString()
            }
            hideLoader()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

     /**
      * Tints the spinner background with the theme's selected-text colour, binds categories, and
      * attaches the listener that draws balances.
      */
     fun setSpinnerAdapter() {
        val catAdapter = ArrayAdapter(
            requireContext(), R.layout.spinner_drop_down_item_selected,
            categories
        )
        requireView().findViewById<DynamicWidthSpinner>(R.id.spinnerLimitsAvailable).background.setColorFilter(
            CommUtils.setThemeColor(
                requireContext(),
                R.attr.spinnerItemSelectedTextColor
            ), PorterDuff.Mode.SRC_ATOP
        )
        requireView().findViewById<DynamicWidthSpinner>(R.id.spinnerLimitsAvailable).adapter =
            catAdapter
        catAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        requireView().findViewById<DynamicWidthSpinner>(R.id.spinnerLimitsAvailable)
            .setOnItemSelectedListener(balanceTempClickListener)
    }

    /**
     * Reads the selection from the spinner itself rather than the position argument and redraws
     * the balance cards for that header.
     */
    val balanceTempClickListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val limitName =
                    requireView().findViewById<DynamicWidthSpinner>(R.id.spinnerLimitsAvailable).selectedItem.toString()
                printBalanceUI(limitName)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("not implemented")
            }
        }

    fun printBalanceUI(limitName: String) {
        // The cast assumes every value in the map is a LimitObject, which responseBalance
        // guarantees since it stores only limitObject values.
        val obj = symbolBalanceMap[limitName] as LimitObject
        val RMSSubLimits = obj.component2()
        val marginAvailable = obj.component4()

        // Cash is the sum of cash margin, notional cash and adhoc margin: 1000 + 200 + 50 gives
        // 1250. Any field that is not a number throws NumberFormatException here, with nothing
        // here to catch it.
        val cash = marginAvailable.cashMarginAvailable.toDouble() +
                marginAvailable.notinalCash.toDouble() +
                marginAvailable.adhocMargin.toDouble()

        requireView().findViewById<TextView>(R.id.lbl_cash_val).text =
            CommUtils.twoDecimalPlaceForBalance(cash.toString())
        requireView().findViewById<TextView>(R.id.lbl_net_margin_val).text =
            CommUtils.twoDecimalPlaceForBalance(RMSSubLimits.netMarginAvailable)
        requireView().findViewById<TextView>(R.id.lbl_user_margin_val).text =
            CommUtils.twoDecimalPlaceForBalance(RMSSubLimits.marginUtilized)

        // When the view model holds balance data, getBalanceData rewrites these same labels and
        // adds collateral, total, pay-in and pay-out for the header.
        dashBoardViewModel.balanceData?.let {
            getBalanceData(limitName, it)
        }

        // Runs last because the label text has just been set, so the shrink loop measures the
        // final value.
        requireView().findViewById<TextView>(R.id.lbl_cash_val).adjustFontSizeDependsOnText()
    }

    /**
     * Only entries whose header equals limitName are used. If none match, the labels keep what
     * printBalanceUI wrote.
     */
    fun getBalanceData(limitName: String, mBalance: BalanceListResponse) {
        mBalance.balanceList.forEach {
            if (limitName == it.limitHeader) {
                try {
                    var holding = it.limitObject.marginAvailable.holdingCollateral.toDouble()
                    var direct = it.limitObject.marginAvailable.directCollateral.toDouble()
                    var pledge = it.limitObject.marginAvailable.pledgeCollateralBenefit.toDouble()
                    var mtf = it.limitObject.marginAvailable.MTFCollateral.toDouble()
                    var cash =
                        it.limitObject.marginAvailable.cashMarginAvailable.toDouble() +
                                it.limitObject.marginAvailable.notinalCash.toDouble() +
                                it.limitObject.marginAvailable.adhocMargin.toDouble()
                    // Collateral is holding + direct + pledge + MTF: 300 + 100 + 50 + 50 = 500.
                    // With cash 1250, the total is 1750.
                    var collateral = holding + direct + pledge + mtf
                    var total = collateral + cash
                    requireView().findViewById<TextView>(R.id.lbl_collateral_val).text =
                        CommUtils.twoDecimalPlaceForBalance(collateral.toString())
                    requireView().findViewById<TextView>(R.id.lbl_total_val).text =
                        CommUtils.twoDecimalPlaceForBalance(total.toString())
                    requireView().findViewById<TextView>(R.id.lbl_cash_val).text =
                        CommUtils.twoDecimalPlaceForBalance(cash.toString())
                    requireView().findViewById<TextView>(R.id.lbl_net_margin_val).text =
                        CommUtils.twoDecimalPlaceForBalance(it.limitObject.RMSSubLimits.netMarginAvailable)
                    requireView().findViewById<TextView>(R.id.lbl_user_margin_val).text =
                        CommUtils.twoDecimalPlaceForBalance(it.limitObject.RMSSubLimits.marginUtilized)
                    requireView().findViewById<TextView>(R.id.lbl_payin_val).text =
                        CommUtils.twoDecimalPlaceForBalance(it.limitObject.marginAvailable.payInAmount)
                    requireView().findViewById<TextView>(R.id.lbl_payout_val).text =
                        CommUtils.twoDecimalPlaceForBalance(it.limitObject.marginAvailable.payOutAmount)
                } catch (e: Exception) {
                    // A bad number only logs, which leaves labels already set in this pass and the
                    // rest unchanged.
                    AppLog.d(e.toString())
                }
            }
        }
    }

    /**
     * A pull re-requests the same four data sets whose flags hideLoader waits on, passing false;
     * the live streams are left as they are.
     */
    fun initSwipeToRefreshView(view: View) {
        SwipeToRefresh.setSwipeToRefreshViews(
            context, view, com.solnonex.R.id.screenSwipeLayout,
            requireView().findViewById(R.id.coordinatorLayoutDashBoard)
        ) {
            dashBoardViewModel.getHoldings(false)
            dashBoardViewModel.getBalance(false)
            dashBoardViewModel.subscribeOrderBook(false)
            dashBoardViewModel.dayAndNetPosition(false)
        }
    }

    override fun navigateToLiveOrderBookData(orderData: Order) {
        // Replaces the matching order by orderID and recounts. An order not already in the list is
        // ignored rather than appended.
        for (i in 0 until orderList.size) {
            if (orderList[i].orderID == orderData.orderID) {
                orderList[i] = orderData
                // false is required because the argument is orderList itself; with true, the list
                // would be cleared before copying from itself and end up empty.
                responseOrderBook(orderList, false)
                break
            }
        }
    }

    companion object
}
