/*
 * Checks that a tip push opens the order screen: the test builds an FCM message carrying a sell
 * tip and hands it to TipNotificationService.onMessageReceived. It starts MainActivity with the
 * content intent of the last notification posted, then checks the arguments and the sell side and
 * price shown by the PlaceOrderFragment that opens. Each test instance starts its own
 * TradingServer, which is stopped after the test.
 */
package com.solnonex.xts.view.tipNotifications

import android.app.NotificationManager
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.TextView
import com.solnonex.xts.R
import com.google.firebase.messaging.RemoteMessage
import com.solnonex.xts.Host
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class TipNotificationServiceTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun tappingATipPushOpensTheOrderScreenForItsInstrument() {
        Host.loggedIn(server)
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Tip")
            putString("gcm.n.body", "Sell RELIANCE at 2975.50")
            // The tip's fields carry no gcm. prefix, so RemoteMessage.getData returns them, while
            // it leaves out the gcm.n. keys above.
            mapOf("action" to "SELL", "exchangeSegment" to "1", "exchangeInstrumentID" to "2885", "entryPrice" to "2975.50",
                "selectedProduct" to "CNC", "profitTarget" to "3000", "selectedOrder" to "Limit", "stopLoss" to "2900").forEach { (k, v) -> putString(k, v) }
        }
        // get() returns the service without running onCreate, so only onMessageReceived does any
        // work here.
        Robolectric.buildService(TipNotificationService::class.java).get().onMessageReceived(RemoteMessage(push))

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val notifications: List<android.app.Notification> = shadowOf(manager).allNotifications
        // savedIntent is the Intent that the notification's PendingIntent wraps, so starting
        // MainActivity with it acts as the user's tap.
        val tap = shadowOf(notifications.last().contentIntent).savedIntent
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        Host.run(main) { main.screen<PlaceOrderFragment>() != null }
        val order = main.screen<PlaceOrderFragment>()!!.requireArguments()
        // The push sent "2885" and "1" as text, but the arguments must hold them as a long and an
        // int.
        assertEquals(2885L, order.getLong("exchangeInstrumentID"))
        assertEquals(1, order.getInt("exchangeSegment"))
        assertEquals("2975.50", order.getString("entryPrice"))
        // A sell at the tip's price, also once the quote is in.
        Host.run(main) { main.findViewById<TextView>(R.id.toolbar_ScripDisplayName).text.contains("RELIANCE") }
        val screen = main.screen<PlaceOrderFragment>()!!.requireView()
        // A checked btnToggle reads as SELL, so a screen that opened on the buy side fails with
        // "BUY 2975.50".
        assertEquals("SELL 2975.50", (if (screen.findViewById<CompoundButton>(R.id.btnToggle).isChecked) "SELL " else "BUY ") + screen.findViewById<TextView>(R.id.txtPrice).text)
    }
}
