/*
 * Builds the app's main tab bar and swaps screens in the host activity's container as tabs change.
 * It fills a ViewPager with five pages, links them to a TabLayout that belongs to the host
 * MainActivity, and on each tab selection or reselection replaces the fragment in the activity's
 * container, sets the toolbar title and records the tab index in the activity. onAttach must run
 * first because it stores the activity; onViewCreated then looks up the activity's views and calls
 * addTab, which wires everything. Flags such as isAPICall are written by public setters before a
 * tab is selected, so the listener can skip the Dashboard reload for that one event. Dashboard,
 * Position and Order Status need a logged-in user, and guests are sent to LoginActivity instead.
 */
package com.solnonex.xts.view.main.mainTab

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentMainTabBinding
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.dashboard.DashBoardFragment
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.main.MainPagerAdapter
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchListTabFragment
import com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewFragment
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragment
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragment

class MainTabFragment : BaseFragment<FragmentMainTabBinding, MainTabViewModel>() {

    /**
     * Host context stored in onAttach, used only by navigateToLoginScreen to start LoginActivity.
     */
    private lateinit var mContext: Context
    /**
     * Belongs to the activity's layout, not this fragment's view, so it is looked up through the
     * activity in onViewCreated.
     */
    private lateinit var tabLayout: TabLayout
    /**
     * Public, and read and moved by getSelectedTagNumber and setPrevSelectedTag; calling either
     * before onViewCreated throws because the property is still uninitialized.
     */
    lateinit var viewPager: ViewPager
    /**
     * Null when the fragment has no arguments; if arguments exist but lack "Menu_Tab", getInt
     * returns 0, so Market opens instead of the default Dashboard.
     */
    private var selectedTab: Int? = null
    /**
     * Host cast from onAttach; this private field shadows the Fragment activity property, so
     * getActivity() must be called by name to reach the framework accessor.
     */
    private lateinit var activity: MainActivity
    /**
     * Its isHoldingTab flag decides, everywhere a Position fragment is built, whether the
     * isPositionTab argument is false (flag true) or true (flag false or missing).
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Only assigned in the Watchlist reselect branch; stays null until the Watchlist tab is
     * reselected once.
     */
    private var watchlisttabfragment: WatchListTabFragment? = null

    /**
     * Re-read from the activity on every selection; the safe cast leaves it null when the view is
     * not a TextView, and the later !! uses then throw.
     */
    var toolbarTitle: TextView? = null

    var iconMarketStatus: TextView? = null
        private set

    var iconNotify: ConstraintLayout? = null
        private set

    /**
     * While false, a Dashboard selection or reselection leaves the container untouched; both
     * listener paths set it back to true, so one false lasts for a single event.
     */
    private var isAPICall: Boolean = true

    private var navigateToScreen: Int = 0

    /**
     * Written by setUpMarketMoverTag and cleared whenever the Market branch runs.
     */
    private var isMarketMoverVisible: Boolean = false

    private lateinit var marketSpinner: DynamicWidthSpinner
    /**
     * Returned by viewModel() and must be assigned before onViewCreated, which calls viewModel()
     * first; it is lateinit, so reading it unassigned throws.
     */
    lateinit var mainTabViewModel: MainTabViewModel
    override fun viewModel(): MainTabViewModel {
        return mainTabViewModel
    }

    override fun bindingVariable(): Int {
        return 65
    }

    override fun layoutId(): Int {
        return R.layout.fragment_main_tab
    }


