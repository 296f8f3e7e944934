package com.solnonex.xts.view.ipo

import android.webkit.WebView
import android.widget.ExpandableListView
import com.google.gson.JsonParser
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.view.base.navigation.ModelParent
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
        server.state.menus.getAsJsonArray("menus").add(JsonParser.parseString("""{"title":"IPO","description":"","enable":true,"icon":"","submenu":[]}"""))
        val main = Host.loggedIn(server)
        val menu = main.findViewById<ExpandableListView>(R.id.ev_menu).expandableListAdapter
        main.menuToNavigation((0 until menu.groupCount).first { (menu.getGroup(it) as ModelParent).str_parent == "IPO" })
        Host.run(main, 5) { Host.shown(main) is IPOFragment }
        val page = Host.shown(main).requireView().findViewById<WebView>(R.id.ipoWebView)
        assertEquals("${server.url}/ipo?token=${ConfigData.getIPO()!!.token}", shadowOf(page).lastLoadedUrl)
    }
}
