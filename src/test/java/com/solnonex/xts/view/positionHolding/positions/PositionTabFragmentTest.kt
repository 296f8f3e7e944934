package com.solnonex.xts.view.positionHolding.positions

import android.view.View
import android.widget.Button
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragment
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionFragment
import com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabFragment
import com.solnonex.xts.view.screen
import com.solnonex.xts.view.text
import com.solnonex.xts.view.texts
import com.solnonex.xts.view.trade
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PositionTabFragmentTest {

    private val server = TradingServer().start()
    private val account = server.state.accounts.getValue("CLIENT1")

    @After
    fun stopServer() = server.stop()

    /** The Portfolio tab, its Positions page, then the Day (0) or Net (1) page, once [symbol] is listed there. */
    private fun openPositions(page: Int, symbol: String): MainActivity {
        val main = Host.loggedIn(server)
        main.findViewById<TabLayout>(R.id.tab_layout_dashboard).getTabAt(3)!!.select()
        Host.run(main) { main.screen<PositionHoldingTabFragment>() != null }
        main.screen<PositionHoldingTabFragment>()!!.requireView().findViewById<TabLayout>(R.id.positionHoldingTabs).getTabAt(1)!!.select()
        Host.run(main) { main.screen<PositionTabFragment>() != null }
        main.screen<PositionTabFragment>()!!.requireView().findViewById<TabLayout>(R.id.tabLayoutPositionType).getTabAt(page)!!.select()
        val list = if (page == 0) R.id.recycler_view_day_position else R.id.recycler_view_net_position
        Host.run(main) { main.screen<PositionTabFragment>()!!.view?.findViewById<View>(list)?.texts()?.contains(symbol) == true }
        return main
    }

    @Test
    fun dayPositionsShowTheLiveMtmOfTheDaysTrades() {
        server.trade("CLIENT1", "2885_NSECM", 5, "BUY", "MIS")
        val bought = account.trades.single().get("executionPrice").asDouble
        val main = openPositions(0, "RELIANCE-EQ")
        val list = main.screen<PositionTabFragment>()!!.requireView().findViewById<View>(R.id.recycler_view_day_position)
        assertTrue(list.texts().toString(), "MIS" in list.texts() && "5" in list.texts())
        // The market feed moves the price away from the trade's; the row's MTM follows it.
        Host.run(main) { list.text(R.id.txtLTP).toDouble() != bought }
        val ltp = list.text(R.id.txtLTP).toDouble()
        assertTrue(ltp != bought)
        assertEquals(String.format(Locale.ROOT, "%.2f", (ltp - bought) * 5), list.text(R.id.txtPrice))
    }

    @Test
    fun netPositionsListTheNetQuantity() {
        server.trade("CLIENT1", "1594_NSECM", 10, "BUY", "MIS")
        server.trade("CLIENT1", "1594_NSECM", 4, "SELL", "MIS")
        val main = openPositions(1, "INFY-EQ")
        val rows = main.screen<PositionTabFragment>()!!.requireView().findViewById<View>(R.id.recycler_view_net_position).texts()
        assertTrue(rows.toString(), "INFY-EQ" in rows && "6" in rows)
    }

    @Test
    fun squareOffAllClosesEveryOpenPosition() {
        server.trade("CLIENT1", "2885_NSECM", 5, "BUY", "MIS")
        server.trade("CLIENT1", "3045_NSECM", 3, "SELL", "MIS")
        val main = openPositions(0, "SBIN-EQ")
        main.screen<PositionTabFragment>()!!.requireView().findViewById<Button>(R.id.buttonSquareOffAll).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(com.solnonex.R.id.buttonOK).performClick()
        Host.run(main) { server.state.positions(account).all { it.get("quantity").asString == "0" } }
        assertEquals(listOf("0", "0"), server.state.positions(account).map { it.get("quantity").asString })
    }

    @Test
    fun aDayPositionIsConvertedToAnotherProduct() {
        server.trade("CLIENT1", "2885_NSECM", 5, "BUY", "MIS")
        val main = openPositions(0, "RELIANCE-EQ")
        val day = main.screen<DayPositionFragment>()!!
        // The Convert button of the row's expanded actions calls the view model with the row's group.
        day.positionsViewModel.convertScrip(day.positionsViewModel.dataProviderFilter!!.getGroupItem(0))
        Host.run(main, 1) { false }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnConvert).performClick()
        Host.run(main) { account.trades.all { it.get("productType").asString == "CNC" } }
        assertEquals(listOf("CNC"), server.state.positions(account).map { it.get("productType").asString })
    }
}