    /**
     * Steps run in a fixed order: the navigator is registered, the activity views are found (needs
     * onAttach to have set activity), the pager and preferences are set, then the menu tab is read
     * before addTab uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as the view model's navigator so the view model can call back
        // into it.
        viewModel().navigator = this
        tabLayout = activity.findViewById(R.id.tab_layout_dashboard)
        toolbarTitle = activity.findViewById<View>(com.solnonex.R.id.toolbar_title) as? TextView
        iconMarketStatus = activity.findViewById(com.solnonex.R.id.icon_MarketStatus)
        iconNotify = activity.findViewById(com.solnonex.R.id.layoutNotification)

        marketSpinner = activity.findViewById(com.solnonex.R.id.marketSpinner)

        viewPager = view.findViewById(R.id.mainViewPager)
        sharedPreferences =
            activity.getSharedPreferences("Sharepref Holding", Context.MODE_PRIVATE)
        // Must come before addTab, which reads selectedTab to pick the first tab.
        getSelectedMenuTab()
        addTab()
    }


    fun getSelectedMenuTab() {
        selectedTab = arguments?.getInt("Menu_Tab")
    }
    fun setPrevSelectedTag(position: Int) {
        // The second argument smooth-scrolls the pager to the page instead of jumping.
        viewPager.setCurrentItem(position, true)
    }

    /**
     * The flags are stored before select() so the listener reads them synchronously; e.g.
     * setTabSelected(2, x, false) shows Dashboard without replacing the container, then isAPICall
     * is true again. An index outside 0..4 yields a null tab, so nothing is selected but the flags
     * stay set.
     */
    fun setTabSelected(position: Int, navigateToScreen: Int, isAPICall: Boolean) {
        this.navigateToScreen = navigateToScreen
        this.isAPICall = isAPICall
        val tab = tabLayout.getTabAt(position)
        tab?.select()
    }
    /**
     * Selecting index 0 runs the Market branch, which sets isMarketMoverVisible back to false
     * right after this assignment; other indexes keep the passed value.
     */
    fun setUpMarketMoverTag(marketSelectedTab: Int, isMarketMoverVisible: Boolean) {
        this.isMarketMoverVisible = isMarketMoverVisible
        val tab = tabLayout.getTabAt(marketSelectedTab)
        tab?.select()

    }

    fun getSelectedTagNumber(): Int {
        // Ranges over 0..4 once addTab has set the adapter.
        return viewPager.currentItem
    }

