package com.solnonex.xts.view.chartIQ

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.preference.PreferenceManager
import com.solnonex.R
import com.solnonex.xts.Host
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.quotes.QuoteFragment
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class ChartIQActivityTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theQuotesChartLoadsTheServersBarsAndItsBuyOpensTheOrderScreen() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(app.getString(com.solnonex.xts.R.string.chart_setting_preference_key), "1").commit()
        val main = Host.loggedIn(server)
        main.supportFragmentManager.beginTransaction().replace(R.id.container, QuoteFragment().apply {
            arguments = Bundle().apply { putLong("exchangeInstrumentID", 2885); putInt("exchangeSegment", 1) }
        }).addToBackStack(null).commit()
        Host.run(main, 10) { (Host.shown(main) as? QuoteFragment)?.detailsModel != null }
        Host.shown(main).requireView().findViewById<View>(R.id.block2).performClick()
        val chart = Host.run(main, 10) { it is ChartIQActivity } as ChartIQActivity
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
