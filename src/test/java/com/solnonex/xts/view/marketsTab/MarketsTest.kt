/*
 * Robolectric tests that drive the app's markets screens against a TradingServer that each test
 * instance starts and that is stopped after each test. Each test logs in, or enters as a guest,
 * through Host. It opens a screen by a tab, a drawer item or a link. It then polls with Host.run
 * until the views show what the server's Seed data predicts, and asserts on prices, rows or the
 * server's state. The private helpers texts, all and rows walk the view tree to find the values
 * that are shown. The spinner property is set before each test and cleared after it.
 */
package com.solnonex.xts.view.marketsTab

import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.base.navigation.ModelParent
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.marketsTab.indices.IndicesFragment
import com.solnonex.xts.view.marketsTab.indices.detailIndices.DetailIndicesFragment
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesFragment
import com.solnonex.xts.view.marketsTab.marketIndices.MarketIndicesFragment
import com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewFragment
import com.solnonex.xts.view.marketsTab.sector.SectorFragment
import com.solnonex.xts.view.marketsTab.stockwitsWithoutswip.StockwitsFragmentWOS
import com.solnonex.xts.view.news.rssNews.RssNewsFragment
import com.solnonex.xts.view.menu
import com.solnonex.xts.view.assertTappable
import com.solnonex.xts.view.tap
import com.solnonex.xts.view.texts
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.Seed
import server.TradingServer

/** A phone of today's ordinary size (Robolectric's default screen is 320x470 dp). */
@RunWith(RobolectricTestRunner::class)
class MarketsTest {

