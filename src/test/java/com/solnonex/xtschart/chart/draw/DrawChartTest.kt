/*
 * Feeds DrawChart twenty synthetic one-minute bars and a three-bar SMA, asks it for a candlestick
 * chart with a volume pane, and checks both the chart model and the pixels drawn. The indicator
 * list names SMA:3.0, which indicatorJson defines, and EMA:5.0, which it does not, so the
 * missing-indicator listener must receive the EMA name. NATIVE graphics mode makes Robolectric
 * draw real pixels, which the test counts by colour in the price band and the volume band of the
 * bitmap.
 */
package com.solnonex.xtschart.chart.draw

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.solnonex.xtschart.chart.CandleOHLCChart
import com.solnonex.xtschart.chart.XYChart
import com.solnonex.xtschart.chart.settings.ChartSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Hashtable

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawChartTest {

    private val indicatorJson = """{"data":{"IndicatorList":[{"name":"SMA","description":"Simple moving average",
        "category":"Trend","OutputList":[{"key":"SMA","linetype":"line","plottype":"inline"}],
        "InputList":[{"name":"period","description":"Period","type":"int","default":"14"}]}]}}"""

    @Test
    fun candleChartDrawsPricesVolumeAndTheIndicatorItIsGiven() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Twenty one-minute bars, rising and falling in turn, in the form ChartDefaultActivity
        // builds from the OHLC response, with the outputs of one indicator under "SMA:3.0".
        val n = 20
        // Closes swing 3 above and below a base rising by one per bar, so rising and falling
        // candles alternate: bar 0 opens at 100 and closes at 103, and bar 1 opens at 101 and
        // closes at 98.
        val close = DoubleArray(n) { 100.0 + it + if (it % 2 == 0) 3 else -3 }
        val open = DoubleArray(n) { 100.0 + it }
        val high = DoubleArray(n) { maxOf(open[it], close[it]) + 2 }
        val low = DoubleArray(n) { minOf(open[it], close[it]) - 2 }
        val volume = DoubleArray(n) { 1000.0 + 100 * it }
        val date = arrayOfNulls<String>(n)
        // Gives the minutes 00 to 19 of one hour, and the x labels are set to show them as HH:mm.
        for (i in 0 until n) date[i] = String.format("2024/03/05 10:%02d:00", i)
        // Averages the closes from max(0, i - 2) to i, so the first two values use fewer bars:
        // sma[0] = 103, sma[1] = (103 + 98) / 2 = 100.5, sma[2] = (103 + 98 + 105) / 3 = 102.
        val sma = DoubleArray(n) { i -> (maxOf(0, i - 2)..i).map { close[it] }.average() }
        val values = Hashtable<String, Any>()
        values["open"] = open
        values["high"] = high
        values["low"] = low
        values["close"] = close
        values["volume"] = volume
        values["date"] = date
        // The key matches the name in the indicator list, which links these values to that
        // indicator.
        values["SMA:3.0"] = sma

        val chartSettings = ChartSettings()
        chartSettings.setChartData(values)
        chartSettings.setIndicatorNameAndValues(arrayListOf("SMA:3.0", "EMA:5.0"))
        chartSettings.indicatorJSONResponse = indicatorJson
        chartSettings.joinCharts = true
        chartSettings.xLabelDateFormat = ChartConstants.XLabelDateFormat.HOUR_MINUTES_HHmm
        chartSettings.showDate = false
        chartSettings.xGirdCount = 5
        chartSettings.defaultZoomIn = false
        chartSettings.showVolumeChart = true
        chartSettings.showOHLCOnCrossHair = true
        chartSettings.setVolumeBarColor(Color.BLUE)
        chartSettings.setChartWidth(400f)
        chartSettings.setChartHeight(300f)

        val drawChart = DrawChart(activity)
        var missing: String? = null
        // Keeps the last name reported; if it stays null, no indicator was reported missing.
        drawChart.indicatorMissingListener = DotexChartListener.onIndicatorMissingListener { missing = it }
        drawChart.showCandleStickChart(chartSettings, LinearLayout(activity), Color.GREEN, Color.RED)

        // EMA has no definition, so it is reported; SMA is drawn over the prices, volume below.
        assertEquals("EMA:5.0", missing)
        assertTrue(drawChart.mChart is CandleOHLCChart)
        assertEquals(2, drawChart.multipleCharts.size)
        val smaSeries = (drawChart.mChart as XYChart).mDataset.series.first { it.title == "SMA:3.0" }
        // The series must carry the given values unchanged, compared as a list of Doubles.
        assertEquals(sma.toList(), smaSeries.y)

        val view = drawChart.chartView
        // Passing the UNSPECIFIED constant as both specs lets the view choose its own size, and
        // layout then places it at exactly that size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        assertEquals(400, view.measuredWidth)
        // The view measures 285 rows high, not the 300 set in the settings; the bands below split
        // these 285 rows.
        assertEquals(285, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        // The test treats rows 0 to 194 as the price pane and rows 195 to 284 as the volume pane.
        val mainPane = 0 until 195
        val volumePane = 195 until 285
        assertTrue(count(bitmap, mainPane, Color.GREEN) > 20)
        assertTrue(count(bitmap, mainPane, Color.RED) > 20)
        assertTrue(count(bitmap, mainPane, INLINE_COLOR) > 20)
        assertTrue(count(bitmap, volumePane, Color.BLUE) > 20)
        // No candle green may appear in the volume band, so the volume bars must be drawn only in
        // the blue that was set.
        assertEquals(0, count(bitmap, volumePane, Color.GREEN))
    }

    /**
     * Counts pixels that are nearly opaque (alpha above 200) and within 7 of the colour on each
     * RGB channel. Edges drawn close to the colour still count, but blends and translucent pixels
     * do not.
     */
    private fun count(bitmap: Bitmap, rows: IntRange, color: Int): Int {
        var found = 0
        for (y in rows) for (x in 0 until bitmap.width) {
            val p = bitmap.getPixel(x, y)
            if (Math.abs(Color.red(p) - Color.red(color)) < 8 && Math.abs(Color.green(p) - Color.green(color)) < 8 &&
                Math.abs(Color.blue(p) - Color.blue(color)) < 8 && Color.alpha(p) > 200) found++
        }
        return found
    }

    companion object {
        // The first colour DrawChart gives an inline indicator.
        const val INLINE_COLOR = -6592949
    }
}
