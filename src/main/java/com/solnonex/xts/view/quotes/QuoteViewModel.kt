/*
 * Backs a quote screen by connecting DataManager streams and requests to a QuoteNavigator. Each
 * call runs its work on the io scheduler, delivers results on the ui scheduler and adds its
 * subscription to compositeDisposable; most calls pick a logged-in or guest variant through
 * isLoginUser(). Callers fill instrumentList before getInstrumentMarketDataQuotes or
 * checkSocketReconnection, because both act on it. getOpenInterestData sets openInterestInstrument
 * and its port; the open-interest parsers and unSubscribeIndicesInstrument later read these. Most
 * failures go to handleError, which clears the loading flag and shows a message.
 */
package com.solnonex.xts.view.quotes

import android.widget.Toast
import com.google.gson.Gson
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.ErrorResponse
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.data.models.group.RequestIndexList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.marketData.OpenInterest
import com.solnonex.xts.data.models.optionChain.InstrumentIndex
import com.solnonex.xts.data.models.order.TradeSymbol
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentById
import com.solnonex.xts.data.models.search.MarketInstrumentById
import com.solnonex.xts.data.models.subscription.MarketDataQuotesGuest
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponseStr
import com.solnonex.xts.data.models.subscription.SeparateMarketDataQuotes
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class QuoteViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<QuoteNavigator>(dataManager, schedulerProvider) {

    /**
     * Instruments the screen quotes; callers fill it. getInstrumentMarketDataQuotes subscribes and
     * fetches them, and checkSocketReconnection subscribes them again after a reconnect.
     */
    val instrumentList = ArrayList<Instrument>()
    private var symbol = ""

    var exchangeSegment = 0
    var exchangeInstrumentID = 0L
    var associateExchangeSegment = 0
    var associateExchangeInstrumentID = 0L
    var ISIN = ""
    var displayName = ""

    private val instruments = ArrayList<Instrument>()

    //Open Interest
    private var openInterestInstrument = ArrayList<Instrument>()
    /**
     * Starts at 1501 and is replaced by the configured open-interest port in getOpenInterestData,
     * so unSubscribeIndicesInstrument can leave the same port that was joined.
     */
    private var openInterestMarketDataPort = 1501

    fun getLiveMarketData() {
        // Logged-in users get the live touchline stream and guests the other one; each emission
        // clears the loading flag, and null items are skipped.
        compositeDisposable.add((if (isLoginUser()) dataManager.liveTouchlineListener() else dataManager.touchlineListener())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                setIsLoading(false)
                if (it != null) {
                    getNavigator()?.updateFromLiveData(it)
                }
            }, {
                handleError(it)
            })
        )
    }

    fun getLiveInstrumentData() {
        // Each instrument update is written into DataManager through updateFromInstrumentLiveData
        // before the navigator is told, so the stored copy is already current when the screen
        // reacts.
        compositeDisposable.add(dataManager.instrumentDataListener()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                setIsLoading(false)
                if (it != null) {
                    dataManager.updateFromInstrumentLiveData(it)
                    getNavigator()?.updateFromInstrumentData(it)
                    AppLog.d("Ins $it")
                }
            }, {
                setIsLoading(false)
                handleError(it)
            })
        )
    }


    //****************************** Open Interest Data ***************************************************//

    fun getOpenInterestLiveData(instrumentToken: Long, position: Int?) {
        // The parseOpenInterest overload is chosen by the item type of the listener. Events for
        // any instrument other than the one registered by getOpenInterestData parse to null and
        // are dropped. instrumentToken and position are only passed on to the navigator.
        compositeDisposable.add((if (isLoginUser()) dataManager.socketOpenInterestMarketListener() else dataManager.socketOpenInterestListener())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ stringResource ->
                setIsLoading(false)
                stringResource?.let {
                    val response = parseOpenInterest(stringResource)
                    if (response != null) {
                        getNavigator()?.updateOpenInterest(response, instrumentToken, position)
                    }
                }
            }, {
                handleError(it)
            })
        )
    }

    fun getOpenInterestLiveDataString(instrumentToken: Long, position: Int?) {
        // Same handling as getOpenInterestLiveData, but it listens on the String variants of the
        // open-interest streams.
        compositeDisposable.add((if (isLoginUser()) dataManager.socketOpenInterestMarketListenerString() else dataManager.socketOpenInterestListenerString())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ stringResource ->
                setIsLoading(false)
                stringResource?.let {
                    val response = parseOpenInterest(stringResource)
                    if (response != null) {
                        getNavigator()?.updateOpenInterest(response, instrumentToken, position)
                    }
                }
            }, {
                handleError(it)
            })
        )
    }

    fun parseOpenInterest(openInterest: String): String? {
        //Open interest event:40_35008,BuyOpenInterest:231125,SellOpenInterest:235000
        val values = openInterest.split(",")
        // For the example line, splitting on "," gives three fields; the text after ":" in the
        // first is "40_35008", which splits on '_' into segment "40" and ID "35008". A field
        // without ':' or '_' throws out of range, and in RxJava that ends the subscription and
        // reaches handleError.
        val exchangeSegmentDetails = values[0].split(":")[1].split('_')
        val exchangeSegment = exchangeSegmentDetails[0]
        val exchangeInstrumentID = exchangeSegmentDetails[1]
        // Updates are only accepted for the instrument registered last by getOpenInterestData.
        // Before that call the list is empty, so nothing matches and null is returned. A match
        // returns the second field, the BuyOpenInterest value; for the example above that is "231125".
        return if (openInterestInstrument.isNotEmpty() && openInterestInstrument[0].exchangeSegment == exchangeSegment.toInt() && openInterestInstrument[0].exchangeInstrumentID == exchangeInstrumentID) {
            // Only the second field is read, so the SellOpenInterest value is never used.
            val BuyOpenInterest = values[1].split(":")[1]
            BuyOpenInterest
        } else
            null
    }

    /**
     * This is the typed counterpart of the string parser and uses the same matching rule against
     * element 0 of openInterestInstrument. It returns null in the same way when no instrument has
     * been registered. The instrument ID is compared as text, because Instrument keeps it as a String.
     */
    fun parseOpenInterest(openInterestEvent: OpenInterest): String? {
        return if (openInterestInstrument.isNotEmpty() && openInterestInstrument[0].exchangeSegment == openInterestEvent.exchangeSegment && openInterestInstrument[0].exchangeInstrumentID == openInterestEvent.exchangeInstrumentID.toString()) {
            openInterestEvent.openInterest.toString()
        } else
            null
    }

    /**
     * Loading stays on until the first details result arrives. isFromGraph selects which depth
     * subscription DataManager makes for instrumentList, and the same list is then requested
     * through getDetails.
     */
    fun getInstrumentMarketDataQuotes(isFromGraph: Boolean) {

        setIsLoading(true)
        if (isFromGraph) {
            dataManager.subscribeMarketDepthDataWithCallable_fromSearch(this.instrumentList)
        } else {
            dataManager.subscribeMarketDepthDataWithCallable(this.instrumentList)
        }

        compositeDisposable.add(dataManager
            .getDetails(this.instrumentList)!!
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                setIsLoading(false)
                // The quotes are cached before the navigator is called. A null marketDataQuotes
                // throws here, which routes to handleError.
                dataManager.storeInstrumentDataInCache(it.instrument, it.marketDataQuotes!!)
                // Navigator failures are only printed, so the stream continues. If the first call
                // throws, the pivot update for that item is skipped.
                try {
                    getNavigator()?.responseGetInstrumentMarketDataQuotesValue(it)
                    getNavigator()?.responseGetPivotValue(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }, {
                handleError(it)
            })
        )
    }

    /**
     * When the socket reports a reconnect, DataManager's subscribed list is cleared and
     * instrumentList is subscribed again. Nothing happens if the list is empty. Clearing comes
     * first, so the new subscription starts from an empty list.
     */
    fun checkSocketReconnection() {
        compositeDisposable.add((if (isLoginUser()) dataManager.isMarketSocketReconnected() else dataManager.isSocketReconnected())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                setIsLoading(false)
                if (it != null) {
                    if (instrumentList.isNotEmpty()) {
                        AppLog.d("Socket is Reconnected ..." + it)

                        dataManager.clearSubscribeInstrumentList()
                        dataManager.subscribeDataWithCallable(this.instrumentList)

                    }
                }
            }, {
                // Unlike handleError, reconnection errors are only logged and never shown to the
                // user.
                setIsLoading(false)
                val errorEvent: ErrorResponse? = ErrorHandler(it).getErrorResponse()
                if (errorEvent != null) {
                    AppLog.e("Error" + errorEvent.description)
                } else {
                    AppLog.e("Error" + ErrorHandler(it).getMessage())
                }
            })
        )
    }

    /**
     * Fetches a one-off open-interest snapshot for a single instrument and then subscribes it for
     * live updates. instrumentId must not be null, because the !! throws before any request is
     * made.
     */
    fun getOpenInterestData(
        instrumentId: Int?,
        exchangeSegment: Long?,
        instrumentToken: Long,
        position: Int?
    ) {

        val instrument = ArrayList<Instrument>()
        instrument.add(Instrument(instrumentId!!, exchangeSegment.toString()))
        // The filter used by both parseOpenInterest overloads is swapped before the request is
        // sent. From here on, only events for this instrument pass, even if the request later
        // fails.
        openInterestInstrument = instrument
        // The port comes from config under "openInterestEvent". A missing entry throws at the !!,
        // and non-numeric text throws at toInt().
        val marketDataPorts = ConfigData.getMarketDataPorts("openInterestEvent")!!
        openInterestMarketDataPort = marketDataPorts.toInt()

        // Logged-in requests pass "marketdata", the access token and the "JSON" format. Guest
        // requests pass the guest OTP token with encoded user and client IDs.
        compositeDisposable.add(
            (if (isLoginUser())
                dataManager.requestMarketDataQuotes(
                    "marketdata",
                    dataManager.getAccessToken(),
                    SeparateMarketDataQuotes(
                        instrument,
                        marketDataPorts.toInt(),
                        "JSON"
                    )
                )
            else
                dataManager.requestMarketDataQuotes(
                    dataManager.getGuestOtpToken(),
                    MarketDataQuotesGuest(
                        getEncString(dataManager.getUserId()),
                        getEncString(dataManager.getClientId()),
                        instrument,
                        marketDataPorts.toInt(),
                        "MobileAndroid"
                    )
                ))

            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({

                setIsLoading(false)
                val gson = Gson()

                // listQuotes is turned back into text and parsed by Gson as a JSON array of
                // MarketData. A null result throws at the !! and ends in handleError.
                val marketDataQuotes: Array<MarketData> =
                    gson.fromJson(
                        it.result!!.listQuotes.toString(),
                        Array<MarketData>::class.java
                    )

                // Rebuilds the response with the typed quote list while keeping mdp and quotesList
                // from the server result.
                val marketDataResponse = MarketDataQuotesResponse(
                    it.result.mdp,
                    it.result.quotesList,
                    marketDataQuotes.asList()
                )


                // Only a non-empty quote list leads to a subscription. In that case the first
                // quote's openInterest is sent as the starting value, and the live listeners then
                // keep it current. An empty list leaves the instrument unsubscribed and the screen
                // without a value.
                if (!marketDataResponse.listQuotes.isNullOrEmpty()) {
                    val response =
                        marketDataResponse.listQuotes[0]!!
                            .openInterest.toString()

                    dataManager.subscribeInstrument(
                        instrument,
                        marketDataPorts.toInt()
                    )

                    getNavigator()?.updateOpenInterest(
                        response,
                        instrumentToken,
                        position
                    )
                }

            }, {
                handleError(it)
            })
        )

    }

    /**
     * Unsubscribes whatever getOpenInterestData registered last. Before that call, it passes the
     * empty initial list with port 1501.
     */
    fun unSubscribeIndicesInstrument() {
        dataManager.unSubscribeInstrument(
            openInterestInstrument,
            openInterestMarketDataPort
        )
    }

    /**
     * Shows the description from a structured ErrorResponse when ErrorHandler can build one, and
     * otherwise ErrorHandler's message. Both cases are also logged.
     */
    fun handleError(throwable: Throwable) {
        setIsLoading(false)
        val errorEvent: ErrorResponse? = ErrorHandler(throwable).getErrorResponse()
        if (errorEvent != null) {
            getNavigator()?.showError(errorEvent.description)
            AppLog.e("Error handleError = " + errorEvent.description)
        } else {
            val errorMessage = ErrorHandler(throwable).getMessage()
            getNavigator()?.showError(errorMessage)
            AppLog.e("Error handleError = $errorMessage")
        }
    }

    fun getSearchTradeSymbol(tradeSymbol: TradeSymbol) {
        // The access token is always sent, but the result reaches the navigator only for logged-in
        // users. Success leaves the loading flag as it was.
        compositeDisposable.add(dataManager.requestSearchTradeSymbol(
            dataManager.getAccessToken(),
            tradeSymbol
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ result ->
                if (isLoginUser()) {
                    getNavigator()?.getTradeSymbolData(result.result)
                }
                AppLog.d(" ScripList Added Successfully  ")
            }, {
                setIsLoading(false)
                // Both branches show "No data available": a 404 through showError, and anything
                // else as a long toast through showMessage.
                if (it.message.toString().contentEquals("HTTP 404 Not Found")) {
                    getNavigator()?.showError("No data available")
                } else {
                    ErrorHandler(it).getMessage()
                    getNavigator()!!.showMessage(
                        Toast.LENGTH_LONG,
                        "No data available"
                    )
                }
            })
        )
    }

