/*
 * Shows an order-status screen with two pages, open orders at position 0 and completed orders at
 * position 1, inside a ViewPager linked to a TabLayout, and adjusts the host activity's toolbar
 * views. onViewCreated sets this fragment as the view model's navigator, creates both child
 * fragments and then calls addFragment, which builds the pager and reads the arguments. When an
 * "ORDERID" argument is present, the view model fetches the order book and calls back
 * responseOrderBook, which looks up that order's status and picks the page.
 */
package com.solnonex.xts.view.order.orderStatus

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.databinding.FragmentOrderStatusBinding
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.orderBook.OrderBookFragment
import com.solnonex.xts.view.order.tradeBook.TradeBookFragment

import kotlinx.android.synthetic.main.fragment_order_status.*

import javax.inject.Inject

class OrderStatusTabFragment : BaseFragment<FragmentOrderStatusBinding, OrderStatusTabViewModel>(), OrderStatusTabNavigator {

    private var iconMarketStatus: TextView? = null
    var viewPager: ViewPager? = null
        private set
    lateinit var orderStatusTabViewModel: OrderStatusTabViewModel


    private var orderBookFragment: OrderBookFragment ?= null
    private var tradeBookFragment: TradeBookFragment ?= null
    /**
     * Filled from the "ORDERID" argument; responseOrderBook matches it against Order.orderID.
     */
    private var orderId: String ?= null
    private var isCompletedOrder = false
    /**
     * Keeps its last value across responses, so a response that lacks the order leaves the earlier
     * status in place.
     */
    private var orderStatus : String ?= null
    /**
     * Cached order book; it is replaced only by responses with refresh set to true.
     */
    private val orderList = ArrayList<Order>()


    override fun viewModel(): OrderStatusTabViewModel {
        // Also fills the lateinit orderStatusTabViewModel, so this must run before addFragment or
        // hideLoader touch that field.
        orderStatusTabViewModel = ViewModelProviders.of(this, mViewModelFactory).get(OrderStatusTabViewModel::class.java)
        return orderStatusTabViewModel
    }

    @Inject
    lateinit    var mViewModelFactory: ViewModelProvider.Factory

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        AppLog.d("Fragment Order Status")

        // activity!! throws if the fragment is detached; these lines show the main toolbar and
        // hide the basic and custom toolbars.
        activity!!.findViewById<DynamicWidthSpinner>(R.id.marketSpinner).visibility = View.GONE
        activity!!.findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility = View.GONE
        activity!!.findViewById<IconTextView>(R.id.icon_search).visibility = View.VISIBLE
        activity!!.findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility = View.VISIBLE
        (activity!!.findViewById<Toolbar>(R.id.toolbar)).visibility = View.VISIBLE
        (activity!!.findViewById<Toolbar>(R.id.toolbarBasic)).visibility = View.GONE
        (activity!!.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)).visibility = View.VISIBLE
        (activity!!.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)).visibility = View.GONE
        iconMarketStatus = activity?.findViewById(R.id.icon_MarketStatus)
        iconMarketStatus!!.visibility = View.GONE

        // Must be created before addFragment, because setupViewPager dereferences both fields with
        // !!.
        orderBookFragment = OrderBookFragment()
        tradeBookFragment = TradeBookFragment()

        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true
        ToolbarTitle.setTitle(resources.getString(R.string.ordersSmall), activity)

        addFragment()
    }

    fun addFragment() {
        viewPager = viewPagerOrderStatus as ViewPager
        setupViewPager(viewPager!!)
        val tabLayout = tabLayoutOrderStatus as TabLayout

        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.open)), 0)
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.completed)), 1)
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the two tabs
        // added above are replaced by the "open" and "completed" titles.
        tabLayout.setupWithViewPager(viewPager)
        // Child 0 of the TabLayout is the strip holding the tab views, so a middle divider draws a
        // 1x1 line in the cvBg theme colour between the tabs, inset 10 px.
        val linearLayout = tabLayout.getChildAt(0) as LinearLayout
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val drawable = GradientDrawable()
        drawable.setColor(CommUtils.setThemeColor(context!!, R.attr.cvBg))
        drawable.setSize(1, 1)
        linearLayout.dividerPadding = 10
        linearLayout.dividerDrawable = drawable
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab index equals page index because setupViewPager adds the pages in the same
                // order.
                viewPager?.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        val arguments = arguments
        if (arguments != null) {
            orderId = arguments.getString("ORDERID")
            val tradeBook = arguments.getInt("TradeBook")

            if(orderId != null){
                // The result comes back through responseOrderBook, which chooses the page.
                orderStatusTabViewModel.subscribeOrderBook(true)
            } else {
                // Without an order id, "TradeBook" = 1 opens the completed page after 500 ms and
                // any other value opens the open page; with no arguments the pager stays on its
                // default page.
                if(tradeBook ==1){
                    Handler().postDelayed({
                        viewPager?.currentItem = 1
                    }, 500)
                }else{
                    viewPager?.currentItem = 0
                }
            }
        }
    }

    fun setupViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(childFragmentManager)
        val arguments = arguments
        // Both children get this fragment's own argument bundle, so they see the same "ORDERID"
        // and "TradeBook" values.
        orderBookFragment!!.arguments = arguments
        tradeBookFragment!!.arguments = arguments

        // Order matters: open is position 0 and completed is position 1, matching the currentItem
        // values used elsewhere.
        adapter.addFragment(orderBookFragment!!, getString(R.string.open))
        adapter.addFragment(tradeBookFragment!!, getString(R.string.completed))
        viewPager.adapter = adapter
    }


    override fun responseOrderBook(orderBookResponse: List<Order>, refresh: Boolean) {
        try {
            // Updates are skipped while the fragment is not visible, but hideLoader still runs.
            if (isVisible) {
                if (refresh) {
                    if (!orderList.isEmpty()) {
                        orderList.clear()
                    }
                    orderList.addAll(orderBookResponse)
                }
                // The last matching order wins; if none matches, orderStatus keeps its earlier
                // value, which is null on the first call.
                for (i in 0 until orderList.size) {
                    if(orderList.get(i).orderID == orderId){
                        orderStatus = orderList.get(i).status
                    }
                }
                // Example: "Cancelled" makes isCompletedOrder true and selects page 1 after 500
                // ms, while "New" or null selects page 0 at once.
                isCompletedOrder = orderStatus == "Filled" || orderStatus == "Rejected" || orderStatus == "Cancelled" || orderStatus == "ReplaceReject" || orderStatus == "CancelReject" || orderStatus == "CancelledAfterMarketOrder"

                if(isCompletedOrder){
                    Handler().postDelayed({
                        viewPager?.currentItem = 1
                    }, 500)
                }else{
                    viewPager?.currentItem = 0
                }
            }
            hideLoader()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideLoader() {
        // Resets the flag that the view model sets when a request finishes.
        if (orderStatusTabViewModel.isOrderBookAPICalled) {
            orderStatusTabViewModel.isOrderBookAPICalled = false
        }
    }

    override fun bindingVariable(): Int {
        return 90
    }

    override fun layoutId(): Int {
        return R.layout.fragment_order_status
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
