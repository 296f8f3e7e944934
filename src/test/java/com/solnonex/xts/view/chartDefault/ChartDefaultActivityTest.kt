package com.solnonex.xts.view.chartDefault

import android.content.Intent
import android.view.View

import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xtschart.chart.XYChart

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import server.Seed
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class ChartDefaultActivityTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theChartDrawsTheServersBarsWithTheirMovingAverage() {
        Host.loggedIn(server)
        val context = RuntimeEnvironment.getApplication()
        val reliance = Seed.instruments.first { it.name == "RELIANCE" && it.type == 8 }
        // As the search opens the chart (AddScripAdapter): by instrument only.
        val intent = Intent(context, ChartDefaultActivity::class.java).putExtra("CHARTSOURCE", 600)
            .putExtra("exchangeInstrumentID", reliance.id).putExtra("exchangeSegment", reliance.segment)
        val chart = Robolectric.buildActivity(ChartDefaultActivity::class.java, intent).setup().get()
        Host.run(chart) { chart.drawChart?.chartView != null }

        val drawChart = chart.drawChart!!
        var shown: View? = drawChart.chartView
        while (shown != null && shown.id != R.id.chartLayout) shown = shown.parent as? View
        assertEquals(chart.findViewById<View>(R.id.chartLayout), shown)
        // The price line and, over it, the 14-bar average of its closes, under the legend SMA(14.0).
        val series = (drawChart.mChart as XYChart).mDataset.series.associate { it.title to it.y }
        val close = series.getValue("close")
        val sma = series.getValue("SMA:14.0")
        assertEquals(close.size, sma.size)
        assertEquals(close.takeLast(14).average(), sma.last(), 1e-9)
        assertEquals("SMA(14.0)", drawChart.legendTextView.text.toString().trim())
    }
}
