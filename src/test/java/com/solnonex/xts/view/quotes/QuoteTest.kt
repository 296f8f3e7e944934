package com.solnonex.xts.view.quotes

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.R
import com.solnonex.xts.Host
import com.solnonex.xts.view.fundamentals.FundamentalTabFragment
import com.solnonex.xts.view.ladder.LadderFragment
import com.solnonex.xts.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.Seed
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class QuoteTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /** The quote of [id], opened as a watch list row or a search result opens it. */
    private fun quote(main: MainActivity, segment: Int, id: Long): QuoteFragment {
        main.supportFragmentManager.beginTransaction().replace(com.solnonex.R.id.container, QuoteFragment().apply {
            arguments = Bundle().apply { putLong("exchangeInstrumentID", id); putInt("exchangeSegment", segment) }
        }).addToBackStack(QuoteFragment::class.java.name).commit()
        Host.run(main, 10) { main.findViewById<TextView>(com.solnonex.xts.R.id.toolbar_LTP).text.isNotEmpty() }
        return Host.shown(main) as QuoteFragment
    }

    @Test
    fun aQuoteShowsTheServersPriceAndDepth() {
        val main = Host.loggedIn(server)
        val quote = quote(main, 1, 2885)
        val ltp = main.findViewById<TextView>(com.solnonex.xts.R.id.toolbar_LTP).text.toString()
        assertEquals("RELIANCE", main.findViewById<TextView>(com.solnonex.xts.R.id.toolbar_ScripDisplayName).text.toString())
        assertEquals(server.state.instrumentOf("2885_1").ltp, ltp.toDouble(), 100.0)
        assertTrue(quote.requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue).text.toString().toDouble() > 0)
    }

    @Test
    fun aLongPressOnALadderBidPlacesABuyAtThatPrice() {
        val main = Host.loggedIn(server)
        val quote = quote(main, 1, 2885)
        quote.requireView().findViewById<View>(R.id.block4).performClick()
        Host.run(main, 10) { Host.shown(main) is LadderFragment }
        val ladder = Host.shown(main) as LadderFragment
        val list = ladder.requireView().findViewById<RecyclerView>(R.id.ladderRecyclerView)
        Host.run(main, 10) { list.childCount > 0 }
        ladder.requireView().findViewById<EditText>(R.id.quantityList).setText("3")
        val row = list.getChildAt(list.childCount / 2 + 2)
        val price = row.findViewById<TextView>(R.id.valueLTP).text.toString()
        row.findViewById<View>(R.id.valueBid).performLongClick()
        Host.run(main, 3) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonOK).performClick()
        val orders = server.state.accounts.getValue("CLIENT1").orders
        Host.run(main, 10) { orders.isNotEmpty() }
        assertEquals("BUY", orders.last().get("action").asString)
        assertEquals(3, orders.last().get("quantity").asInt)
        assertEquals(price.toDouble(), orders.last().get("limitPrice").asDouble, 0.001)
    }

    @Test
    fun theFundamentalsBlockOpensTheCompanysOverview() {
        val main = Host.loggedIn(server)
        val quote = quote(main, 1, 2885)
        quote.requireView().findViewById<View>(R.id.block22).performClick()
        Host.run(main, 10) { Host.shown(main) is FundamentalTabFragment }
        Host.run(main, 5) { false }
        assertEquals(FundamentalTabFragment::class.java, Host.shown(main).javaClass)
        assertTrue(texts(Host.shown(main).requireView()).containsAll(listOf("Overview", "Financials", "Peer Comparison", "Share Holdings", "News", "Price Info", "Corp Actions")))
    }

    private fun texts(v: View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { v.isShown })
}
