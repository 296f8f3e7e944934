package com.solnonex.xts.view.news

import android.view.View
import android.widget.ExpandableListView
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.base.navigation.ModelParent
import com.solnonex.xts.view.screen
import com.solnonex.xts.view.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Seed
import server.TradingServer

/** On an ordinary phone's screen: Robolectric's default one (320x470dp) leaves no room for the list. */
@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theDrawersNewsListsTheNewestNewsFirst() {
        val main = Host.loggedIn(server)
        val menu = main.findViewById<ExpandableListView>(R.id.ev_menu).expandableListAdapter
        main.menuToNavigation((0 until menu.groupCount).first { (menu.getGroup(it) as ModelParent).str_parent == "News" })
        val titles = Seed.news.map { it.first }
        Host.run(main) { main.screen<NewsFragment>()?.view?.findViewById<View>(R.id.newsRecyclerView)?.texts().orEmpty().containsAll(titles) }
        val shown = main.screen<NewsFragment>()!!.requireView().findViewById<View>(R.id.newsRecyclerView).texts().filter { it in titles }
        assertEquals(titles, shown)
    }
}
