/*
 * Opens the SPAN Calculator from the tools menu of a logged-in main activity. It then checks the
 * address its WebView last loaded, which includes the dark theme parameter for the default theme.
 */
package com.solnonex.xts.view.spanCalculator

import android.webkit.WebView
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.view.toolsMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class SpanCalculatorTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theDrawersSpanCalculatorOpensTheMarginCalculatorPageInTheAppsTheme() {
        val main = Host.loggedIn(server)
        main.toolsMenu("SPAN Calculator")
        Host.run(main, 5) { Host.shown(main) is SpanCalculatorFragment }
        // The check reads the address that the WebView's shadow recorded as last loaded, so no
        // page is actually fetched.
        val page = Host.shown(main).requireView().findViewById<WebView>(R.id.spanCalWebView)
        // The default theme ("0") is the dark one. Web views load BuildConfig's address, not the NewURL setting.
        assertEquals("${AppConstants.BASE_API_LAYER}/calculator?theme=Dark", shadowOf(page).lastLoadedUrl)
    }
}
