/*
 * Robolectric tests that open an option chain from a quote's block3 against a local TradingServer.
 * They check the chain's strikes, headings, expiry picker and live ticks. The pay-off test builds
 * a two-leg strategy from the chain's checkboxes, checks the margin, maximum loss and chart drawn
 * from server prices, places both orders, and returns to the chain. chain() pushes the quote and
 * waits for the 24500 strike row. strike() and texts() find rows and visible texts on every call,
 * since the chain's rows are rebound as ticks arrive.
 */
package com.solnonex.xts.view.quotes.optionChain

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.R
import com.solnonex.xts.Host
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.payOff.PayOffFragment
import com.solnonex.xts.view.quotes.QuoteFragment
import com.solnonex.xts.view.assertTappable
import com.solnonex.xts.view.tap
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.Seed
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class OptionChainTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() {
        // RxJavaPlugins holds its error handler globally, so the handler installed by the pay-off
        // test must be reset or it would affect later tests in the same process.
        server.stop()
        RxJavaPlugins.reset()
    }

    /** The option chain of NIFTY, as the option chain block of the quote of its future (or of [id] in [segment]) opens it. */
    private fun chain(main: MainActivity, segment: Int = 2, id: Long = 35001): RecyclerView {
        // It defaults to segment 2 and id 35001, the instrument chain's own comment gives for the
        // index future. A non-null detailsModel is awaited before block3 is tapped.
        main.supportFragmentManager.beginTransaction().replace(com.solnonex.R.id.container, QuoteFragment().apply {
            arguments = Bundle().apply { putLong("exchangeInstrumentID", id); putInt("exchangeSegment", segment) }
        }).addToBackStack(QuoteFragment::class.java.name).commit()
        Host.run(main, 10) { (Host.shown(main) as? QuoteFragment)?.detailsModel != null }
        Host.shown(main).requireView().findViewById<View>(R.id.block3).tap()
        Host.run(main, 10) { Host.shown(main) is OptionChainFragment }
        val list = Host.shown(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // chain returns only once the 24500 row is laid out, so every test can rely on
        // strike(list) at its default.
        Host.run(main, 10) { strike(list) != null }
        return list
    }

    /**
     * strike returns the first laid-out row with a text starting with at, or null if that row is
     * not bound. Only children currently attached to the RecyclerView are searched.
     */
    private fun strike(list: RecyclerView, at: String = "24500") = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.startsWith(at) } }

    @Test
    fun theOptionChainBlockListsTheStrikesOfTheUnderlying() {
        val main = Host.loggedIn(server)
        val list = chain(main)
        assertTrue(strike(list) != null)
        // The headings read above their columns, each with a size.
        val headings = listOf(R.id.txtLTPHigh, R.id.txtChangeHigh, R.id.txtOpenInterestCL, R.id.txtStrike).map { Host.shown(main).requireView().findViewById<TextView>(it) }
        headings.forEach { it.assertTappable() }
        assertEquals(listOf("LTP", "Change", "OI", "Strike"), headings.map { it.text.toString() })
        // Each side shows its open interest (about 100000 in the seed) beside its prices.
        Host.run(main, 10) { texts(strike(list)!!).count { (it.toDoubleOrNull() ?: 0.0) > 90000 } == 2 }
        assertEquals(texts(strike(list)!!).toString(), 2, texts(strike(list)!!).count { (it.toDoubleOrNull() ?: 0.0) > 90000 })
        // The expiry is picked beside the strike range, in a picker that can be seen and tapped, its date on one line.
        val expiry = Host.shown(main).requireView().findViewById<android.widget.Spinner>(R.id.spinnerOptionChain)
        expiry.assertTappable()
        val date = expiry.selectedView as TextView
        // A measured text width within the layout width means the date fits on one line at its
        // current size.
        assertTrue(date.text.isNotEmpty() && date.paint.measureText(date.text.toString()) <= date.layout.width)
    }

    @Test
    fun theIndexsQuoteOpensTheOptionChainOfItsOptionsWithTheirTicks() {
        val main = Host.loggedIn(server)
        val list = chain(main, 1, 26000)
        // call fetches the view holder again each time, because the row for 24500 may be rebound
        // to another view between reads.
        val call = { (list.getChildViewHolder(strike(list)!!) as OptionChainAdapter.OptionChainViewHolder).mBinding.ltpOfCE.text.toString() }
        val first = call()
        Host.run(main, 15) { call() != first }
        assertNotEquals(first, call())
        // The chain's underlying is NIFTY 50, at its price.
        val nifty = server.state.instrumentOf("26000_1").ltp
        // The toolbar may lag the server by a tick, so a 2% tolerance applies; a level of 24000
        // accepts 23520 to 24480.
        assertEquals(nifty, main.findViewById<TextView>(R.id.toolbar_LTP).text.toString().replace(",", "").toDouble(), nifty * 0.02)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCallBoughtAndAPutSoldInTheChainArePlacedFromTheirPayOff() {
        val main = Host.loggedIn(server)
        val list = chain(main)
        val binding = (list.getChildViewHolder(strike(list)!!) as OptionChainAdapter.OptionChainViewHolder).mBinding
        // The put is saved as shown, Sell; the call's side is switched to Buy.
        for (box in listOf(binding.checkboxCE, binding.checkboxPE)) {
            box.tap()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("Sell", dialog.findViewById<ToggleButton>(R.id.btnToggle).text)
            // The toggle is tapped only once it has a nonzero width, so the tap lands on a
            // laid-out view.
            if (box == binding.checkboxCE) dialog.findViewById<View>(R.id.btnToggle).apply { Host.run(main, 5) { width > 0 } }.tap()
            dialog.findViewById<EditText>(R.id.countOptionChain).setText("25")
            dialog.findViewById<View>(R.id.btnSaveOptionChain).performClick()
        }
        val fab = Host.shown(main).requireView().findViewById<android.widget.ImageView>(R.id.fabPayOff)
        assertTrue(fab.drawable != null && fab.contentDescription == "Pay Off")
        fab.tap()
        Host.run(main, 10) { Host.fragments(main).any { it is PayOffFragment } }
        val payOff = Host.fragments(main).filterIsInstance<PayOffFragment>().first()
        Host.run(main, 10) { payOff.viewDataBinding.edtMaxLoss.text.isNotEmpty() && payOff.viewDataBinding.txtRequiredMargin.text.isNotEmpty() }
        // The margin counts both legs, 25 of each at its price (which moves a little meanwhile).
        val margin = listOf(40001L, 40002L).sumOf { 25 * 0.15 * Seed.instrument(2, it)!!.ltp }
        assertEquals(margin, payOff.viewDataBinding.txtRequiredMargin.text.toString().toDouble(), margin * 0.02)
        // The pay-off covers the chain, names its figures and buttons, and has room for its chart.
        val view = payOff.viewDataBinding
        assertTrue(view.root.background != null)
        assertEquals(listOf("Max Profit", "Max Loss", "Break Even", "Brokerage Charges", "Available Margin", "Margin Shortfall", "PLACE ORDER"),
            listOf(view.lblMaxProfit, view.lblMaxLoss, view.txtBreakEvents, view.btnBrokerageCharges, view.lblAvailableMargin, view.lblFinalMargin, view.btnPlaceOrderPayOff).map { it.text.toString() })
        // The chart must be at least half as tall as it is wide.
        assertTrue(view.chartLine.height >= view.chartLine.width / 2)
        // The most it can lose is at a settlement of 0: the call's premium and the put's strike less its premium.
        val (call, put) = listOf(40001L, 40002L).map { server.state.instrumentOf("${it}_2").ltp }
        // At settlement 0 the bought call loses its premium and the sold put loses 24500 less its
        // premium. A call at 150 and a put at 120 give −25 × (150 + 24500 − 120) = −613250, within
        // 500.
        assertEquals(-25 * (call + 24500 - put), view.edtMaxLoss.text.toString().replace(",", "").toDouble(), 500.0)
        // The chart draws the strategy's line across its width: from that loss on the left up to its profit on the right.
        val chart = Bitmap.createBitmap(view.chartLine.width, view.chartLine.height, Bitmap.Config.ARGB_8888).also { view.chartLine.draw(Canvas(it)) }
        // For each pixel column, this takes the mean y of strongly blue, low-red pixels. A column
        // with no such pixel averages to NaN and is dropped.
        val line = (0 until chart.width).map { x -> (0 until chart.height).filter { y -> chart.getPixel(x, y).let { Color.blue(it) > 200 && Color.red(it) < 100 } }.average() }
            .filterNot { it.isNaN() }
        // The line must cover over 90% of the columns. Screen y grows downward, so a larger y on
        // the left means the line starts lower there than it ends on the right.
        assertTrue(line.size > chart.width * 0.9 && line.first() > line.last())
        view.marginRefresh.assertTappable()
        assertTrue(view.marginRefresh.drawable != null)
        view.btnPlaceOrderPayOff.tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirmOrder).performClick()
        val orders = server.state.accounts.getValue("CLIENT1").orders
        Host.run(main, 10) { orders.size == 2 }
        // associate keys each order by symbol, so both legs must be present with their actions; a
        // duplicate symbol would collapse to one entry.
        assertEquals(mapOf("40001_NSEFO" to "BUY", "40002_NSEFO" to "SELL"), orders.associate { it.get("symbol").asString to it.get("action").asString })
        assertEquals(listOf(25, 25), orders.map { it.get("quantity").asInt })

        // Back on the chain, a strike that is no leg (24400) and the underlying follow the server again, and the legs' next ticks reach no part of the pay-off screen that is gone.
        val errors = ArrayList<Throwable>()
        // Errors from RxJava streams that have no subscriber to receive them are collected rather
        // than rethrown, so ticks reaching the closed pay-off screen show up in the check at the
        // end.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        // The row at 24400 is no leg of the strategy. Its call price and the toolbar price are
        // read fresh on each call.
        val prices = { listOf((list.getChildViewHolder(strike(list, "24400")!!) as OptionChainAdapter.OptionChainViewHolder).mBinding.ltpOfCE.text.toString(), main.findViewById<TextView>(R.id.toolbar_LTP).text.toString()) }
        val left = prices()
        main.onBackPressed()
        // Both values must differ from those read before the back press, which shows the chain and
        // the toolbar are still following ticks.
        Host.run(main, 10) { Host.shown(main) is OptionChainFragment && prices().zip(left).all { it.first != it.second } }
        assertTrue("$left ${prices()}", prices().zip(left).all { it.first != it.second })
        assertEquals(listOf<Throwable>(), errors)
    }

    /**
     * The same visible-text walk as in the quote tests: hidden views and their children are left
     * out.
     */
    private fun texts(v: View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { v.isShown })
}
