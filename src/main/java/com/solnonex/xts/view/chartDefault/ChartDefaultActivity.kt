/*
 * Shows a landscape price chart for one instrument, with a header of last price, change and last
 * trade time, plus buy, sell and crosshair controls. onCreate reads the launching intent to find
 * the instrument, fills the header, subscribes its quotes and asks the view model for OHLC data.
 * Results come back through the navigator callbacks updateCharts, updateFromLiveData and
 * showError. updateCharts parses the candles into the shared chartSettings, and
 * handleChartSettings then styles them, builds the DrawChart, draws the style in CHART_SELECTED
 * and installs the style spinner. instrumentId and exchangeSegment key both live-update filtering
 * and the order bundles.
 */
package com.solnonex.xts.view.chartDefault

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.instruments.OHLCResponse
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.ActvityChartDeafultLandscapeBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.json.JsonConverter
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseActivity
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xtschart.chart.draw.ChartConstants
import com.solnonex.xtschart.chart.draw.DrawChart
import com.solnonex.xtschart.chart.settings.ChartSettings

import java.util.Hashtable

import kotlinx.android.synthetic.main.actvity_chart_deafult_landscape.*

import org.json.JSONException
import org.json.JSONObject

/**
 * The activity is its own navigator target and click listener, so the view model's callbacks and
 * the buy, sell and crosshair taps all land in this class.
 */
