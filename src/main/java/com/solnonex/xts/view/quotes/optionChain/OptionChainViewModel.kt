/*
 * Backs the option chain screen: it searches for option contracts of the current `symbol`, loads
 * details and market data for chosen instruments, and requests and listens for open interest,
 * passing every result to the attached `OptionChainNavigator`. The usual call order is
 * `getInstrumentAndMarketData`, which stores `instrumentList` and, for more than one instrument,
 * calls `getOpenInterestData`. That call records the instruments and port that
 * `unSubscribeIndicesInstrument` later uses. Most streams go into `disposable`, so
 * `initDisposable` must run first. `getMarketData` uses the base class's `compositeDisposable`
 * instead. Search results are filtered by segment group and name before the navigator sees them.
 */
package com.solnonex.xts.view.quotes.optionChain

import android.annotation.SuppressLint
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.marketData.OpenInterest
import com.solnonex.xts.data.models.optionChain.InstrumentIndex
import com.solnonex.xts.data.models.optionChain.OptionChain
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.RequestSearchInstruments
import com.solnonex.xts.data.models.search.RequestSearchInstrumentsMarket
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotes
import com.solnonex.xts.data.models.subscription.MarketDataQuotesGuest
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponseStr
import com.solnonex.xts.data.models.subscription.SeparateMarketDataQuotes
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

class OptionChainViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<OptionChainNavigator>(dataManager, schedulerProvider) {

    /**
     * Null until `initDisposable` runs. While it is null, every `disposable?.add(...)` call is
     * skipped whole: Kotlin does not evaluate arguments on a null receiver, so the stream is never
     * even built or subscribed.
     */
    private var disposable: CompositeDisposable? = null
    fun initDisposable() {
        // Replaces any earlier composite without disposing it. RxJava disposes anything added to
        // an already disposed composite, so after `clearDisposable` this must be called again
        // before streams can run.
        disposable = CompositeDisposable()
    }

    fun isDisposed(): Boolean {
        // A composite that was never created reports false, the same as a live one.
        return this.disposable?.isDisposed ?: false
    }
    fun clearDisposable() {
        // Disposes all streams added so far but keeps the reference, so `isDisposed` turns true
        // until `initDisposable` is called again.
        this.disposable?.dispose()
    }

    val optionChainObservableList: ObservableList<OptionChain> = ObservableArrayList<OptionChain>()

    /**
     * Clearing and then adding raises two change events on the bound list, so observers briefly
     * see it empty.
     */
    fun addItemsToList(lists: List<OptionChain>) {
        optionChainObservableList.clear()
        optionChainObservableList.addAll(lists)
    }

    val optionChainListLiveData = MutableLiveData<List<OptionChain>>()
    private val optionChainListInstrumentByIdLiveData = MutableLiveData<List<InstrumentByIdResponse>>()
    val optionChainSelected = MutableLiveData<Boolean>()

    /**
     * Starts at 0.0 and is not changed anywhere in this class.
     */
    var selectedStrikePrice: Double = 0.0

    /**
     * Replaced by reference in `getInstrumentAndMarketData`. It can only be set from inside the
     * class, but callers can still change the list it holds.
     */
    var instrumentList = ArrayList<Instrument>()
        private set

    /**
     * Runs only after `getOpenInterestData` has recorded instruments and the configured port
     * equals 1510. The port starts at 1501, so before any open interest request this does nothing.
     */
    fun unSubscribeIndicesInstrument() {

        if(openInterestInstrument.isNotEmpty() && openInterestMarketDataPort == 1510)
            dataManager.unSubscribeInstrument(openInterestInstrument,openInterestMarketDataPort)

    }

