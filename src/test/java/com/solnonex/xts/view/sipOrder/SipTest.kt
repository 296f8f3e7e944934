/*
 * Covers SIPs from both ends: placing one through the drawer's SIP/SWP Order search, and pausing,
 * resuming, cancelling and modifying one from the SIP/SWP order book. The helper book puts a SIP
 * JSON object into the server's account, logs in and opens the book until the row reads Active.
 * Tests then act through the row's container and buttons and read the outcome from that same JSON
 * object or from the account's sipOrders list. Modifying and placing both end at a confirmation
 * dialog, found as the latest shown dialog.
 */
package com.solnonex.xts.view.sipOrder

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ebanx.swipebtn.SwipeButton
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.account
import com.solnonex.xts.view.order.dialogView
import com.solnonex.xts.view.order.ordersMenu
import com.solnonex.xts.view.order.row
import com.solnonex.xts.view.order.screen
import com.solnonex.xts.view.order.swipe
import com.solnonex.xts.view.order.texts
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.TradingServer
import java.util.Calendar

/** Job H20: a SIP placed from the drawer's SIP/SWP Order; SIPs in the SIP/SWP order book paused, resumed and cancelled. */
@RunWith(RobolectricTestRunner::class)
class SipTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /**
     * The first row of the SIP order book's list, or null while that screen or its row is not
     * there.
     */
    private fun MainActivity.sipRow(): View? = row(screen<SipOrderBookFragment>(), R.id.recyclerViewSIPOrder)

    /** The SIP/SWP order book showing an active monthly SIP of 2 RELIANCE shares that the account holds. */
    private fun book(): Pair<JsonObject, MainActivity> {
        // The record as the server stores it. The tests read its fields back from this object to
        // see the app's changes.
        val sip = JsonParser.parseString("""{"SIPInstructionID":"77","RequestType":"1","ExchangeSegment":"1","ExchangeInstrumentID":"2885",
            "ScripSymbol":"RELIANCE-EQ","CompanyName":"RELIANCE","SIPType":"1","SIPValue":"2","SIPFrequency":"3",
            "StartDate":"2026-01-05T09:15:00","EndDate":"2026-12-05T09:15:00","Status":"1"}""").asJsonObject
        // Added before login, so the book finds it when it first loads.
        server.account().sipOrders.add(sip)
        val main = Host.loggedIn(server)
        main.ordersMenu("SIP/SWP Order Book")
        Host.run(main) { main.sipRow()?.texts()?.contains("Active") == true }
        return sip to main
    }

    @Test
    fun aSipIsPausedResumedAndCancelledFromTheBook() {
        val (sip, main) = book()
        // The names are the message, so a failure shows what the row actually reads.
        assertTrue(main.sipRow()!!.texts().toString(), main.sipRow()!!.texts().containsAll(listOf("RELIANCE-EQ", "Monthly", "05 Jan 2026", "Quantity", "Active")))

        // Each pass expands the row through its container, taps one action and waits for the
        // status text that action leads to. Pause leads to Inactive, start to Active and cancel to
        // Cancelled.
        for ((button, status) in listOf(R.id.sipPause to "Inactive", R.id.sipStart to "Active", R.id.cancelSip to "Cancelled")) {
            main.sipRow()!!.findViewById<View>(R.id.container).performClick()
            main.sipRow()!!.findViewById<View>(button).performClick()
            Host.run(main) { main.sipRow()?.texts()?.contains(status) == true }
            assertTrue(main.sipRow()!!.texts().toString(), main.sipRow()!!.texts().contains(status))
        }
        // After the cancel, the server's record holds status "3".
        assertEquals("3", sip["Status"].asString)
    }

    @Test
    fun aSipsQuantityIsModifiedFromTheBook() {
        // Robolectric's spinner calls its listener on every setSelection; a phone's, as SipFragment's edit mode expects, doesn't.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // The property is cleared in finally, so it does not carry into other tests even when this
        // one fails.
        try {
            val (sip, main) = book()
            main.sipRow()!!.findViewById<View>(R.id.container).performClick()
            main.sipRow()!!.findViewById<View>(R.id.editSip).performClick()
            // The quantity is filled at once; the instrument's lot size, which the swipe checks it against, comes with the spinners.
            Host.run(main) { main.screen<SipFragment>()?.view?.findViewById<Spinner>(R.id.spinnerSipType)?.adapter != null }
            assertEquals("2", main.screen<SipFragment>()!!.requireView().findViewById<EditText>(R.id.txtSipQuantity).text.toString())
            val edit = main.screen<SipFragment>()!!.requireView()
            edit.findViewById<EditText>(R.id.txtSipQuantity).setText("7")
            edit.findViewById<SwipeButton>(R.id.btnSipPlaceOrder).swipe()
            // The confirmation dialog is recognised by its confirm button among the latest
            // dialog's views.
            Host.run(main, 5) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirmSipOrder) != null }
            dialogView<View>(R.id.btnConfirmSipOrder).performClick()
            Host.run(main) { sip["SIPValue"].asString == "7" }
            // Only the quantity changed. Frequency and status keep their stored values.
            assertEquals(listOf("7", "3", "1"), listOf("SIPValue", "SIPFrequency", "Status").map { sip[it].asString })
            // The end date, which the user left alone, stays the order's own.
            assertEquals("2026-12-05", sip["EndDate"].asString.take(10))
            // Modifying must update the one SIP rather than add a second order.
            assertEquals(1, server.account().sipOrders.size)
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    @Test
    fun aSipIsPlacedFromTheDrawersSearch() {
        val main = Host.loggedIn(server)
        main.ordersMenu("SIP/SWP Order")
        Host.run(main, 5) { Host.shown(main) is AddScriptOrContractFragment }
        val search = Host.shown(main).requireView()
        val results = search.findViewById<RecyclerView>(R.id.recycler_view)
        search.findViewById<EditText>(R.id.autoCompleteSearchInstrument).setText("RE")
        Host.run(main, 10) { results.childCount > 0 }
        search.findViewById<EditText>(R.id.autoCompleteSearchInstrument).setText("RELIANCE")
        Host.run(main, 5) { results.childCount == 1 }
        results.getChildAt(0).findViewById<View>(R.id.iconAddScrip).performClick()
        // Waits for SipFragment's spinners to be filled, as in the modify test, before any
        // selection is made.
        Host.run(main) { main.screen<SipFragment>()?.view?.findViewById<Spinner>(R.id.spinnerSipType)?.adapter != null }
        val sip = main.screen<SipFragment>()!!.requireView()
        // Type index 1 and frequency index 2 are chosen here, and the placed record later reads
        // SIPType "1" and SIPFrequency "3".
        sip.findViewById<Spinner>(R.id.spinnerSipType).setSelection(1)
        sip.findViewById<Spinner>(R.id.spinnerFrequency).setSelection(2)
        // Gives the spinner selections a pass to reach the fragment before the quantity is typed.
        Host.run(main, 1) { false }
        sip.findViewById<EditText>(R.id.txtSipQuantity).setText("5")
        sip.findViewById<View>(R.id.btnCalenderSD).performClick()
        // Next year, so the start date is in the future whatever day the test runs.
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, 0, 5) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the date picker's choice reach the fragment before the swipe.
        Host.run(main, 1) { false }
        sip.findViewById<SwipeButton>(R.id.btnSipPlaceOrder).swipe()
        Host.run(main, 5) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirmSipOrder) != null }
        dialogView<View>(R.id.btnConfirmSipOrder).performClick()
        // Reads the snackbar's text from the window, or null while no snackbar is shown.
        val snackbar = { main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        Host.run(main) { server.account().sipOrders.isNotEmpty() && snackbar() != null }
        val placed = server.account().sipOrders.single()
        // Both dates are built from the chosen year. updateDate counts months from 0, so month 0
        // is stored as -01-.
        assertEquals(listOf("1", "2885", "1", "5", "3", "$year-01-05T00:00:00", "$year-01-06T00:00:00", "1"),
            listOf("RequestType", "ExchangeInstrumentID", "SIPType", "SIPValue", "SIPFrequency", "StartDate", "EndDate", "Status").map { placed[it].asString })
        assertEquals("SIP order saved", snackbar())
    }
}
