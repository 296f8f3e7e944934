/*
 * Shows a web chart page for one instrument and lets the user start a buy or sell order from it.
 * onCreate reads the instrument from the launching intent, asks the view model for its details,
 * and loads the chart page into a WebView. When both the page and the details are ready,
 * loadHistoricalData sends the instrument to the page, and updateFromLiveData then passes each
 * matching tick to the page as a script event. The buy and sell buttons work out surveillance
 * flags and may ask for confirmation through cautionaryMessageInfo before handing off to the order
 * screen or to login. The isPortrait flag keeps orientation and the visible button bar in step.
 */
package com.solnonex.xts.view.tradingView

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.http.SslError
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button

import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.ActivityTradingViewBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseActivity
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.activity_trading_view.*

import java.util.Calendar

/**
 * Serves as the view model's navigator, so the view model calls back setInstrumentData and
 * updateFromLiveData. The same activity handles clicks for both the portrait and the landscape
 * button bars.
 */
class TradingViewActivity : BaseActivity<ActivityTradingViewBinding, TradingViewViewModel>(),
    TradingViewNavigator, View.OnClickListener {

    lateinit var tradingViewViewModel: TradingViewViewModel
    /**
     * The page the WebView opens. onCreate may swap it for the index.html variant before loading,
     * and onPageFinished compares the finished URL against it, so it must not change once loadUrl
     * has been called.
     */
    var chartingLibraryUrl = AppConstants.BASE_API_LAYER + "/charts/tradingview/index_black.html"
        private set
    /**
     * Filled from the intent only for chart sources 200, 300, 400, 500 and 700, and stays null
     * otherwise.
     */
    private var marketData: MarketData? = null
    /**
     * Set by getIntentValues. Each tick's id is compared with it as a string, and it is sent to
     * the page in both script events.
     */
    private lateinit var instrumentId: String
    /**
     * The numeric segment from the intent, which is 0 when the extra is missing.
     */
    private var exchangeSegment: Int = 0
    /**
     * The last traded price from the newest matching tick, sent as the entry price when an order
     * starts. It stays 0.0 until a tick arrives, so the order bundle then carries "0.0".
     */
    private var ltp: Double = 0.0
    private lateinit var instrumentData: InstrumentByIdResponse
    /**
     * Together with isAPICallFinish this forms a handshake. Whichever of page load and instrument
     * details finishes second calls loadHistoricalData, so the chart gets its instrument whatever
     * order the two finish in.
     */
    private var isPageLoadFinish: Boolean = false
    private var isAPICallFinish: Boolean = false
    /**
     * True while the vertical bar is shown and portrait is requested. onCreate and the chart view
     * button change it together with the layout.
     */
    private var isPortrait: Boolean = false
    /**
     * A one-element request list that getIntentValues rebuilds and passes to the view model's
     * quote request.
     */
    private val instrumentList = ArrayList<Instrument>()
    /**
     * Set only for chart source 100.
     */
    private lateinit var detailsModel: DetailsModel
    private var isGsmEnabled:Boolean=false
    /**
     * Copied from the instrument on each buy or sell click. A value of -1 means the instrument
     * gave none, and isGSMEnable treats that as no flag.
     */
    private var gSMIndicatorValue = -1
    lateinit var exchangeName: String
    private var shortCode =""
    private var cautionIndicator = -1
    private var isInExtendedSurveillance = false
    /**
     * Holds the label picked for a BSECM scrip under extended surveillance on the last buy or sell
     * click. Only that path assigns it.
     */
    lateinit var number :Any
    /**
     * The text of the last cautionary dialog, built in cautionaryMessageInfo.
     */
    lateinit var message :String

    override fun getBindingVariable(): Int = 129

    override fun layoutId(): Int = R.layout.activity_trading_view

    override fun viewModel(): TradingViewViewModel = tradingViewViewModel

    /**
     * The order of steps matters here. super.onCreate sets up the binding and views before they
     * are touched. getIntentValues runs before the page loads, so isIndexData and isAPICallFinish
     * are already set. The JavaScript bridge and the WebViewClient are attached before loadUrl, so
     * the first load sees both.
     */
    @SuppressLint("SourceLockedOrientationActivity", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity as the navigator before getIntentValues starts the quote
        // request, so the view model's answer can reach setInstrumentData.
        viewModel().setNavigator(this)

        // Any exception in this block is printed and the rest of the setup is skipped, which can
        // leave the WebView without a loaded page.
        try {
            // The stored chart orientation picks the starting layout. "0" gives portrait with the
            // vertical button bar, and any other value gives landscape with the horizontal bar.
            // The chart view button later flips the same three settings together.
            if (tradingViewViewModel.dataManager.isOrientationChart() == "0") {
                isPortrait = true
                verticalButtonLayout.visibility = VISIBLE
                horizontalButtonLayout.visibility = GONE
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                isPortrait = false
                verticalButtonLayout.visibility = GONE
                horizontalButtonLayout.visibility = VISIBLE
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            // This must run before the page loads. It fixes the instrument id and segment, may set
            // isIndexData and isAPICallFinish, and starts the quote request whose answer arrives
            // through setInstrumentData.
            getIntentValues()

            // JavaScript and DOM storage are turned on for the chart page's scripts. A textZoom of
            // 100 keeps the system font-size setting from scaling the page.
            webView?.settings?.javaScriptEnabled = true
            webView?.settings?.allowFileAccessFromFileURLs = true
            webView.settings.domStorageEnabled = true
            webView?.settings?.textZoom = 100

            // The theme preference is stored as a string and parsed as an Int. A value that is not
            // numeric throws, and the surrounding catch prints it.
            var sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            val selectedTheme = sharedPreferences.getString(this.getString(R.string.theme_preference_key),
                this.getString(R.string.theme_preference_default_value))!!.toInt()

            // Theme values 1 and 2 both switch to index.html. Any other value keeps the
            // index_black.html default from the field initializer. For example, a stored "2" loads
            // index.html.
            when (selectedTheme) {
                1 -> {
                    chartingLibraryUrl = AppConstants.BASE_API_LAYER + "/charts/tradingview/index.html"
                }
                2 -> {
                    chartingLibraryUrl = AppConstants.BASE_API_LAYER + "/charts/tradingview/index.html"
                }
            }

            /*** Vertical view button listeners ****/
            closeBtn.setOnClickListener(this)
            chartView.setOnClickListener(this)
            chart_iconSell.setOnClickListener(this)
            chart_iconBuy.setOnClickListener(this)
            /*** Horizontal view button listeners ****/
            closeBtnHorizontal.setOnClickListener(this)
            chartViewHorizontal.setOnClickListener(this)
            chartIconSellHorizontal.setOnClickListener(this)
            chartIconBuyHorizontal.setOnClickListener(this)

            // Makes the view model available to the page's scripts under the name
            // tradingViewMessage, so the chart can call back into the app through the view model's
            // script-visible methods.
            webView.addJavascriptInterface(tradingViewViewModel, "tradingViewMessage")

            webView.webViewClient = object : WebViewClient() {
                // Cancelling the handler stops the load on any certificate error, and the error
                // itself is only logged.
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    AppLog.e("onReceivedSslError = $error")
                    handler!!.cancel()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // Only the chart page itself counts as loaded. Finishing any other URL, such
                    // as another page opened inside the WebView, leaves isPageLoadFinish
                    // unchanged.
                    if (url != chartingLibraryUrl) return

                    isPageLoadFinish = true

                    // If the instrument details arrived first, this callback loads the chart;
                    // otherwise setInstrumentData does.
                    if (isAPICallFinish) {
                        loadHistoricalData()
                    }
                }
            }

            // The load starts only after the client is in place, so onPageFinished sees this URL
            // finish.
            webView.loadUrl(chartingLibraryUrl)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Load chart with historical data
     */
    fun loadHistoricalData() {

        // Does nothing until setInstrumentData has stored the details. A call made from
        // onPageFinished before they arrive is dropped, and the later setInstrumentData call loads
        // the chart instead. The method builds one ChangeInstrument event from the details, the
        // session token and the user ids, and dispatches it on the page's broadcast element.
        if(this::instrumentData.isInitialized) {

            // Index charts use a fixed tick size of 0.05 and instrument type 0 in place of the
            // values in the details. isIndexData is set only for chart source 900.
            val tickSize: Double? = if (tradingViewViewModel.isIndexData) {
                0.05
            } else {
                instrumentData.tickSize
            }

            val instrumentType : Int? = if(tradingViewViewModel.isIndexData) {
                0
            } else {
                instrumentData.instrumentType
            }

            var symbol: String? = instrumentData.nameWithSeries
            // For an index, the numeric segment is turned into a name directly: 1 gives "NSECM",
            // 11 gives "BSECM", and any other value, say 12, is sent as "12". Other instruments
            // get their segment name from ConfigData.
            var exSegment: String? = if(instrumentData.isIndex) {
                val exchangeSegmentStr = exchangeSegment.toString().toString()
                when (exchangeSegmentStr) {
                    "1" -> {
                        "NSECM"
                    }
                    "11" -> {
                        "BSECM"
                    }
                    else -> {
                        exchangeSegment.toString()
                    }
                }

            } else {
                ConfigData.getExchangeSegment(exchangeSegment.toString())
            }

            val instrumentDescription: String? = instrumentData.description
            val decimalDisplace: Int? = instrumentData.decimalDisplace
            // The page receives the access token for a logged-in user and the guest OTP token
            // otherwise.
            val token: String? = if (tradingViewViewModel.isLoginUser()) {
                tradingViewViewModel.dataManager.getAccessToken()
            } else {
                tradingViewViewModel.dataManager.getGuestOtpToken()
            }
            // The user and client ids are passed as they are, so a null id reaches the page as the
            // text null.
            val userID: String? = tradingViewViewModel.dataManager.getUserId()
            val clientID: String? = tradingViewViewModel.dataManager.getClientId()

            // Every value goes inside quotes as a string. A Kotlin template turns null into the
            // text null, so a missing tick size reaches the page as "null". The empty callback
            // ignores the script's result.
            webView.evaluateJavascript(
                "\n" +
                        "                        document.getElementById('broadcast').dispatchEvent(new CustomEvent(\"ChangeInstrument\", {\"detail\": {" +
                        "\"eventName\" : \"2\"," +
                        "\"data\" : { " +
                        "\"TickSize\" : \"${tickSize}\",\n" +
                        "                        \"InstrumentType\" : \"${instrumentType}\"," +
                        "\"TradeSymbol\" : \"$symbol\", " +
                        "\"ExchangeSegment\" : \"$exSegment\"," +
                        "\"ExchangeInstrumentID\" : \"$instrumentId\",\n" +
                        "                        \"Description\" : \"$instrumentDescription\", " +
                        "\"Token\" : \"$token\"," +
                        " \"DecimalDisplace\" : \"$decimalDisplace\"," +
                        " \"userID\" : \"$userID\"," +
                        " \"clientID\" : \"$clientID\"," +
                        " \"source\" : \"MobileAndroid\"}}}));\n" +
                        "                        "
            ) {
            }
        }
    }

    /**
     * Undoes what onStop did. It reloads enum data and reconnects the three sockets. It then gives
     * the view model a new CompositeDisposable before resubscribing to live market data, because
     * the one disposed in onStop would at once dispose any subscription added to it.
     */
    override fun onRestart() {
        super.onRestart()
        AppLog.d("DetailActivity onRestart on TradingViewActivity")
        tradingViewViewModel.checkUpdateEnum()
        tradingViewViewModel.dataManager.connectSocket()
        tradingViewViewModel.dataManager.connectOrderSocket()
        tradingViewViewModel.dataManager.connectMarketSocket()
        tradingViewViewModel.disposable = CompositeDisposable()
        tradingViewViewModel.getLiveMarketData()
    }

    /**
     * Live-data subscriptions are always dropped when the screen stops. The sockets are
     * disconnected only when appInForeground reports that the app is no longer in front, so moving
     * to another screen of the app keeps them open.
     */
    override fun onStop() {
        super.onStop()
        tradingViewViewModel.disposable.dispose()
        AppLog.d("DetailActivity onStop on TradingViewActivity")
        if(!appInForeground(this)) {
            tradingViewViewModel.dataManager.disconnectSocket()
            tradingViewViewModel.dataManager.disconnectOrderSocket()
            tradingViewViewModel.dataManager.disconnectMarketSocket()
        }
    }

    /**
     * Only the first instrument is used, and the cast throws if it is another type. This sets the
     * flag and starts the chart load if the page has already finished loading.
     */
    override fun setInstrumentData(detailsModel: DetailsModel) {
        instrumentData = detailsModel.instrument[0]
        isAPICallFinish = true
        if (isPageLoadFinish) {
            loadHistoricalData()
        }
    }

    /**
     * Each action has one id in each button bar, so every branch checks both the portrait and the
     * landscape id. Buy and sell do nothing until the instrument details have arrived.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onClick(v: View?) {
        when {
            // The sell flow first derives the exchange name and evaluates surveillance flags with
            // isGSMEnable. It then looks up an extended surveillance label for BSECM and marks
            // NSEFO and BSEFO instruments found on the ban list. Finally it either starts the
            // order directly or asks for confirmation first.
            v?.id == com.solnonex.R.id.chartIconSellHorizontal || v?.id == com.solnonex.R.id.chart_iconSell -> {
                if (!this::instrumentData.isInitialized) return
                exchangeName = ConfigData.getExchangeSegmentWithIndex(instrumentData.exchangeSegment.toString()).toString()
                // Missing indicator values fall back to -1 and false, which isGSMEnable treats as
                // no flag.
                gSMIndicatorValue = instrumentData?.gsmIndicator ?: -1
                cautionIndicator = instrumentData?.cautionIndicator ?: -1
                isInExtendedSurveillance = instrumentData?.isInExtendedSurveillance ?: false
                // For example, exchange "NSECM" with gsmIndicator 3 gives (true, "-[GSM - III]").
                // The result is kept in isGsmEnabled and shortCode.
                val (isGsm, shortCodeE) = isGSMEnable(exchangeName, gSMIndicatorValue,cautionIndicator,isInExtendedSurveillance)
                isGsmEnabled = isGsm
                shortCode = shortCodeE
                val extendedsurveillancemeasure=instrumentData.extendedSurveillanceMeasure
                // Only a BSECM scrip under extended surveillance gets a label. Each configured
                // value comes from ConfigData.extendedSurveillanceMeasure(), which must be
                // non-null here, or the !! throws.
                if(isInExtendedSurveillance && exchangeName =="BSECM") {
                    val addOnPB=ConfigData.extendedSurveillanceMeasure()!!.addOnPB
                    val defaultmeasure=ConfigData.extendedSurveillanceMeasure()!!.default
                    val ICA = ConfigData.extendedSurveillanceMeasure()!!.ica
                    val insolvencyResolutionProcess=ConfigData.extendedSurveillanceMeasure()!!.insolvencyResolutionProcess
                    val none = ConfigData.extendedSurveillanceMeasure()!!.none
                    val pledge = ConfigData.extendedSurveillanceMeasure()!!.pledge
                    val socialMediaPlatforms = ConfigData.extendedSurveillanceMeasure()!!.socialMediaPlatforms
                    val totalPledge = ConfigData.extendedSurveillanceMeasure()!!.totalPledge
                    val unsolicitedSMS = ConfigData.extendedSurveillanceMeasure()!!.unsolicitedSMS
                    // The first configured value that equals the instrument's measure names the
                    // label, checked in the order listed. If none match, CommUtils.fetchNumber
                    // derives the value from the measure itself.
                    number = when{
                        addOnPB == extendedsurveillancemeasure -> "AddOnPB"
                        defaultmeasure == extendedsurveillancemeasure -> "Default"
                        ICA == extendedsurveillancemeasure -> "ICA"
                        insolvencyResolutionProcess == extendedsurveillancemeasure -> "InsolvencyResolutionProcess"
                        none == extendedsurveillancemeasure -> "None"
                        pledge== extendedsurveillancemeasure -> "Pledge"
                        socialMediaPlatforms == extendedsurveillancemeasure -> "SocialMediaPlatforms"
                        totalPledge == extendedsurveillancemeasure -> "TotalPledge"
                        unsolicitedSMS == extendedsurveillancemeasure -> "UnsolicitedSMS"
                        else -> CommUtils.fetchNumber(extendedsurveillancemeasure)
                    }
                }
                // For NSEFO and BSEFO instruments, a name found in the configured ban list sets
                // isGsmEnabled to true, whatever isGSMEnable returned.
                val exchangeValue = ConfigData.getExchangeValue(instrumentData.exchangeSegment.toString())
                if (exchangeValue == "NSEFO" || exchangeValue == "BSEFO") {
                    if (ConfigData.banSymbolList().isNullOrEmpty().not() && ConfigData.banSymbolList().contains(instrumentData.name)) {
                        isGsmEnabled = true
                    }
                }
                // NSECM and BSECM instruments with cautionary entries get a confirmation dialog,
                // which calls sellScrip only if the user agrees. An empty or null list, or any
                // other exchange, goes straight to sellScrip.
                when (exchangeName) {
                    "NSECM" -> if (instrumentData.cautionaryMessageInfo.isNullOrEmpty()) {
                        sellScrip()
                    }else{
                        cautionaryMessageInfo(instrumentData.cautionaryMessageInfo, "SELL")
                    }
                    "BSECM" -> if (instrumentData.cautionaryMessageInfo.isNullOrEmpty()) {
                        sellScrip()
                    }else{
                        cautionaryMessageInfo(instrumentData.cautionaryMessageInfo, "SELL")
                    }
                    else -> sellScrip()
                }
            }

            // The buy flow follows the sell branch step for step. It differs only in passing "BUY"
            // to the dialog and calling buyScrip.
            v?.id == com.solnonex.R.id.chartIconBuyHorizontal || v?.id == com.solnonex.R.id.chart_iconBuy -> {
                if (!this::instrumentData.isInitialized) return
                exchangeName = ConfigData.getExchangeSegmentWithIndex(instrumentData.exchangeSegment.toString()).toString()
                gSMIndicatorValue = instrumentData?.gsmIndicator ?: -1
                cautionIndicator = instrumentData?.cautionIndicator ?: -1
                isInExtendedSurveillance = instrumentData?.isInExtendedSurveillance ?: false
                val (isGsm, shortCodeE) =  isGSMEnable(exchangeName, gSMIndicatorValue,cautionIndicator,isInExtendedSurveillance)
                isGsmEnabled = isGsm
                shortCode = shortCodeE
                val extendedsurveillancemeasure=instrumentData.extendedSurveillanceMeasure
                if(isInExtendedSurveillance && exchangeName =="BSECM") {
                    val addOnPB=ConfigData.extendedSurveillanceMeasure()!!.addOnPB
                    val defaultmeasure=ConfigData.extendedSurveillanceMeasure()!!.default
                    val ICA = ConfigData.extendedSurveillanceMeasure()!!.ica
                    val insolvencyResolutionProcess=ConfigData.extendedSurveillanceMeasure()!!.insolvencyResolutionProcess
                    val none = ConfigData.extendedSurveillanceMeasure()!!.none
                    val pledge = ConfigData.extendedSurveillanceMeasure()!!.pledge
                    val socialMediaPlatforms = ConfigData.extendedSurveillanceMeasure()!!.socialMediaPlatforms
                    val totalPledge = ConfigData.extendedSurveillanceMeasure()!!.totalPledge
                    val unsolicitedSMS = ConfigData.extendedSurveillanceMeasure()!!.unsolicitedSMS
                    number = when{
                        addOnPB == extendedsurveillancemeasure -> "AddOnPB"
                        defaultmeasure == extendedsurveillancemeasure -> "Default"
                        ICA == extendedsurveillancemeasure -> "ICA"
                        insolvencyResolutionProcess == extendedsurveillancemeasure -> "InsolvencyResolutionProcess"
                        none == extendedsurveillancemeasure -> "None"
                        pledge== extendedsurveillancemeasure -> "Pledge"
                        socialMediaPlatforms == extendedsurveillancemeasure -> "SocialMediaPlatforms"
                        totalPledge == extendedsurveillancemeasure -> "TotalPledge"
                        unsolicitedSMS == extendedsurveillancemeasure -> "UnsolicitedSMS"
                        else -> CommUtils.fetchNumber(extendedsurveillancemeasure)
                    }
                }
                val exchangeValue = ConfigData.getExchangeValue(instrumentData.exchangeSegment.toString())
                if (exchangeValue == "NSEFO" || exchangeValue == "BSEFO") {
                    if (ConfigData.banSymbolList().isNullOrEmpty().not() && ConfigData.banSymbolList().contains(instrumentData.name)) {
                        isGsmEnabled = true
                    }
                }

                // BSECM is listed before NSECM here, but both cases behave the same way.
                when (exchangeName) {
                    "BSECM" -> if (instrumentData.cautionaryMessageInfo.isNullOrEmpty()) {
                        buyScrip()
                    }else{
                        cautionaryMessageInfo(instrumentData.cautionaryMessageInfo, "BUY")
                    }
                    "NSECM" -> if (instrumentData.cautionaryMessageInfo.isNullOrEmpty()) {
                        buyScrip()
                    }else{
                        cautionaryMessageInfo(instrumentData.cautionaryMessageInfo, "BUY")
                    }
                    else -> buyScrip()
                }
            }

            // Flips the orientation and swaps which button bar is visible, keeping isPortrait, the
            // visible bar and requestedOrientation in agreement. For example, from portrait a tap
            // shows the horizontal bar and requests landscape.
            v?.id == com.solnonex.R.id.chartViewHorizontal || v?.id == com.solnonex.R.id.chartView -> {
                if (!isPortrait) {
                    isPortrait = true
                    verticalButtonLayout.visibility = VISIBLE
                    horizontalButtonLayout.visibility = GONE
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    isPortrait = false
                    verticalButtonLayout.visibility = GONE
                    horizontalButtonLayout.visibility = VISIBLE
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }

            // Both close buttons go through onBackPressed, so the orientation handling there also
            // applies.
            v?.id == com.solnonex.R.id.closeBtnHorizontal || v?.id == com.solnonex.R.id.closeBtn -> {
                onBackPressed()
            }
        }
    }

    /**
     * Returns whether the scrip carries a surveillance flag, along with a short text for it. Two
     * rule sets apply. A BSECM scrip with a caution indicator other than -1 is judged by that
     * indicator alone. Otherwise BSECM and NSECM scrips are judged by the GSM indicator, and every
     * other exchange gets (false, "").
     */
    fun isGSMEnable(
        exchange: String?,
        gsmIndicator: Int?,
        cautionIndicator: Int?,
        isInExtendedSurveillance: Boolean?
    ): Pair<Boolean, String> {
        var shortCode: String = ""
        // A null cautionIndicator is not -1. So a BSECM scrip without one also takes this path,
        // ends in the else branch as false, and gsmIndicator is never checked.
        val isGsm: Boolean = if (exchange == "BSECM" && cautionIndicator != -1) {
            // For example, BSECM with cautionIndicator 22 returns (true, "Under Z Group") even if
            // gsmIndicator is 1. An indicator outside 19 to 25, such as 18, returns false.
            when (cautionIndicator) {
                19 -> {
                    shortCode = "EMS"
                    true
                }

                20 -> {
                    shortCode = "Loss making"
                    true
                }

                21 -> {
                    shortCode = "The Overall encumbered share in the scrip is more than 50 Percent."
                    true
                }

                22 -> {
                    shortCode = "Under Z Group"
                    true
                }

                23 -> {
                    shortCode = "Company has failed to pay Annual listing fee"
                    true
                }

                // Caution indicators 24 and 25 share the same text.
                24,25 -> {
                    shortCode = "Under Ban period"
                    true
                }
                else -> false
            }
        }else{
            // Reached when the exchange is not BSECM, or when it is BSECM with cautionIndicator
            // -1.
            when (exchange) {
                "BSECM", "NSECM" -> {
                    // Most codes map to a bracketed text and true, while unknown codes, including
                    // -1, give false. Two codes depend on the exchange: 0 is a flag only for
                    // BSECM, and 99 only for NSECM. For example, NSECM with 99 returns (true,
                    // "-[GSM - 0]"), while BSECM with 99 returns (false, "").
                    var isGsmIndicator = when (gsmIndicator) {
                        1 -> {
                            shortCode = "-[GSM - I]"
                            true
                        }

                        2 -> {
                            shortCode = "-[GSM - II]"
                            true
                        }

                        3 -> {
                            shortCode = "-[GSM - III]"
                            true
                        }

                        4 -> {
                            shortCode = "-[GSM - IV]"
                            true
                        }

                        5 -> {
                            shortCode = "-[GSM - V]"
                            true
                        }

                        11 -> {
                            shortCode = "-[STASM - I]"
                            true
                        }

                        12 -> {
                            shortCode = "-[STASM - II]"
                            true
                        }

                        13 -> {
                            shortCode = "-[LTASM - I]"
                            true
                        }

                        14 -> {
                            shortCode = "-[LTASM - II]"
                            true
                        }

                        15 -> {
                            shortCode = "-[LTASM - III]"
                            true
                        }

                        16 -> {
                            shortCode = "-[LTASM - IV]"
                            true
                        }

                        6 -> {
                            shortCode = "-[GSM - VI]"
                            true
                        }

                        0 -> {
                            // Only BSE flags indicator 0, without a short code
                            exchange == "BSECM"
                        }

                        20 -> {
                            shortCode = "-[IBC - Receipt]"
                            true
                        }

                        21 -> {
                            shortCode = "-[IBC - I]"
                            true
                        }

                        22 -> {
                            shortCode = "-[IBC - II]"
                            true
                        }

                        23 -> {
                            shortCode = "-[ICA - I]"
                            true
                        }

                        24 -> {
                            shortCode = "-[ICA - II]"
                            true
                        }

                        25 -> {
                            shortCode = "-[High promoter Encumbrance]"
                            true
                        }

                        26 -> {
                            shortCode = "-[High Promoter/Non promoter Encumbrance]"
                            true
                        }

                        99 -> {
                            if (exchange == "NSECM") {
                                shortCode = "-[GSM - 0]"
                                true
                            } else {
                                false
                            }
                        }

                        30 -> {
                            shortCode = "-[SMS Info. List]"
                            true
                        }

                        31 -> {
                            shortCode = "-[SMS watch List]"
                            true
                        }

                        32 -> {
                            shortCode = "-[Unsolicited Video]"
                            true
                        }

                        33 -> {
                            shortCode = "-[Unsolicited Video and LTASM Stage IV]"
                            true
                        }

                        50 -> {
                            shortCode = "-[LTASM I & GSM 0]"
                            true
                        }

                        51 -> {
                            shortCode = "-[LTASM II & GSM 0]"
                            true
                        }

                        52 -> {
                            shortCode = "-[LTASM III & GSM 0]"
                            true
                        }

                        53 -> {
                            shortCode = "-[LTASM IV & GSM 0]"
                            true
                        }

                        54 -> {
                            shortCode = "-[STASM I & GSM 0]"
                            true
                        }

                        55 -> {
                            shortCode = "-[STASM II & GSM 0]"
                            true
                        }

                        56 -> {
                            shortCode = "-[High promoter/Non Promoter Encumbrance & GSM 0]"
                            true
                        }

                        57 -> {
                            shortCode = "-[High promoter Encumbrance & GSM 0]"
                            true
                        }

                        58 -> {
                            shortCode = "-[IBC I & GSM 0]"
                            true
                        }

                        59 -> {
                            shortCode = "-[IBC II & GSM 0]"
                            true
                        }

                        60 -> {
                            shortCode = "-[ICA I & GSM 0]"
                            true
                        }

                        61 -> {
                            shortCode = "-[ICA II & GSM 0]"
                            true
                        }

                        62 -> {
                            shortCode = "-[IBC - Receipt & GSM 0]"
                            true
                        }

                        63 -> {
                            shortCode = "-[GSM I & IBC - Receipt]"
                            true
                        }

                        64 -> {
                            shortCode = "-[GSM II & IBC - Receipt]"
                            true
                        }

                        65 -> {
                            shortCode = "-[GSM III & IBC - Receipt]"
                            true
                        }

                        66 -> {
                            shortCode = "-[GSM IV & IBC - Receipt]"
                            true
                        }

                        34 -> {
                            shortCode = "-[ESM - I]"
                            true
                        }

                        35 -> {
                            shortCode = "-[ESM - II]"
                            true
                        }

                        36 -> {
                            shortCode = "-[ESM I & GSM 0]"
                            true
                        }

                        37 -> {
                            shortCode = "-[ESM II & GSM 0]"
                            true
                        }

                        // Codes 80 to 84 use longer texts that end with the code in parentheses,
                        // not the bracketed form.
                        80 -> {
                            shortCode = "Loss making for last 8 quarters (80)"
                            true
                        }

                        81 -> {
                            shortCode = "Encumbrance of Promoters/ promoter group shareholding more than 50% (81)"
                            true
                        }

                        82 -> {
                            shortCode = "Scrip is in BZ/SZseries (82)"
                            true
                        }

                        83 -> {
                            shortCode = "Company has failed to pay Annual listing fee (83)"
                            true
                        }

                        84 -> {
                            shortCode = "Derivative contracts in the scrip to be moved out of F&O (84)"
                            true
                        }


                        else -> false
                    }
                    // A BSE scrip under extended surveillance is flagged even without a matching indicator
                    if (!isGsmIndicator && exchange == "BSECM" && isInExtendedSurveillance == true) {
                        isGsmIndicator = true
                    }
                    // For example, BSECM with gsmIndicator 7, caution -1 and extended surveillance
                    // true gives (true, ""), since 7 matches no case and no text is set.
                    isGsmIndicator
                }
                else -> false
            }
        }
        // Every case that sets a text also returns true, so a false flag always comes with an
        // empty text. A true flag can still have an empty text, as with indicator 0 on BSECM or
        // the extended surveillance rule.
        return Pair(isGsm, shortCode)
    }

    override fun showError(message: String) {

    }

    override fun showError(message: String, code: String) {
        if (code == "e-ohlc-0001") {

        } else {

        }
    }

    /**
     * Reads which instrument to chart from the intent, then starts the quote request that leads to
     * setInstrumentData. With no extras nothing is read and no request is made.
     */
    fun getIntentValues() {
        if (intent.extras != null) {
            // CHARTSOURCE picks where the id and segment come from, and defaults to 100 when
            // absent. Source 100 takes both from the first instrument of a DetailsModel parcel.
            // Every other listed source reads plain id and segment extras: 200, 300, 400, 500 and
            // 700 also read a MarketData parcel, 600 and 900 do not, and 900 also marks the chart
            // as an index.
            when (intent.getIntExtra("CHARTSOURCE",100)) {
                100 -> {
                    // The !! operators throw if the first instrument has no id or segment, and the
                    // catch in onCreate then prints the exception.
                    detailsModel = intent.getParcelableExtra("ChartDetails") as DetailsModel
                    instrumentId = detailsModel.instrument[0].exchangeInstrumentID!!.toString()
                    exchangeSegment = detailsModel.instrument[0].exchangeSegment!!
                }
                200 -> {
                    marketData = ((intent.getParcelableExtra("MarketDataQuotesResponse")) as MarketData?)
                    // A missing id or segment extra becomes 0.
                    instrumentId = intent.getLongExtra("exchangeInstrumentID", 0L).toString()
                    exchangeSegment = intent.getIntExtra("exchangeSegment", 0)
                }
                300 -> {
                    marketData = ((intent.getParcelableExtra("MarketDataQuotesResponse")) as MarketData?)
                    instrumentId = intent.getLongExtra("exchangeInstrumentID", 0L).toString()
                    exchangeSegment = intent.getIntExtra("exchangeSegment", 0)
                }
                400 -> {
                    marketData = ((intent.getParcelableExtra("MarketDataQuotesResponse")) as MarketData?)
                    instrumentId = intent.getLongExtra("exchangeInstrumentID", 0L).toString()
                    exchangeSegment = intent.getIntExtra("exchangeSegment", 0)
                }
                500 -> {
                    marketData = ((intent.getParcelableExtra("MarketDataQuotesResponse")) as MarketData?)
                    instrumentId = intent.getLongExtra("exchangeInstrumentID", 0L).toString()
                    exchangeSegment = intent.getIntExtra("exchangeSegment", 0)
                }
                600 -> {
                    instrumentId = intent.getLongExtra("exchangeInstrumentID", 0L).toString()
                    exchangeSegment = intent.getIntExtra("exchangeSegment", 0)
                }
                700 -> {
                    marketData = ((intent.getParcelableExtra("MarketDataQuotesResponse")) as MarketData?)
                    instrumentId = intent.getLongExtra("exchangeInstrumentID", 0L).toString()
                    exchangeSegment = intent.getIntExtra("exchangeSegment", 0)
                }
                900 -> {
                    // loadHistoricalData later reads isIndexData to pick the fixed tick size and
                    // type. Within this activity it is set only here.
                    tradingViewViewModel.isIndexData = true
                    instrumentId = intent.getLongExtra("exchangeInstrumentID", 0L).toString()
                    exchangeSegment = intent.getIntExtra("exchangeSegment", 0)
                }
            }
            // The list is cleared first, so it holds only this one instrument.
            instrumentList.clear()
            instrumentList.add(Instrument(exchangeSegment, instrumentId))

            // Both branches request quotes. Index charts also hide all four buy and sell buttons
            // and set isAPICallFinish early, so onPageFinished will call loadHistoricalData. That
            // call still waits for the details before sending anything.
            if (!tradingViewViewModel.isIndexData) {
                tradingViewViewModel.getInstrumentMarketDataQuotes(instrumentList)
            } else {
                chartIconSellHorizontal.visibility = GONE
                chartIconBuyHorizontal.visibility = GONE
                chart_iconSell.visibility = GONE
                chart_iconBuy.visibility = GONE
                isAPICallFinish = true
                tradingViewViewModel.getInstrumentMarketDataQuotes(instrumentList)
            }

            // These are stored as strings on the view model. sellScrip and buyScrip read them back
            // and convert them to Long and Int, so they must be set before any order button is
            // used.
            tradingViewViewModel.exchangeSegment = exchangeSegment.toString()
            tradingViewViewModel.exchangeInstrumentID = instrumentId

        }
    }

    /**
     * update ltp from live data
     * @param marketData live data
     */
    override fun updateFromLiveData(marketData: MarketData) {
        // Only ticks whose segment and id match this screen's instrument are streamed.
        try {
            if (exchangeSegment == marketData.exchangeSegment) {
                if (instrumentId == marketData.exchangeInstrumentID.toString()) {
                    // CommUtils.getDateFormatLTP turns the tick's last traded time into a Date,
                    // and a Calendar turns that into epoch milliseconds. The page receives this as
                    // the unquoted number Time.
                    val timeDate =
                        CommUtils.getDateFormatLTP(marketData.touchline.lastTradedTime.toString(), marketData.exchangeSegment)

                    val calendar = Calendar.getInstance()
                    calendar.time = timeDate
                    // Kept as the entry price for a later order.
                    ltp = marketData.touchline.lastTradedPrice

                    val timestamp: Long = calendar.timeInMillis
                    val closePrice = marketData.touchline.lastTradedPrice
                    val open = marketData.touchline.open
                    val high = marketData.touchline.high
                    val low = marketData.touchline.low
                    val volume = marketData.touchline.totalTradedQuantity
                    // Reading instrumentData before setInstrumentData has run throws, and the
                    // catch below prints it. So ticks that arrive before the details are not sent
                    // to the chart.
                    val exSegment = if (instrumentData.isIndex) {
                        val exchangeSegmentStr = exchangeSegment.toString().trim()
                        when (exchangeSegmentStr) {
                            "1" -> {
                                "NSECM"
                            }
                            "11" -> {
                                "BSECM"
                            }
                            else -> {
                                exchangeSegment.toString().toString()
                            }
                        }

                    } else {
                        ConfigData.getExchangeSegment(exchangeSegment.toString())
                    }
                    // Sends one bar update as a StreamData event with eventName "3". The close is
                    // the tick's last traded price, and the volume is its total traded quantity.
                    // Every value except Time is quoted.
                    webView.evaluateJavascript(
                        "\n" +
                                "                    document.getElementById('broadcast').dispatchEvent(new CustomEvent(\"StreamData\", {\"detail\": {" +
                                "\"eventName\" : \"3\", " +
                                "\"data\" : {" +
                                "\"Time\" : $timestamp, " +
                                "\"Open\" : \"$open\", " +
                                "\"High\" : \"$high\"," +
                                "\"Low\" : \"$low\", " +
                                "\"Close\" : \"$closePrice\", " +
                                "\"Volume\" : \"$volume\"," +
                                "  \"ExchangeSegment\" : \"${exSegment?.trim()}\"," +
                                "  \"ExchangeInstrumentID\" : \"$instrumentId\"}}}));\n" +
                                "                    "
                    ) {
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sell Scrip
     */
    fun sellScrip() {
        // Packs the order request into a bundle: instrument, segment, side, exchange string, last
        // price and the order screen's class name. A logged-in user allowed to trade the segment
        // goes to MainActivity with the bundle on a cleared task, and this activity finishes. A
        // logged-in user without the segment sees an alert, and a guest is sent to login with the
        // same bundle.
        val bundle = Bundle()
        bundle.apply {
            // Throws if the view model's id or segment was never set or is not numeric.
            putLong("exchangeInstrumentID", tradingViewViewModel.exchangeInstrumentID!!.toLong())
            putInt("exchangeSegment", tradingViewViewModel.exchangeSegment!!.toInt())
            putString("OrderType", "SELL")
            putString(
                "exchangeSegmentString",
                ConfigData.getExchange(tradingViewViewModel.exchangeSegment!!.toString()).toString()
            )
            putString("entryPrice", ltp.toString())
            putString("navigationScreenName", PlaceOrderFragment::class.java.name)
        }

        if (tradingViewViewModel.isLoginUser()) {
            if (ConfigData.checkExchangeSegmentForTrade(
                    ConfigData.getExchange(tradingViewViewModel.exchangeSegment!!.toString()).toString()
                )!!
            ) {
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so MainActivity
                // starts fresh with the bundle, and finish() then ends this screen.
                val intent = Intent(this, MainActivity::class.java).apply {
                    flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            } else {
                checkExchangeSegment()
            }
        } else {
            navigateToLoginActivity(bundle)
        }
    }

    /**
     * Buy Scrip
     */
    fun buyScrip() {
        // Builds the same bundle as sellScrip with OrderType BUY and follows the same three
        // outcomes.
        val bundle = Bundle()
        bundle.apply {
            putLong("exchangeInstrumentID", tradingViewViewModel.exchangeInstrumentID!!.toLong())
            putInt("exchangeSegment", tradingViewViewModel.exchangeSegment!!.toInt())
            putString("OrderType", "BUY")
            putString(
                "exchangeSegmentString",
                ConfigData.getExchange(tradingViewViewModel.exchangeSegment.toString()).toString()
            )
            putString("entryPrice", ltp.toString())
            putString("navigationScreenName", PlaceOrderFragment::class.java.name)
        }

        if (tradingViewViewModel.isLoginUser()) {
            if (ConfigData.checkExchangeSegmentForTrade(ConfigData.getExchange(tradingViewViewModel.exchangeSegment.toString()).toString())!!) {
                val intent = Intent(this, MainActivity::class.java).apply {
                    flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            } else {
                checkExchangeSegment()
            }
        } else {
            navigateToLoginActivity(bundle)
        }
    }

    /**
     * Show error alert.
     */
    fun checkExchangeSegment() {
        // Tells the user the segment is not assigned to them. The listener does nothing with the
        // chosen action.
        XTSDialog.alertDialog(
            this,
            0,
            resources.getString(R.string.wentWrong),
            resources.getString(R.string.this_exchange_segment_not_assign_to_you),
            resources.getString(R.string.btnOk),
            false,
            object : XTSDialog.DialogListener {
                override fun alertDialogAction(action: XTSDialog.Action, vararg data: Any?) {

                }
            })
    }

    /**
     * Passes the order bundle to login and starts it for a result with request code 10.
     */
    fun navigateToLoginActivity(bundle: Bundle) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 10)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onBackPressed() {
        // If the fragment in the container is the order screen, landscape is requested before the
        // default back handling runs.
        val navHostFragment =
            supportFragmentManager.findFragmentById(com.solnonex.R.id.container)
        if (navHostFragment is PlaceOrderFragment) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Builds a readable warning from the cautionary entries and shows a Yes/No dialog. Yes
     * restarts the order with buyScrip or sellScrip, depending on sellBuy. No and the close icon
     * only dismiss the dialog. A null list shows nothing and starts no order.
     */
    fun cautionaryMessageInfo(cautionaryMessage: List<List<Any?>?>?, sellBuy: String) {
        if (cautionaryMessage != null) {
            try {
                // Each entry is a [measure name, stage value] pair; matching stages are collected into the warning
                var cautionText = ""
                for (i in 0 until cautionaryMessage.size) {
                    val measure = cautionaryMessage[i] as List<*>
                    val measureName = measure[0] as? String
                    // The stage value is used only if it is a Double, and it is then truncated, so
                    // 1.0 becomes 1. Any other type gives null, which no branch accepts.
                    val measureValue = (measure[1] as? Double)?.toInt()
                    // Names that are not listed are skipped. Most measures add text only for one
                    // stage value, often 0, while LongTermASM, GSM, ESM and several others choose
                    // the text by stage. For example, [["GSM", 2.0], ["LossMaking", 0.0]] gives
                    // "Stage 2 GSM, loss making for last 8 quarters".
                    when (measureName) {
                        "CloseToClosePriceMovementGreaterThan50PercentPrevious1Month" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"Close to Close price movement was greater than 50% in previous 1 month")
                        }
                        "CloseToClosePriceMovementGreaterThan50PercentPrevious3Month" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"Close to Close price movement was greater than 50% in previous 3 months")
                        }
                        "EPSZeroInScrip" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"EPS based on previous 4 trailing quarters in the scrip is zero")
                        }
                        "FailedToPayAnnualListingFee" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"failed to pay Annual listing fee")
                        }
                        "HighLowPriceVariationGreaterThan150PercentPrevious12Months" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"High low price variation was greater than 150% in previous 12 months")
                        }
                        "Pledge" -> if (measureValue == 1) {
                            cautionText = appendText(cautionText,"Surveillance measure in respect of companies with high promoter pledge")
                        }
                        "OverallEncumberedShareMoreThan50Percent" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"Encumbrance of Promoters / promoter group shareholding more than 50 %")
                        }
                        "CloseToClosePriceMovementLessThan100PercentPrevious60Days" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"Close to Close price movement was greater than 100% in previous 60 trading Days")
                        }
                        "HighLowPriceVariationGreaterThan200PercentPrevious365Days" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"High low price variation was greater than 200% in previous 365 Days")
                        }
                        "LongTermASM" -> when (measureValue) {
                            1 -> cautionText = appendText(cautionText,"Stage 1 Long Term ASM")
                            2 -> cautionText = appendText(cautionText,"Stage 2 Long Term ASM")
                            3 -> cautionText = appendText(cautionText,"Stage 3 Long Term ASM")
                            4 -> cautionText = appendText(cautionText,"Stage 4 Long Term ASM")
                        }
                        "CloseToClosePriceMovementGreaterThan90PercentPrevious3Month" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"Close to Close price movement was greater than 90% in previous 3 months")
                        }
                        "Default" -> when (measureValue) {
                            0 -> cautionText = appendText(cautionText,"disclosure of Default")
                            1 -> cautionText = appendText(cautionText,"additional Surveillance Measure for disclosure of Default")
                        }
                        "CloseToClosePriceMovementGreaterThan75PercentPrevious6Month" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"Close to Close price movement was greater than 75% in previous 6 months")
                        }
                        "HighLowPriceVariationGreaterThan75PercentPrevious1Month" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"High low price variation was greater than 75% in previous 1 month")
                        }
                        "CloseToClosePriceMovementGreaterThan100PercentPrevious365Days" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"Close to Close price movement was greater than 100% in previous 365 Days")
                        }
                        "LossMaking" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"loss making for last 8 quarters")
                        }
                        "HighLowPriceVariationGreaterThan75PercentPrevious3Month" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"High low price variation was greater than 75% in previous 3 months")
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious5Days" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"Close to Close price movement was greater than 25% in previous 5 trading days")
                        }
                        "MandatoryMarketMakingInSMEOver" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"Mandatory Market making period in this scrip is over")
                        }
                        "DerivativeContractsMovedOutOf_FnO" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"scheduled to be moved out of Derivatives")
                        }
                        "HighLowPriceVariationGreaterThan100PercentPrevious6Months" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"High low price variation was greater than 100% in previous 6 months")
                        }
                        "UnderBZ_SZ_Series" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"BZ / SZ series")
                        }
                        "ESM" -> when (measureValue) {
                            1 -> cautionText = appendText(cautionText,"Stage I ESM")
                            2 -> cautionText = appendText(cautionText,"Stage II ESM")
                        }
                        "GSM" -> when (measureValue) {
                            0 -> cautionText = appendText(cautionText,"Stage 0 GSM")
                            1 -> cautionText = appendText(cautionText,"Stage 1 GSM")
                            2 -> cautionText = appendText(cautionText,"Stage 2 GSM")
                            3 -> cautionText = appendText(cautionText,"Stage 3 GSM")
                            4 -> cautionText = appendText(cautionText,"Stage 4 GSM")
                            6 -> cautionText = appendText(cautionText,"Stage 6 GSM")
                        }
                        "ICA" -> when (measureValue) {
                            0 -> cautionText = appendText(cautionText,"ICA")
                            1 -> cautionText = appendText(cautionText,"Surveillance Measure for ICA")
                        }
                        "UnsolicitedSMS" -> when (measureValue) {
                            0 -> cautionText = appendText(cautionText,"SMS – stock under ‘For Information’ List")
                            1 -> cautionText = appendText(cautionText,"SMS – stock under ‘Current Watchlist’")
                        }
                        "ShortTermASM" -> when (measureValue) {
                            1 -> cautionText = appendText(cautionText,"Stage 1 Short Term ASM")
                            2 -> cautionText = appendText(cautionText,"Stage 2 Short Term ASM")
                        }
                        "ScripPEGreaterThan50" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"PE is greater than 50 for previous 4 trailing quarters")
                        }
                        "AddOnPB" -> if (measureValue == 1) {
                            cautionText = appendText(cautionText,"Add-on Price Band")
                        }
                        "HighLowPriceVariationGreaterThan300PercentPrevious365Days" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"High low price variation was greater than 300% in previous 365 Days")
                        }
                        "TotalPledge" -> if (measureValue == 1) {
                            cautionText = appendText(cautionText,"regulatory measure on companies as per pledge holding of both promoter as well as non-promoter")
                        }
                        "InsolvencyResolutionProcess" -> when (measureValue) {
                            0 -> cautionText = appendText(cautionText,"Identified as RECEIPT OF CORPORATE ANNOUNCEMENT / DISCLOSURE FROM THE COMPANY")
                            1 -> cautionText = appendText(cautionText,"IBC stage I")
                            2 -> cautionText = appendText(cautionText,"IBC stage II")
                        }
                        "SMEScripNotRegularlyTraded" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"The scrip is not regularly traded")
                        }
                        "CloseToClosePriceMovementGreaterThan40PercentPrevious15Days" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"Close to Close price movement was greater than 40% in previous 15 trading days")
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious15Days" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"Close to Close price movement was greater than 25% in previous 15 Days")
                        }
                        "CloseToClosePriceMovementGreaterThan25PercentPrevious1Month" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"Close to Close price movement was greater than 25% in previous 1 month")
                        }
                        "CloseToClosePriceMovementGreaterThan200PercentPrevious365Days" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"Close to Close price movement was greater than 200% in previous 365 Days")
                        }
                        "HighLowPriceVariationGreaterThan150PercentPrevious3Month" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"High low price variation was greater than 150% in previous 3 months")
                        }
                        "SocialMediaPlatforms" -> if (measureValue == 2) {
                            cautionText = appendText(cautionText,"Social Media Platforms – stocks under ‘Surveillance Measure list’")
                        }
                        "LessThanUnique100PANTradesPrev30Days" -> if (measureValue == 0) {
                            cautionText = appendText(cautionText,"Average daily number of unique Clients/PAN traded in the scrip in previous 30 days is less than 100")
                        }
                    }
                }

                // With the example above, the dialog reads "Security is under Stage 2 GSM, loss
                // making for last 8 quarters Would you Like to continue? ".
                message = "Security is under $cautionText Would you Like to continue? "
                val dialogCustom = XTSDialog.alertCustomViewNew(this,message,"","",0,0)
                val alertDialog = XTSDialog.alertDialog(this,false,dialogCustom)
                dialogCustom.findViewById<IconTextView>(R.id.btnCloseNew).setOnClickListener {
                    alertDialog.dismiss()
                }

                dialogCustom.findViewById<Button>(R.id.buttonNoNew).setOnClickListener {
                    alertDialog.dismiss()
                }
                // Confirming calls the same order method the click would otherwise have called
                // directly, so the order starts only after the user agrees. The dialog closes
                // afterwards.
                dialogCustom.findViewById<Button>(R.id.buttonYesNew).setOnClickListener {
                    if(sellBuy == "BUY" ){
                        buyScrip()
                    }
                    else{
                        sellScrip()
                    }
                    alertDialog.dismiss()
                }
            } catch (e: Exception) {
                // An entry that is not a list, or has fewer than two elements, throws. The
                // exception is logged, no dialog appears, and no order starts.
                AppLog.e(e.toString())
            }

        }
    }
    /**
     * Joins warnings with a comma and a space, and returns the first one on its own. For example,
     * "" plus "A" gives "A", and adding "B" then gives "A, B".
     */
    fun appendText(currentText: String, newText: String): String {
        return if (currentText.isEmpty()) {
            newText
        } else {
            "$currentText, $newText"
        }
    }
}
