/*
 * Places, modifies, lists and cancels GTT orders through the app, checking against CLIENT1's GTT
 * list in the TradingServer's state. The first test opens GTTOrderFragment directly and places an
 * order. It then follows the status dialog into the GTT book and modifies the order from its row.
 * The second test seeds a GTT order with gttPlaced and cancels it from the book. Both tests read
 * the server's JSON object for the order, which the app's requests change in place.
 */
package com.solnonex.xts.view.order.gtt

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ebanx.swipebtn.SwipeButton
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.order.account
import com.solnonex.xts.view.order.dialogView
import com.solnonex.xts.view.order.gtt.gttOrder.GTTOrderFragment
import com.solnonex.xts.view.order.gttPlaced
import com.solnonex.xts.view.order.latestDialog
import com.solnonex.xts.view.order.ordersMenu
import com.solnonex.xts.view.order.row
import com.solnonex.xts.view.order.screen
import com.solnonex.xts.view.order.swipe
import com.solnonex.xts.view.order.texts
import com.solnonex.xts.view.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.TradingServer

/** Jobs H12-H13: GTT orders, placed and modified from the GTT order screen, listed and cancelled in the GTT book. */
@RunWith(RobolectricTestRunner::class)
class GttTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    private fun GTTOrderFragment.enter(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    /**
     * The swipe opens the confirmation sheet as the latest dialog, and its confirm button sends
     * the order.
     */
    private fun GTTOrderFragment.swipeAndConfirm() {
        requireView().findViewById<SwipeButton>(R.id.btnPlaceOrder).swipe()
        dialogView<View>(R.id.btnConfirmOrder).performClick()
    }

    @Test
    fun aGttOrderIsPlacedAndThenModifiedFromTheGttBook() {
        val main = Host.loggedIn(server)
        // The screen is pushed straight onto the container with arguments naming the instrument,
        // and it goes on the back stack like any other screen.
        main.supportFragmentManager.beginTransaction().replace(R.id.container, GTTOrderFragment().apply {
            arguments = Bundle().apply { putLong("exchangeInstrumentID", 2885L); putInt("exchangeSegment", 1); putString("navigationScreenName", GTTOrderFragment::class.java.name) }
        }).addToBackStack(null).commit()
        // The toolbar naming the scrip marks the screen's instrument as loaded, so the fields are
        // filled only after that.
        val loaded = { main.findViewById<TextView>(R.id.toolbar_ScripDisplayName).text.contains("RELIANCE") }
        Host.run(main) { loaded() }
        var screen = main.screen<GTTOrderFragment>()!!
        screen.enter(R.id.txtQuantity, "5")
        screen.enter(R.id.txtTriggerPrice, "2800")
        screen.enter(R.id.txtPrice, "2800")
        screen.swipeAndConfirm()
        // Both the GTT order on the server and the status dialog must be present, because the
        // dialog's view-status link is tapped next.
        Host.run(main) { server.account().gttOrders.isNotEmpty() && latestDialog()?.findViewById<View>(R.id.viewOrderStatus) != null }
        val gtt = server.account().gttOrders.single()
        // The trigger price and the limit price are both 2800, read as the strings the server
        // stores.
        assertEquals(listOf("BUY", "5", "2800.0", "2800.0"), listOf("action", "quantity", "limitPrice", "triggerPrice").map { gtt[it].asString })

        dialogView<View>(R.id.viewOrderStatus).performClick()
        Host.run(main) { row(main.screen<GTTBookFragment>(), R.id.recyclerView) != null }
        row(main.screen<GTTBookFragment>(), R.id.recyclerView)!!.performClick()
        // Clicking the row opens a details dialog, and its Modify button reopens the order screen
        // on this order.
        dialogView<View>(R.id.btnModify).performClick()
        // The order's quantity, and the screen's own quote.
        Host.run(main) { main.screen<GTTOrderFragment>()?.requireView()?.let { it.text(R.id.txtQuantity) == "5" && it.text(R.id.txtValueBuy).isNotEmpty() } == true }
        screen = main.screen<GTTOrderFragment>()!!
        screen.enter(R.id.txtQuantity, "7")
        screen.swipeAndConfirm()
        // gtt is the server's own object, so the modify shows on it without a new lookup.
        Host.run(main) { gtt["quantity"].asString == "7" }
        assertEquals(listOf("7", "New"), listOf(gtt["quantity"].asString, gtt["status"].asString))
        // Modifying keeps a single GTT order rather than adding a second one.
        assertEquals(1, server.account().gttOrders.size)
    }

    @Test
    fun theGttBookListsAGttOrderAndCancelsIt() {
        val gtt = server.gttPlaced("2885_NSECM", 5, 2800.0)
        val main = Host.loggedIn(server)
        main.ordersMenu("GTT Book")
        Host.run(main) { row(main.screen<GTTBookFragment>(), R.id.recyclerView) != null }
        val row = row(main.screen<GTTBookFragment>(), R.id.recyclerView)!!
        assertTrue(row.texts().toString(), row.texts().any { "RELIANCE" in it })

        row.performClick()
        // Cancel asks for confirmation in a second dialog, and its OK sends the cancel.
        dialogView<View>(R.id.btnCancel).performClick()
        dialogView<View>(R.id.buttonOK).performClick()
        // The wait also requires the message dialog to be showing, because its text is read next.
        Host.run(main) { gtt["status"].asString == "Cancelled" && ShadowDialog.getLatestDialog().isShowing }
        assertEquals("Cancelled", gtt["status"].asString)
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("Cancel request received."))
    }
}
