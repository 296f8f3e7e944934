/*
 * Places one buy order for CLIENT1 on instrument 2885 through the server, then logs in and reads
 * the dashboard. The expected cash is the server's account balance, run through the same balance
 * formatter the app uses, and the order counts must show one order, executed, with none open.
 */
package com.solnonex.xts.view.dashboard

import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.screen
import com.solnonex.xts.view.text
import com.solnonex.xts.view.trade
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class DashBoardFragmentTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theDashboardShowsTheAccountsCashAndItsOrders() {
        server.trade("CLIENT1", "2885_NSECM", 5, "BUY", "MIS")
        val account = server.state.accounts.getValue("CLIENT1")
        // The balance is rounded to two decimals with `Locale.ROOT`, so a locale with a decimal
        // comma cannot change the digits, and then it goes through the app's formatter so the
        // string equals the label exactly.
        val cash = CommUtils.twoDecimalPlaceForBalance("%.2f".format(Locale.ROOT, account.cash).toDouble().toString())

        val main = Host.loggedIn(server)
        // The wait polls until the label shows the cash; the safe calls cover the fragment or its
        // view not existing yet.
        Host.run(main) { main.screen<DashBoardFragment>()?.view?.text(R.id.lbl_cash_val) == cash }
        val view = main.screen<DashBoardFragment>()!!.requireView()
        assertEquals(cash, view.text(R.id.lbl_cash_val))
        // The single trade is counted once in the total and as executed, which leaves zero open.
        assertEquals("1", view.text(R.id.lbl_tot_orders_value))
        assertEquals("1", view.text(R.id.lbl_executed_val))
        assertEquals("0", view.text(R.id.lbl_open_val))
    }
}
