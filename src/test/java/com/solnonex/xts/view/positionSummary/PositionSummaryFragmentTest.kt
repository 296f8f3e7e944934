/*
 * Places two intraday buys for CLIENT1 on a local TradingServer and totals their buy amounts from
 * the server's own position records. It then drives the dashboard through the positions tab, its
 * day-position sub-tab and the scrips label to the daywise summary, which must show that total.
 * Each test gets its own server, and the server is stopped after every test.
 */
package com.solnonex.xts.view.positionSummary

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragment
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionFragment
import com.solnonex.xts.view.positionSummary.daywise.DaywisePosSummaryFragment
import com.solnonex.xts.view.screen
import com.solnonex.xts.view.texts
import com.solnonex.xts.view.trade
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class PositionSummaryFragmentTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theDaywiseSummaryTotalsTheEquityBuys() {
        server.trade("CLIENT1", "2885_NSECM", 5, "BUY", "MIS")
        server.trade("CLIENT1", "1594_NSECM", 2, "BUY", "MIS")
        val positions = server.state.positions(server.state.accounts.getValue("CLIENT1"))
        // Each position's buyAmount is stored as a string, so it is parsed to Double before
        // summing. The total goes through CommUtils.twoDecimalPlace, and that exact string is what
        // the summary screen must contain, so any formatting difference fails the match.
        val bought = CommUtils.twoDecimalPlace(positions.sumOf { it.get("buyAmount").asString.toDouble() }.toString())

        val main = Host.loggedIn(server)
        main.findViewById<TabLayout>(R.id.tab_layout_dashboard).getTabAt(3)!!.select()
        Host.run(main) { main.screen<PositionHoldingTabFragment>() != null }
        main.screen<PositionHoldingTabFragment>()!!.requireView().findViewById<TabLayout>(R.id.positionHoldingTabs).getTabAt(1)!!.select()
        // The day list must show a traded scrip before the scrips label is clicked, so the click
        // acts on a list that has loaded.
        Host.run(main) { main.screen<DayPositionFragment>()?.view?.findViewById<View>(R.id.recycler_view_day_position)?.texts()?.contains("INFY-EQ") == true }
        main.screen<DayPositionFragment>()!!.requireView().findViewById<View>(R.id.lblScrips).performClick()
        Host.run(main) { main.screen<DaywisePosSummaryFragment>()?.view?.texts()?.contains(bought) == true }
        assertTrue(main.screen<DaywisePosSummaryFragment>()!!.requireView().texts().contains(bought))
    }
}
