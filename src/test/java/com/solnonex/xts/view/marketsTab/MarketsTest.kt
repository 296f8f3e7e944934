package com.solnonex.xts.view.marketsTab

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesFragment
import com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewFragment
import com.solnonex.xts.view.news.rssNews.RssNewsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Seed
import server.TradingServer

/** A phone of today's ordinary size (Robolectric's default screen is 320x470 dp). */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class MarketsTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /** The dashboard's first tab. */
    private fun openOverview(): MainActivity {
        val main = Host.loggedIn(server)
        main.findViewById<TabLayout>(R.id.tab_layout_dashboard).getTabAt(0)!!.select()
        Host.run(main, 5) { Host.shown(main) is MarketOverviewFragment }
        return main
    }

    private fun number(view: TextView) = view.text.toString().replace(",", "").toDoubleOrNull()

    @Test
    fun theOverviewShowsNiftyAtTheServersPriceFollowsItsTicksAndShowsTheMarketOpen() {
        val main = openOverview()
        val nifty = main.findViewById<TextView>(R.id.valueNiftyPrice)
        Host.run(main, 20) { number(nifty) != null }
        assertEquals(Seed.instrument(1, 26000)!!.close, number(nifty)!!, Seed.instrument(1, 26000)!!.close * 0.02)
        assertTrue(server.state.subscriptions["CLIENT1"]!!.containsKey("1_26000"))
        val first = nifty.text.toString()
        Host.run(main, 15) { nifty.text.toString() != first }
        assertNotEquals(first, nifty.text.toString())
        // Every segment of the server's status answer trades in its Normal session.
        assertEquals(ContextCompat.getColor(main, R.color.greenBg), main.findViewById<TextView>(R.id.icon_MarketStatus).currentTextColor)
    }

    @Test
    fun theOverviewEmbedsTheServersNewsHeadlines() {
        val main = openOverview()
        Host.run(main, 20) { Host.fragments(main).any { it is RssNewsFragment && it.view?.findViewById<RecyclerView>(R.id.newsRecyclerView)?.adapter?.itemCount == Seed.news.size } }
        val news = Host.fragments(main).filterIsInstance<RssNewsFragment>().first().requireView().findViewById<RecyclerView>(R.id.newsRecyclerView)
        assertEquals(Seed.news.size, news.adapter!!.itemCount)
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** The rows of the shown screen's list whose symbol view names one of [names]. */
    private fun rows(main: MainActivity, names: List<String>): Map<String, View> {
        val root = Host.shown(main).view ?: return emptyMap()
        fun all(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)
        return all(root).filterIsInstance<RecyclerView>().flatMap { r -> (0 until r.childCount).map { r.getChildAt(it) } }
            .mapNotNull { row -> names.firstOrNull { n -> texts(row).any { it.startsWith(n) } }?.let { it to row } }.toMap()
    }

    @Test
    fun theOverviewsManageLinkListsTheExchangesIndices() {
        val main = openOverview()
        val indices = Seed.indices.getValue(1).map { Seed.instrument(1, it)!!.name }
        Host.run(main, 20) { main.findViewById<View>(R.id.lblManage).isEnabled }
        main.findViewById<View>(R.id.lblManage).performClick()
        Host.run(main, 20) { Host.shown(main) is IndianIndicesFragment && rows(main, indices).isNotEmpty() }
        assertTrue(rows(main, indices).isNotEmpty())
        assertTrue(indices.containsAll(rows(main, indices).keys))
    }
}
