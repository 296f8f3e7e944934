/*
 * Robolectric tests of the bell's notification list. The server makes each event happen: a trade,
 * an exchange rejection, a refused position conversion, a triggered price alert or a stored broker
 * tip. Each test waits for the badge count, then opens the list through bell and reads the row's
 * views by id. Host.run with a condition that is never true lets the app run for the whole span,
 * so login and socket setup settle before the server acts.
 */
package com.solnonex.xts.view.notification

import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.data.models.position.ConvertPositionRequest
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.order.placed
import com.solnonex.xts.view.assertTappable
import com.solnonex.xts.view.screen
import com.solnonex.xts.view.text
import com.solnonex.xts.view.texts
import com.solnonex.xts.view.tap
import com.solnonex.xts.view.trade
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Seed
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class NotificationFragmentTest {

    /**
     * Each test gets a fresh server, so the badge counts start from the stored notifications only.
     */
    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theBellListsTheTradesTheOrderSocketReportedOnce() {
        // Logged in from the guest's main screen, which ends with the login.
        val main = Host.logIn(Host.loginScreen(server), Seed.users[0]) as MainActivity
        Host.run(main, 5) { false }
        server.trade("CLIENT1", "1594_NSECM", 3, "BUY", "CNC")
        Host.run(main, 5) { false }
        main.findViewById<View>(R.id.layoutNotification).tap()
        Host.run(main) { main.screen<NotificationFragment>()?.view?.texts().orEmpty().any { it.startsWith("INFY") } }
        val shown = main.screen<NotificationFragment>()!!.requireView().texts()
        // Exactly one INFY text proves that a trade the socket reported is listed once, not
        // duplicated.
        assertEquals(shown.toString(), 1, shown.count { it.startsWith("INFY") })
    }

    /** Opens the bell's list once it shows [text]. */
    private fun bell(main: MainActivity, text: String): View {
        main.findViewById<View>(R.id.layoutNotification).tap()
        // The wait needs the exact [text], not a prefix. The root view returned lets callers read
        // rows by id.
        Host.run(main) { main.screen<NotificationFragment>()?.view?.texts().orEmpty().contains(text) }
        return main.screen<NotificationFragment>()!!.requireView()
    }

    @Test
    fun theBellListsAnOrderTheExchangeRejected() {
        val main = Host.loggedIn(server)
        Host.run(main, 5) { false }
        // INFY closed at 1502.25: a limit of 1900 is above its band.
        server.placed("1594_NSECM", 4, "Limit", 1900.0)
        // The count is read from the window's decor view, so it is the app bar's badge that must
        // show "1".
        Host.run(main) { main.window.decorView.text(R.id.notificationCount) == "1" }
        main.findViewById<View>(R.id.notificationCount).assertTappable()
        val shown = bell(main, "Rejected")
        // The row's symbol, status, quantity and price views must show exactly the rejected
        // order's values.
        assertEquals(listOf("INFY-EQ 1594_NSECM", "Rejected", "4", "1900.0"),
            listOf(R.id.txtSymbolName, R.id.txtOrderStatus, R.id.txtTotalOrder, R.id.txtPrice).map { shown.text(it) })
    }

    @Test
    fun theBellListsAConversionTheServerRefused() {
        val main = Host.loggedIn(server)
        Host.run(main, 5) { false }
        server.trade("CLIENT1", "11536_NSECM", 3, "SELL", "MIS")
        // A short TCS position the holdings don't cover can't be carried as delivery.
        val model = main.mainViewModel
        val user = model.getEncString(model.dataManager.userId)
        // The conversion is requested through the data manager rather than the screen.
        // blockingFirst waits for the server's answer before the test goes on.
        model.dataManager.requestConvertPosition(model.dataManager.accessToken,
            ConvertPositionRequest("1", "MobileAndroid", user, user, "NSECM", 11536, "MIS", "CNC", 3, true)).blockingFirst()
        val message = "Holdings of TCS-EQ (0) do not cover the short position of 3"
        // The trade's notification and the refusal's are stored before the bell's list, read once, is opened.
        Host.run(main) { main.window.decorView.text(R.id.notificationCount) == "2" }
        val shown = bell(main, message).texts()
        assertTrue(shown.toString(), message in shown)
    }

    @Test
    fun theBellListsAnAlertThePriceSetOff() {
        val main = Host.loggedIn(server)
        Host.run(main, 5) { false }
        // RELIANCE trades near 2950: an alert for a price above 2900 goes off at the next tick.
        val alert = JsonParser.parseString("""{"ID":7,"marketAlertType":"Security","exchangeSegment":"NSECM","exchangeInstrumentID":"2885",
            "marketAlertWhenPrice":"GreaterThan","alertPrice":"2900","marketAlertPriceType":"LTP","expiryDate":"31-Dec-2099",
            "email":"asha@example.com","mobileNumber":"","remarks":"Above 2900","marketAlertState":"PENDING"}""").asJsonObject
        // Adding to the account's alerts makes the server check the alert against the next tick.
        server.state.accounts.getValue("CLIENT1").alerts.add(alert)
        // Stored as it comes, and counted on the bell.
        Host.run(main) { main.window.decorView.text(R.id.notificationCount) == "1" }
        val shown = bell(main, "Above 2900")
        assertEquals(listOf("RELIANCE NSECM", "Alert Price : 2900.0"), listOf(R.id.title, R.id.description).map { shown.text(it) })
        // The server marks the same JSON object as triggered, so the test reads that state back
        // from the object it added.
        assertEquals("TRIGGERED", alert.get("marketAlertState").asString)
    }

    @Test
    fun theBellListsTheBrokersTipAndItsBuyOpensTheOrderScreen() {
        // The tip is stored before login, so it is already in the list when the bell is first
        // opened.
        server.state.accounts.getValue("CLIENT1").notifications.add(JsonParser.parseString("""{"title":"Tip","date":"${System.currentTimeMillis()}",
            "message":"Buy RELIANCE at 2950","action":"BUY","exchangeSegment":1,"exchangeInstrumentID":"2885","notificationType":"Tip",
            "entryPrice":"2950","selectedProduct":"CNC","profitTarget":"3000","selectedOrder":"Limit","stopLoss":"2900"}""").asJsonObject)
        val main = Host.loggedIn(server)
        val shown = bell(main, "Buy RELIANCE at 2950")
        assertEquals("Tip", shown.text(R.id.title))
        shown.findViewById<View>(R.id.buyBtn).performClick()
        Host.run(main) { main.screen<PlaceOrderFragment>() != null }
        val order = main.screen<PlaceOrderFragment>()!!.requireArguments()
        // The order screen's arguments must carry the tip's action, entry price and stop loss.
        assertEquals(listOf("BUY", "2950", "2900"), listOf("Action", "entryPrice", "stopLoss").map { order.getString(it) })
        // Once the quote is in, the price is still the tip's, not the best offer.
        Host.run(main) { main.findViewById<TextView>(R.id.toolbar_ScripDisplayName).text.contains("RELIANCE") }
        // After the quote arrives, the price field still shows the tip's entry price with two
        // decimals.
        assertEquals("2950.00", main.screen<PlaceOrderFragment>()!!.requireView().text(R.id.txtPrice))
    }
}