    /**
     * JUnit builds a new instance for every test method, so each test gets its own running server
     * with fresh Seed state. That matters because some tests change that state, such as removing
     * an exchange's indices.
     */
    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /** Robolectric's spinner calls its listener on every setSelection, even of the item already selected; a phone's doesn't. */
    @Before
    fun realSpinners() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }

    /**
     * Clearing the property keeps real spinner selection from leaking into other test classes that
     * run in the same JVM.
     */
    @After
    fun shadowSpinners() { System.clearProperty("robolectric.useRealSpinnerSelection") }

    /** The dashboard's first tab of [main] (the user logged in unless given). */
    private fun openOverview(main: MainActivity = Host.loggedIn(server)): MainActivity {
        // Tab 0 of the dashboard is the overview. The wait ends once Host reports
        // MarketOverviewFragment as the shown screen, so later lookups see its views.
        main.findViewById<TabLayout>(R.id.tab_layout_dashboard).getTabAt(0)!!.select()
        Host.run(main, 5) { Host.shown(main) is MarketOverviewFragment }
        return main
    }

    /**
     * Thousands separators are stripped before parsing, so "26,123.45" reads as 26123.45. Empty or
     * non-numeric text gives null, which the waits treat as "not loaded yet".
     */
    private fun number(view: TextView) = view.text.toString().replace(",", "").toDoubleOrNull()

    /** The overview shows NIFTY at the server's price, which then ticks. */
    private fun assertNiftyTicks(main: MainActivity) {
        val nifty = main.findViewById<TextView>(R.id.valueNiftyPrice)
        // The price view starts without a number, so the assertion waits for the first quote to
        // arrive.
        Host.run(main, 20) { number(nifty) != null }
        // The tolerance is 2% of the seeded close, because ticks move the price away from it. A
        // close of 100 accepts anything from 98 to 102.
        assertEquals(Seed.instrument(1, 26000)!!.close, number(nifty)!!, Seed.instrument(1, 26000)!!.close * 0.02)
        val first = nifty.text.toString()
        // The first text is kept so the wait can end on any change. If no tick arrives in the
        // span, the assertion after the wait fails.
        Host.run(main, 15) { nifty.text.toString() != first }
        assertNotEquals(first, nifty.text.toString())
    }

    @Test
    fun theOverviewShowsNiftyAtTheServersPriceFollowsItsTicksAndShowsTheMarketOpen() {
        val main = openOverview()
        assertNiftyTicks(main)
        // The logged-in client's subscription map must hold the instrument's key. That shows the
        // screen asked the server for its ticks, not only for a snapshot. The !! throws if the
        // client subscribed to nothing at all.
        assertTrue(server.state.subscriptions["CLIENT1"]!!.containsKey("1_26000"))
        // The BSE strip shows SENSEX.
        val sensex = main.findViewById<TextView>(R.id.valueSensexPrice)
        Host.run(main, 10) { number(sensex) != null }
        assertEquals(Seed.instrument(11, 26003)!!.close, number(sensex)!!, Seed.instrument(11, 26003)!!.close * 0.02)
        // Every segment of the server's status answer trades in its Normal session.
        assertEquals(ContextCompat.getColor(main, R.color.greenBg), main.findViewById<TextView>(R.id.icon_MarketStatus).currentTextColor)
        // The status icon opens the segments' sessions.
        main.findViewById<View>(R.id.icon_MarketStatus).tap()
        // ShadowDialog.getLatestDialog returns the dialog the tap just opened. The imported
        // texts() extension gathers its strings, so one segment name is enough to prove the
        // sessions are listed.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.marketStatusView).texts().contains("NSECM"))
    }

    @Test
    fun theOverviewsIndicesStripFollowsNiftyBankAfterBothExchangesAnswer() {
        val main = openOverview()
        // The BSE answer is in once SENSEX shows.
        Host.run(main, 10) { number(main.findViewById(R.id.valueSensexPrice)) != null }
        // bank() looks only at the IndicesFragment whose parent is the overview, because other
        // IndicesFragments can exist elsewhere. It reads the attached rows of that fragment's
        // lists and returns the texts of the first row starting with "NIFTY BANK", or null while
        // there is none.
        fun bank() = Host.fragments(main).filterIsInstance<IndicesFragment>().firstOrNull { it.parentFragment is MarketOverviewFragment }?.view
            ?.let { all(it).filterIsInstance<RecyclerView>().flatMap { r -> (0 until r.childCount).map { r.getChildAt(it) } } }.orEmpty()
            .map { texts(it) }.firstOrNull { row -> row.any { it.startsWith("NIFTY BANK") } }
        Host.run(main, 10) { bank() != null }
        val first = bank()
        // List equality compares every text of the row, so any change in price or percent ends the
        // wait.
        Host.run(main, 15) { bank() != first }
        assertNotEquals(first, bank())
    }

    @Test
    fun aGuestsOverviewTicksFromTheGuestSocketAndShowsTheBseIndices() {
        // Host.guest enters without logging in, so the ticks must come over the guest socket
        // rather than a client's.
        val main = openOverview(Host.guest(server))
        assertNiftyTicks(main)
        // The BSE strip shows SENSEX at the server's price, and the manage link lists BSE's indices.
        val sensex = main.findViewById<TextView>(R.id.valueSensexPrice)
        Host.run(main, 10) { number(sensex) != null }
        assertEquals(Seed.instrument(11, 26003)!!.close, number(sensex)!!, Seed.instrument(11, 26003)!!.close * 0.02)
        Host.shown(main).requireView().findViewById<View>(R.id.lblManage).tap()
        Host.run(main, 20) { Host.shown(main) is IndianIndicesFragment && rows(main, indices).isNotEmpty() }
        val spinner = Host.shown(main).requireView().findViewById<Spinner>(R.id.exchangeSpinner)
        // The position is found by its label, so the order of the spinner's items does not matter.
        // first() throws if "BSE" is not offered.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == "BSE" })
        val bankex = listOf(Seed.instrument(11, 26004)!!.name)
        Host.run(main, 20) { rows(main, bankex).isNotEmpty() }
        // The keys must equal the expected set exactly, so the BSE index shows and no NSE row
        // matched instead.
        assertEquals(bankex.toSet(), rows(main, bankex).keys)
    }

    @Test
    fun theOverviewEmbedsTheServersNewsHeadlines() {
        val main = openOverview()
        // The wait ends only when the embedded list's adapter holds exactly as many items as
        // Seed.news.
        Host.run(main, 20) { Host.fragments(main).any { it is RssNewsFragment && it.view?.findViewById<RecyclerView>(R.id.newsRecyclerView)?.adapter?.itemCount == Seed.news.size } }
        val news = Host.fragments(main).filterIsInstance<RssNewsFragment>().first().requireView().findViewById<RecyclerView>(R.id.newsRecyclerView)
        assertEquals(Seed.news.size, news.adapter!!.itemCount)
    }

    @Test
    fun theOverviewsNewsCardOpensTheNewsListFullScreen() {
        val main = openOverview()
        main.findViewById<View>(R.id.cardViewNews).tap()
        // Only rows of the fragment now shown are counted, so the overview's embedded copy of the
        // list cannot satisfy the wait.
        fun rows() = (Host.shown(main) as? RssNewsFragment)?.view?.findViewById<RecyclerView>(R.id.newsRecyclerView)
            ?.let { r -> (0 until r.childCount).map { r.getChildAt(it) } }.orEmpty()
        Host.run(main, 20) { rows().size == Seed.news.size }
        // Each headline's row is shown, in the server's order.
        rows().forEach { it.assertTappable() }
        // For each row, the first text that is a Seed headline title is taken. The resulting list
        // must match Seed's titles in the same order.
        assertEquals(Seed.news.map { it.first }, rows().map { row -> texts(row).first { t -> Seed.news.any { it.first == t } } })
    }

    /**
     * This private overload collects TextView texts depth-first, in child order. Other leaf views
     * add nothing. Calls written as texts(row) resolve here, while row.texts() resolves to the
     * imported extension.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** The rows of the shown screen's list whose symbol view names one of [names]. */
    private fun rows(main: MainActivity, names: List<String>): Map<String, View> {
        // If the shown fragment has no view yet, the result is an empty map, so a polling caller
        // simply tries again.
        val root = Host.shown(main).view ?: return emptyMap()
        fun all(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)
        return all(root).filterIsInstance<RecyclerView>().flatMap { r -> (0 until r.childCount).map { r.getChildAt(it) } }
            .mapNotNull { row -> names.firstOrNull { n -> texts(row).any { it.startsWith(n) } }?.let { it to row } }.toMap()
    }

    /**
     * These are the display names of the instruments Seed lists under key 1. getValue throws if
     * Seed has no such entry.
     */
    private val indices = Seed.indices.getValue(1).map { Seed.instrument(1, it)!!.display }

    /** The exchange's indices, as the overview's manage link opens them. */
    private fun indianIndices(): MainActivity {
        val main = openOverview()
        Host.run(main, 20) { main.findViewById<View>(R.id.lblManage).isEnabled }
        main.findViewById<View>(R.id.lblManage).performClick()
        // The wait needs both the new screen and at least one of its rows, so callers start with
        // data on screen.
        Host.run(main, 20) { Host.shown(main) is IndianIndicesFragment && rows(main, indices).isNotEmpty() }
        return main
    }

    @Test
    fun theOverviewsManageLinkListsTheExchangesIndices() {
        val main = indianIndices()
        assertTrue(rows(main, indices).isNotEmpty())
        // Only attached rows are counted, so not every index need appear. Every row found must
        // still be one of the exchange's indices.
        assertTrue(indices.containsAll(rows(main, indices).keys))
    }

    @Test
    fun anIndexRowOpensItsConstituentsWithTheServersPrices() {
        val main = indianIndices()
        Host.run(main, 20) { rows(main, indices).containsKey("NIFTY 50") }
        rows(main, indices).getValue("NIFTY 50").performClick()
        // Each constituent is a segment and instrument id pair, turned into the instrument's name
        // through Seed.
        val stocks = Seed.constituents.getValue("NIFTY 50").map { (s, id) -> Seed.instrument(s, id)!!.name }
        Host.run(main, 20) { Host.shown(main) is DetailIndicesFragment && rows(main, stocks).containsKey("RELIANCE") }
        val list = (Host.shown(main) as DetailIndicesFragment).viewDataBinding.recyclerViewListIndices
        // The adapter's itemCount counts every constituent, including rows not laid out, unlike
        // rows(), which sees only attached children.
        assertEquals(stocks.size, list.adapter!!.itemCount)
        val reliance = rows(main, stocks).getValue("RELIANCE").findViewById<TextView>(R.id.lbl_symbol_amt)
        // The comparison is with the server's current last price, not the seeded close. The 5%
        // band absorbs ticks between the server's move and the screen's update.
        assertEquals(server.state.instrumentOf("2885_1").ltp, number(reliance)!!, Seed.instrument(1, 2885)!!.close * 0.05)
    }

    @Test
    fun sectorPerformanceShowsATileForEachIndex() {
        val main = openOverview()
        Host.run(main, 20) { main.findViewById<View>(R.id.lblSectorPerformance).isEnabled }
        main.findViewById<View>(R.id.lblSectorPerformance).performClick()
        // The wait ends once every index has its own tile, and then the key set must match
        // exactly.
        Host.run(main, 20) { Host.shown(main) is SectorFragment && rows(main, indices).size == indices.size }
        assertEquals(indices.toSet(), rows(main, indices).keys)
    }

    @Test
    fun theDrawersMarketsItemShowsTheIndicesPageWithTheServersIndices() {
        val main = Host.loggedIn(server)
        val menu = main.findViewById<ExpandableListView>(R.id.ev_menu).expandableListAdapter
        // The drawer group is found by its label, so the order of the menu's groups does not
        // matter. first() throws if there is no "Markets" group.
        val markets = (0 until menu.groupCount).first { (menu.getGroup(it) as ModelParent).str_parent == "Markets" }
        main.menuToNavigation(markets)
        Host.run(main, 10) { Host.shown(main) is MarketsTabFragment }
        fun page() = Host.fragments(main).filterIsInstance<MarketIndicesFragment>().firstOrNull()?.view
        // All attached rows of the indices page are flattened to texts. Only those starting with
        // some index name are kept.
        fun shownRows() = page()?.let { p -> all(p).filterIsInstance<RecyclerView>().flatMap { r -> (0 until r.childCount).map { r.getChildAt(it) } } }.orEmpty()
            .flatMap { texts(it) }.filter { t -> indices.any { t.startsWith(it) } }
        Host.shown(main).requireView().findViewById<TabLayout>(R.id.tabLayoutMarketTab).getTabAt(1)!!.select()
        Host.run(main, 20) { shownRows().isNotEmpty() }
        // Every index text shown must belong to the exchange's list.
        assertTrue(indices.containsAll(shownRows()))
    }

    @Test
    fun theIndicesPageSaysNoDataAvailableForAnExchangeWithoutIndices() {
        val main = Host.loggedIn(server)
        main.menu("Markets")
        Host.run(main, 10) { Host.shown(main) is MarketsTabFragment }
        Host.shown(main).requireView().findViewById<TabLayout>(R.id.tabLayoutMarketTab).getTabAt(1)!!.select()
        // The page's panel of the exchange's indices, NSE's first.
        fun panel() = Host.fragments(main).filterIsInstance<IndicesFragment>().lastOrNull { it.parentFragment is MarketIndicesFragment && it.view != null }
        Host.run(main, 20) { panel() != null }
        // The server lists no index of BSE (segment 11) now.
        server.state.indices.remove(11)
        val spinner = Host.fragments(main).filterIsInstance<MarketIndicesFragment>().first().requireView().findViewById<Spinner>(R.id.exchangeSpinner)
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == "BSE" })
        // Each attached row becomes its list of texts. With nothing attached, the result is an
        // empty list, which keeps the wait polling.
        fun rows() = panel()?.viewDataBinding?.recyclerViewListIndices?.let { r -> (0 until r.childCount).map { r.getChildAt(it).texts() } }.orEmpty()
        // A single row holding only the placeholder text is expected, so neither stale NSE rows
        // nor blank rows pass.
        Host.run(main, 20) { rows() == listOf(listOf("No data available")) }
        assertEquals(listOf(listOf("No data available")), rows())
    }

    @Test
    fun withStockwitsOnTheOverviewShowsItsMessages() {
        // A user whose broker has Stockwits on.
        val main = Host.loggedIn(server, Seed.users.first { it.stockwits })
        main.findViewById<TabLayout>(R.id.tab_layout_dashboard).getTabAt(0)!!.select()
        fun messages() = Host.fragments(main).filterIsInstance<StockwitsFragmentWOS>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.stockwitsRecyclerView)
            ?.let { r -> (0 until r.childCount).flatMap { texts(r.getChildAt(it)) } }.orEmpty()
        // The wait is for each message's third field. The assertion then also requires each
        // message's first field in the list.
        Host.run(main, 20) { messages().containsAll(Seed.stockwits.map { it.third }) }
        assertTrue(messages().containsAll(Seed.stockwits.map { it.third } + Seed.stockwits.map { it.first }))
    }

    /**
     * The view comes first, then its descendants in pre-order, so a RecyclerView that is the root
     * itself is also found.
     */
    private fun all(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)
}
