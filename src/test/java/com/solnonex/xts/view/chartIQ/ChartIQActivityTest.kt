/*
 * Checks the chart screen against a trading server that is started fresh for each test and stopped
 * after it. Robolectric does not run the page's script, so `loaded` fires the page-finished
 * callback itself and then calls the JavaScript bridge registered as `tradingViewMessage` to get
 * the history bars as a JSON array. The first test checks the loaded URL and the bars' count,
 * close and recency. It then checks that Buy opens the order form in `MainActivity` with the
 * instrument id and side in its arguments. The second test waits until a streamed tick is
 * evaluated in the page.
 */
package com.solnonex.xts.view.chartIQ

import android.view.View
import android.webkit.WebView
import com.solnonex.R
import com.solnonex.xts.Host
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import org.json.JSONArray
import com.solnonex.xts.view.chartOfQuote
import com.solnonex.xts.view.chartOfWatchListRow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class ChartIQActivityTest {

    /**
     * JUnit makes a new instance for every test, so every test gets its own server, and
     * `stopServer` releases it after the test.
     */
    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /** The chart's page has loaded and asks for its history, as the chart script does; gives the bars. */
    private fun loaded(chart: ChartIQActivity): JSONArray {
        val web = chart.findViewById<WebView>(R.id.webView)
        // `onPageFinished` is called by hand with the URL the view last loaded, so that the bridge
        // is used only once the page has counted as loaded, as it would be in the app.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        val page = shadowOf(web).getJavascriptInterface("tradingViewMessage") as ChartIQViewModel
        // The arguments are what the chart script passes: the segment, the symbol, interval 60 and
        // two empty strings; each bar in the answer has `Time` and `Close` fields.
        return JSONArray(page.getInitialOHLC("NSECM", "RELIANCE", "60", "", ""))
    }

    @Test
    fun theQuotesChartLoadsTheServersBarsAndItsBuyOpensTheOrderScreen() {
        val chart = server.chartOfQuote("1", 2885) as ChartIQActivity
        val web = chart.findViewById<WebView>(R.id.webView)
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(com.solnonex.xts.core.AppConstants.BASE_API_LAYER + "/charts/chartiq/", url)
        val bars = loaded(chart)
        assertTrue(bars.length() > 100)
        // The latest bar must have a positive close, and the next check allows its `Time` to be at
        // most 120_000 ms, two minutes, away from the clock.
        assertTrue(bars.getJSONObject(bars.length() - 1).getDouble("Close") > 0)
        // Today's bars, up to the minute before the ticks that extend them.
        assertEquals(System.currentTimeMillis().toDouble(), bars.getJSONObject(bars.length() - 1).getDouble("Time"), 120_000.0)

        chart.findViewById<View>(R.id.chart_iconBuy).performClick()
        // The order form belongs to `MainActivity`, so the Buy click has to cross activities, and
        // the instrument (2885) and the side arrive in the fragment's arguments.
        val front = Host.run(chart, 10) { it is MainActivity && Host.shown(it) is PlaceOrderFragment }
        assertTrue(front is MainActivity)
        assertEquals(PlaceOrderFragment::class.java, Host.shown(front as MainActivity).javaClass)
        assertEquals(2885L, Host.shown(front).requireArguments().getLong("exchangeInstrumentID"))
        assertEquals("BUY", Host.shown(front).requireArguments().getString("OrderType"))
    }

    @Test
    fun theChartOfAMarketWatchRowGetsTheServersTicks() {
        val chart = server.chartOfWatchListRow("1") as ChartIQActivity
        val web = chart.findViewById<WebView>(R.id.webView)
        loaded(chart)
        // The server's ticks reach the page as StreamData events.
        val streamed = { shadowOf(web).lastEvaluatedJavascript.orEmpty().contains("StreamData") }
        // `lastEvaluatedJavascript` holds only the most recent script, and `orEmpty` treats "none
        // run yet" as no match.
        Host.run(chart, 15) { streamed() }
        // This repeats the check after the wait, so that the test fails if no tick ever reached
        // the page.
        assertTrue(streamed())
    }
}
