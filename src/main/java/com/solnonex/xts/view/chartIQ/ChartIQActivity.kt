/*
 * Shows an interactive chart page in a WebView for a single instrument and keeps it fed with live
 * prices. onCreate reads the instrument from the launching intent through getIntentValues, which
 * also starts a quote request on the view model, and then loads the chart page. When that page
 * finishes loading, a ChangeInstrument event tells the page which instrument to draw. Live updates
 * then arrive through updateFromLiveData and are sent to the page as StreamData events. The buy
 * and sell buttons forward an order bundle to MainActivity or to login, and instrumentData is
 * checked with isInitialized before each use because one launch source never sets it.
 */
package com.solnonex.xts.view.chartIQ

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.ActivityFullChartIqBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseActivity
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_full_chart_iq.*

class ChartIQActivity : BaseActivity<ActivityFullChartIqBinding, ChartIQViewModel>(), ChartIQNavigator,
    View.OnClickListener {

    // The base class reaches this instance through viewModel(), and the lifecycle methods use the
    // field directly, so both paths act on the same object.
    @Inject
    lateinit var chartIQViewModel: ChartIQViewModel
    // Filled by getIntentValues; updateFromLiveData drops any update whose segment and id differ
    // from these two fields, and both stay 0 when the intent has no extras.
    private var exchangeSegment: Int = 0
    private var instrumentId: Long = 0
    private var marketData: MarketData? = null
    // Set only by the CHARTSOURCE branches other than 600, so every reader first checks
    // isInitialized or relies on the surrounding catch.
    private lateinit var instrumentData: InstrumentByIdResponse
    private lateinit var detailsModel: DetailsModel
    private val instrumentList = arrayListOf<Instrument>()
    // Starts false to match the landscape orientation requested in onCreate; each tap on chartView
    // flips it together with the requested orientation.
    private var isPortrait: Boolean = false

    override fun getBindingVariable(): Int {
        return 129
    }

    override fun layoutId(): Int {
        return R.layout.activity_full_chart_iq
    }

    override fun viewModel(): ChartIQViewModel {
        return chartIQViewModel
    }

    @SuppressLint("SourceLockedOrientationActivity", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before getIntentValues starts the quote request, so navigator callbacks from the
        // view model already have this activity as their target.
        viewModel().setNavigator(this)
        // One try covers all setup: an exception here, such as a missing parcel hitting !! in
        // getIntentValues, is printed and the remaining steps, including loadUrl, are skipped.
        try {
            requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
            getIntentValues()
            // The chart page runs scripts and uses DOM storage, and textZoom 100 keeps its text
            // size independent of the system font scale.
            webView?.settings?.javaScriptEnabled = true
            webView?.settings?.allowFileAccessFromFileURLs = true
            webView.settings?.domStorageEnabled = true
            webView?.settings?.textZoom = 100
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            // The theme is stored as a string and parsed here; a non-numeric value makes toInt
            // throw, which the outer catch absorbs.
            val themePref = prefs.getString(getString(R.string.theme_preference_key), getString(R.string.theme_preference_default_value))!!.toInt()
            var chartingLibraryUrl = AppConstants.BASE_API_LAYER + "/charts/chartiq/"
            if (themePref == 3) {
                chartingLibraryUrl = "${AppConstants.BASE_API_LAYER}/charts/chartiq/"
            }
            closeBtn.setOnClickListener(this)
            chartView.setOnClickListener(this)
            chart_iconSell.setOnClickListener(this)
            chart_iconBuy.setOnClickListener(this)
            // The view model is exposed to page scripts under the name tradingViewMessage, so the
            // page can call back into it.
            webView.addJavascriptInterface(viewModel(), "tradingViewMessage")
            webView.webViewClient = object : WebViewClient() {
                // onPageFinished runs for every finished load, so comparing against the chart URL
                // limits the button reveal and the instrument event to the chart page itself.
                override fun onPageFinished(view: WebView?, url : String?) {
                    super.onPageFinished(view, url)
                    if (url.equals(chartingLibraryUrl)) {
                        chart_iconBuy.visibility=View.VISIBLE
                        chart_iconSell.visibility=View.VISIBLE
                        chartView.visibility=View.VISIBLE
                        closeBtn.visibility=View.VISIBLE
                        // The controls stay visible even when no instrument was parsed; only the
                        // ChangeInstrument event is skipped.
                        if (!::instrumentData.isInitialized) return

                        val tickSize = instrumentData.tickSize
                        val instrumentType = instrumentData.instrumentType
                        val tradeSymbol = instrumentData.displayName
                        // The page expects the segment as a name rather than a number, so
                        // ConfigData maps it first.
                        val exchangeSegmentString = ConfigData.getExchangeSegment(instrumentData.exchangeSegment.toString()) // for web send string exchangeSegment
                        val exchangeInstrumentId = instrumentData.exchangeInstrumentID
                        val description = instrumentData.description

                        // Event name "2" tells the page to switch to this instrument; it is
                        // dispatched on the element with id broadcast, and the empty callback
                        // ignores the script's result.
                        webView.evaluateJavascript("""
                    document.getElementById('broadcast').dispatchEvent(new CustomEvent("ChangeInstrument", {"detail": {"eventName" : "2","data" : { "TickSize" : "$tickSize","InstrumentType" : "$instrumentType","TradeSymbol" : "$tradeSymbol", "ExchangeSegment" : "$exchangeSegmentString","ExchangeInstrumentID" : "$exchangeInstrumentId","Description" : "$description"}}}));
                    """, { })
                    }
                }
            }
            // The load starts only after the client is installed, so onPageFinished also observes
            // this first load.
            webView.loadUrl(chartingLibraryUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Undoes what onStop tore down. A CompositeDisposable that has been disposed also disposes
    // anything added to it later, so a fresh one is installed before getLiveMarketData subscribes
    // again.
    override fun onRestart() {
        super.onRestart()
        AppLog.d("DetailActivity onRestart on TradingViewActivity")
        chartIQViewModel.checkUpdateEnum()
        chartIQViewModel.dataManager.connectSocket()
        chartIQViewModel.dataManager.connectOrderSocket()
        chartIQViewModel.dataManager.connectMarketSocket()
        chartIQViewModel.disposable = CompositeDisposable()
        chartIQViewModel.getLiveMarketData()
    }

    // Subscriptions are disposed on every stop, but the sockets are closed only when
    // appInForeground reports the app is no longer in front, so moving to another screen of the
    // app keeps them open.
    override fun onStop() {
        super.onStop()
        chartIQViewModel.disposable.dispose()
        AppLog.d("DetailActivity onStop on TradingViewActivity")
        if (!appInForeground(this)) {
            chartIQViewModel.dataManager.disconnectSocket()
            chartIQViewModel.dataManager.disconnectOrderSocket()
            chartIQViewModel.dataManager.disconnectMarketSocket()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onClick(v: View?) {
        when (v?.id) {
            com.solnonex.R.id.chart_iconSell -> {
                sellScrip()
            }
            com.solnonex.R.id.chart_iconBuy -> {
                buyScrip()
            }
            // Each tap alternates orientation: the first tap requests portrait, the second
            // requests landscape again.
            com.solnonex.R.id.chartView ->{
                if (!isPortrait) {
                    isPortrait = true
                    requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                } else {
                    isPortrait = false
                    requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
                }
            }
            // Goes through onBackPressed so the orientation handling there also applies to the
            // close button.
            com.solnonex.R.id.closeBtn ->{
                onBackPressed()
            }
        }
    }

    override fun showError(message: String) {
    }

    override fun showError(message: String, code: String) {
        if (code == "e-ohlc-0001") {
        } else {
        }
    }

    override fun responseDetailsModel(detailsModel: DetailsModel) {
    }

    // Does nothing when the intent has no extras. CHARTSOURCE 100 takes the id and segment from
    // the parcel itself, while the other sources read them from separate extras that default to 0;
    // an unlisted value matches no branch and the request goes out with id and segment 0. For
    // example, source 600 with exchangeInstrumentID 22 and exchangeSegment 1 sends Instrument(1,
    // "22").
    @Suppress("DuplicatedCode")
    fun getIntentValues() {
        if (intent.extras != null) {
            // CHARTSOURCE defaults to 100 when missing, as the quote, the books and the scanner
            // send it: the instrument parcel alone, which gives the segment and id.
            when (
                intent.getIntExtra(
                    "CHARTSOURCE",
                    100
                )
            ) {
                100 -> {
                    // !! throws when the parcel is missing, and the try in onCreate catches it.
                    instrumentData = intent.getParcelableExtra("InstrumentByIdResponse")!!
                    marketData = intent.getParcelableExtra("MarketDataQuotesResponse")
                    instrumentId = instrumentData.exchangeInstrumentID!!
                    exchangeSegment = instrumentData.exchangeSegment!!
                }
                200 -> {
                    instrumentData = intent.getParcelableExtra("InstrumentByIdResponse")!!
                    marketData = intent.getParcelableExtra("MarketDataQuotesResponse")
                    instrumentId = intent.getLongExtra("exchangeInstrumentID", 0)
                    exchangeSegment = intent.getIntExtra("exchangeSegment", 0)
                }
                300 -> {
                    instrumentData = intent.getParcelableExtra("InstrumentByIdResponse")!!
                    marketData = intent.getParcelableExtra("MarketDataQuotesResponse")
                    instrumentId = intent.getLongExtra("exchangeInstrumentID", 0)
                    exchangeSegment = intent.getIntExtra("exchangeSegment", 0)
                }
                400 -> {
                    instrumentData = intent.getParcelableExtra("InstrumentByIdResponse")!!
                    marketData = intent.getParcelableExtra("MarketDataQuotesResponse")
                    instrumentId = intent.getLongExtra("exchangeInstrumentID", 0)
                    exchangeSegment = intent.getIntExtra("exchangeSegment", 0)
                }
                500 -> {
                    instrumentData = intent.getParcelableExtra("InstrumentByIdResponse")!!
                    marketData = intent.getParcelableExtra("MarketDataQuotesResponse")
                    instrumentId = intent.getLongExtra("exchangeInstrumentID", 0)
                    exchangeSegment = intent.getIntExtra("exchangeSegment", 0)
                }
                // Source 600 never sets instrumentData, so the later chart event and the buy or
                // sell actions are skipped for this source.
                600 -> {
                    instrumentId = intent.getLongExtra("exchangeInstrumentID", 0)
                    exchangeSegment = intent.getIntExtra("exchangeSegment", 0)
                }
                700 -> {
                    instrumentData = intent.getParcelableExtra("InstrumentByIdResponse")!!
                    marketData = intent.getParcelableExtra("MarketDataQuotesResponse")
                    instrumentId = intent.getLongExtra("exchangeInstrumentID", 0)
                    exchangeSegment = intent.getIntExtra("exchangeSegment", 0)
                }
            }
            // Cleared first so that repeated calls still request exactly one instrument.
            instrumentList.clear()
            instrumentList.add(Instrument(exchangeSegment, instrumentId.toString()))

            chartIQViewModel.getInstrumentMarketDataQuotes(instrumentList)
            // The view model keeps the string forms of segment and id for its own later requests.
            chartIQViewModel.exchangeSegment = exchangeSegment.toString()
            chartIQViewModel.exchangeInstrumentID = instrumentId.toString()
        }
    }

    override fun updateFromLiveData(marketData: MarketData) {
        try {
            // Updates for other instruments on the shared market socket are ignored here.
            if (exchangeSegment == marketData.exchangeSegment && instrumentId == marketData.exchangeInstrumentID) {
                // For source 600, instrumentData is unset, so this access throws, the catch below
                // swallows it, and no StreamData event reaches the page.
                val date = CommUtils.getDateFormatLTP(marketData.touchline.lastTradedTime.toString(), instrumentData.exchangeSegment!!)
                val cal = Calendar.getInstance()
                cal.time = date
                // Moves the parsed trade time forward by 5 h 30 min before taking epoch millis; a
                // parsed 09:15 becomes 14:45 the same day.
                cal.add(Calendar.HOUR, 5)
                cal.add(Calendar.MINUTE, 30)
                val newDate = cal.timeInMillis
                val lastTradedPrice = marketData.touchline.lastTradedPrice
                val openLTP = marketData.touchline.open
                val highLTP = marketData.touchline.high
                val lowLTP = marketData.touchline.low
                val lastVolume = marketData.touchline.totalTradedQuantity
                val exchangeSegmentString = ConfigData.getExchangeSegment(instrumentData.exchangeSegment.toString()) // for web send string exchangeSegment
                val exchangeInstrumentId = instrumentData.exchangeInstrumentID

                // When intervalTime is not an integer, the event carries the touchline's own open,
                // high, low and close. When it parses, for example "15" giving 15, all four prices
                // are set to the last traded price, so the page receives a single price tick.
                when(chartIQViewModel.intervalTime.toIntOrNull()){
                    null->{
                        webView.evaluateJavascript(
                            """
                    document.getElementById('broadcast').dispatchEvent(new CustomEvent("StreamData", {"detail": {"eventName" : "3", "data" : {"Time" : $newDate, "Open" : "$openLTP", "High" : "$highLTP","Low" : "$lowLTP", "Close" : "$lastTradedPrice", "Volume" : "$lastVolume",  "ExchangeSegment" : "${exchangeSegmentString}",  "ExchangeInstrumentID" : "${exchangeInstrumentId}"}}}));
                    """, { })
                    }
                    else->{
                        webView.evaluateJavascript(
                            """
                    document.getElementById('broadcast').dispatchEvent(new CustomEvent("StreamData", {"detail": {"eventName" : "3", "data" : {"Time" : $newDate, "Open" : "$lastTradedPrice", "High" : "$lastTradedPrice","Low" : "$lastTradedPrice", "Close" : "$lastTradedPrice", "Volume" : "$lastVolume",  "ExchangeSegment" : "${exchangeSegmentString}",  "ExchangeInstrumentID" : "${exchangeInstrumentId}"}}}));
                    """, { })
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Builds the order bundle from instrumentData. A logged-in user whose segment passes the trade
    // check gets a fresh MainActivity with that bundle; a failed check shows an alert; a
    // logged-out user goes to login with the same bundle.
    fun sellScrip() {
        if (!::instrumentData.isInitialized) return
        val bundle = Bundle()
        bundle.putLong("exchangeInstrumentID", instrumentData.exchangeInstrumentID!!)
        bundle.putInt("exchangeSegment", instrumentData.exchangeSegment!!)
        bundle.putString("OrderType", "SELL")
        bundle.putString("exchangeSegmentString", ConfigData.getExchange(instrumentData.exchangeSegment!!.toString()).toString())
        bundle.putString("navigationScreenName", PlaceOrderFragment::class.java.name)

        if (chartIQViewModel.isLoginUser()) {
            // The segment number is mapped to its exchange name, and that name, not the number, is
            // checked for trading permission.
            when (ConfigData.checkExchangeSegmentForTrade(ConfigData.getExchange(instrumentData.exchangeSegment!!.toString()).toString())!!) {
                true -> {
                    val intent = Intent(this, MainActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK removes the existing task so MainActivity
                    // starts as its new root, and finish() ends this screen as well.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtras(bundle)
                    startActivity(intent)
                    finish()
                }
                false -> {
                    checkExchangeSegment()
                }
            }
        } else {
            // login is required
            navigateToLoginActivity(bundle)
        }
    }
    // Matches sellScrip apart from OrderType BUY, so a change to one usually belongs in the other
    // too.
    fun buyScrip() {
        if (!::instrumentData.isInitialized) return
        val bundle = Bundle()
        bundle.putLong("exchangeInstrumentID", instrumentData.exchangeInstrumentID!!)
        bundle.putInt("exchangeSegment", instrumentData.exchangeSegment!!)
        bundle.putString("OrderType", "BUY")
        bundle.putString("exchangeSegmentString", ConfigData.getExchange(instrumentData.exchangeSegment.toString()).toString())
        bundle.putString("navigationScreenName", PlaceOrderFragment::class.java.name)

        if (chartIQViewModel.isLoginUser()) {
            when (ConfigData.checkExchangeSegmentForTrade(ConfigData.getExchange(instrumentData.exchangeSegment.toString()).toString())!!) {
                true -> {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtras(bundle)
                    startActivity(intent)
                    finish()
                }
                false -> {
                    checkExchangeSegment()
                }
            }
        } else {
            // login is required
            navigateToLoginActivity(bundle)
        }
    }

    // Shows the "segment not assigned" alert; the close button inside the custom view is wired to
    // dismiss the dialog.
    fun checkExchangeSegment() {
        val alert = XTSDialog.alertCustomView(
            this, resources.getString(R.string.this_exchange_segment_not_assign_to_you),
            getString(R.string.btnOk),
            "",
            View.GONE,
            View.GONE
        )

        val alertDialog = XTSDialog.alertDialog(this, false, alert)
        alert.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
            alertDialog.dismiss()
        }
    }

    // Forwards the order bundle so the login screen receives the instrument and side, and starts
    // it with request code 10.
    fun navigateToLoginActivity(bundle: Bundle) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 10)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onBackPressed() {
        // When a PlaceOrderFragment is the current fragment in the container, landscape is
        // requested again before the default back handling runs.
        if (supportFragmentManager.findFragmentById(com.solnonex.R.id.container) is PlaceOrderFragment) {
            requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        }
        super.onBackPressed()
    }

}