     /**
      * Logged-in users listen on the live touchline stream and guests on the plain one. Null
      * updates are skipped. On error the description from `ErrorHandler` is preferred, and its
      * message is the fallback.
      */
     fun getLiveMarketData() {
        disposable?.add(
            (if (isLoginUser())
                dataManager.liveTouchlineListener()
            else
                dataManager.touchlineListener()
                    )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        response?.let {
                            navigator?.updateFromLiveData(response)
                        }
                    },
                    { throwable ->
                        setIsLoading(false)
                        val response = ErrorHandler(throwable).errorResponse

                        response?.let {
                            navigator?.showError(it.description)
                            AppLog.e("Error"+it.description)
                        } ?: run {
                            val errorMessage = ErrorHandler(throwable).message
                            AppLog.e("Error in getLiveMarketData = $errorMessage")
                            navigator?.showError(errorMessage)
                        }
                    }
                )
        )
    }

    /**
     * Registers the instruments with the data manager, then asks for a one-off quote snapshot with
     * code 1502. Because it adds to the base `compositeDisposable`, it runs even if
     * `initDisposable` was never called.
     */
    fun getMarketData(instrumentsIdList: ArrayList<Instrument>) {
        dataManager.subscribeDataWithCallableFrom_Dashboard(instrumentsIdList)
        var marketDataQuotes = MarketDataQuotes(
            getEncString(dataManager.getUserId()),
            getEncString(dataManager.getClientId()),
            instrumentsIdList,
            1502,
            "MobileAndroid"
        )

        // Logged-in users are identified by `getUserIdText` instead of `getUserId`. Both forms
        // pass through `getEncString`.
        if(isLoginUser())
            marketDataQuotes = MarketDataQuotes(
                getEncString(dataManager.getUserIdText()),
                getEncString(dataManager.getClientId()),
                instrumentsIdList,
                1502,
                "MobileAndroid"
            )

        // The response is cached before the navigator is told, so navigator code can read it from
        // the cache.
        compositeDisposable.add(dataManager.getMarketData(marketDataQuotes)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                dataManager.storeMarketDataInCache(response)
                navigator?.responseMarketData(response)
            }, { throwable ->
                setIsLoading(false)
                val response = ErrorHandler(throwable).errorResponse

                response?.let {
                    navigator?.showError(it.description)
                } ?: run {
                    val errorMessage = ErrorHandler(throwable).message
                    navigator?.showError(errorMessage)
                }
            })

        )
    }

    /**
     * Loads details for the given instruments and, when there is more than one, goes on to request
     * their open interest. The loading flag is cleared only by the error path here.
     */
    @SuppressLint("CheckResult")
     fun getInstrumentAndMarketData(instruments: ArrayList<Instrument>) {
        setIsLoading(true)
         // This clears the old list object before the caller's list is adopted. If the caller
         // passes that same list back in, it is emptied here.
         instrumentList.clear()
         // Shares the caller's list, so the default instrument added below appears in
         // `instrumentList` too.
         instrumentList = instruments

         dataManager.subscribeDataWithCallableFrom_Dashboard(instrumentList)

         // `getDetails` is forced non-null. A null result throws here, outside the Rx chain.
         disposable?.add(
             dataManager.getDetails(instrumentList)!!
                 .subscribeOn(schedulerProvider.io())
                 .observeOn(schedulerProvider.ui())
                 .subscribe({ resultResponse ->
                     var result = resultResponse
                     if (result != null) {
                         // Caching needs `marketDataQuotes`, which is forced non-null, so a
                         // multi-instrument response without quotes throws inside `onNext`.
                         if (instruments.size > 1) {
                             dataManager.storeInstrumentDataInCache(
                                 result.instrument,
                                 result.marketDataQuotes!!
                             )
                         }
                         navigator?.responseDetailsModel(result)
                         // An empty request gets a default `Instrument(1, "26001")` appended after
                         // the response arrives. The list then has size 1, so no open interest
                         // request follows.
                         if (instruments.size == 0) {
                             instruments.add(
                                 Instrument(
                                     1,
                                     "26001"
                                 )
                             )
                         }
                         if (instruments.size > 1) {
                             getOpenInterestData(instruments)
                         }
                     }

                 }, { throwable ->
                     setIsLoading(false)
                     // Errors only stop the loading flag; nothing is shown to the user.
                     val response = ErrorHandler(throwable).errorResponse

                     response?.let {
                     } ?: run {
                         val errorMessage = ErrorHandler(throwable).message
                     }
                 })

         )
     }

    private val instrumentsIndex = ArrayList<InstrumentIndex>()
    private var indexDataList = ArrayList<InstrumentIndex>()
    var decimalDisplace = 2
    var underlyingInstrumentId: Long = 0
    /**
     * `getSearchInstrument` matches results against this name, so it must be set before a search.
     * With the default empty string, only results with an empty name would match.
     */
    var symbol = ""

    /**
     * The parameter `underlyingInstrumentId` shadows the property of the same name, and only the
     * parameter is read here. Logged-in users search with the access token, and guests with the
     * guest OTP token plus their encrypted user id.
     */
    fun getSearchInstrument(
        searchString: String,
        exchangeSegment: Int,
        underlyingInstrumentId: Long
    ) {

        val startTime = System.currentTimeMillis()
        // Each call creates its own single-thread scheduler for the subscription. Results are
        // still observed on the UI scheduler.
        val scheduler = Schedulers.from(Executors.newSingleThreadExecutor())


        setIsLoading(true)
        disposable?.add(

            (if (isLoginUser()) dataManager.requestSearchInstrumentsMarket(
                "marketdata",
                dataManager.getAccessToken(),
                RequestSearchInstrumentsMarket(
                    searchString,
                    "MobileAndroid"
                )
            ) else dataManager.requestSearchInstruments(
                dataManager.getGuestOtpToken(),
                RequestSearchInstruments(
                    getEncString(dataManager.getUserId()),
                    searchString,
                    "MobileAndroid"
                )
            ))
                .subscribeOn(scheduler)
                .doOnSubscribe {
                    "Subscribed after: ${System.currentTimeMillis() - startTime} ms"
                }
                .observeOn(schedulerProvider.ui())
                .doOnNext {
                    "Received response after: ${System.currentTimeMillis() - startTime} ms"
                }
                .subscribe({ response ->
                    var result =
                        (response.result?.map { it })
                    // A null or empty search result is reported as not tradable and stops loading.
                    if (result != null && result.isNotEmpty()) {

                        val instrumentType = ConfigData.getInstrumentTypeByValue("Options")

                        var list1: Any? = null
                        // Segments are grouped. For 1, 2 or 3, only Options in segment 2 or 3
                        // whose `name` equals `symbol` are kept. For 11, 12 or 13, Options in
                        // segment 12 or 13 are kept, matched on `underlyingIndexName` instead. Any
                        // other segment needs an exact segment and `name` match. Example:
                        // searching with segment 1 and `symbol` "X" keeps an Options row with
                        // segment 2 and name "X", but drops one with segment 1.
                        when (exchangeSegment) {
                            1, 2, 3 -> {
                                list1 = Linq.stream(response.result as List<SearchInstrumentResponse>)
                                    .where { r ->
                                        r.instrumentType == instrumentType && (r.exchangeSegment == 2 || r.exchangeSegment == 3) && r.name == symbol
                                    }
                                    .toList()
                            }
                            11, 12, 13 -> {
                                list1 = Linq.stream(response.result as List<SearchInstrumentResponse>)
                                    .where { r ->
                                        r.instrumentType == instrumentType && (r.exchangeSegment == 12 || r.exchangeSegment == 13) && r.underlyingIndexName == symbol
                                    }
                                    .toList()
                            }
                            else -> {
                                list1 = Linq.stream(response.result as List<SearchInstrumentResponse>)
                                    .where { r ->
                                        r.instrumentType == instrumentType && r.exchangeSegment == exchangeSegment && r.name == symbol
                                    }
                                    .toList()
                            }
                        }


                        // Zero means no underlying was given. Otherwise the first result whose
                        // `instrumentID` equals the id (compared as strings) gets a quote snapshot
                        // through `getMarketData`. This happens even when the filtered option list
                        // turns out empty.
                        if (underlyingInstrumentId != 0L) {
                            val instruments = (Linq.stream(response.result)
                                .where { data -> data.instrumentID.toString().equals(underlyingInstrumentId.toString()) }
                                .firstOrDefault(null))

                            instruments?.let {

                                val instrumentsIdList = ArrayList<Instrument>()
                                instrumentsIdList.add(Instrument(it.exchangeSegment, it.exchangeInstrumentID.toString()))
                                getMarketData(instrumentsIdList)

                            }  ?: run {

                                // No instrument with this id, look it up as an underlying instead
                                val instruments = (Linq.stream(response.result)
                                    .where { data -> data.underlyingInstrumentId.toString().equals(underlyingInstrumentId.toString()) }
                                    .firstOrDefault(null))

                                // This fallback matches on the result's `underlyingInstrumentId`
                                // field. If neither lookup matches, no snapshot is requested.
                                if (instruments != null) {
                                    val instrumentsIdList = ArrayList<Instrument>()
                                    instrumentsIdList.add(Instrument(instruments.exchangeSegment, instruments.exchangeInstrumentID.toString()))
                                    getMarketData(instrumentsIdList)

                                }

                            }

                        }

                        // `list1` is typed `Any?`, so the `is List<*>` check also covers null. On
                        // success the loading flag stays on for later calls to clear.
                        if (list1 is List<*> && list1.isNotEmpty()) {

                            navigator?.responseSearchInstrument(list1 as ArrayList<SearchInstrumentResponse>, searchString)

                        } else
                        {
                            navigator?.symbolNotTradable()
                            setIsLoading(false)
                        }
                    } else {
                        navigator?.symbolNotTradable()
                        setIsLoading(false)
                    }

                }, { throwable ->
                    setIsLoading(false)
                    val response = ErrorHandler(throwable).errorResponse

                    response?.let {
                    } ?: run {
                        val errorMessage = ErrorHandler(throwable).message
                    }
                })
        )
    }

    /**
     * Turns each open interest object into a one-element list for the navigator. Stream errors are
     * swallowed, and the stream just ends.
     */
    fun getOpenInterestLiveData() {
        disposable?.add(
            (if (isLoginUser()) dataManager.socketOpenInterestMarketListener() else dataManager.socketOpenInterestListener())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        response?.let {
                            var result  = parseOpenInterest(it)
                            navigator?.updateOpenInterest(result)

                        }
                    },
                    { throwable ->
                    }
                )
        )
    }

    /**
     * The string form of the open interest feed. Every update, even one that parses to nothing,
     * clears the loading flag.
     */
    fun getOpenInterestLiveDataString() {
        disposable?.add(
            (if (isLoginUser()) dataManager.socketOpenInterestMarketListenerString() else dataManager.socketOpenInterestListenerString())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        setIsLoading(false)
                        response?.let {
                            val result = parseOpenInterest(it)
                            navigator?.updateOpenInterest(result)

                        }
                    },
                    { throwable ->
                    }
                )
        )
    }

    /**
     * Returns either a single entry or, if copying the fields throws, an empty list.
     */
    fun parseOpenInterest(openInterest: OpenInterest): List<MarketData> {

        var marketDataList = ArrayList<MarketData>()

        try {

            var marketData  = MarketData()
            marketData.exchangeSegment = openInterest.exchangeSegment
            marketData.exchangeInstrumentID  = openInterest.exchangeInstrumentID
            marketData.openInterest = openInterest.openInterest.toDouble()
            marketDataList.add(marketData)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return marketDataList
    }


    /**
     * Expects at least two comma-separated `key:value` pairs, the first value shaped
     * `segment_instrumentId` and the second the open interest. Example: "a:2_4500,b:120" gives
     * segment 2, instrument 4500 and open interest 120.0. Any missing part or bad number is
     * caught, and an empty list is returned.
     */
    fun parseOpenInterest(openInterest: String): List<MarketData> {

        var marketDataList = ArrayList<MarketData>()

        try {

            val list  = openInterest.split(",")
            val one = list.get(0).split(":")
            val exchangeInstrumentId = one.get(1).split('_')

            var marketData  = MarketData()
            marketData.exchangeSegment = exchangeInstrumentId.get(0).toInt()
            marketData.exchangeInstrumentID  = exchangeInstrumentId.get(1).toLong()
            marketData.openInterest = list.get(1).split(":").get(1).toDouble()

            marketDataList.add(marketData)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return marketDataList
    }

    private var openInterestInstrument = ArrayList<Instrument>()
    private var indexMarketDataList = ArrayList<MarketData>()
    /**
     * Read by `unSubscribeIndicesInstrument`, and updated only from the config in
     * `getOpenInterestData`.
     */
    private var openInterestMarketDataPort = 1501
    var optionChainListPercentageWise = ArrayList<OptionChain>()

    /**
     * Requests an open interest snapshot for the given instruments. After a successful parse, it
     * subscribes them for live updates on the same configured port.
     */
    fun getOpenInterestData(instrumentsIdList: ArrayList<Instrument>) {

        // The config must define "openInterestEvent"; a missing entry throws here. A value that is
        // not a number throws at `toInt`.
        val mdPort= ConfigData.getMarketDataPorts("openInterestEvent")!!
        openInterestMarketDataPort = mdPort.toInt()
        // Records `instrumentList`, not the parameter, as the set to unsubscribe later. The two
        // are the same list when called from `getInstrumentAndMarketData`.
        openInterestInstrument = instrumentList

        // Logged-in users send a JSON-format request with the access token. Guests send encrypted
        // ids with the guest OTP token.
        val observable = (if( isLoginUser()) {

            val marketDataQuotes = SeparateMarketDataQuotes(instrumentsIdList, mdPort.toInt(), "JSON")

            dataManager.requestMarketDataQuotes("marketdata", dataManager.getAccessToken(),marketDataQuotes)
        }
        else
        {

            val marketDataQuotes = MarketDataQuotesGuest(
                getEncString(dataManager.getUserId()),
                getEncString(dataManager.getClientId()),
                instrumentsIdList,
                mdPort.toInt(),
                "MobileAndroid"
            )

            dataManager.requestMarketDataQuotes(dataManager.getGuestOtpToken(),marketDataQuotes)
        }
                )

        disposable?.add(observable.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                var result = response as BaseResponse

                val gson = Gson()
                // `listQuotes` is turned into a string and parsed back with Gson. A non-JSON
                // string throws inside `onNext`. RxJava routes that to the empty error handler, so
                // no subscription or update happens.
                val obj = gson.fromJson((result.result as MarketDataQuotesResponseStr).listQuotes.toString(), Array<MarketData>::class.java)
                var listMarketData = obj.asList()

                // Live subscription starts only after the snapshot is parsed, so the screen gets
                // the snapshot before any pushed updates.
                dataManager.subscribeInstrument(instrumentsIdList,mdPort.toInt())

                navigator?.updateOpenInterest(listMarketData)


            }, { throwable ->
            })


        )
    }

    /**
     * These trade and quote actions only forward to the navigator. With no navigator attached,
     * they do nothing.
     */
    fun navigateToBuyScrip(segment: Int, symbol: Long, companyName: String, ltpValue: String) {
        navigator?.navigateToBuyScrip(segment, symbol, companyName, ltpValue)
    }
    fun navigateToSellScrip(segment: Int, symbol: Long, companyName: String, ltpValue: String) {
        navigator?.navigateToSellScrip(segment, symbol, companyName, ltpValue)
    }

    fun navigateToQuote(segment: Int, symbol: Long) {
        navigator?.navigateToQuote(segment, symbol)
    }

    /**
     * Passes the message to the navigator's toast and does nothing when no navigator is attached.
     */
    fun showXTSToast(message: String) {
        navigator?.showXTSToast(message)
    }
}
