/*
 * Drives the option calculator through the app's screens under Robolectric, against a
 * TradingServer that each test instance starts and that is stopped after each test. openCalculator
 * logs in, opens the calculator from the drawer's tools menu and waits for it to show. Both tests
 * then fill its fields, tap Calculate and read the call and put values from the result dialog. The
 * first test types every input itself. The second picks an option in the instrument search and
 * checks that the strike, spot and days come back filled before it types the remaining inputs.
 */
package com.solnonex.xts.view.optionCalculator

import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.assertTappable
import com.solnonex.xts.view.scrolledTo
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import com.solnonex.xts.view.tap
import com.solnonex.xts.view.text
import com.solnonex.xts.view.toolsMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class OptionCalculatorTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server, which stopServer
     * shuts down after it.
     */
    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /** The option calculator as the drawer's tools menu opens it, and its view. */
    private fun openCalculator(): Pair<MainActivity, View> {
        val main = Host.loggedIn(server)
        main.toolsMenu("Option Calculator")
        // Waits until the calculator is the shown fragment, because requireView on the next line
        // throws while its view does not exist.
        Host.run(main, 5) { Host.shown(main) is OptionCalculatorFragment }
        return main to Host.shown(main).requireView()
    }

    @Test
    fun theDrawersOptionCalculatorPricesACallAndAPutThatKeepPutCallParity() {
        val (main, screen) = openCalculator()
        val fields = listOf(R.id.strikePriceValueNoScrip to "100", R.id.spotPriceValue to "100", R.id.volatilityValue to "20",
                R.id.interestRateValue to "10", R.id.dividendValue to "0", R.id.noOfDaysValue to "73")
        for ((id, value) in fields) screen.findViewById<EditText>(id).setText(value)
        // The hints are read in the same order the values were set, so the expected labels pair
        // one to one with the field ids.
        assertEquals(listOf("Strike Price", "Spot Price", "Volatility (%)", "Interest Rate (%)", "Dividend", "Days to Expiry"),
            fields.map { screen.findViewById<EditText>(it.first).hint?.toString() })
        assertEquals("Calculate", screen.findViewById<Button>(R.id.calculateBtn).text.toString())
        screen.findViewById<TextView>(R.id.strikePriceText).assertTappable()
        assertEquals("Strike Price", screen.findViewById<TextView>(R.id.strikePriceText).text.toString())
        screen.findViewById<Button>(R.id.calculateBtn).tap()
        // The results come in a dialog, and waiting until it is showing keeps the reads below from
        // running before it appears.
        Host.run(main, 5) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val result = ShadowDialog.getLatestDialog()
        // Black-Scholes: S = K = 100, 73 days, r = 10 %, volatility 20 %.
        val call = result.findViewById<TextView>(R.id.callOptionValue1).text.toString().toDouble()
        val put = result.findViewById<TextView>(R.id.putOptionValue1).text.toString().toDouble()
        // T = 73 / 365 = 0.2 years, and the two prices keep parity: 4.6097 - 2.6295 = 1.9802,
        // against S - K e^(-0.1 x 0.2) = 100 - 98.0199 = 1.9801. Each price is checked to within
        // 0.001.
        assertEquals(4.6097, call, 0.001)
        assertEquals(2.6295, put, 0.001)
    }

    @Test
    fun anOptionPickedInTheSearchFillsTheCalculatorWithItsStrikeSpotAndDays() {
        val (main, screen) = openCalculator()
        // Tapping the search field leaves the calculator for the instrument search, and the test
        // expects the picked option to be handed back to the calculator.
        screen.findViewById<View>(R.id.txtSearch).tap()
        Host.run(main, 5) { Host.shown(main) is AddScriptOrContractFragment }
        val search = Host.shown(main).requireView()
        val list = search.findViewById<RecyclerView>(R.id.recycler_view)
        // Typed as a user types, with pauses: the first two letters fetch, the words narrow the options to one strike.
        for (text in listOf("NI", "NIFTY", "NIFTY 24500")) {
            search.findViewById<EditText>(R.id.autoCompleteSearchInstrument).setText(text)
            val typed = SystemClock.uptimeMillis()
            // Each wait lasts at least a second after the text is set. It also lasts until the
            // list holds 6 rows for the short texts "NI" and "NIFTY", or 2 rows once "NIFTY 24500"
            // (11 characters) is typed.
            Host.run(main, 10) { SystemClock.uptimeMillis() > typed + 1000 && list.childCount == if (text.length > 5) 2 else 6 }
        }
        // scrolledTo scrolls the results until a row's symbol reads the 24500 call, and that row's
        // add icon picks it.
        list.scrolledTo(main) { it.text(R.id.lbl_symbol_name) == "NIFTY 24500 CE" }.findViewById<View>(R.id.iconAddScrip).tap()
        // The wait ends only when the calculator is back and its spot field is filled, so the
        // reads below see the picked option's values.
        Host.run(main, 10) { Host.shown(main) is OptionCalculatorFragment && screen.text(R.id.spotPriceValue).isNotEmpty() }
        // The picked option's strike is chosen, the spot is its underlying NIFTY 50's price and its days to expiry are filled in.
        assertEquals(24500.0, screen.findViewById<Spinner>(R.id.strikePriceValue).selectedItem)
        // Here the strike comes back in a spinner whose selected item is 24500.0 as a Double,
        // while the spot and the days are read as text.
        val spot = screen.text(R.id.spotPriceValue).toDouble()
        val days = screen.text(R.id.noOfDaysValue).toDouble()
        val nifty = server.state.instrumentOf("26000_1").ltp
        // The spot must match the server's last price to within 1 %; for a price of 24500 that
        // means within 245.
        assertEquals(nifty, spot, nifty * 0.01)
        assertTrue(days > 0)
        screen.findViewById<EditText>(R.id.volatilityValue).setText("20")
        screen.findViewById<EditText>(R.id.interestRateValue).setText("10")
        screen.findViewById<EditText>(R.id.dividendValue).setText("0")
        screen.findViewById<Button>(R.id.calculateBtn).tap()
        Host.run(main, 5) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val result = ShadowDialog.getLatestDialog()
        // Put-call parity at the picked strike: call - put = spot - strike * e^(-r T).
        val call = result.findViewById<TextView>(R.id.callOptionValue1).text.toString().toDouble()
        val put = result.findViewById<TextView>(R.id.putOptionValue1).text.toString().toDouble()
        // r = 0.1 comes from the 10 % entered and T = days / 365, and the difference is checked to
        // within 0.01.
        assertEquals(spot - 24500 * Math.exp(-0.1 * days / 365), call - put, 0.01)
    }
}
