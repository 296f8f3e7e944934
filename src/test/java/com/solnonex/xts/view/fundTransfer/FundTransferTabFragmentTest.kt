/*
 * Reaches fund transfer through the dashboard's Add Money button and then sets the ViewPager to
 * the page under test: 0 is Pay In, 1 is Pay Out and 2 is Status. The pay-in test has the server
 * push a gateway payment response on the order socket and expects the confirmation dialog. The
 * payout test checks three things: an amount that is too large is flagged and never recorded, an
 * allowed one is recorded in the account's payments, and the Status page lists the new transaction
 * id for a date range. Assertions read the server's account directly, so they see what the server
 * stored.
 */
package com.solnonex.xts.view.fundTransfer

import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.ui.textView.CustomTextInputLayout
import com.solnonex.xts.view.dashboard.DashBoardFragment
import com.solnonex.xts.view.fundTransfer.payin.PayInFragment
import com.solnonex.xts.view.fundTransfer.payout.PayOutFragment
import com.solnonex.xts.view.fundTransfer.status.StatusFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.screen
import com.solnonex.xts.view.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class FundTransferTabFragmentTest {

    private val server = TradingServer().start()
    /**
     * The tests read this account object after each action and find the server's new payments in
     * it, so it is the record the server writes to.
     */
    private val account = server.state.accounts.getValue("CLIENT1")

    @After
    fun stopServer() = server.stop()

    /** The dashboard's Add Money button, then the page [page] of Pay In, Pay Out and Status. */
    private fun openFundTransfer(page: Int): MainActivity {
        val main = Host.loggedIn(server)
        Host.run(main) { main.screen<DashBoardFragment>() != null }
        main.screen<DashBoardFragment>()!!.requireView().findViewById<View>(R.id.btn_add_money).performClick()
        Host.run(main) { main.screen<FundTransferTabFragment>() != null }
        // Setting `currentItem` changes the page directly, without a swipe.
        main.screen<FundTransferTabFragment>()!!.requireView().findViewById<ViewPager>(R.id.viewPagerFundTransfer).currentItem = page
        // The condition never holds, so this wait only lets time pass for the chosen page's
        // fragment to attach; it checks nothing.
        Host.run(main, 5) { false }
        return main
    }

    @Test
    fun aPayInConfirmedByTheGatewayIsShownToTheUser() {
        val main = openFundTransfer(0)
        assertTrue(main.screen<PayInFragment>() != null)
        // The gateway's confirmation reaches the app on the order socket once the pay-in page is paid.
        server.emit("CLIENT1", "HDFC_PAYMENT_RESPONSE", JsonParser.parseString(
            """{"Data":"{\"PaymentStatus\":\"Success\",\"amount\":500,\"clientId\":\"CLIENT1\"}","IsError":false}"""))
        // `Data` in the event above is itself a JSON string, hence the escaped quotes. Its amount
        // of 500 appears in the dialog as "500/-".
        val message = "Payment of 500/- done successfully!!"
        Host.run(main) { ShadowDialog.getLatestDialog()?.window?.decorView?.texts().orEmpty().contains(message) }
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains(message))
    }

    @Test
    fun aPayoutWithinTheLimitIsSentAndListedInTheStatus() {
        val main = openFundTransfer(1)
        val payOut = main.screen<PayOutFragment>()!!.requireView()
        val amount = payOut.findViewById<EditText>(R.id.withdrawalAmountEditText)
        // The wait lasts until the server's bank details are on the page, before any amount is
        // entered.
        Host.run(main) { payOut.texts().contains("Example Bank") }

        // With 900000, the layout's error is turned on and no payment reaches the server's
        // account.
        amount.setText("900000")
        payOut.findViewById<View>(R.id.submitBtn).performClick()
        Host.run(main, 3) { false }
        assertTrue(payOut.findViewById<CustomTextInputLayout>(R.id.withdrawalAmountLayout).isErrorEnabled)
        // The three-unit wait above again only lets time pass, so a payment sent late would still
        // be seen here.
        assertTrue(account.payments.isEmpty())

        amount.setText("1000")
        payOut.findViewById<View>(R.id.submitBtn).performClick()
        Host.run(main) { account.payments.isNotEmpty() }
        // The one recorded payment's `Amount` reads back as 1000.0.
        assertEquals(listOf(1000.0), account.payments.map { it.get("Amount").asDouble })

        main.screen<FundTransferTabFragment>()!!.requireView().findViewById<ViewPager>(R.id.viewPagerFundTransfer).currentItem = 2
        Host.run(main, 5) { main.screen<StatusFragment>() != null }
        val status = main.screen<StatusFragment>()!!.requireView()
        // The from and to dates are typed as dd-MM-yyyy text and cover a whole year, so the
        // payment just made falls inside the range.
        status.findViewById<EditText>(R.id.fromEditText).setText("01-01-2026")
        status.findViewById<EditText>(R.id.toEditText).setText("31-12-2026")
        status.findViewById<View>(R.id.submitBtn).performClick()
        // The transaction id is taken from the server's record, so the check does not depend on
        // how the server builds ids.
        val id = account.payments.single().get("TransactionId").asString
        Host.run(main) { status.findViewById<View>(R.id.recyclerView).texts().contains(id) }
        assertTrue(status.findViewById<View>(R.id.recyclerView).texts().contains(id))
    }
}
