package com.solnonex.xts.view.scanner

import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailFragment
import com.solnonex.xts.view.texts
import com.solnonex.xts.view.toolsMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Seed
import server.TradingServer

/** On an ordinary phone's screen: Robolectric's default one (320x470dp) leaves no room for the list. */
@RunWith(RobolectricTestRunner::class)
class ScannerTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theTopGainersScanListsTheServersGainers() {
        val main = Host.loggedIn(server)
        main.toolsMenu("Scanner")
        Host.run(main, 5) { Host.shown(main) is ScannerFragment }
        val scans = Host.shown(main).requireView().findViewById<RecyclerView>(R.id.recyclerViewList)
        Host.run(main, 5) { scans.childCount > 0 }
        (0 until scans.childCount).map { scans.getChildAt(it) }.first { "Top Gainers/Losers" in it.texts() }.performClick()

        // The first page, Gainers, lists the server's gainers for NSECM, the top one first.
        val gainers = Seed.scanners.getValue("TopGainer").map { Seed.instrument(1, it)!!.name }
        fun list() = Host.fragments(main).filterIsInstance<ScannerDetailFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerViewScanner)
        Host.run(main) { list()?.getChildAt(0)?.texts().orEmpty().contains(gainers[0]) }
        assertEquals(gainers.size, list()!!.adapter!!.itemCount)
        assertTrue(list()!!.getChildAt(0).texts().toString(), list()!!.getChildAt(0).texts().contains(gainers[0]))
    }
}
