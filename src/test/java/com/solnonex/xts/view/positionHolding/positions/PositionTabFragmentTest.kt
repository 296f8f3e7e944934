/*
 * Robolectric tests of the Portfolio's Positions page run against an in-process trading server.
 * Each test books trades for CLIENT1 with server.trade and opens the Day or Net page through
 * openPositions. It then acts on rows, on the selection mode, on the actions opened below a row,
 * or on the dialogs these lead to. After each action the test waits on the server's trades or
 * positions and asserts the resulting quantities and products. actions expects a single day
 * position, because it expands whichever row the list finds first.
 */
package com.solnonex.xts.view.positionHolding.positions

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.databinding.RowChildDayPositionBinding
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.positionHolding.PositionHoldingTabFragment
import com.solnonex.xts.view.positionHolding.positions.childPosition.ChildPositionsFragment
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionExpandableAdapter
import com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabFragment
import com.solnonex.xts.view.screen
import com.solnonex.xts.view.scrolledTo
import com.solnonex.xts.view.tap
import com.solnonex.xts.view.text
import com.solnonex.xts.view.texts
import com.solnonex.xts.view.touch
import com.solnonex.xts.view.trade
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.Seed
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class PositionTabFragmentTest {

    private val server = TradingServer().start()
    /**
     * Read from the server's state, so trades booked later show up here without a fetch.
     */
    private val account = server.state.accounts.getValue("CLIENT1")

    @After
    fun stopServer() = server.stop()

    /** The Portfolio tab, its Positions page, then the Day (0) or Net (1) page, once [symbol] is listed there. */
    private fun openPositions(page: Int, symbol: String): MainActivity {
        val main = Host.loggedIn(server)
        main.findViewById<TabLayout>(R.id.tab_layout_dashboard).getTabAt(3)!!.select()
        Host.run(main) { main.screen<PositionHoldingTabFragment>() != null }
        // Within the Portfolio, tab 1 is Positions; the Day or Net page is chosen on the tab
        // layout below it.
        main.screen<PositionHoldingTabFragment>()!!.requireView().findViewById<TabLayout>(R.id.positionHoldingTabs).getTabAt(1)!!.select()
        Host.run(main) { main.screen<PositionTabFragment>() != null }
        main.screen<PositionTabFragment>()!!.requireView().findViewById<TabLayout>(R.id.tabLayoutPositionType).getTabAt(page)!!.select()
        // Day and Net use separate lists; the wait watches whichever list the chosen page shows.
        val list = if (page == 0) R.id.recycler_view_day_position else R.id.recycler_view_net_position
        // contains compares whole texts, so symbol must be the full trading symbol, such as
        // RELIANCE-EQ.
        Host.run(main) { main.screen<PositionTabFragment>()!!.view?.findViewById<View>(list)?.texts()?.contains(symbol) == true }
        return main
    }

    /** The actions of the only day position, which a tap on its row opens below it. */
    private fun actions(main: MainActivity): RowChildDayPositionBinding {
        val list = main.screen<PositionTabFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_day_position)
        // Scans the laid-out children for the expandable adapter's child holder and returns its
        // binding, or null while none is bound.
        val child = { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<DayPositionExpandableAdapter.MyChildViewHolder>().firstOrNull()?.rowPositionBinding }
        // findViewById takes the first row's symbol, and the touch goes through the list because
        // the list's touch handling expands the row.
        list.findViewById<View>(R.id.txtSymbolName).touch(list)
        // They open below the row, out of sight on a phone: the user scrolls down to them.
        Host.run(main) { list.adapter!!.itemCount == 2 }
        list.scrollToPosition(1)
        Host.run(main) { child()?.root?.isShown == true }
        return child()!!
    }

    @Test
    fun dayPositionsShowTheLiveMtmOfTheDaysTrades() {
        server.trade("CLIENT1", "2885_NSECM", 5, "BUY", "MIS")
        // The trade's execution price is the base of the MTM.
        val bought = account.trades.single().get("executionPrice").asDouble
        val main = openPositions(0, "RELIANCE-EQ")
        val list = main.screen<PositionTabFragment>()!!.requireView().findViewById<View>(R.id.recycler_view_day_position)
        assertTrue(list.texts().toString(), "MIS" in list.texts() && "5" in list.texts())
        // The market feed moves the price away from the trade's; the row's MTM follows it.
        Host.run(main) { list.text(R.id.txtLTP).toDouble() != bought }
        val ltp = list.text(R.id.txtLTP).toDouble()
        assertTrue(ltp != bought)
        // Worked example: bought at 2900, LTP 2905 and quantity 5 give (2905 - 2900) x 5 = 25.00.
        assertEquals(String.format(Locale.ROOT, "%.2f", (ltp - bought) * 5), list.text(R.id.txtPrice))
    }

    @Test
    fun netPositionsListTheNetQuantity() {
        server.trade("CLIENT1", "1594_NSECM", 10, "BUY", "MIS")
        server.trade("CLIENT1", "1594_NSECM", 4, "SELL", "MIS")
        val main = openPositions(1, "INFY-EQ")
        val list = main.screen<PositionTabFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_net_position)
        val rows = list.texts()
        // Bought 10 and sold 4 intraday, so the net row shows 10 - 4 = 6.
        assertTrue(rows.toString(), "INFY-EQ" in rows && "6" in rows)
        // The row's first line is in sight, below the page's search and sort icons.
        val line = list.findViewById<View>(R.id.txtExchange)
        // The row's first line must end within the list's height.
        assertTrue("${list.height}", list.height >= line.bottom)
    }

    @Test
    fun squareOffAllClosesEveryOpenPosition() {
        server.trade("CLIENT1", "2885_NSECM", 5, "BUY", "MIS")
        server.trade("CLIENT1", "3045_NSECM", 3, "SELL", "MIS")
        val main = openPositions(0, "SBIN-EQ")
        main.screen<PositionTabFragment>()!!.requireView().findViewById<Button>(R.id.buttonSquareOffAll).performClick()
        // The OK button's id comes from the other R class, named by its full package.
        ShadowDialog.getLatestDialog().findViewById<Button>(com.solnonex.R.id.buttonOK).performClick()
        // Square-off trades against both positions, the long 5 and the short 3, until each nets to
        // 0.
        Host.run(main) { server.state.positions(account).all { it.get("quantity").asString == "0" } }
        assertEquals(listOf("0", "0"), server.state.positions(account).map { it.get("quantity").asString })
    }

    @Test
    fun selectedDayPositionsAreSquaredOff() {
        server.trade("CLIENT1", "2885_NSECM", 5, "BUY", "MIS")
        server.trade("CLIENT1", "3045_NSECM", 3, "SELL", "MIS")
        server.trade("CLIENT1", "1594_NSECM", 2, "BUY", "MIS")
        val main = openPositions(0, "SBIN-EQ")
        val tab = main.screen<PositionTabFragment>()!!.requireView()
        val list = tab.findViewById<RecyclerView>(R.id.recycler_view_day_position)
        // The row of a position, which the user scrolls the list to.
        val row = { symbol: String -> list.scrolledTo(main) { it.text(R.id.txtSymbolName) == symbol } }
        // A long press on a row puts the list in selection mode: each row shows its checkbox, and the page its Selective button.
        row("INFY-EQ").performLongClick()
        Host.run(main) { list.findViewById<View>(R.id.chkDayPosition)?.isShown == true }
        row("RELIANCE-EQ").findViewById<View>(R.id.chkDayPosition).tap()
        row("SBIN-EQ").findViewById<View>(R.id.chkDayPosition).tap()
        tab.findViewById<Button>(R.id.buttonSelectiveSquareOff).tap()
        Host.run(main) { (ShadowDialog.getLatestDialog()?.findViewById<View>(com.solnonex.R.id.buttonOK)?.height ?: 0) > 0 }
        ShadowDialog.getLatestDialog().findViewById<Button>(com.solnonex.R.id.buttonOK).tap()
        // Three booked trades plus one square-off trade for each of the two checked rows make 5.
        Host.run(main) { account.trades.size == 5 }
        // RELIANCE 5 - 5 = 0 and SBIN -3 + 3 = 0. INFY keeps its 2 because it was only
        // long-pressed to start selection, and the long press does not select a row.
        assertEquals(listOf("RELIANCE-EQ 0", "SBIN-EQ 0", "INFY-EQ 2"), server.state.positions(account).map { "${it.get("tradingSymbol").asString} ${it.get("quantity").asString}" })
    }

    @Test
    fun aSelectedDayPositionIsSquaredOffBehindTheTransactionPassword() {
        // Makes the server ask for the transaction password before the square-off goes through.
        server.state.transactionPassword = true
        server.trade("CLIENT1", "2885_NSECM", 5, "BUY", "MIS")
        server.trade("CLIENT1", "3045_NSECM", 3, "SELL", "MIS")
        val main = openPositions(0, "SBIN-EQ")
        val tab = main.screen<PositionTabFragment>()!!.requireView()
        val list = tab.findViewById<RecyclerView>(R.id.recycler_view_day_position)
        val row = { symbol: String -> list.scrolledTo(main) { it.text(R.id.txtSymbolName) == symbol } }
        row("SBIN-EQ").performLongClick()
        Host.run(main) { list.findViewById<View>(R.id.chkDayPosition)?.isShown == true }
        row("RELIANCE-EQ").findViewById<View>(R.id.chkDayPosition).tap()
        tab.findViewById<Button>(R.id.buttonSelectiveSquareOff).tap()
        Host.run(main) { (ShadowDialog.getLatestDialog()?.findViewById<View>(com.solnonex.R.id.buttonOK)?.height ?: 0) > 0 }
        ShadowDialog.getLatestDialog().findViewById<Button>(com.solnonex.R.id.buttonOK).tap()
        // After OK, a password dialog is expected; the test waits until its input field is
        // visible.
        Host.run(main) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.inputTransPwd)?.isShown == true }
        val password = ShadowDialog.getLatestDialog() as AlertDialog
        password.findViewById<EditText>(R.id.inputTransPwd).setText(Seed.users[0].password)
        password.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        // More than the two booked trades means a square-off trade has been made.
        Host.run(main) { account.trades.size > 2 }
        // Only RELIANCE was checked, so it nets to 0; SBIN was only long-pressed and keeps its
        // short 3.
        assertEquals(listOf("RELIANCE-EQ 0", "SBIN-EQ -3"), server.state.positions(account).map { "${it.get("tradingSymbol").asString} ${it.get("quantity").asString}" })
    }

    @Test
    fun partOfADayPositionIsSquaredOffFromItsDetails() {
        server.trade("CLIENT1", "2885_NSECM", 5, "BUY", "MIS")
        val main = openPositions(0, "RELIANCE-EQ")
        // btnSquareOff is tapped twice: first in the details dialog, then, once the quantity is
        // typed, in the dialog it opens.
        actions(main).blockIcDetail.tap()
        // Lets the details dialog come up before its button is looked up.
        Host.run(main, 1) { false }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnSquareOff).tap()
        // The dialog's quantity type settles on ExactQty, which fills in the whole quantity, before two are asked.
        Host.run(main, 1) { false }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.txtQtyToSquareOff).setText("2")
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnSquareOff).tap()
        Host.run(main) { account.trades.size == 2 }
        // One booked trade and one square-off trade; 5 - 2 leaves 3 in the only position.
        assertEquals(listOf("3"), server.state.positions(account).map { it.get("quantity").asString })
    }

    @Test
    fun aDayPositionIsConvertedToAnotherProduct() {
        server.trade("CLIENT1", "2885_NSECM", 5, "BUY", "MIS")
        val main = openPositions(0, "RELIANCE-EQ")
        actions(main).blockIcConvert.tap()
        // Lets the conversion dialog come up before its fields are used.
        Host.run(main, 1) { false }
        // Two of the five: the rest stays intraday.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.txtQtyToConvert).setText("2")
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnConvert).tap()
        Host.run(main) { server.state.positions(account).size == 2 }
        // The position splits: 5 - 2 = 3 stay MIS and 2 move to CNC, listed in that order.
        assertEquals(listOf("MIS 3", "CNC 2"), server.state.positions(account).map { "${it.get("productType").asString} ${it.get("quantity").asString}" })
    }

    @Test
    fun anInteropPositionOpensItsExchangeLegs() {
        server.trade("CLIENT1", "3045_NSECM", 5, "BUY", "MIS")
        server.trade("CLIENT1", "500112_BSECM", 3, "BUY", "MIS")
        val main = openPositions(0, "SBIN-EQ")
        val list = main.screen<PositionTabFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_day_position)
        // The combined row of the NSECM and BSECM legs shows 5 + 3 = 8.
        assertTrue(list.texts().toString(), "8" in list.texts())
        // A tap on the row's child-positions icon, as the list's item manager receives it.
        list.findViewById<View>(R.id.iconAddMore).touch(list)
        // The child positions page is ready once it lists the BSECM leg's symbol, SBIN-A.
        Host.run(main) { main.screen<ChildPositionsFragment>()?.view?.findViewById<View>(R.id.recycler_view_position)?.texts()?.contains("SBIN-A") == true }
        // One leg a row, brought into view in turn.
        val rows = main.screen<ChildPositionsFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view_position)
        // Each of the two legs is scrolled into view and the looper is let run before its texts
        // are collected.
        val legs = (0 until 2).flatMap { rows.scrollToPosition(it); Host.run(main, 1) { false }; rows.texts() }
        assertTrue(legs.toString(), listOf("SBIN-EQ", "NSECM", "5", "SBIN-A", "BSECM", "3").all { it in legs })
    }
}
