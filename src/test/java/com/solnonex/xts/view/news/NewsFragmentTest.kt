package com.solnonex.xts.view.news

import android.view.View
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.screen
import com.solnonex.xts.view.texts
import com.solnonex.xts.view.menu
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
        main.menu("News")
        val titles = Seed.news.map { it.first }
        Host.run(main) { main.screen<NewsFragment>()?.view?.findViewById<View>(R.id.newsRecyclerView)?.texts().orEmpty().containsAll(titles) }
        val shown = main.screen<NewsFragment>()!!.requireView().findViewById<View>(R.id.newsRecyclerView).texts().filter { it in titles }
        assertEquals(titles, shown)
    }
}
