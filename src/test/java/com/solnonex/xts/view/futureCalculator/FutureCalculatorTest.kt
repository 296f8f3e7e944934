/*
 * Opens the Future Calculator from the drawer's tools and types an interest rate. It then delivers
 * the instrument search's result straight to the fragment's `onActivityResult` rather than going
 * through the search screen. The spot price that comes back is read from the screen and checked
 * against the seeded instrument's day range. All prices are checked as multiples of that spot in
 * three steps: cost of carry at 10 % over 73 days, Future Price mode with Calculate, and cost of
 * carry again at 20 %.
 */
package com.solnonex.xts.view.futureCalculator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.google.gson.Gson
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.view.assertTappable
import com.solnonex.xts.view.tap
import com.solnonex.xts.view.text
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

@RunWith(RobolectricTestRunner::class)
class FutureCalculatorTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theDrawersFutureCalculatorPricesTheFutureOfThePickedScripAtItsLastPrice() {
        val main = Host.loggedIn(server)
        main.toolsMenu("Future Calculator")
        Host.run(main, 5) { Host.shown(main) is FutureCalculatorFragment }
        val calculator = Host.shown(main)
        val screen = calculator.requireView()
        // It opens in the cost of carry mode, its button checked, and the dividend's box is named.
        assertTrue(screen.findViewById<RadioButton>(R.id.rbCarryofCost).isChecked)
        screen.findViewById<View>(R.id.chkDivident).assertTappable()
        assertEquals("Dividend", screen.text(R.id.chkDivident))
        // The rate is typed before the instrument arrives, so the first computed price already
        // uses 10 %.
        screen.findViewById<EditText>(R.id.interestRatePerValue).setText("10")
        // What the search screen hands back for RELIANCE, 73 days to expiry (request code 100).
        val reliance = Gson().fromJson(Seed.master(Seed.instrument(1, 2885)!!), SearchInstrumentResponse::class.java)
        // Request code 100 with `RESULT_OK` brings the instrument as a parcelable under
        // `FUTURE_CALCULATOR_DATA_LIST`, together with 73 remaining days.
        calculator.onActivityResult(100, Activity.RESULT_OK, Intent().putExtras(Bundle().apply {
            putParcelable("FUTURE_CALCULATOR_DATA_LIST", reliance)
            putInt("RemainingDays", 73)
        }))
        // The wait lasts until a future price has been filled in, which also means the spot has
        // been fetched.
        Host.run(main, 10) { screen.text(R.id.futurePriceValueNoScrip).isNotEmpty() }
        // The spot is read back rather than taken from the seed, so the next check can only bound
        // it by the instrument's low and high.
        val spot = screen.text(R.id.underlyingPriceValueNoScrip).toDouble()
        // A price RELIANCE traded at on the server today.
        Seed.instrument(1, 2885)!!.let { assertTrue(spot in it.low..it.high) }
        // Cost of carry: spot * (1 + 10 % * 73 / 365), no dividend.
        assertEquals(spot * 1.02, screen.text(R.id.futurePriceValueNoScrip).toDouble(), 0.01)
        // Only the two radio buttons' texts are in the group.
        assertEquals(listOf("CostofCarry", "Future Price"), screen.findViewById<View>(R.id.radioGroup1).texts())
        // In the Future Price mode the carry is shown, and Calculate prices the future from it.
        screen.findViewById<View>(R.id.futurePrice).tap()
        // In Future Price mode the carry is shown as a fraction, 0.02, not as the percentage 2.
        assertEquals(0.02, screen.text(R.id.carryOfCostValueNoScrip).toDouble(), 0.0001)
        // Each field is identified by its hint; `hint?.toString()` would give null for a field
        // without a hint and fail the comparison.
        assertEquals(listOf("Underlying Price", "Days to Expiry", "Interest Rate (%)", "Future Price", "CostofCarry"), listOf(R.id.underlyingPriceValueNoScrip,
            R.id.daysToExpiryValueNoScrip, R.id.interestRatePerValue, R.id.futurePriceValueNoScrip, R.id.carryOfCostValueNoScrip).map { screen.findViewById<EditText>(it).hint?.toString() })
        assertEquals("Calculate", screen.text(R.id.calculateBtn))
        screen.findViewById<View>(R.id.calculateBtn).tap()
        // Calculate prices the future from the displayed carry, so it gives the same spot × 1.02
        // as before.
        assertEquals(spot * 1.02, screen.text(R.id.futurePriceValueNoScrip).toDouble(), 0.01)
        // Back in cost of carry, the future is priced at the rate now in the interest box: 20 % over 73 days.
        screen.findViewById<EditText>(R.id.interestRatePerValue).setText("20")
        screen.findViewById<View>(R.id.rbCarryofCost).tap()
        // Switching back re-reads the rate box: 0.20 × 73 / 365 = 0.04, which gives spot × 1.04.
        assertEquals(spot * 1.04, screen.text(R.id.futurePriceValueNoScrip).toDouble(), 0.01)
    }
}