//*************************************** Fundamental Company List ****************************************************//

    fun requestFundamentalCompanyList(getCompanyList: GetCompanyListNew, isin: String) {
        // The isin argument is not sent with the request; it is handed back to the navigator
        // together with the returned table.
        AppLog.d(getCompanyList.toString())
        setIsLoading(true)
        compositeDisposable.add(dataManager.requestFundamentalGetCompanyListNew(getCompanyList)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                setIsLoading(false)
                AppLog.d(it.toString())
                getNavigator()?.getCompanyList(it.result!!.table, isin)
            }, {
                setIsLoading(false)
                // Error text is matched exactly against the throwable's message. A 404 shows that
                // raw message, a structured error shows its description, a 504 shows nothing, and
                // any other failure shows ErrorHandler's message.
                if (it.message.toString().contentEquals("HTTP 404 Not Found"))
                    getNavigator()?.showError(it.message.toString())
                else {
                    val errorEvent: ErrorResponse? = ErrorHandler(it).getErrorResponse()
                    if (errorEvent != null) {
                        getNavigator()?.showError(errorEvent.description)
                        AppLog.e("Error" + errorEvent.description)
                    } else {
                        if (it.message.toString()
                                .contentEquals("HTTP 504 Gateway Time-out")
                        ) {
                            // gateway time-outs are not shown
                        } else {
                            val errorMessage = ErrorHandler(it).getMessage()
                            getNavigator()?.showError(errorMessage)
                        }
                    }
                }
            })
        )
    }


    /**
     * Requests the index list for segment indexName and parses each entry as name and number split
     * on "_". For example, "ABC_12" becomes InstrumentIndex("ABC", 12). Parts after a second "_"
     * are ignored, and an entry without "_" or with a non-numeric number throws into handleError.
     */
    fun getIndicesByExchange(
        indexName: Int,
        underlyingIndexName: String,
        instrumentToken: Long
    ) {

        val instrumentsIndex = ArrayList<InstrumentIndex>()
        var indexMarketDataList: ArrayList<InstrumentIndex> = ArrayList()
        setIsLoading(true)
        var indexListResponse = ArrayList<String>()
        compositeDisposable.add(dataManager.requestIndexList(
            RequestIndexList(
                exchangeSegment = indexName,
                source = "MobileAndroid"
            )
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)

                indexListResponse = response.result!!.indexList as ArrayList<String>
                for (indexList in response.result.indexList) {
                    val data = indexList.split("_")
                    instrumentsIndex.add(InstrumentIndex(data[0], data[1].toInt()))
                }
                indexMarketDataList = ArrayList(instrumentsIndex)
                // The list reaches the navigator only when indexName is 1. For any other segment,
                // the parsed list is discarded.
                if (indexName == 1) {
                    AppLog.d("indexMarketDataList===" + indexMarketDataList.size)
                    getNavigator()!!.getIndex(indexMarketDataList, underlyingIndexName, instrumentToken)
                }

            }, {
                handleError(it)
            })
        )


    }

    //BSE
    fun getIndicesByExchangeBSE(
        indexName: Int,
        underlyingIndexName: String,
        instrumentToken: Long
    ) {
        val instrumentsIndex = ArrayList<InstrumentIndex>()
        var indexMarketDataList: ArrayList<InstrumentIndex> = ArrayList()
        setIsLoading(true)
        var indexListResponse = ArrayList<String>()
        compositeDisposable.add(dataManager.requestIndexList(
            RequestIndexList(
                exchangeSegment = indexName,
                source = "MobileAndroid"
            )
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)

                indexListResponse = response.result!!.indexList as ArrayList<String>
                for (indexList in response.result.indexList) {
                    val data = indexList.split("_")
                    instrumentsIndex.add(InstrumentIndex(data[0], data[1].toInt()))
                }
                indexMarketDataList = ArrayList(instrumentsIndex)
                if (indexName == 11) {
                    AppLog.d("indexMarketDataList===" + indexMarketDataList.size)
                    getNavigator()!!.getIndexBSE(
                        indexMarketDataList,
                        underlyingIndexName,
                        instrumentToken
                    )
                }

            }, {
                handleError(it)
            })
        )
    }


    /**
     * Fetches instrument details synchronously. blockingSingle blocks the calling thread until the
     * request finishes, even though the request itself runs on io. It throws if the stream ends
     * with no item or with more than one item, and this subscription is not tracked by
     * compositeDisposable.
     */
    fun getUnderlyingData(instruments: ArrayList<Instrument>): List<Any> {
        val ins = InstrumentById(
            instruments = instruments,
            source = "MobileAndroid",
            userID = getEncString(dataManager.getUserId())
        )
        return (when (isLoginUser()) {
            true -> {
                // The logged-in request reuses the instruments and source but carries no user ID.
                // It passes "marketdata" and the access token under the parameter names
                // databaseToken and baseUrl.
                val subscribeForTouchline = MarketInstrumentById(
                    instruments = ins.instruments,
                    source = ins.source
                )
                dataManager.requestInstrumentByIdForUnderlying(
                    databaseToken = "marketdata",
                    baseUrl = dataManager.getAccessToken(),
                    request = subscribeForTouchline
                )
            }
            else -> {
                dataManager.requestInstrumentById(
                    databaseToken = dataManager.getGuestOtpToken(),
                    request = ins
                )
            }
        })
            .subscribeOn(schedulerProvider.io())
            .map {
                 // The result is cast unchecked to List<Any>, so element types are left to the
                 // caller.
                 it.result as List<Any>
            }.blockingSingle()
    }


}