    /**
     * Page order here fixes which branch of the when blocks below each tab index reaches; adding
     * or moving a page means updating those branches too.
     */
    fun addTab() {
//tab 0 = Market, 1 = MarketWatch, 2= Dashboard, 3=Position, 4= Order Status
        val fragmentManager = activity.supportFragmentManager
        val viewPagerAdapter = MainPagerAdapter(fragmentManager)
        viewPagerAdapter.addFragment(
            MarketOverviewFragment(),
            getString(R.string.market)
        )
        viewPagerAdapter.addFragment(WatchListTabFragment(), getString(R.string.marketWatch))
        viewPagerAdapter.addFragment(DashBoardFragment(), getString(R.string.dashboard))
        // Position page argument is the inverse of the stored isHoldingTab flag, the same rule the
        // Position branches below use.
        val bundlePositionTab = Bundle()
        if (sharedPreferences.getBoolean("isHoldingTab", false)) {
            bundlePositionTab.putBoolean("isPositionTab", false)
        } else {
            bundlePositionTab.putBoolean("isPositionTab", true)
        }
        val positionFragment = PositionHoldingTabFragment()
        positionFragment.setArguments(bundlePositionTab)
        viewPagerAdapter.addFragment(positionFragment, getString(R.string.position))
        viewPagerAdapter.addFragment(OrderStatusTabFragment(), getString(R.string.ordersSmall))

        viewPager.setAdapter(viewPagerAdapter)
        // Creates one tab per adapter page from its titles, so the loop after it sees five tabs.
        tabLayout.setupWithViewPager(viewPager)

        // Swaps each tab's default view for the adapter's custom view built from the tab's text;
        // context!! throws if the fragment is detached.
        for (i: Int in 0 until tabLayout.getTabCount()) {
            val tab = tabLayout.getTabAt(i) as TabLayout.Tab
            val s: String = tab.getText().toString()
            val tvTab = viewPagerAdapter.getTabView(i, s, context!!)
            tab.setCustomView(tvTab)
        }
        // Runs before the custom listener is attached at the end of addTab, so this first
        // selection only moves the pager and does not replace the container fragment.
        if (selectedTab != null) {
            AppLog.d("selectedTab = " + selectedTab!!)
            val tab = tabLayout.getTabAt(selectedTab!!)
            if (tab != null) {
                tab.select()
            }
        } else {
            val tab = tabLayout.getTabAt(2)
            if (tab != null) {
                tab.select()
            }
        }
        // Zero for both margins removes all spacing between tab views.
        wrapTabIndicatorToTitle(tabLayout, 0, 0)
        // Extending ViewPagerOnTabSelectedListener means super.onTabSelected moves the pager
        // first, so viewPager.currentItem in the when below equals the selected tab's position.
        val tabViewPagerOnTabSelectedListener: TabLayout.ViewPagerOnTabSelectedListener =
            object : TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    super.onTabSelected(tab)
                    val positionFrag = tab.getPosition()
                    viewPagerAdapter.getItem(positionFrag)
                    toolbarTitle = activity.findViewById<View>(com.solnonex.R.id.toolbar_title) as? TextView
                    // pop every back stack entry except the first one
                    if ((activity.supportFragmentManager.backStackEntryCount - 1) > 0) {
                        for (i in 0 until activity.supportFragmentManager.backStackEntryCount - 1) {
                            activity.supportFragmentManager.popBackStack()
                        }
                    }
                    // Each branch builds a new fragment instance and commits it with this
                    // fragment's own tag, so repeated selections never reuse the old page object.
                    when (viewPager.currentItem) {
                        0 -> {
                            if (toolbarTitle != null) {
                                toolbarTitle?.text = tab.text
                            }
                            val marketOverviewFragment = MarketOverviewFragment()
                            activity.supportFragmentManager.beginTransaction()
                                .replace(com.solnonex.R.id.container, marketOverviewFragment, tag).commit()
                            baseActivity?.hideKeyboard()
                            // Records the index in MainActivity, which keeps the last tab the user
                            // reached.
                            activity.setPreviousSelectedTab(0)
                            isMarketMoverVisible = false
                            // Market is the only branch that hides the notification layout; the
                            // others hide the market status icon instead.
                            iconNotify!!.visibility = View.GONE
                            toolbarTitle!!.visibility = View.VISIBLE
                        }
                        1 -> {
                            if (toolbarTitle != null) {
                                toolbarTitle?.text = tab.text
                            }
                            activity.supportFragmentManager.beginTransaction()
                                .replace(com.solnonex.R.id.container, WatchListTabFragment(), tag).commit()
                            baseActivity?.hideKeyboard()
                            activity.setPreviousSelectedTab(1)
                            iconMarketStatus!!.visibility = View.GONE
                            toolbarTitle!!.visibility = View.VISIBLE
                        }
                        2 -> {
                            // Guests get the plain login screen and the tab index is not recorded,
                            // but the title still becomes visible.
                            if (mainTabViewModel.isLoginUser()) {
                                if (toolbarTitle != null) {
                                    toolbarTitle?.text = tab.text
                                }
                                if (isAPICall) {
                                    activity.supportFragmentManager.beginTransaction()
                                        .replace(com.solnonex.R.id.container, DashBoardFragment(), tag).commit()
                                }
                                baseActivity?.hideKeyboard()
                                activity.setPreviousSelectedTab(2)
                            } else {
                                // Starts LoginActivity without a result or a screen to return to,
                                // unlike navigateGuestToLogin.
                                navigateToLoginScreen("login")
                            }
                            iconMarketStatus!!.visibility = View.GONE
                            toolbarTitle!!.visibility = View.VISIBLE
                        }
                        3 -> {
                            if (mainTabViewModel.isLoginUser()) {
                                if (toolbarTitle != null) {
                                    toolbarTitle?.text = tab.text
                                }
                                val bundleP = Bundle()
                                if (sharedPreferences.getBoolean("isHoldingTab", false)) {
                                    bundleP.putBoolean("isPositionTab", false)
                                } else {
                                    bundleP.putBoolean("isPositionTab", true)
                                }
                                val positionFragmentP = PositionHoldingTabFragment()
                                positionFragmentP.setArguments(bundleP)
                                activity.supportFragmentManager.beginTransaction()
                                    .replace(com.solnonex.R.id.container, positionFragmentP, tag).commit()
                                baseActivity?.hideKeyboard()
                                activity.setPreviousSelectedTab(3)
                                iconMarketStatus!!.visibility = View.GONE
                                toolbarTitle!!.visibility = View.VISIBLE
                            } else {
                                // Guests are sent to login carrying the Position class name; the
                                // request code differs from the Order Status one so results can be
                                // told apart.
                                navigateGuestToLogin(PositionHoldingTabFragment::class.java, 12)
                            }
                        }
                        4 -> {
                            if (mainTabViewModel.isLoginUser()) {
                                if (toolbarTitle != null) {
                                    toolbarTitle?.text = tab.text
                                }
                                activity.supportFragmentManager.beginTransaction()
                                    .replace(com.solnonex.R.id.container, OrderStatusTabFragment(), tag).commit()
                                baseActivity?.hideKeyboard()
                                activity.setPreviousSelectedTab(4)
                                iconMarketStatus!!.visibility = View.GONE
                                toolbarTitle!!.visibility = View.VISIBLE
                            } else {
                                navigateGuestToLogin(OrderStatusTabFragment::class.java, 11)
                            }
                        }
                    }

                    // Restores the default after every selection, whatever branch ran.
                    isAPICall = true
                }