class ChartDefaultActivity : BaseActivity<ActvityChartDeafultLandscapeBinding, ChartDefaultViewModel>(),
    ChartDefaultNavigator,
    View.OnClickListener {
    /**
     * Set from the intent in getIntentValues; together with exchangeSegment it decides which live
     * updates belong to this chart, and both stay 0 when the intent has no extras.
     */
    var instrumentId : Long = 0
    var exchangeSegment  : Int = 0
    /**
     * Index into the style list: 0 area, 1 line, 2 bar (OHLC), 3 candle. initChartView runs after
     * getIntentValues and reads it from preferences, so the stored preference replaces any
     * ChartSelected extra.
     */
    var CHART_SELECTED = 0
    /**
     * viewModel() returns this field, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chartDefaultViewModel: ChartDefaultViewModel
    lateinit var detailsModel: DetailsModel
    /**
     * Feeds the header and the order bundles; onClick checks isInitialized so buy and sell do
     * nothing before it is set.
     */
    lateinit var instrumentData: InstrumentByIdResponse
    var marketData: MarketData? = null
    /**
     * One instance is kept for the activity's life; each OHLC response writes new series and
     * styling into it.
     */
    val chartSettings: ChartSettings = ChartSettings()
    lateinit var chartTypeAdapter: ArrayAdapter<String>
    /**
     * Stays null until handleChartSettings first runs on an OHLC response, so the nullable calls
     * in drawChart(type) and the crosshair toggle have no effect before then.
     */
    var drawChart: DrawChart? = null
    /**
     * Initial crosshair state, copied into chartSettings at the end of each handleChartSettings
     * run.
     */
    var crossOver: Boolean = true
    /**
     * getIntentValues appends one entry per call and passes the whole list to the quote request.
     */
    val instrumentList = ArrayList<Instrument>()
    override fun viewModel(): ChartDefaultViewModel {
        return chartDefaultViewModel
    }

    override fun layoutId(): Int {
        return R.layout.actvity_chart_deafult_landscape
    }

    override fun getBindingVariable(): Int {
        return 133
    }

    /**
     * The navigator is set before getIntentValues because the requests started there report back
     * through this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel().setNavigator(this)
        getIntentValues()
        initChartView()

    }

    /**
     * The snackbar is shown only when the coordinator layout view exists; otherwise the message is
     * dropped.
     */
    override fun showError(message: String) {
        if(coordLayoutDefaultChart!=null){
            XTSSnackBar.snackBarOnlyMassage(this, coordLayoutDefaultChart,message);

        }
    }

    /**
     * Code "e-ohlc-0001" shows the no-data label instead of a snackbar; updateCharts hides that
     * label again once data arrives.
     */
    override fun showError(message: String, code: String) {

        if (code == "e-ohlc-0001"){
            txtNoDataAvail.visibility= View.VISIBLE
        }else{
            if(coordLayoutDefaultChart!=null){
                XTSSnackBar.snackBarOnlyMassage(this, coordLayoutDefaultChart,message)

            }
        }
    }

    /**
     * CHARTSOURCE defaults to 100 when absent, and an unknown value sets nothing but still sends
     * the requests with ids 0. Without extras the method does nothing at all. The !! casts make a
     * missing required parcelable throw NullPointerException.
     */
    fun getIntentValues() {
        if (intent.extras != null) {
            val chartSource = intent.getIntExtra("CHARTSOURCE", 100)
            when (chartSource) {
                200, 300, 400, 500, 700 -> {
                    instrumentData = intent.getParcelableExtra(
                        "InstrumentByIdResponse"
                    )!!
                    // The quote extra is unwrapped with !! on the next lines, so these sources
                    // must send it.
                    marketData = intent.getParcelableExtra(
                        "MarketDataQuotesResponse"
                    )
                    instrumentId = intent.getLongExtra("exchangeInstrumentID", 0)
                    exchangeSegment = intent.getIntExtra("exchangeSegment", 0)
                    printUI(instrumentData, marketData!!)
                }
                100 -> {
                // Only the first instrument and first quote of the DetailsModel are charted; any
                // further entries are ignored.
                detailsModel = intent.getParcelableExtra("ChartDetails")!!
                instrumentId =
                    detailsModel.instrument[0].exchangeInstrumentID!!
                exchangeSegment =
                    detailsModel.instrument[0].exchangeSegment!!.toInt()
                // This value is overwritten by the preference read in initChartView, which
                // onCreate calls right after.
                CHART_SELECTED = intent.getIntExtra("ChartSelected", 0)
                instrumentData = detailsModel.instrument[0]
                val quote =
                    detailsModel.marketDataQuotes!!.listQuotes[0] as MarketData
                printUI(detailsModel.instrument[0],quote)
            }
                // Source 600 only carries IDs, so the header is not filled here; instrumentData
                // stays uninitialised until something else sets it; buy and sell are ignored until
                // then, and a live update touching it first would throw.
                600 ->{
                    instrumentId = intent.getLongExtra("exchangeInstrumentID", 0)
                    exchangeSegment = intent.getIntExtra("exchangeSegment", 0)
                }

            }
            // Every source subscribes the chart's instrument, so the header follows the server's prices.
            instrumentList.add(Instrument(exchangeSegment = exchangeSegment,exchangeInstrumentID = instrumentId.toString()))
            chartDefaultViewModel.getInstrumentMarketDataQuotes(instrumentList)
            // The result comes back through updateCharts, or through showError when the request
            // fails.
            chartDefaultViewModel.getOHLCData(exchangeSegment.toString(),instrumentId.toString())
        }

    }

    /**
     * The stored style is a string parsed with toInt, so a non-numeric preference throws
     * NumberFormatException; a stored -1 is turned into 0 later in setupSpinnerAdapter.
     */
    fun initChartView() {
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(this@ChartDefaultActivity)
        CHART_SELECTED = sharedPreferences.getString(
            getString(
                R.string.chartStylePreferenceKey
            ),
            getString(R.string.chart_preference_default_value)
        )!!
            .toInt()
        drawChart?.showLineChart(chartSettings, chartLayout, ContextCompat.getColor(this, R.color.chartcolor))
       // Each listener forwards to onClick, which picks the action by view id.
       chart_iconBuy.setOnClickListener { onClick(chart_iconBuy) }
        chart_iconSell.setOnClickListener { onClick(chart_iconSell) }
        crossover_txt.setOnClickListener { onClick(crossover_txt) }
    }

    /**
     * The response is turned into a JSONObject, and each candle's fields are read from the object
     * under key "value".
     */
    override fun updateCharts(ohlcResponse: OHLCResponse) {
        txtNoDataAvail.visibility= View.GONE
        val jObj = JsonConverter(ohlcResponse).getJson()
        loadChartData(jObj, "value")
    }

    /**
     * chartData is read after parsing, so it holds the freshly parsed series. It is set again
     * after setIndicatorNameAndValues so those series stay in place whatever that call does to
     * chartData.
     */
    fun loadChartData(json: JSONObject, valuekey: String) {
        val indicatorNameArr = parseChartIndicatorData(json, valuekey)
        val oldChartData = chartSettings.chartData
        chartSettings.setIndicatorNameAndValues(indicatorNameArr)
        if (oldChartData != null) {
            chartSettings.chartData = oldChartData
        }
        chartSettings.joinCharts = true
        // Any exception thrown while styling or drawing is printed and swallowed, leaving the
        // screen open without a chart.
        try {
            handleChartSettings()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Runs on every OHLC response and creates a new DrawChart each time. The DrawChart must exist
     * before drawChart(CHART_SELECTED), because that method calls through the nullable field.
     */
    fun handleChartSettings() {

        chartSettings.showCloseBtnForIndicators = false
        // The indicator definitions are read in full from the raw resource on every call.
        chartSettings.indicatorJSONResponse = resources.openRawResource(R.raw.indicators).bufferedReader().readText()
        chartSettings.xLabelDateFormat = ChartConstants.XLabelDateFormat.HOUR_MINUTES_HHmm
        chartSettings.setCrossHairCustomDateFormat("yyyy-MM-dd HH:mm:ss")
        chartSettings.setTextColor(ContextCompat.getColor(this, R.color.charttext))
        chartSettings.showDate = false
        chartSettings.setDateTextColor(ContextCompat.getColor(this, R.color.black))
        chartSettings.setGridColor(ContextCompat.getColor(this, R.color.white))
        chartSettings.setLineChartLineWidth(3f)
        chartSettings.xGirdCount = 5
        chartSettings.setRightMargin(5f)
        chartSettings.applyGradientColor = true
        chartSettings.setGradientStartColor(ContextCompat.getColor(this, R.color.chartcolor))
        chartSettings.setGradientEndColor(ContextCompat.getColor(this, R.color.chartcolor))
        chartSettings.setyLabelDecimalPoint(2)
        // This second date colour call replaces the black set a few lines above; the later setter
        // wins.
        chartSettings.setDateTextColor(CommUtils.setThemeColor(this, R.attr.textColorWhite))
        drawChart = DrawChart(this)
        // pass context as constructor arg
        chartSettings.defaultZoomIn = false
        chartSettings.setSingleTapOverride(true)
        chartSettings.showVolumeChart = true
        chartSettings.showOHLCOnCrossHair = true
        chartSettings.setVolumeBarColor(ContextCompat.getColor(this, R.color.volumechart_color))

        // A panning tap sets the volume bar colour back to the same resource used when the chart
        // was first styled.
        drawChart!!.setOnPanningTapListener {
            chartSettings.setVolumeBarColor(
                ContextCompat.getColor(
                    this,
                    R.color.volumechart_color
                )
            )
        }
        chartSettings.showPrevClose = true
        // Draws with the current style, then rebuilds the spinner, whose initial selection is set
        // to the same index.
        drawChart(CHART_SELECTED)
        setupSpinnerAdapter()

        // drawChart was assigned above, so the crosshair flag is copied here after the first draw.
        if (drawChart != null) {
            chartSettings.isShowCrossHairs = crossOver
        }

    }
    /**
     * Each entry of "ohlc" holds, under valuekey, an object or a JSON string with Open, High, Low,
     * Close, Volume and DateTimeDT. Both forms work because the value is re-parsed from its
     * toString(). Volume must be integer text: a value like 12.5 makes Integer.valueOf throw
     * NumberFormatException, which this loop does not catch.
     */
    fun parseChartIndicatorData(json: JSONObject, valuekey: String): ArrayList<String> {
        val arr = ArrayList<String>()
        val ohlcArray = json.getJSONArray("ohlc")
        val retobsCount = ohlcArray.length()
        val Open = ArrayList<Double>()
        val High = ArrayList<Double>()
        val Low = ArrayList<Double>()
        val Close = ArrayList<Double>()
        val Volume = ArrayList<Int>()
        val period = ArrayList<String>()
        for (counter in 0 until retobsCount) {
            val jobj = ohlcArray.getJSONObject(counter)
            val value = jobj[valuekey]
            val jObj = JSONObject(value.toString())
            val openData = jObj["Open"].toString()
            Open.add(java.lang.Double.valueOf(openData))
            val highData = jObj["High"].toString()
            High.add(java.lang.Double.valueOf(highData))
            val lowData = jObj["Low"].toString()
            Low.add(java.lang.Double.valueOf(lowData))
            val closeData = jObj["Close"].toString()
            Close.add(java.lang.Double.valueOf(closeData))
            val volumeData = jObj["Volume"].toString()
            Volume.add(Integer.valueOf(volumeData))
            val dt = jObj.getString("DateTimeDT")
            period.add(DateTimeFormatter.convertDateForLib(dt))
        }
        // The final table holds double arrays under open, high, low, close and volume, and a
        // String array under date. For two candles, each array has length 2.
        var values = Hashtable<String, Any>()
        try {
            var open: DoubleArray? = null
            var high: DoubleArray? = null
            var low: DoubleArray? = null
            var close: DoubleArray? = null
            var volume: DoubleArray? = null
            var date: Array<String?>
            open = DoubleArray(Open.size)
            close = DoubleArray(Close.size)
            // Sizing low, high and volume by Open.size works because the loop above adds exactly
            // one value to every list per candle.
            low = DoubleArray(Open.size)
            high = DoubleArray(Open.size)
            volume = DoubleArray(Open.size)
            date = arrayOfNulls(Open.size)
            for (i in Open.indices) {
                open[i] = Open[i]
                close[i] = Close[i]
                low[i] = Low[i]
                high[i] = High[i]
                volume[i] = Volume[i].toDouble()
                date[i] = period[i]
            }
            values = Hashtable()
            values["open"] = open //double[]
            values["high"] = high //double[]
            values["low"] = low //double[]
            values["close"] = close //double[]
            values["volume"] = volume
            values["date"] = date //String[]

        } catch (l: Exception) {
            l.printStackTrace()
        }
        // "tI" is optional. For an indicator with inputs [14, 3], inputStr becomes ":14.0:3.0",
        // and each output is stored under its name plus that suffix, so two indicators of the same
        // kind with different inputs get separate keys.
        val tIArray = json.optJSONArray("tI")
        if (tIArray != null) { // means we have TI

            for (j in 0 until tIArray.length()) {
                val indicatroJObj = tIArray.optJSONObject(j)
                //Inputs
                try {
                    var inputStr = ""
                    val inputArray = indicatroJObj.getJSONArray("inputs")
                    val inputs = DoubleArray(inputArray.length())
                    for (k in 0 until inputArray.length()) {
                        inputs[k] = (inputArray.optDouble(k))
                    }
                    for (k in inputs.indices) {
                        inputStr = inputStr + ":" + inputs[k]
                    }
                    //outputs
                    val outputArray = indicatroJObj.getJSONArray("outputs")
                    for (k in 0 until outputArray.length()) {
                        val outputOJ = outputArray.getJSONObject(k)
                        val pointsArray = outputOJ.getJSONArray("points")
                        val points = DoubleArray(pointsArray.length())
                        for (u in points.indices) {
                            points[u] = pointsArray.optDouble(u)
                        }
                        values.put(outputOJ["name"].toString() + inputStr, points)
                    }
                    // Only indicators parsed without a JSONException are added to the returned
                    // names; outputs put before a failure stay in the table.
                    arr.add(indicatroJObj["name"].toString() + inputStr)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // The same name list is passed to setIndicatorNameAndValues again by loadChartData
            // after this method returns.
            chartSettings.setIndicatorNameAndValues(arr)

        }
        // Set even when "ohlc" is empty, which gives zero-length arrays.
        chartSettings.setChartData(values)
        return arr
    }

    /**
     * Clears chartLayout, then draws using the spinner's index order; an index outside 0 to 3
     * leaves the layout empty. Exceptions are printed and swallowed.
     */
    fun drawChart(type: Int) {
        try {
            chartLayout.invalidate()
            chartLayout.removeAllViews()

            when (type) {
                // The area chart is drawn only when a DrawChart exists and the application object
                // is non-null.
                0 -> if (drawChart != null) {

                    if (application == null) return
                    drawChart!!.showAreaChart(
                        chartSettings,
                        chartLayout,
                        ContextCompat.getColor(this, R.color.chartcolor),
                        ContextCompat.getColor(this, R.color.chartcolor)
                    )
                }
                1 -> drawChart?.showLineChart(chartSettings, chartLayout, ContextCompat.getColor(this, R.color.chartcolor))
                // Bar and candle charts take two colours, green and red, where the line chart
                // takes one.
                2 -> drawChart?.showOHLCChart(
                    chartSettings,
                    chartLayout,
                    ContextCompat.getColor(this, R.color.chartgreen),
                    ContextCompat.getColor(this, R.color.chartred)
                )
                3 -> drawChart?.showCandleStickChart(
                    chartSettings,
                    chartLayout,
                    ContextCompat.getColor(this, R.color.chartgreen),
                    ContextCompat.getColor(this, R.color.chartred)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Fills the header from the quote passed in the intent, then starts the live market data
     * stream that feeds updateFromLiveData.
     */
    fun printUI(instrumentById: InstrumentByIdResponse, marketDataQuotesResponse: MarketData) {

        updateUiData(instrumentById, marketDataQuotesResponse)
        chartDefaultViewModel.getLiveMarketData()
    }
    /**
     * Updates for other instruments are ignored. A match reuses instrumentData, so that field must
     * already be set.
     */
    override fun updateFromLiveData(md: MarketData) {
        val exchSeg = md.exchangeSegment
        val instrumentToken = md.exchangeInstrumentID
        if (exchangeSegment == exchSeg&& instrumentId == instrumentToken) {
            updateUiData(instrumentData, md)
        }
    }

    /**
     * decimalDisplace sets the rounding for the last price and the percent change. Equity
     * instruments are titled with nameWithSeries, and others with displayName, both followed by
     * the exchange name. Both change labels are coloured from percentChange converted to Double.
     */
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    fun updateUiData(
        instrumentById: InstrumentByIdResponse,
        marketDataQuotesResponse: MarketData
    ) {

        val priceDisplayInDecimal = instrumentById.decimalDisplace!!.toDouble()

        if (ConfigData.getInstrumentType(instrumentById.instrumentType.toString()) == "Equity") {
            chart_title.text = instrumentById.nameWithSeries + " " + ConfigData.getExchange(
                instrumentById.exchangeSegment.toString()
            )!!
        } else {
            chart_title.text = instrumentById.displayName +
                    " " + ConfigData.getExchange(instrumentById.exchangeSegment.toString())!!
        }

        lastprice_txt.text = CommUtils.roundToTickSize(
            "" + marketDataQuotesResponse.touchline.lastTradedPrice,
            priceDisplayInDecimal
        )
        val pInP = CommUtils.getPriceInPoint(instrumentById, marketDataQuotesResponse, priceDisplayInDecimal)
        priceInPoint.text = pInP
        priceInPoint.setTextColor(
            CommUtils.setColorGainOrLoss(
                this,
                ("" + marketDataQuotesResponse.touchline.percentChange).toDouble()
            )
        )

        val pInPercent = "(" + CommUtils.roundToTickSize(
            "" + marketDataQuotesResponse.touchline.percentChange,
            priceDisplayInDecimal
        ) + " %)"

        priceInPercent.text = pInPercent
        priceInPercent.setTextColor(
            CommUtils.setColorGainOrLoss(
                this,
                ("" + marketDataQuotesResponse.touchline.percentChange).toDouble()
            )
        )

        // The last traded time is first converted using the instrument's segment, then formatted
        // for display.
        val lttString: String = marketDataQuotesResponse.touchline.lastTradedTime.toString()
        val dfs =
            CommUtils.getDateFormatLTP(lttString, instrumentById.exchangeSegment!!.toInt())
        lastTradedTime_val.text = DateTimeFormatter.readableLTTAndLUT(dfs)
    }

    /**
     * Buy and sell do nothing until instrumentData is set, and a SPOT instrument shows a
     * not-tradable dialog instead of opening an order.
     */
    override fun onClick(view: View) {
        when (view.id) {
            com.solnonex.R.id.chart_iconBuy -> {
                if (!::instrumentData.isInitialized) return
                if (ConfigData.getInstrumentType(instrumentData.instrumentType.toString()).toString() == "SPOT") {
                    spotInstrumentNotAllowed()
                } else {
                   buyScrip()
                }
            }
            com.solnonex.R.id.chart_iconSell -> {
                if (!::instrumentData.isInitialized) return
                if (ConfigData.getInstrumentType(instrumentData.instrumentType.toString()).toString() == "SPOT") {
                    spotInstrumentNotAllowed()
                } else {
                   sellScrip()
                }
            }
            // Flips the crosshair flag and pushes it to the current DrawChart; nothing happens
            // before the first chart is built.
            com.solnonex.R.id.crossover_txt -> {
                if(drawChart!=null) {
                    chartSettings.isShowCrossHairs = !chartSettings.isShowCrossHairs
                    drawChart!!.showCrossHairs(chartSettings)
                }

            }
        }
    }

    /**
     * Only the close button is wired, and it dismisses the dialog.
     */
    fun spotInstrumentNotAllowed() {
        val message = resources.getString(R.string.spot_instruments_are_not_tradable)
        val btnMassageRight = getString(R.string.btnOk)
        val alertLayout = XTSDialog.alertCustomView(this, message, btnMassageRight, "", View.GONE, View.GONE)
        val alert = XTSDialog.alertDialog(this, false, alertLayout)

        val btnMessageLeftXTS = alertLayout.findViewById<IconTextView>(R.id.btnClose)
        btnMessageLeftXTS.setOnClickListener {
            alert.dismiss()
        }
    }
    /**
     * When a PlaceOrderFragment fills the container, the screen is forced to landscape before the
     * default back handling runs.
     */
    override fun onBackPressed() {
        val f: Fragment? = supportFragmentManager.findFragmentById(com.solnonex.R.id.container)
        if (f is PlaceOrderFragment) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        super.onBackPressed()
    }
    /**
     * The bundle carries the id, the segment, "BUY", the exchange name and the target screen name.
     * A logged-in user whose segment is allowed goes to MainActivity with the task cleared, and
     * this activity finishes. A disallowed segment shows a dialog, and a logged-out user goes to
     * LoginActivity with the same bundle.
     */
    fun buyScrip() {
        val buyBundle = Bundle()
        buyBundle.putLong("exchangeInstrumentID", instrumentId)
        buyBundle.putInt("exchangeSegment", exchangeSegment)
        buyBundle.putString("OrderType", "BUY")
        buyBundle.putString(
            "exchangeSegmentString",
            ConfigData.getExchange(instrumentData.exchangeSegment.toString()).toString()
        )
        buyBundle.putString("navigationScreenName", PlaceOrderFragment::class.java.name)

        if (chartDefaultViewModel.isLoginUser()) {
            val verifyExchangeSeg = ConfigData.checkExchangeSegmentForTrade(
                ConfigData.getExchange(instrumentData.exchangeSegment.toString()).toString()
            )
            // The !! makes a null result from checkExchangeSegmentForTrade throw
            // NullPointerException.
            if (verifyExchangeSeg!!) {
                val mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                mainIntent.putExtras(buyBundle)
                startActivity(mainIntent)
                finish()
            } else {
                checkExchangeSegment()
            }
        } else {
            navigateToLoginActivity(buyBundle)
        }
    }

    /**
     * Same flow as buyScrip with "SELL"; keep both in step when changing the bundle keys or the
     * navigation.
     */
    fun sellScrip() {
        val sellBundle = Bundle()
        sellBundle.putLong("exchangeInstrumentID", instrumentId)
        sellBundle.putInt("exchangeSegment", exchangeSegment)
        sellBundle.putString("OrderType", "SELL")
        sellBundle.putString(
            "exchangeSegmentString",
            ConfigData.getExchange(instrumentData.exchangeSegment.toString()).toString()
        )
        sellBundle.putString("navigationScreenName", PlaceOrderFragment::class.java.name)

        if (chartDefaultViewModel.isLoginUser()) {
            val verifyExchangeSeg = ConfigData.checkExchangeSegmentForTrade(
                ConfigData.getExchange(instrumentData.exchangeSegment.toString()).toString()
            )
            if (verifyExchangeSeg!!) {
                val mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                mainIntent.putExtras(sellBundle)
                startActivity(mainIntent)
                finish()
            } else {
                checkExchangeSegment()
            }
        } else {
            navigateToLoginActivity(sellBundle)
        }
    }

    fun checkExchangeSegment() {
        val message = resources.getString(R.string.this_exchange_segment_not_assign_to_you)
        val btnMassageRight = getString(R.string.btnOk)
        val alertLayout = XTSDialog.alertCustomView(this, message, btnMassageRight, "", View.GONE, View.GONE)
        val alert = XTSDialog.alertDialog(this, false, alertLayout)

        val btnMessageLeftXTS = alertLayout.findViewById<IconTextView>(R.id.btnClose)
        btnMessageLeftXTS.setOnClickListener {
            alert.dismiss()
        }
    }

    /**
     * Starts login with the order bundle attached and request code 10.
     */
    fun navigateToLoginActivity(buyBundle: Bundle) {
        val mainIntent = Intent(this, LoginActivity::class.java)
        mainIntent.putExtras(buyBundle)
        startActivityForResult(mainIntent, 10)
    }
    /**
     * The list order must match the indices in drawChart(type). This runs on every
     * handleChartSettings call, replacing the adapter and listener each time.
     */
    fun setupSpinnerAdapter() {

            val typeList = java.util.ArrayList<String>()
            typeList.add("AREA")
            typeList.add("LINE")
            typeList.add("BAR")
            typeList.add("CANDLE")
            chartTypeAdapter = ArrayAdapter(this, R.layout.spinner_item, typeList)

            chart_TypeSpinner.adapter = chartTypeAdapter
            chart_TypeSpinner.background.setColorFilter(
                Color.WHITE,
                PorterDuff.Mode.SRC_ATOP
            )
            chartTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        if (CHART_SELECTED == -1) {
            CHART_SELECTED = 0
        }

        chart_TypeSpinner.setSelection(CHART_SELECTED)
        chart_TypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            // Redraws with the chosen style but does not update CHART_SELECTED or the preference,
            // so the next OHLC response redraws with the stored style.
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                val selectedItemPosition: Int = chart_TypeSpinner.selectedItemPosition
                drawChart(selectedItemPosition);
            }
        }
    }
}
