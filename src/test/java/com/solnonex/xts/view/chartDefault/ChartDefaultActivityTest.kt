/*
 * Tests the chart activity three ways: built straight from an Intent as the search opens it,
 * reached from a quote through chartOfQuote, and reached from a market watch row through
 * chartOfWatchListRow. Each test waits until drawChart has a chartView. It then reads the drawn
 * series, the header texts, the chart type spinner or the buy icon. stopServer also clears the
 * spinner property the second test sets, so that property cannot carry into later tests in the
 * same JVM.
 */
package com.solnonex.xts.view.chartDefault

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView

import com.solnonex.xts.Host
import com.solnonex.xts.R
import com.solnonex.xts.view.assertTappable
import com.solnonex.xts.view.chartOfQuote
import com.solnonex.xts.view.chartOfWatchListRow
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.tap
import com.solnonex.xtschart.chart.CandleOHLCChart
import com.solnonex.xtschart.chart.XYChart

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import server.Seed
import server.TradingServer

@RunWith(RobolectricTestRunner::class)
class ChartDefaultActivityTest {

    private val server = TradingServer().start()

    @After
    fun stopServer() { server.stop(); System.clearProperty("robolectric.useRealSpinnerSelection") }

    @Test
    fun theChartDrawsTheServersBarsWithTheirMovingAverage() {
        Host.loggedIn(server)
        val context = RuntimeEnvironment.getApplication()
        // The instrument is chosen from the seed by its name and type, and its id and segment go
        // into the Intent.
        val reliance = Seed.instruments.first { it.name == "RELIANCE" && it.type == 8 }
        // As the search opens the chart (AddScripAdapter): by instrument only.
        val intent = Intent(context, ChartDefaultActivity::class.java).putExtra("CHARTSOURCE", 600)
            .putExtra("exchangeInstrumentID", reliance.id).putExtra("exchangeSegment", reliance.segment)
        // setup() takes the activity through create, start and resume, so its chart loading
        // begins.
        val chart = Robolectric.buildActivity(ChartDefaultActivity::class.java, intent).setup().get()
        Host.run(chart) { chart.drawChart?.chartView != null }

        val drawChart = chart.drawChart!!
        var shown: View? = drawChart.chartView
        // Climbs parents from the chart view until it reaches chartLayout or runs out. shown ends
        // null if the chart was never attached under chartLayout.
        while (shown != null && shown.id != R.id.chartLayout) shown = shown.parent as? View
        assertEquals(chart.findViewById<View>(R.id.chartLayout), shown)
        // The price line and, over it, the 14-bar average of its closes, under the legend SMA(14.0).
        val series = (drawChart.mChart as XYChart).mDataset.series.associate { it.title to it.y }
        val close = series.getValue("close")
        val sma = series.getValue("SMA:14.0")
        assertEquals(close.size, sma.size)
        // The last SMA point must equal the mean of the last 14 closes, to within 1e-9.
        assertEquals(close.takeLast(14).average(), sma.last(), 1e-9)
        assertEquals("SMA(14.0)", drawChart.legendTextView.text.toString().trim())
        // The bars run up to now.
        assertEquals(System.currentTimeMillis().toDouble(), drawChart.date.last().time.toDouble(), 120_000.0)
    }

    @Test
    fun theQuotesChartShowsItsPriceChangesItsTypeAndBuys() {
        // Robolectric's spinner calls its listener at once with no item view; a phone's, at its next layout with the item's view.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val chart = server.chartOfQuote("0", 2885) as ChartDefaultActivity
        // The percent text fills only once a price arrives, so it is awaited along with the chart.
        Host.run(chart) { chart.drawChart?.chartView != null && chart.findViewById<TextView>(R.id.priceInPercent).text.isNotEmpty() }
        // The header's last price and the change in percent are shown with a size.
        chart.findViewById<View>(R.id.lastprice_txt).assertTappable()
        chart.findViewById<View>(R.id.priceInPercent).assertTappable()
        // CANDLE, picked from the chart type spinner's list, draws candles.
        chart.findViewById<Spinner>(R.id.chart_TypeSpinner).tap()
        val types = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        // Selects CANDLE by label from the popup's list. first throws if the spinner offers no
        // CANDLE item.
        types.performItemClick(null, (0 until types.adapter.count).first { types.adapter.getItem(it) == "CANDLE" }, 0)
        Host.run(chart) { chart.drawChart?.mChart is CandleOHLCChart }
        assertEquals(CandleOHLCChart::class.java, chart.drawChart!!.mChart.javaClass)
        // Buy opens the order screen for a buy of the chart's instrument.
        chart.findViewById<View>(R.id.chart_iconBuy).tap()
        // The condition is tested against the current activity. Host.run's result is cast to
        // MainActivity, the activity that holds PlaceOrderFragment after the tap.
        val main = Host.run(chart, 10) { it is MainActivity && Host.shown(it) is PlaceOrderFragment } as MainActivity
        // The order screen's arguments carry the instrument id as a Long and the side under
        // OrderType.
        assertEquals(2885L to "BUY", Host.shown(main).requireArguments().let { it.getLong("exchangeInstrumentID") to it.getString("OrderType") })
    }

    @Test
    fun theChartOfAMarketWatchRowFollowsTheServersPrices() {
        val chart = server.chartOfWatchListRow("0") as ChartDefaultActivity
        val price = chart.findViewById<TextView>(R.id.lastprice_txt)
        val first = price.text.toString()
        // Passes only when a later price from the server changes the header's last price text.
        Host.run(chart, 15) { price.text.toString() != first }
        assertNotEquals(first, price.text.toString())
    }
}
