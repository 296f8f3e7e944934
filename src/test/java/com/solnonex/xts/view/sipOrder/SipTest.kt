package com.solnonex.xts.view.sipOrder

import android.view.View
import com.google.gson.JsonParser
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.account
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
import server.TradingServer

/** Job H20: SIPs, placed from the SIP screen and paused, resumed or cancelled in the SIP/SWP order book. */
@RunWith(RobolectricTestRunner::class)
class SipTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    private fun MainActivity.sipRow(): View? = row(screen<SipOrderBookFragment>(), R.id.recyclerViewSIPOrder)

    @Test
    fun aSipIsPausedResumedAndCancelledFromTheBook() {
        val sip = JsonParser.parseString("""{"SIPInstructionID":"77","RequestType":"1","ExchangeSegment":"NSECM","ExchangeInstrumentID":"2885",
            "ScripSymbol":"RELIANCE-EQ","CompanyName":"RELIANCE","SIPType":"1","SIPValue":"2","SIPFrequency":"3",
            "StartDate":"Jan 05 2026 09:15:00","EndDate":"Dec 05 2026 09:15:00","Status":"1"}""").asJsonObject
        server.account().sipOrders.add(sip)
        val main = Host.loggedIn(server)
        main.ordersMenu("SIP/SWP Order Book")
        Host.run(main) { main.sipRow()?.texts()?.contains("Active") == true }
        assertTrue(main.sipRow()!!.texts().toString(), main.sipRow()!!.texts().containsAll(listOf("RELIANCE-EQ", "Monthly", "Quantity", "Active")))

        for ((button, status) in listOf(R.id.sipPause to "Inactive", R.id.sipStart to "Active", R.id.cancelSip to "Cancelled")) {
            main.sipRow()!!.findViewById<View>(R.id.container).performClick()
            main.sipRow()!!.findViewById<View>(button).performClick()
            Host.run(main) { main.sipRow()?.texts()?.contains(status) == true }
            assertTrue(main.sipRow()!!.texts().toString(), main.sipRow()!!.texts().contains(status))
        }
        assertEquals("3", sip["Status"].asString)
    }
}
