/*
 * Places a trade on the server before login, so CLIENT1's cash differs from its seed. The test
 * then opens the balance screen from the dashboard's cash card. It compares the cash and margin
 * labels with that cash, formatted the way the app formats balances, and expects a zero payout.
 */
package com.solnonex.xts.view.balance

import android.view.View
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.dashboard.DashBoardFragment
import com.solnonex.xts.view.screen
import com.solnonex.xts.view.tap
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
class BalanceFragmentTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theDashboardsCashCardOpensTheAccountsLimits() {
        server.trade("CLIENT1", "3045_NSECM", 10, "BUY", "CNC")
        // Locale.ROOT keeps a dot as the decimal separator whatever the default locale is, before
        // CommUtils applies the app's balance format.
        val cash = CommUtils.twoDecimalPlaceForBalance("%.2f".format(Locale.ROOT, server.state.accounts.getValue("CLIENT1").cash))

        val main = Host.loggedIn(server)
        Host.run(main) { main.screen<DashBoardFragment>() != null }
        main.screen<DashBoardFragment>()!!.requireView().findViewById<View>(R.id.card_view_cash_balc).tap()
        // The wait ends only when the label shows the expected text, not when the screen merely
        // appears.
        Host.run(main) { main.screen<BalanceFragment>()?.view?.text(R.id.lbl_cashAvailableValue) == cash }
        val view = main.screen<BalanceFragment>()!!.requireView()
        assertEquals(cash, view.text(R.id.lbl_cashAvailableValue))
        assertEquals(cash, view.text(R.id.lbl_cashMarginAvailableValue))
        assertEquals(CommUtils.twoDecimalPlaceForBalance("0.00"), view.text(R.id.lbl_payoutAmountValue))
    }
}
