package com.solnonex.xts.view.scanner

import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.data.models.scanner.ScannerInstrument
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailAdapter
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailFragment
import com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsFragment
import com.solnonex.xts.view.assertTappable
import com.solnonex.xts.view.tap
import com.solnonex.xts.view.texts
import com.solnonex.xts.view.toolsMenu
import com.solnonex.xts.view.touch
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TradingServer

/** On an ordinary phone's screen: Robolectric's default one (320x470dp) leaves no room for the list. */
@RunWith(RobolectricTestRunner::class)
class ScannerTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /** Robolectric's spinner calls its listener on every setSelection as well as at its layout; a phone's only at its layout. */
    @Before
    fun realSpinners() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }

    @After
    fun shadowSpinners() { System.clearProperty("robolectric.useRealSpinnerSelection") }

    /** Does [action], then gives Top Gainers/Losers' page [tab] once the answer to the scanner request it sent is in. */
    private fun answered(main: MainActivity, tab: String, action: () -> Unit): ScannerDetailFragment {
        server.state.requests.clear()
        action()
        val page = { Host.fragments(main).filterIsInstance<ScannerDetailFragment>().firstOrNull { it.arguments?.getString("Scanner Sub Heading") == tab } }
        Host.run(main) { "POST marketdata/scanner" in server.state.requests && page()?.scannerDetailViewModel?.isLoading == false }
        return page()!!
    }

    private fun MainActivity.topGainersLosers() {
        toolsMenu("Scanner")
        Host.run(this, 5) { Host.shown(this) is ScannerFragment }
        val scans = Host.shown(this).requireView().findViewById<RecyclerView>(R.id.recyclerViewList)
        Host.run(this, 5) { scans.childCount > 0 }
        (0 until scans.childCount).map { scans.getChildAt(it) }.first { "Top Gainers/Losers" in it.texts() }.tap()
    }

    private fun MainActivity.tab(n: Int) = Host.shown(this).requireView().findViewById<TabLayout>(R.id.scannerTabLayout).getTabAt(n)!!.view

    /** The change in per cent of each share the page lists, in its order, as the server answered (prices move each second). */
    private fun ScannerDetailFragment.changes() = scannerDetailViewModel.dataProvider?.let { rows ->
        (0 until rows.groupCount).map { (rows.getGroupItem(it).data as ScannerInstrument).percentageChange } }.orEmpty()

    @Test
    fun topGainersListsOnlyRisenSharesHighestFirstAndTopLosersOnlyFallenOnes() {
        val main = Host.loggedIn(server)
        val gainers = answered(main, "Gainers") { main.topGainersLosers() }.changes()
        assertTrue(gainers.toString(), gainers.all { it > 0 } && gainers == gainers.sortedDescending())
        val losers = answered(main, "Losers") { main.tab(1).tap() }.changes()
        assertTrue(losers.toString(), losers.all { it < 0 } && losers == losers.sorted())
    }

    @Test
    fun aTappedRowsBuyShowsInTheListAndOpensTheOrderScreenAndTheListKeepsItsHeightOnReturn() {
        val main = Host.loggedIn(server)
        // The first page with a row (Gainers has none while no share has risen).
        var page = answered(main, "Gainers") { main.topGainersLosers() }
        if (page.changes().isEmpty()) page = answered(main, "Losers") { main.tab(1).tap() }
        val tab = page.scannerDetailViewModel.scannerSubHeading!!
        // The header's near-circuit box is named, and a page without rows shows a no-data picture.
        main.findViewById<View>(R.id.nearCircuitBreaker).assertTappable()
        assertEquals("Near Circuit", main.findViewById<TextView>(R.id.nearCircuitBreaker).text.toString())
        assertTrue(page.requireView().findViewById<ImageView>(R.id.iconNoData).drawable != null)
        // The list fills its frame, which stays when a page has no rows.
        val height = page.requireView().findViewById<View>(R.id.screenSwipeLayoutScannerDetail).height
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerViewScanner)
        Host.run(main, 5) { list.childCount > 0 }
        // Under a page that lists rows, the screen's own no-data block stays hidden.
        assertFalse((Host.shown(main) as ScannerTabsFragment).viewDataBinding.noDataFound.isShown)
        list.getChildAt(0).touch(list)
        val actions = { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<ScannerDetailAdapter.MyChildViewHolder>().firstOrNull() }
        Host.run(main, 5) { actions() != null }
        assertTrue(actions()!!.itemView.bottom <= list.height)
        actions()!!.rowBinding.blockIcBuy.tap()
        Host.run(main, 5) { Host.shown(main) is PlaceOrderFragment }
        assertTrue(Host.shown(main) is PlaceOrderFragment)
        val back = answered(main, tab) { main.onBackPressed() }
        assertEquals(height, back.requireView().findViewById<View>(R.id.screenSwipeLayoutScannerDetail).height)
    }

    @Test
    fun aScannerWhoseGroupsCannotBeFetchedSaysSo() {
        val main = Host.loggedIn(server)
        // The server can't be reached when the scanner's groups are asked for.
        server.stop()
        main.topGainersLosers()
        val noData = { (Host.shown(main) as? ScannerTabsFragment)?.viewDataBinding?.noDataFound?.isShown == true }
        Host.run(main, 10) { noData() }
        assertTrue(noData())
    }

    @Test
    fun aTickReachesItsOwnRowWhileARowAboveItIsOpen() {
        val main = Host.loggedIn(server)
        var page = answered(main, "Gainers") { main.topGainersLosers() }
        if (page.changes().size < 2) page = answered(main, "Losers") { main.tab(1).tap() }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerViewScanner)
        val rows = page.scannerDetailViewModel.dataProvider!!
        Host.run(main, 5) { list.childCount == rows.groupCount }
        // The first row's tap opens its actions below it, which moves the rows after it down one.
        list.getChildAt(0).touch(list)
        Host.run(main, 5) { list.childCount == rows.groupCount + 1 }
        val last = rows.getGroupItem(rows.groupCount - 1)
        val shown = { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<ScannerDetailAdapter.MyGroupViewHolder>().first { it.rowBinding.item === last }.rowBinding.txtLTP.text.toString() }
        val before = last.marketData
        Host.run(main, 10) { last.marketData !== before && shown() == CommUtils.getLTP(last) }
        assertEquals(CommUtils.getLTP(last), shown())
    }

    @Test
    fun theChosenPagesLabelReadsOnTheTabBarInEachTheme() = listOf("0", "1", "2").forEach { theme ->
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(app.getString(R.string.theme_preference_key), theme).commit()
        val main = Host.loggedIn(server)
        answered(main, "Gainers") { main.topGainersLosers() }
        val bar = Host.shown(main).requireView().findViewById<TabLayout>(R.id.scannerTabLayout)
        val (label, other) = listOf(0, 1).map { n -> (main.tab(n) as ViewGroup).children.filterIsInstance<TextView>().single { it.isShown } }
        assertEquals(0, bar.selectedTabPosition)
        assertEquals(listOf("GAINERS", "LOSERS"), listOf(label, other).map { it.text.toString().uppercase() })
        // Both the chosen page's label and the other's read on the bar.
        val background = (bar.background as MaterialShapeDrawable).fillColor!!.defaultColor
        listOf(label, other).forEach { assertTrue(theme, ColorUtils.calculateContrast(it.currentTextColor, background) >= 4.5) }
    }
}
