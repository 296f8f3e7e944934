/*
 * Opens the TradingView chart through the server's chartOfQuote with "3" and 1594, then plays the
 * web page's part by hand. It fires onPageFinished, reads the script the activity evaluated, and
 * calls the JavaScript interface for bars. Last, it taps whichever sell icon is visible and checks
 * that MainActivity comes to the front with a PlaceOrderFragment set to sell that instrument.
 */
package com.solnonex.xts.view.tradingView

import android.view.View
import android.webkit.WebView
import com.solnonex.R
import com.solnonex.xts.Host
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import org.json.JSONArray
import com.solnonex.xts.view.chartOfQuote
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class TradingViewActivityTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theQuotesTradingViewChartGetsTheInstrumentAndItsBarsAndSellsFromTheChart() {
        val chart = server.chartOfQuote("3", 1594) as TradingViewActivity
        Host.run(chart, 5) { false }
        val web = chart.findViewById<WebView>(R.id.webView)
        val url = shadowOf(web).lastLoadedUrl
        // Only the prefix is checked, so any query string after the index path passes.
        assertTrue(url, url.startsWith(com.solnonex.xts.core.AppConstants.BASE_API_LAYER + "/charts/tradingview/index"))
        // The page has loaded: the app hands it the instrument, and the page asks for its history.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        val script = shadowOf(web).lastEvaluatedJavascript
        // The script must name instrument 1594 and carry the first session key the server holds as
        // the token.
        assertTrue(script, script.contains("\"ExchangeInstrumentID\" : \"1594\"") && script.contains("\"Token\" : \"${server.state.sessions.keys.first()}\""))
        val page = shadowOf(web).getJavascriptInterface("tradingViewMessage") as TradingViewViewModel
        // This calls the bridge as the page would; its answer must parse as a JSON array with more
        // than 100 entries.
        val bars = JSONArray(page.getInitialOHLC("NSECM", "1594", "60", "", ""))
        assertTrue(bars.length() > 100)

        // Only one of the two sell icons is shown, depending on the layout in use; first throws
        // when neither is shown.
        listOf(R.id.chart_iconSell, R.id.chartIconSellHorizontal).map { chart.findViewById<View>(it) }.first { it.isShown }.performClick()
        val front = Host.run(chart, 10) { it is MainActivity && Host.shown(it) is PlaceOrderFragment }
        assertTrue(front is MainActivity)
        // The order screen's arguments carry the side as OrderType and the instrument id as a
        // long.
        assertEquals("SELL", Host.shown(front as MainActivity).requireArguments().getString("OrderType"))
        assertEquals(1594L, Host.shown(front).requireArguments().getLong("exchangeInstrumentID"))
    }
}
