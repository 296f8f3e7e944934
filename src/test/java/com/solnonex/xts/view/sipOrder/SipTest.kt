package com.solnonex.xts.view.sipOrder

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ebanx.swipebtn.SwipeButton
import com.google.gson.JsonParser
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.account
import com.solnonex.xts.view.order.dialogView
import com.solnonex.xts.view.order.ordersMenu
import com.solnonex.xts.view.order.row
import com.solnonex.xts.view.order.screen
import com.solnonex.xts.view.order.texts
import com.solnonex.xts.view.sipOrder.sipOrderBook.SipOrderBookFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.TradingServer

/** Job H20: SIPs in the SIP/SWP order book, modified on the SIP screen, then paused, resumed or cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SipTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    private fun MainActivity.sipRow(): View? = row(screen<SipOrderBookFragment>(), R.id.recyclerViewSIPOrder)

    @Test
    fun aSipIsModifiedPausedResumedAndCancelledFromTheBook() {
        val sip = JsonParser.parseString("""{"SIPInstructionID":"77","RequestType":"1","ExchangeSegment":"1","ExchangeInstrumentID":"2885",
            "ScripSymbol":"RELIANCE-EQ","CompanyName":"RELIANCE","SIPType":"1","SIPValue":"2","SIPFrequency":"3",
            "StartDate":"2026-01-05T09:15:00","EndDate":"2026-12-05T09:15:00","Status":"1"}""").asJsonObject
        server.account().sipOrders.add(sip)
        val main = Host.loggedIn(server)
        main.ordersMenu("SIP/SWP Order Book")
        Host.run(main) { main.sipRow()?.texts()?.contains("Active") == true }
        assertTrue(main.sipRow()!!.texts().toString(), main.sipRow()!!.texts().containsAll(listOf("RELIANCE-EQ", "Monthly", "Quantity", "Active")))

        // Modified from the book: the SIP screen opens with the SIP and sends its new value.
        main.sipRow()!!.findViewById<View>(R.id.container).performClick()
        main.sipRow()!!.findViewById<View>(R.id.editSip).performClick()
        Host.run(main) { main.findViewById<TextView>(R.id.toolbar_ScripDisplayName).text.contains("RELIANCE") }
        val edit = main.screen<SipFragment>()!!.requireView()
        assertEquals("2", edit.findViewById<EditText>(R.id.txtSipQuantity).text.toString())
        edit.findViewById<EditText>(R.id.txtSipQuantity).setText("3")
        edit.findViewById<SwipeButton>(R.id.btnSipPlaceOrder).toggleState()
        dialogView<View>(R.id.btnConfirmSipOrder).performClick()
        Host.run(main) { sip["SIPValue"].asString == "3" }
        assertEquals("3", sip["SIPValue"].asString)
        main.supportFragmentManager.popBackStack()
        Host.run(main) { main.sipRow()?.texts()?.contains("3") == true }

        for ((button, status) in listOf(R.id.sipPause to "Inactive", R.id.sipStart to "Active", R.id.cancelSip to "Cancelled")) {
            main.sipRow()!!.findViewById<View>(R.id.container).performClick()
            main.sipRow()!!.findViewById<View>(button).performClick()
            Host.run(main) { main.sipRow()?.texts()?.contains(status) == true }
            assertTrue(main.sipRow()!!.texts().toString(), main.sipRow()!!.texts().contains(status))
        }
        assertEquals("3", sip["Status"].asString)
    }
}