                // Only hides the status icon; the toolbar text and container stay as set by the
                // next selection.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    iconMarketStatus!!.visibility = View.GONE
                }

                // A reselected tab rebuilds its page the same way as a selection, and the Position
                // and Order Status branches here also check for login. Reselecting Dashboard
                // also resets isAPICall.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // pop every back stack entry except the first one
                    if ((activity.supportFragmentManager.backStackEntryCount - 1) > 0) {
                        for (i in 0 until activity.supportFragmentManager.backStackEntryCount - 1) {
                            activity.supportFragmentManager.popBackStack()
                        }
                    }

                    // Unlike onTabSelected, this path neither re-reads toolbarTitle nor changes
                    // the title or notification visibility; tab!! throws if the listener passes
                    // null.
                    when (viewPager.currentItem) {
                        0 -> {
                            if (toolbarTitle != null) {
                                toolbarTitle?.text = tab!!.text
                            }
                            val marketOverviewFragment = MarketOverviewFragment()
                            activity.supportFragmentManager.beginTransaction()
                                .replace(com.solnonex.R.id.container, marketOverviewFragment, tag)
                                .commitAllowingStateLoss()
                            baseActivity?.hideKeyboard()
                            activity.setPreviousSelectedTab(0)
                            isMarketMoverVisible = false
                        }
                        1 -> {
                            if (toolbarTitle != null) {
                                toolbarTitle?.text = tab!!.text
                            }
                            if (watchlisttabfragment == null) {
                                watchlisttabfragment = WatchListTabFragment()
                                activity.supportFragmentManager.beginTransaction()
                                    .replace(
                                        com.solnonex.R.id.container,
                                        WatchListTabFragment(),
                                        tag
                                    )
                                    .commit()
                            } else {
                                // Later reselects put the stored instance back into the container
                                // rather than building a new one.
                                activity.supportFragmentManager.beginTransaction()
                                    .replace(
                                        com.solnonex.R.id.container,
                                        watchlisttabfragment!!,
                                        tag
                                    )
                                    .commit()

                            }
                            baseActivity?.hideKeyboard()
                            activity.setPreviousSelectedTab(1)
                            iconMarketStatus!!.visibility = View.GONE
                        }
                        2 -> {
                            if (mainTabViewModel.isLoginUser()) {
                                if (toolbarTitle != null) {
                                    toolbarTitle?.text = tab!!.text
                                }
                                if (isAPICall) {
                                    activity.supportFragmentManager.beginTransaction()
                                        .replace(com.solnonex.R.id.container, DashBoardFragment(), tag)
                                        .commit()
                                }
                                baseActivity?.hideKeyboard()
                                activity.setPreviousSelectedTab(2)
                            } else {
                                navigateToLoginScreen("login")
                            }
                            iconMarketStatus!!.visibility = View.GONE
                            isAPICall = true
                        }
                        3 -> {
                            // Returning early skips setPreviousSelectedTab, so the recorded tab
                            // stays unchanged for guests.
                            if (!mainTabViewModel.isLoginUser()) {
                                navigateGuestToLogin(PositionHoldingTabFragment::class.java, 12)
                                return
                            }
                            if (toolbarTitle != null) {
                                toolbarTitle?.text = tab!!.text
                            }
                            val bundleP = Bundle()
                            if (sharedPreferences.getBoolean("isHoldingTab", false)) {
                                bundleP.putBoolean("isPositionTab", false)
                            } else {
                                bundleP.putBoolean("isPositionTab", true)
                            }
                            val positionFragmentP = PositionHoldingTabFragment()
                            positionFragmentP.setArguments(bundleP)
                            activity.supportFragmentManager.beginTransaction()
                                .replace(com.solnonex.R.id.container, positionFragmentP, tag).commit()
                            baseActivity?.hideKeyboard()
                            activity.setPreviousSelectedTab(3)
                            iconMarketStatus!!.visibility = View.GONE
                        }
                        4 -> {
                            if (!mainTabViewModel.isLoginUser()) {
                                navigateGuestToLogin(OrderStatusTabFragment::class.java, 11)
                                return
                            }
                            if (toolbarTitle != null) {
                                toolbarTitle?.text = tab!!.text
                            }
                            activity.supportFragmentManager.beginTransaction()
                                .replace(com.solnonex.R.id.container, OrderStatusTabFragment(), tag).commit()
                            baseActivity?.hideKeyboard()
                            activity.setPreviousSelectedTab(4)
                            iconMarketStatus!!.visibility = View.GONE
                        }
                    }

                }
            }
        tabLayout.setOnTabSelectedListener(tabViewPagerOnTabSelectedListener)
    }

    /**
     * Assumes the TabLayout's first child is the strip holding one view per tab; if it is not a
     * ViewGroup nothing changes. With five tabs and margins (e, i), tab 0 gets (e, i), tabs 1–3
     * get (i, i) and tab 4 gets (i, e); with a single tab the first-tab branch wins.
     */
    fun wrapTabIndicatorToTitle(tabLayout: TabLayout, externalMargin: Int, internalMargin: Int) {
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabStripGroup = tabStrip
            val childCount = tabStripGroup.childCount
            for (i in 0 until childCount) {
                val tabView = tabStripGroup.getChildAt(i)
                //set minimum width to 0 for instead for small texts, indicator is not wrapped as expected
                tabView.minimumWidth = 0
                // set padding to 0 for wrapping indicator as title
                tabView.setPadding(0, 0, 0, 0)
                // setting custom margin between tabs
                if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams: ViewGroup.MarginLayoutParams =
                        tabView.layoutParams as ViewGroup.MarginLayoutParams
                    if (i == 0) {
                        // left
                        settingMargin(layoutParams, externalMargin, internalMargin)
                    } else if (i == childCount - 1) {
                        // right
                        settingMargin(layoutParams, internalMargin, externalMargin)
                    } else {
                        // internal
                        settingMargin(layoutParams, internalMargin, internalMargin)
                    }
                }
            }
            // Asks for a new layout pass so the changed padding and margins take effect.
            tabLayout.requestLayout()
        }
    }

    /**
     * Writes the same values to the relative and absolute margin pairs, so left and right match
     * start and end in a left-to-right layout.
     */
    fun settingMargin(
        layoutParams: ViewGroup.MarginLayoutParams,
        start: Int,
        end: Int
    ) {
        layoutParams.marginStart = start
        layoutParams.marginEnd = end
        layoutParams.leftMargin = start
        layoutParams.rightMargin = end
    }

    /** Sends a guest to login, naming [screen] as the one to open after it. */
    private fun navigateGuestToLogin(screen: Class<*>, requestCode: Int) {
        // Stores the fully qualified class name under navigationScreenName for LoginActivity to
        // read after login.
        val bundle = Bundle()
        bundle.putString("navigationScreenName", screen.name)
        navigateToLoginActivityWithRedirect(bundle, requestCode)
    }

    /**
     * A null bundle makes bundle!! throw, which the catch prints, so no login screen opens; a null
     * getActivity() also skips the start. The result goes to the activity's onActivityResult,
     * since the activity starts it.
     */
    fun navigateToLoginActivityWithRedirect(bundle: Bundle?, requestCode: Int) {
        try {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtras(bundle!!)
            getActivity()?.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets both fields before onViewCreated needs them; the cast throws ClassCastException when
     * the host is not MainActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        activity = context as MainActivity
    }

    /**
     * Starts login with no result expected, passing the requested login screen name as the
     * selectedLoginFragment extra.
     */
    fun navigateToLoginScreen(selectedLoginFragment: String?) {
        val intent = Intent(mContext, LoginActivity::class.java)
        intent.putExtra("selectedLoginFragment", selectedLoginFragment)
        mContext.startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
