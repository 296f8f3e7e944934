/*
 * Robolectric tests that log a user in against a local TradingServer and check that the main
 * screen's navigation reaches the right screen. Each test gets a running server from the field
 * initialiser and stops it afterwards. startLoggedIn opens a logged-in MainActivity through Host.
 * shownScreen reports the class of whatever fragment sits in the container. One test walks the
 * dashboard's five tabs, and the other walks every group and item of the drawer menu the server
 * sends. Drawer items that leave the fragment container are judged by the activity in front or by
 * Host.outside instead.
 */
package com.solnonex.xts.view.main

import android.widget.ExpandableListView


import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.aboutUs.AboutUsFragment
import com.solnonex.xts.view.alert.AlertTabFragment
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabFragment
import com.solnonex.xts.view.brokerSubscription.BrokerSubscriptionFragment
import com.solnonex.xts.view.base.navigation.ModelParent
import com.solnonex.xts.view.dashboard.DashBoardFragment
import com.solnonex.xts.view.drawer
import com.solnonex.xts.view.exchangeMessage.ExchangeMessageFragment
import com.solnonex.xts.view.feedback.FeedbackFragment
import com.solnonex.xts.view.futureCalculator.FutureCalculatorFragment
import com.solnonex.xts.view.holidayCalendar.HolidayCalendarFragment
import com.solnonex.xts.view.impLinks.ImpLinksFragment
import com.solnonex.xts.view.ipo.IPOFragment
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchListTabFragment
import com.solnonex.xts.view.marketsTab.MarketsTabFragment
import com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewFragment
import com.solnonex.xts.view.news.NewsFragment
import com.solnonex.xts.view.optionCalculator.OptionCalculatorFragment
import com.solnonex.xts.view.order.basketOrder.basketList.BasketListFragment
import com.solnonex.xts.view.order.gtt.GTTBookFragment
import com.solnonex.xts.view.order.logs.LogsFragment
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragment
import com.solnonex.xts.view.order.spread.spreadBook.SpreadBookFragment
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragment
import com.solnonex.xts.view.quotes.optionChain.OptionChainFragment
import com.solnonex.xts.view.referAndEarn.referAndEarnMain.ReferAndEarnFragment
import com.solnonex.xts.view.scanner.ScannerFragment
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import com.solnonex.xts.view.settings.SettingActivity
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookFragment
import com.solnonex.xts.view.spanCalculator.SpanCalculatorFragment

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import server.Seed
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * JUnit builds a new instance for every test, so each test starts its own server here and
     * never shares state with another test.
     */
    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    private fun startLoggedIn() = Host.loggedIn(server)

    /**
     * Throws if the container holds no fragment, so a screen that failed to open fails the
     * assertion with an exception rather than a wrong class.
     */
    private fun MainActivity.shownScreen() =
        supportFragmentManager.findFragmentById(com.solnonex.R.id.container)!!.javaClass

    @Test
    fun aLoggedInStartShowsTheDashboardAndEachTabOpensItsScreen() {
        val activity = startLoggedIn()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout_dashboard)
        // The server-driven dashboard has five tabs, and the middle one, index 2, is selected on
        // start.
        assertEquals(5, tabs.tabCount)
        assertEquals(2, tabs.selectedTabPosition)

        // The list is indexed by tab position, so screens[tab] is the fragment that tab must show.
        val screens = listOf(
            MarketOverviewFragment::class.java, WatchListTabFragment::class.java, DashBoardFragment::class.java,
            PositionHoldingTabFragment::class.java, OrderStatusTabFragment::class.java
        )
        // Tab 2 is already selected, so selecting it first would change nothing; visiting it last
        // makes it a real switch back from tab 4.
        for (tab in listOf(0, 1, 3, 4, 2)) {
            tabs.getTabAt(tab)!!.select()
            // A condition that is never true lets queued work, such as the fragment transaction,
            // run for the whole short limit before the check.
            Host.run(activity, 1) { false }
            assertEquals(screens[tab], activity.shownScreen())
        }
    }

    @Test
    fun eachDrawerItemOfTheServersMenuOpensTheScreenItNames() {
        val activity = startLoggedIn()
        // Titles are the server's menu labels. Several labels can share a screen; for example,
        // "Orders" and "Order Book" both expect OrderStatusTabFragment.
        val expected = mapOf(
            "Markets" to MarketsTabFragment::class.java, "Watchlist" to WatchListTabFragment::class.java, "Option Chain" to OptionChainFragment::class.java,
            "Orders" to OrderStatusTabFragment::class.java, "Portfolio" to PositionHoldingTabFragment::class.java,
            "Alerts" to AlertTabFragment::class.java,
            "News" to NewsFragment::class.java, "Exchange Messages" to ExchangeMessageFragment::class.java,
            "Support" to FeedbackFragment::class.java,
            "Order Book" to OrderStatusTabFragment::class.java, "Basket Order" to BasketListFragment::class.java,
            "GTT Book" to GTTBookFragment::class.java, "Spread" to SpreadBookFragment::class.java,
            "Logs" to LogsFragment::class.java, "SIP/SWP Order" to AddScriptOrContractFragment::class.java,
            "SIP/SWP Order Book" to SipOrderBookFragment::class.java,
            "Option Calculator" to OptionCalculatorFragment::class.java, "Future Calculator" to FutureCalculatorFragment::class.java,
            "SPAN Calculator" to SpanCalculatorFragment::class.java, "Scanner" to ScannerFragment::class.java,
            "Holiday Calendar" to HolidayCalendarFragment::class.java,
            "IPO" to IPOFragment::class.java, "API Keys" to ApiKeysTabFragment::class.java,
            "Broker Subscription" to BrokerSubscriptionFragment::class.java, "Share & Earn" to ReferAndEarnFragment::class.java,
            "About Us" to AboutUsFragment::class.java, "Important Links" to ImpLinksFragment::class.java
        )
        // Pages of other sites, which MainShellTest follows; Logout (MainShellTest) ends the session the others need.
        val outside = Seed.backOfficeMenus + Seed.fundTransferMenus + Seed.ssoLinks.map { it.first }
        // The adapter's groups are ModelParent objects; each holds a title and a possibly empty
        // list of children.
        val menu = activity.findViewById<ExpandableListView>(R.id.ev_menu).expandableListAdapter
        for (group in 0 until menu.groupCount) {
            val parent = menu.getGroup(group) as ModelParent
            // A tap on a group with items opens it to show them; the other groups open what they name.
            if (parent.al_child.isNotEmpty()) activity.drawer(parent.str_parent)
            // A group with no children is itself the item to tap; otherwise only its children are
            // tapped.
            val items = if (parent.al_child.isEmpty()) listOf(parent.str_parent) else parent.al_child.map { it.str_name }
            // Logout is left out because it would end the session that the remaining items need.
            for (title in items.filter { it != "Logout" }) {
                // The count of outside pages before the tap lets the check below see whether this
                // tap added one.
                val before = Host.outside.size
                activity.drawer(title)
                // Settings and Change Password bring a separate activity to the front, outside
                // pages show up in Host.outside, and every other title must put its mapped
                // fragment into the container.
                val reached = { front: android.app.Activity ->
                    when (title) {
                        "Settings" -> front is SettingActivity
                        "Change Password" -> front is LoginActivity
                        in outside -> Host.outside.size > before
                        else -> activity.shownScreen() == expected[title]
                    }
                }
                // Host.run returns the activity in front when it stops, and reached is checked
                // once more on it. The failure message names the title and the fragment actually
                // shown.
                assertTrue("$title: ${activity.shownScreen().simpleName}", reached(Host.run(activity, 5, reached)))
            }
        }
    }
}
