/*
 * Hosts a two-page pager with a StockwitsFragment page and a RssNewsFragment page inside
 * MainActivity. onViewCreated sets which activity toolbar widgets show for this screen, creates
 * both child fragments and then calls addFragment. addFragment builds the pager through
 * setupViewPager, styles the tab strip and picks the start page from the arguments.
 */
package com.solnonex.xts.view.marketsTab.newsStockwitch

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
import com.solnonex.xts.databinding.FragmentStockwitsBinding
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.marketsTab.stockwits.StockwitsFragment
import com.solnonex.xts.view.news.rssNews.RssNewsFragment

class NewsStockwitsTabFragment : BaseFragment<FragmentStockwitsBinding, StockwitsTabViewModel>() {
    var iconMarketStatus: TextView? = null
    /**
     * Must be set before viewModel() runs, or the lateinit read throws.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    var orderBookFragment: StockwitsFragment? = null
    var tradeBookFragment: RssNewsFragment? = null
    var orderId: String? = null
    val orderList = arrayListOf<Order>()
    var viewPager: ViewPager? = null
    lateinit var stockwitsTabViewModel: StockwitsTabViewModel

    companion object {}

    /**
     * Looks the view model up on each call; ViewModelProviders returns the same instance for this
     * fragment, and the call also refreshes stockwitsTabViewModel.
     */
    override fun viewModel(): StockwitsTabViewModel {
        stockwitsTabViewModel = ViewModelProviders.of(this, mViewModelFactory).get(StockwitsTabViewModel::class.java)
        return stockwitsTabViewModel
    }

    override fun bindingVariable(): Int {
        return 90
    }

    override fun layoutId(): Int {
        return R.layout.fragment_news_stockwits
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        AppLog.d("Fragment Order Status")
        // activity!! throws if the fragment is detached; these lines hide the market spinner,
        // watchlist settings and basic toolbar, and show the main toolbar and dashboard tabs.
        activity!!.findViewById<DynamicWidthSpinner>(R.id.marketSpinner).visibility = View.GONE
        activity!!.findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility = View.GONE
        activity!!.findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility = View.VISIBLE
        activity!!.findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
        activity!!.findViewById<Toolbar>(R.id.toolbarBasic).visibility = View.GONE
        activity!!.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar).visibility = View.VISIBLE
        activity!!.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar).visibility = View.GONE
        iconMarketStatus = activity?.findViewById<TextView>(com.solnonex.R.id.icon_MarketStatus)
        iconMarketStatus!!.visibility = View.GONE
        // Created here, before addFragment, because setupViewPager dereferences both with !!.
        orderBookFragment = StockwitsFragment()
        tradeBookFragment = RssNewsFragment()

        // The cast assumes the host is MainActivity; any other host throws ClassCastException.
        val actionBar = (activity as MainActivity).supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false)
        }
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true
        ToolbarTitle.setTitle(resources.getString(R.string.ordersSmall), activity)
        addFragment()
    }

    fun addFragment() {
        viewPager = requireView().findViewById<View>(R.id.viewPagerNewsStockwits) as ViewPager
        if (viewPager != null) {
            setupViewPager(viewPager!!)
        }

        val tabLayout = requireView().findViewById<View>(R.id.tabLayoutOrderStatus) as TabLayout
        tabLayout.addTab(tabLayout.newTab().setText("Stockwits"), 0)
        tabLayout.addTab(tabLayout.newTab().setText("News"), 1)

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, which
        // setupViewPager sets in the same order as the two tabs above.
        tabLayout.setupWithViewPager(viewPager)
//        For tabs vertical lines
        val layout = ((tabLayout.getChildAt(0)) as LinearLayout)
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
        val drawable = GradientDrawable()
        drawable.setColor(CommUtils.setThemeColor(requireContext(), R.attr.cvBg))
        drawable.setSize(1, 1)
        layout.setDividerPadding(10)
        layout.dividerDrawable = drawable

        // Selecting a tab moves the pager to the same position; unselect and reselect do nothing.
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager?.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The start page is chosen only when there is no ORDERID. A TradeBook of 1 switches to
        // page 1 after 500 ms on the current thread's looper. Any other value, including a missing
        // key read as 0, shows page 0.
        val bundle = arguments
        if (bundle != null) {
            orderId = bundle.getString("ORDERID")
            var loadPage = bundle.getInt("TradeBook")
            if (orderId == null) {

                if (loadPage == 1) {
                    val handler = Handler()
                    val runnable = Runnable { viewPager?.currentItem = 1 }
                    handler.postDelayed(runnable, 500)
                } else {
                    viewPager?.currentItem = 0
                }
            }
        }

    }

    fun setupViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(childFragmentManager)
        // Both pages share this fragment's own arguments bundle.
        orderBookFragment!!.arguments = arguments
        tradeBookFragment!!.arguments = arguments
        // Adding order fixes the page indices: Stockwits is 0 and News is 1, the positions
        // addFragment selects.
        adapter.addFragment(orderBookFragment!!, "Stockwits")
        adapter.addFragment(tradeBookFragment!!, "News")
        viewPager.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
