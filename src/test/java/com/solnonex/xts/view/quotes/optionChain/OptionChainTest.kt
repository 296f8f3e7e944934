package com.solnonex.xts.view.quotes.optionChain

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.Seed
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class OptionChainTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() {
        server.stop()
        RxJavaPlugins.reset()
    }

    /** The option chain of NIFTY, as the option chain block of its future's quote opens it. */
    private fun chain(main: MainActivity): RecyclerView {
        main.supportFragmentManager.beginTransaction().replace(com.solnonex.R.id.container, QuoteFragment().apply {
            arguments = Bundle().apply { putLong("exchangeInstrumentID", 35001); putInt("exchangeSegment", 2) }
        }).addToBackStack(QuoteFragment::class.java.name).commit()
        Host.run(main, 10) { (Host.shown(main) as? QuoteFragment)?.detailsModel != null }
        Host.shown(main).requireView().findViewById<View>(R.id.block3).performClick()
        Host.run(main, 10) { Host.shown(main) is OptionChainFragment }
        val list = Host.shown(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Host.run(main, 10) { strike(list) != null }
        return list
    }

    private fun strike(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.startsWith("24500") } }

    @Test
    fun theOptionChainBlockListsTheStrikesOfTheUnderlying() {
        val main = Host.loggedIn(server)
        val list = chain(main)
        assertTrue(strike(list) != null)
        // Each side shows its open interest (about 100000 in the seed) beside its prices.
        Host.run(main, 10) { texts(strike(list)!!).count { (it.toDoubleOrNull() ?: 0.0) > 90000 } == 2 }
        assertEquals(texts(strike(list)!!).toString(), 2, texts(strike(list)!!).count { (it.toDoubleOrNull() ?: 0.0) > 90000 })
        // The expiry is picked beside the strike range, in a picker that can be seen and tapped.
        Host.shown(main).requireView().findViewById<View>(R.id.spinnerOptionChain).assertTappable()
    }

    @Test
    fun aStraddleChosenInTheChainIsPlacedFromItsPayOff() {
        val main = Host.loggedIn(server)
        val list = chain(main)
        val binding = (list.getChildViewHolder(strike(list)!!) as OptionChainAdapter.OptionChainViewHolder).mBinding
        for (box in listOf(binding.checkboxCE, binding.checkboxPE)) {
            box.tap()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("Sell", dialog.findViewById<ToggleButton>(R.id.btnToggle).text)
            dialog.findViewById<EditText>(R.id.countOptionChain).setText("25")
            dialog.findViewById<View>(R.id.btnSaveOptionChain).performClick()
        }
        Host.shown(main).requireView().findViewById<View>(R.id.fabPayOff).tap()
        Host.run(main, 10) { Host.fragments(main).any { it is PayOffFragment } }
        val payOff = Host.fragments(main).filterIsInstance<PayOffFragment>().first()
        Host.run(main, 10) { payOff.viewDataBinding.edtMaxLoss.text.isNotEmpty() && payOff.viewDataBinding.txtRequiredMargin.text.isNotEmpty() }
        // The margin counts both legs, 25 of each at its price (which moves a little meanwhile).
        val margin = listOf(40001L, 40002L).sumOf { 25 * 0.15 * Seed.instrument(2, it)!!.ltp }
        assertEquals(margin, payOff.viewDataBinding.txtRequiredMargin.text.toString().toDouble(), margin * 0.02)
        payOff.viewDataBinding.btnPlaceOrderPayOff.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirmOrder).performClick()
        val orders = server.state.accounts.getValue("CLIENT1").orders
        Host.run(main, 10) { orders.size == 2 }
        assertEquals(listOf(25, 25), orders.map { it.get("quantity").asInt })

        // Back on the chain, the legs' next ticks reach no part of the pay-off screen that is gone.
        val errors = ArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        val ltp = { (list.getChildViewHolder(strike(list)!!) as OptionChainAdapter.OptionChainViewHolder).mBinding.ltpOfCE.text.toString() }
        val left = ltp()
        main.onBackPressed()
        Host.run(main, 10) { Host.shown(main) is OptionChainFragment && ltp() != left }
        assertEquals(listOf<Throwable>(), errors)
    }

    private fun texts(v: View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { v.isShown })
}
