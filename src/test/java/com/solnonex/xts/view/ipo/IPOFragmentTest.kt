/*
 * Opens IPO from the drawer and checks that the page's WebView loaded the server's `/ipo` path
 * with the token from `ConfigData`'s IPO entry as a query parameter.
 */
package com.solnonex.xts.view.ipo

import android.webkit.WebView
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.view.menu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class IPOFragmentTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theDrawersIpoItemOpensTheIpoPageTheEnumsName() {
        val main = Host.loggedIn(server)
        main.menu("IPO")
        Host.run(main, 5) { Host.shown(main) is IPOFragment }
        val page = Host.shown(main).requireView().findViewById<WebView>(R.id.ipoWebView)
        // `!!` makes the test fail if `ConfigData.getIPO()` returns null.
        assertEquals("${server.url}/ipo?token=${ConfigData.getIPO()!!.token}", shadowOf(page).lastLoadedUrl)
    }
}
