/*
 * Opens the logs screen from the drawer with two of CLIENT1's orders seeded on the server: a limit
 * order that stays New and a market order that fills. logs() reads each row of the logs list as
 * one line made of its texts. The spinner switches the screen from the order logs to the trade
 * logs.
 */
package com.solnonex.xts.view.order.logs

import android.widget.Spinner
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.ordersMenu
import com.solnonex.xts.view.order.placed
import com.solnonex.xts.view.order.screen
import com.solnonex.xts.view.order.shownScreens
import com.solnonex.xts.view.order.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TradingServer

/** Job H11: the order and trade logs, opened from the drawer. */
@RunWith(RobolectricTestRunner::class)
class LogsTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /**
     * Rows with no shown text are dropped, so hidden or empty rows never count toward the sizes
     * the test waits on.
     */
    private fun MainActivity.logs(): List<String> =
        screen<LogsFragment>()?.viewDataBinding?.recyclerViewLogs?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it).texts().joinToString(" ") } }
            .orEmpty().filter { it.isNotBlank() }

    @Test
    fun theOrderLogsAndThenTheTradeLogsAreShown() {
        val limit = server.placed("2885_NSECM", 5, "Limit", 2900.0)
        val market = server.placed("1594_NSECM", 3, "Market")
        val main = Host.loggedIn(server)
        main.ordersMenu("Logs")
        Host.run(main) { main.logs().size == 2 }
        val orders = main.logs()
        assertTrue(main.shownScreens(), main.screen<LogsFragment>() != null)
        assertTrue(orders.toString(), orders.any { limit["orderID"].asString in it && "RELIANCE-EQ" in it && "New" in it })
        assertTrue(orders.toString(), orders.any { market["orderID"].asString in it && "Filled" in it })

        // The spinner's second entry shows the trade logs, and since only the market order filled,
        // one row is expected.
        main.screen<LogsFragment>()!!.view!!.findViewById<Spinner>(R.id.spinner_logs).setSelection(1)
        Host.run(main) { main.logs().size == 1 }
        assertEquals(1, main.logs().size)
        assertTrue(main.logs().single(), "INFY-EQ @" in main.logs().single())
    }
}
