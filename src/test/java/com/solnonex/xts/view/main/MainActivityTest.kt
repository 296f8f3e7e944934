package com.solnonex.xts.view.main

import android.content.Context
import android.os.Looper
import android.widget.ExpandableListView


import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.prefs.AppPreferencesHelper
import com.solnonex.xts.data.models.others.Enums
import com.solnonex.xts.utils.network.HostInterceptor
import com.solnonex.xts.view.alert.AlertTabFragment
import com.solnonex.xts.view.base.navigation.ModelParent
import com.solnonex.xts.view.dashboard.DashBoardFragment
import com.solnonex.xts.view.feedback.FeedbackFragment
import com.solnonex.xts.view.fundTransfer.FundTransferTabFragment
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchListTabFragment
import com.solnonex.xts.view.marketsTab.MarketsTabFragment
import com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewFragment
import com.solnonex.xts.view.order.orderStatus.OrderStatusTabFragment
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragment
import com.solnonex.xts.view.settings.SettingActivity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import server.Seed
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /** The state a login screen leaves before it starts MainActivity: a session, its user and the enums. */
    private fun startLoggedIn(): MainActivity {
        HostInterceptor.setHost(server.url)
        AppConstants.SOCKET_API_LAYER = server.url
        val user = Seed.users[0]
        val session = server.state.login(user)
        AppPreferencesHelper(RuntimeEnvironment.getApplication(), "Xts_pref").apply {
            setAccessToken(session.token)
            setUserId(user.userID)
            setClientId(user.userID)
            setUserType(DataManager.LoggedInMode.USER_TYPE_LOGIN)
        }
        ConfigData.invoke(Gson().fromJson(Seed.enums(user), Enums::class.java))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return activity
    }

    /** Lets the stand-in server's answers come back to the main thread. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun MainActivity.shownScreen() =
        supportFragmentManager.findFragmentById(com.solnonex.R.id.container)!!.javaClass

    @Test
    fun aLoggedInStartShowsTheDashboardAndEachTabOpensItsScreen() {
        val activity = startLoggedIn()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout_dashboard)
        assertEquals(5, tabs.tabCount)
        assertEquals(2, tabs.selectedTabPosition)

        val screens = listOf(
            MarketOverviewFragment::class.java, WatchListTabFragment::class.java, DashBoardFragment::class.java,
            PositionHoldingTabFragment::class.java, OrderStatusTabFragment::class.java
        )
        for (tab in listOf(0, 1, 3, 4, 2)) {
            tabs.getTabAt(tab)!!.select()
            settle()
            assertEquals(screens[tab], activity.shownScreen())
        }
    }

    @Test
    fun eachDrawerItemOfTheServersMenuOpensTheScreenItNames() {
        val activity = startLoggedIn()
        val expected = mapOf(
            "Markets" to MarketsTabFragment::class.java, "Watchlist" to WatchListTabFragment::class.java,
            "Orders" to OrderStatusTabFragment::class.java, "Portfolio" to PositionHoldingTabFragment::class.java,
            "Alerts" to AlertTabFragment::class.java, "Fund Transfer" to FundTransferTabFragment::class.java,
            "Support" to FeedbackFragment::class.java
        )
        val menu = activity.findViewById<ExpandableListView>(R.id.ev_menu).expandableListAdapter
        val titles = (0 until menu.groupCount).map { (menu.getGroup(it) as ModelParent).str_parent }
        assertEquals(expected.keys + "Settings", titles.toSet())
        for ((group, title) in titles.withIndex()) {
            activity.menuToNavigation(group)
            settle()
            if (title == "Settings") {
                assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            } else {
                assertEquals(expected[title], activity.shownScreen())
            }
        }
    }
}
