package com.solnonex.xts.view.chartIQ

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
class ChartIQActivityTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theQuotesChartLoadsTheServersBarsAndItsBuyOpensTheOrderScreen() {
        val chart = server.chartOfQuote("1", 2885) as ChartIQActivity
        val web = chart.findViewById<WebView>(R.id.webView)
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(com.solnonex.xts.core.AppConstants.BASE_API_LAYER + "/charts/chartiq/", url)
        // The page has loaded, and asks for its history as the chart script does.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        val page = shadowOf(web).getJavascriptInterface("tradingViewMessage") as ChartIQViewModel
        val bars = JSONArray(page.getInitialOHLC("NSECM", "RELIANCE", "60", "", ""))
        assertTrue(bars.length() > 100)
        assertTrue(bars.getJSONObject(bars.length() - 1).getDouble("Close") > 0)

        chart.findViewById<View>(R.id.chart_iconBuy).performClick()
        val front = Host.run(chart, 10) { it is MainActivity && Host.shown(it) is PlaceOrderFragment }
        assertTrue(front is MainActivity)
        assertEquals(PlaceOrderFragment::class.java, Host.shown(front as MainActivity).javaClass)
        assertEquals(2885L, Host.shown(front).requireArguments().getLong("exchangeInstrumentID"))
        assertEquals("BUY", Host.shown(front).requireArguments().getString("OrderType"))
    }
}
