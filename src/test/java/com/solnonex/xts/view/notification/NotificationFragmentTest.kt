package com.solnonex.xts.view.notification

import android.view.View
import com.solnonex.xts.Host
import com.solnonex.xts.R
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
class NotificationFragmentTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theBellListsTheTradesTheOrderSocketReported() {
        val main = Host.loggedIn(server)
        Host.run(main, 5) { false }
        server.trade("CLIENT1", "1594_NSECM", 3, "BUY", "CNC")
        Host.run(main, 5) { false }
        main.findViewById<View>(R.id.layoutNotification).performClick()
        Host.run(main) { main.screen<NotificationFragment>()?.view?.texts().orEmpty().any { it.startsWith("INFY") } }
        val shown = main.screen<NotificationFragment>()!!.requireView().texts()
        assertTrue(shown.toString(), shown.any { it.startsWith("INFY") })
    }
}
