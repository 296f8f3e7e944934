package com.solnonex.xts.view.optionCalculator

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.assertTappable
import com.solnonex.xts.view.tap
import com.solnonex.xts.view.toolsMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class OptionCalculatorTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theDrawersOptionCalculatorPricesACallAndAPutThatKeepPutCallParity() {
        val main = Host.loggedIn(server)
        main.toolsMenu("Option Calculator")
        Host.run(main, 5) { Host.shown(main) is OptionCalculatorFragment }
        val screen = Host.shown(main).requireView()
        val fields = listOf(R.id.strikePriceValueNoScrip to "100", R.id.spotPriceValue to "100", R.id.volatilityValue to "20",
                R.id.interestRateValue to "10", R.id.dividendValue to "0", R.id.noOfDaysValue to "73")
        for ((id, value) in fields) screen.findViewById<EditText>(id).setText(value)
        assertEquals(listOf("Strike Price", "Spot Price", "Volatility (%)", "Interest Rate (%)", "Dividend", "Days to Expiry"),
            fields.map { screen.findViewById<EditText>(it.first).hint?.toString() })
        assertEquals("Calculate", screen.findViewById<Button>(R.id.calculateBtn).text.toString())
        screen.findViewById<TextView>(R.id.strikePriceText).assertTappable()
        assertEquals("Strike Price", screen.findViewById<TextView>(R.id.strikePriceText).text.toString())
        screen.findViewById<Button>(R.id.calculateBtn).tap()
        Host.run(main, 5) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val result = ShadowDialog.getLatestDialog()
        // Black-Scholes: S = K = 100, 73 days, r = 10 %, volatility 20 %.
        val call = result.findViewById<TextView>(R.id.callOptionValue1).text.toString().toDouble()
        val put = result.findViewById<TextView>(R.id.putOptionValue1).text.toString().toDouble()
        assertEquals(4.6097, call, 0.001)
        assertEquals(2.6295, put, 0.001)
    }
}
