/*
 * Robolectric tests of the drawer's news list and the overview's news feed, run against a
 * TradingServer. The tests count the server's "POST marketdata/news" requests before and after an
 * action, to prove that exactly one page was asked for. They step the main looper one task at a
 * time, so a drag lands while an answer still waits in the queue. One test pushes a news event
 * over the client's socket and checks that it reaches the feed.
 */
package com.solnonex.xts.view.news

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.solnonex.xts.view.news.rssNews.RssNewsFragment
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.assertTappable
import com.solnonex.xts.view.screen
import com.solnonex.xts.view.text
import com.solnonex.xts.view.texts
import com.solnonex.xts.view.menu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import server.Seed
import server.TradingServer

/** On an ordinary phone's screen: Robolectric's default one (320x470dp) leaves no room for the list. */
@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {

    /**
     * Each test gets a fresh server, so request counts and news start from Seed.
     */
    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theDrawersNewsListsTheChosenCategorysNewsNewestFirst() {
        val main = Host.loggedIn(server)
        main.menu("News")
        // Only texts that are Seed headline titles are kept, in screen order, so comparing with a
        // filtered Seed list also checks the order.
        fun shown() = main.screen<NewsFragment>()?.view?.findViewById<View>(R.id.newsRecyclerView)?.texts().orEmpty().filter { t -> Seed.news.any { it.first == t } }
        fun assertShows(category: String) {
            // A headline's category comes from mapping its third field through
            // Seed.newsCategories.
            val titles = Seed.news.filter { Seed.newsCategories[it.third] == category }.map { it.first }
            Host.run(main) { shown() == titles }
            assertEquals(titles, shown())
        }
        // It opens on the app bar's first category, Business; then Economy is chosen there (by the spinner's own code:
        // Robolectric's setSelection(position) tells the listener twice).
        assertShows("Business")
        val news = main.screen<NewsFragment>()!!
        // Each row shows its publish time and date.
        val list = news.requireView().findViewById<RecyclerView>(R.id.newsRecyclerView)
        val times = (0 until list.childCount).map { list.getChildAt(it).let { row -> row.text(R.id.txtTime) + " " + row.text(R.id.txtDate) } }
        // Each time and date must read as two-digit hour and minute with a dot, AM or PM, a
        // two-digit day, a capitalised three-letter month and a four-digit year. The joined
        // strings are the failure message.
        assertTrue(times.toString(), times.all { it.matches(Regex("\\d\\d\\.\\d\\d [AP]M \\d\\d [A-Z][a-z]{2} \\d{4}")) })
        val spinner = main.findViewById<Spinner>(R.id.newsCategory)
        // This baseline lets the final check count only the requests the category change caused.
        val asked = server.state.requests.count { it == "POST marketdata/news" }
        // The false argument skips the selection animation.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == "Economy" }, false)
        // While Economy's page is on its way (the phone's tasks run one at a time until the screen has asked for it, so
        // the answer waits in the queue), the user drags the list up, holds and lets go: it rests at its end, as
        // Business's two items fit.
        while (news.newsSelectedCategory != "Economy") shadowOf(Looper.getMainLooper()).runOneTask()
        drag(news.requireView().findViewById(R.id.newsRecyclerView))
        assertShows("Economy")
        // Exactly one new request means the drag at the list's end did not ask for another page
        // while Economy loaded.
        assertEquals(1, server.state.requests.count { it == "POST marketdata/news" } - asked)
    }

    /** The user drags [list] up, holds and lets go: a list whose items fit rests at its end. */
    private fun drag(list: View) {
        // All events share one down time, t, and each comes 200 ms after the previous.
        val t = SystemClock.uptimeMillis()
        // The finger goes down at y 600, moves up to 300, stays at 300 for one more move and lifts
        // there. The repeated position is the hold, which leaves no fling speed at release.
        listOf(MotionEvent.ACTION_DOWN to 600f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 300f)
            .forEachIndexed { n, (action, y) -> list.dispatchTouchEvent(MotionEvent.obtain(t, t + n * 200L, action, 200f, y, 0)) }
    }

    @Test
    fun twoDragsAtTheListsEndWhileTheNextPageLoadsAskForItOnce() {
        val main = Host.loggedIn(server)
        main.menu("News")
        val titles = Seed.news.filter { Seed.newsCategories[it.third] == "Business" }.map { it.first }
        fun shown() = main.screen<NewsFragment>()?.view?.findViewById<View>(R.id.newsRecyclerView)?.texts().orEmpty().filter { t -> Seed.news.any { it.first == t } }
        Host.run(main) { shown() == titles }
        // The list settles: half a second after the page it scrolls to its top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val view = main.screen<NewsFragment>()!!.requireView()
        val bar = view.findViewById<View>(R.id.progressLoadMore)
        val asked = server.state.requests.count { it == "POST marketdata/news" }
        // The second drag while the first's next page is on its way: its answer waits in the phone's queue.
        drag(view.findViewById(R.id.newsRecyclerView))
        drag(view.findViewById(R.id.newsRecyclerView))
        // The screen lays out before it takes the answer: the loading bar shows with a size.
        repeat(20) { if (bar.height == 0) shadowOf(Looper.getMainLooper()).runOneTask() }
        bar.assertTappable()
        // The bar hides once the page's answer is taken.
        Host.run(main, 5) { bar.visibility == View.GONE }
        // Two drags must cause exactly one request, and the titles must be unchanged.
        assertEquals(1, server.state.requests.count { it == "POST marketdata/news" } - asked)
        assertEquals(titles, shown())
    }

    @Test
    fun aNewsItemPushedOnTheSocketJoinsTheOverviewsFeedOfTheCategoryChosen() {
        val main = Host.loggedIn(server)
        // The drawer's news fills the app bar's categories (Business first), which the overview's feed follows.
        main.menu("News")
        // Visiting the drawer's news fills the categories. Popping back returns to the dashboard,
        // whose first tab holds the feed.
        Host.run(main) { main.screen<NewsFragment>()?.view != null }
        main.supportFragmentManager.popBackStackImmediate()
        main.findViewById<TabLayout>(R.id.tab_layout_dashboard).getTabAt(0)!!.select()
        fun feed() = Host.fragments(main).filterIsInstance<RssNewsFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.newsRecyclerView)
        Host.run(main, 20) { feed()?.adapter?.itemCount == Seed.news.size }
        // The event goes to CLIENT1's socket with the server's current time as its publish date.
        server.emit("CLIENT1", "news", JsonParser.parseString("""{"NewsSource":1,"NewsCategory":1,"Title":"Pushed headline","Description":"Live",
            "Link":"","ImageLink":"","PublishDate":"${server.state.now()}","NotificationID":0}"""))
        Host.run(main, 10) { feed()?.texts().orEmpty().contains("Pushed headline") }
        // The feed's texts are the failure message.
        assertTrue(feed()!!.texts().toString(), feed()!!.texts().contains("Pushed headline"))
    }
}
