/*
 * Loads the market indices of an exchange, fetches their quotes, tags each quote with its index
 * name, caches the quotes and hands them to the navigator. For the NIFTY 50 and SENSEX groups it
 * then fetches the group's member instruments and their quotes and counts how many moved up and
 * how many did not. Every request branches on isLoginUser(): logged-in users use access-token
 * endpoints, while guests use the guest token with encrypted user and client ids.
 * getIndicesByExchange should run before subscribeIndicesInstrument, because it replaces the
 * default index ids that the subscription sends. The advance and decline counters and the two
 * exchange index lists are shared state, refreshed by each completed request.
 */
package com.solnonex.xts.view.marketsTab.marketOverview

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.group.GuestGroupSymbol
import com.solnonex.xts.data.models.group.GuestGroupSymbolResponse
import com.solnonex.xts.data.models.group.IndexListResponse
import com.solnonex.xts.data.models.group.RequestIndexList
import com.solnonex.xts.data.models.group.SymbolLive
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentById
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.MarketInstrumentById
import com.solnonex.xts.data.models.status.RequestStatusExchange
import com.solnonex.xts.data.models.subscription.MarketDataQuotes
import com.solnonex.xts.data.models.subscription.MarketDataQuotesGuest
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponseStr
import com.solnonex.xts.data.models.subscription.SeparateMarketDataQuotes
import com.solnonex.xts.data.models.subscription.SubscribeGuest
import com.solnonex.xts.data.models.subscription.SubscribeMarketData
import com.solnonex.xts.data.models.subscription.UnSubscribe
import com.solnonex.xts.data.models.subscription.UnSubscribeMarketData
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * Holds index state between calls; each Rx chain that is added to compositeDisposable switches to
 * the ui scheduler before touching the navigator.
 */
class MarketOverviewViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<MarketOverviewNavigator>(dataManager, schedulerProvider) {

    /**
     * The four counters stay 0 until calculateAdvanceDeclineOfIndices finishes for NIFTY 50
     * (advance, decline) or SENSEX (advanceBSE, declineBSE); each run overwrites them rather than
     * adding to them.
     */
    var advance = 0//Nse up count
    var advanceBSE = 0//BSE up count
    var decline = 0//Nse declineCount
    var declineBSE = 0//BSE decline count
    /**
     * These flags become true once the index request for that exchange ends, whether it succeeded
     * or failed; nothing in this class resets them to false.
     */
    var isNiftyDataCall = false
    var isSensexDataCall = false

    /**
     * Filled by subscribeIndicesInstrument and reused by unSubscribeIndicesInstrument, so the
     * unsubscribe sends exactly the pair that was last subscribed.
     */
    val indicesInstrument = ArrayList<Instrument>()
    /**
     * Port sent with index subscriptions and index quote requests; group detail quotes use 1502
     * instead.
     */
    val indicesDataPort = 1501
    var nseIndices = ArrayList<MarketData>()
    var bseIndices = ArrayList<MarketData>()

    /**
     * These are default ids only; getIndicesByExchange overwrites them when the index list has an
     * entry named "NIFTY 50" or "SENSEX".
     */
    var niftyInstrumentId:Long = 26000
     var sensexInstrumentId:Long = 26003

    /**
     * Streams touchline updates for as long as the subscription lives; each non-null update goes
     * to the navigator, and any error ends the stream after showing a message.
     */
    fun getLiveMarketData() {
        val observable = if (isLoginUser()) {
            dataManager.liveTouchlineListener()
        } else {
            dataManager.touchlineListener()
        }
        compositeDisposable.add(observable
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ touchLine ->
                    setIsLoading(false)
                    if (touchLine != null) {
                        navigator?.updateFromLiveData(touchLine)
                    }
                }, { throwable: Throwable? ->
                    setIsLoading(false)
                    // Shows the server description when ErrorHandler can parse one, and otherwise
                    // falls back to its generic message.
                    val errorResponse = ErrorHandler(throwable!!).errorResponse
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        val s = ErrorHandler(throwable).message
                        navigator?.showError(s)
                    }
                }))
    }

    /**
     * subscribe to the NIFTY 50 and SENSEX index instruments
     */
    fun subscribeIndicesInstrument() {
        try {
            // Clearing first keeps the list to exactly two entries, even when this method is
            // called again.
            indicesInstrument.clear()
            // The NIFTY id is paired with segment 1 and the SENSEX id with segment 11, the same
            // segment numbers that getIndicesByExchange checks.
            indicesInstrument.add(Instrument(1, java.lang.Long.toString(niftyInstrumentId)))
            indicesInstrument.add(Instrument(11, java.lang.Long.toString(sensexInstrumentId)))
            subscribeInstrument(indicesInstrument, indicesDataPort)
        } catch (e: Exception) {
            // Any exception while building or sending the request shows the same fixed error id
            // string.
            navigator?.showError("2131822162", "")
        }
    }

    /**
     * unsubscribe the index instruments
     */
    fun unSubscribeIndicesInstrument() {
        // If nothing was ever subscribed, the list is empty and no request is sent.
        if (indicesInstrument.size > 0) {
            unSubscribeInstrument(indicesInstrument, indicesDataPort)
        }
    }


    /**
     * on Market Data Recieve Call Subscribe for Instrument
     * @param list
     * @param dataPort
     */
    @SuppressLint("CheckResult")
    fun subscribeInstrument(list: ArrayList<Instrument>, dataPort: Int) {
        try {
            // An empty list returns without any request.
            if (!list.isEmpty()) {
                val observable = if (isLoginUser()) {
                    val data = SubscribeMarketData(list, dataPort)
                    dataManager.requestSubscribe("feedmarketdata", dataManager.getAccessToken(), data)
                } else {
                    // The guest request carries encrypted user and client ids instead of an access
                    // token.
                    val subscribeGuest = SubscribeGuest(getEncString(dataManager.userId), getEncString(dataManager.clientId),
                            "MobileAndroid", list, dataPort)
                    dataManager.requestSubscribeGuest(dataManager.getGuestOtpToken(), subscribeGuest)
                }

                // The disposable is not added to compositeDisposable, so this request is not
                // cancelled with the view model's other calls. Success is only logged, and
                // failures are only logged and never shown to the user.
                observable.subscribeOn(Schedulers.io())
                        .subscribe({ _ ->
                            AppLog.d("subscribeInstrument")
                        }
                        ) { throwable: Throwable ->
                            val errorResponse = ErrorHandler(throwable).errorResponse
                            if (errorResponse != null) {
                                AppLog.e("Error" + errorResponse.description)
                            } else {
                                val s = ErrorHandler(throwable).message
                                AppLog.e("Error = $s")
                            }
                        }
            }
        } catch (e: Exception) {
            navigator?.showError("2131822162", "")
        }
    }

    /**
     * on UnSubscribe Listener Called
     * @param instrumentKeysToUnSubscribe Instruments list
     * @param dataPort
     */
    @SuppressLint("CheckResult")
    fun unSubscribeInstrument(instrumentKeysToUnSubscribe: ArrayList<Instrument>, dataPort: Int) {
        // An empty list sends nothing; otherwise it takes the same login or guest branch as
        // subscribeInstrument.
        if (!instrumentKeysToUnSubscribe.isEmpty() && instrumentKeysToUnSubscribe.size > 0) {
            val socketResponseObservable = if (isLoginUser()) {
                val data = UnSubscribeMarketData(instrumentKeysToUnSubscribe, dataPort)
                dataManager.requestUnsubscribe("feedmarketdata", dataManager.getAccessToken(), data)
            } else {
                val unSubscribe = UnSubscribe(getEncString(dataManager.userId), getEncString(dataManager.clientId),
                        "MobileAndroid", instrumentKeysToUnSubscribe, dataPort)
                dataManager.requestUnsubscribe(dataManager.getGuestOtpToken(), unSubscribe)
            }
            // As with subscribe, the result is not tracked and errors are only logged.
            socketResponseObservable.subscribeOn(Schedulers.io())
                    .subscribe({ response ->
                        AppLog.d("On UnSubscribe Successfully Called $response")
                    }, { throwable: Throwable ->
                        val errorResponse = ErrorHandler(throwable).errorResponse
                        if (errorResponse != null) {
                            AppLog.e("Error" + errorResponse.description)
                        } else {
                            val s = ErrorHandler(throwable).message
                            AppLog.e("Error = $s")
                        }
                    })
        }
    }


    //region get MARKET DATA BY EXCHANGE
    /**
     * get group data by exchange on Index screen
     * @param exchange
     */
    fun getIndicesByExchange(exchange: Int) {
        // Loading is switched off by handleError on failure. On success it is switched off only by
        // the follow-up group calls.
        setIsLoading(true)
         // Keeps the raw "NAME_ID" entries so the success callback can put names on the quotes
         // later.
         var nIST_New_List:ArrayList<String> = ArrayList()
        compositeDisposable.add(dataManager.requestIndexList(RequestIndexList(exchange, "MobileAndroid"))
                .flatMap { t: BaseResponse<IndexListResponse> ->
                    val instruments = ArrayList<Instrument>()
                    // Each entry is split on "_". For example, "NIFTY 50_500" gives the name
                    // "NIFTY 50" and the id "500", so Instrument(exchange, "500") is added and
                    // niftyInstrumentId becomes 500. An entry without "_" makes listId[1] throw,
                    // which sends the chain to handleError.
                    nIST_New_List = (t.result as IndexListResponse).indexList as ArrayList<String>
                    for (indexId in t.result!!.indexList) {
                        val listId = indexId.split("_")

                        instruments.add(Instrument(exchange, listId[1]))
                        if(listId[0].equals("NIFTY 50")){
                            niftyInstrumentId = listId[1].toLong()
                        }else if(listId[0].equals("SENSEX")){
                            sensexInstrumentId = listId[1].toLong()
                        }
                    }

                    // flatMap sends the quotes request only after the index list has arrived, for
                    // all the instruments collected above.
                    val observable: Observable<BaseResponse<MarketDataQuotesResponseStr>>?

                    if (isLoginUser()) {
                        val separateMarketDataQuotes = SeparateMarketDataQuotes(instruments, indicesDataPort, "JSON")
                        observable = dataManager.requestMarketDataQuotes("marketdata", dataManager.getAccessToken(), separateMarketDataQuotes)
                    } else {
                        val marketDataQuotesGuest = MarketDataQuotesGuest(getEncString(dataManager.userId), getEncString(dataManager.clientId),
                                instruments, indicesDataPort, "MobileAndroid")
                        observable = dataManager.requestMarketDataQuotes(dataManager.getGuestOtpToken(), marketDataQuotesGuest)
                    }
                    observable
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->

                    val serverResponse = Gson().fromJson(response.result!!.listQuotes.toString(), Array<MarketData>::class.java).asList()
                    val marketData = ArrayList(serverResponse)


                    //add to cache
                    dataManager.storeMarketDataInCache(MarketDataQuotesResponse(response.result!!.mdp, response.result!!.quotesList, marketData))

                    //set Index name in MarketData
                    for (indicesName in nIST_New_List) {
                        // For each index entry, the first quote whose id string appears inside the
                        // entry gets the part before "_" as its name. With entry "NIFTY 50_500",
                        // the quote with id 500 gets indexName "NIFTY 50". The break stops after
                        // the first match, so each entry names at most one quote.
                        for (i in 0 until marketData.size) {
                            if (indicesName.contains(marketData[i].exchangeInstrumentID.toString())) {
                                marketData[i].indexName = indicesName.split("_")[0]
                                break
                            }
                        }
                    }

                    // Exchange 1 starts the NIFTY 50 advance/decline count. Any other exchange is
                    // treated as BSE: a guest always starts the SENSEX count, but a logged-in user
                    // starts it only for exchange 11.
                    if (exchange == 1) {
                        isNiftyDataCall = true
                        if (isLoginUser()) {
                            getLoginIndicesData("NIFTY 50")
                        }else{
                            getIndicesData("NIFTY 50")
                        }
                        // The cached exchange list is replaced, not appended to, on every
                        // successful load.
                        nseIndices.clear()
                        nseIndices.addAll(marketData)
                    } else {
                        isSensexDataCall = true
                        if (isLoginUser()) {
                            if (exchange == 11) {
                                getLoginIndicesData("SENSEX")
                            }
                        }else{
                            getIndicesData("SENSEX")
                        }
                        bseIndices.clear()
                        bseIndices.addAll(marketData)
                    }

                    // The navigator gets the named quotes even when no group count was started.
                    navigator?.responseIndicesByExchange(marketData)
                }, { throwable: Throwable ->
                    if (exchange == 1) {
                        isNiftyDataCall = true

                    } else {
                        isSensexDataCall = true
                    }
                    handleError(throwable)
                }))
    }

    /**
     * Turns off loading and shows the parsed server description with its code, or ErrorHandler's
     * message when no server error could be parsed.
     */
    fun handleError(throwable: Throwable) {
        setIsLoading(false)
        val errorResponse = ErrorHandler(throwable).errorResponse
        if (errorResponse != null) {
            navigator?.showError(errorResponse.description, errorResponse.code)
            AppLog.e("Error" + errorResponse.description)
        } else {
            val s = ErrorHandler(throwable).message
            navigator?.showError(s)
        }
    }
    //endregion get MARKET DATA BY EXCHANGE


    /**
     * get group data by exchange on Index screen
     * @param groupName type of data
     */
    fun getLoginIndicesData(groupName: String) {
        // Logged-in path for group members: a null or empty instrument list ends the call with no
        // count. Request errors are only logged, so the counters keep their earlier values.
        setIsLoading(true)
        val symbolLive = SymbolLive(getEncString(dataManager.userId), groupName, "MobileAndroid")

        val call = dataManager.requestGetGroupSymbol(dataManager.getAccessToken(), symbolLive)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    try {
                        if (response.result != null && !response.result!!.instruments.isEmpty()) {
                            getInstrumentResponse(response.result!!.instruments, groupName)
                        }
                    } catch (e: Exception) {
                        navigator?.showError("2131822162", "")
                    }
                }, { throwable: Throwable ->
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        val s = ErrorHandler(throwable).message
                        AppLog.e("Error = $s")
                    }
                })
        compositeDisposable.add(call)
    }

    /**
     * Guest version of getLoginIndicesData, using the fixed "guest" value and a group request
     * without a user id.
     */
    fun getIndicesData(groupName: String) {
        setIsLoading(true)
        val guestGroupSymbol = GuestGroupSymbol(groupName, "MobileAndroid")
        val call = dataManager.requestGetGuestGroupSymbols("guest", guestGroupSymbol)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: BaseResponse<GuestGroupSymbolResponse> ->
                    setIsLoading(false)
                    try {
                        if (response.result != null && !response.result!!.instruments.isEmpty()) {
                           // The cast to ArrayList, and any exception from getInstrumentResponse,
                           // fall into the catch block below, which does nothing.
                           getInstrumentResponse(response.result!!.instruments as ArrayList<Instrument>, groupName)
                        }
                    } catch (e: Exception) {
                        // failures while handling the group symbols are ignored
                    }
                }, { throwable: Throwable ->
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        val s = ErrorHandler(throwable).message
                        AppLog.e("Error = $s")
                    }
                })
        compositeDisposable.add(call)
    }

    /**
     * get instrument details and quotes of a group to count advances and declines
     * @param list instrument
     * @param groupName type of data
     */
    fun getInstrumentResponse(list: ArrayList<Instrument>, groupName: String) {
        // This request object is built for the guest path, but it is also passed to getDetails on
        // both paths.
        val requestInstrumentById = InstrumentById(list, "MobileAndroid", getEncString(dataManager.userId))
        val instrumentResponseO: Observable<BaseResponse<List<InstrumentByIdResponse>>>

        if (isLoginUser()) {
            val id = MarketInstrumentById(list, "MobileAndroid")
            instrumentResponseO = dataManager.requestInstrumentByIdMarket("marketdata", dataManager.getAccessToken(), id)
        } else {
            instrumentResponseO = dataManager.requestInstrumentById(dataManager.getGuestOtpToken(), requestInstrumentById)
        }
        // The result of this first lookup only decides when the next step starts; flatMap then
        // runs getDetails, which issues its own lookup together with a quotes request.
        compositeDisposable.add(instrumentResponseO
                .flatMap {
                    // Logged-in users send userIdText and guests send userId; both are encrypted.
                    val userName = if (isLoginUser()) dataManager.userIdText else dataManager.userId
                    getDetails(requestInstrumentById, MarketDataQuotes(getEncString(userName), getEncString(dataManager.clientId), list, 1502, "MobileAndroid"))
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ detailsModel: DetailsModel ->
                    setIsLoading(false)
                    calculateAdvanceDeclineOfIndices(detailsModel, groupName)
                }, { throwable: Throwable ->
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        val s = ErrorHandler(throwable).message
                        AppLog.e("Error $s")
                    }
                }))
    }


    /**
     * Only the NIFTY 50 and SENSEX groups are counted; any other name is ignored and the navigator
     * is not notified.
     */
    fun calculateAdvanceDeclineOfIndices(response: DetailsModel, groupName: String) {
        if (groupName == "NIFTY 50" || groupName == "SENSEX") {
            //get quotesList for Market data to get Precent Value for Advance & Decline
            var up = 0
            var dn = 0
            for (marketData in response.marketDataQuotes!!.listQuotes) {
                // Quotes with no touchline or no percentChange are skipped and counted as neither
                // up nor down.
                val change = marketData?.touchline?.percentChange
                val percentChange: String
                percentChange = if (change != null && change.toString().isNotEmpty()) {
                    change.toString()
                } else {
                    continue
                }
                // Only a strictly positive change counts as an advance, so an unchanged quote
                // counts as a decline. For example, changes of 1.2, 0, -0.5 and a missing value
                // give up = 1 and dn = 2.
                if (percentChange.toDouble() > 0) {
                    up += 1
                } else {
                    dn += 1
                }
            }
            // The counts replace the stored values for that exchange, and then the navigator is
            // told to redraw them.
            if (groupName == "NIFTY 50") {
                advance = up
                decline = dn
            } else if (groupName == "SENSEX") {
                advanceBSE = up
                declineBSE = dn
            }

            navigator?.setInclineDeclineData()
        }
    }


    /**
     * zip emits one DetailsModel once both sources have emitted. If either request fails, the
     * whole Observable fails and the error handler in getInstrumentResponse logs it.
     */
    fun getDetails(idRequest: InstrumentById, dataRequest: MarketDataQuotes): Observable<DetailsModel> {
        return Observable.zip(getDetailsInstrumentById(idRequest),
                getDetailsMarketData(dataRequest),
                BiFunction { tInstrumentByIdResponse: List<InstrumentByIdResponse>, marketDataQuotesResponse: MarketDataQuotesResponse? -> createDetailsModel(tInstrumentByIdResponse, marketDataQuotesResponse) })
    }

    /**
     * Returns the instrument details in the order they were requested, matching each request item
     * to a response by exchangeInstrumentID as a string.
     */
    fun getDetailsInstrumentById(idRequest: InstrumentById): ObservableSource<out List<InstrumentByIdResponse>> {

        val instrumentResponseO: Observable<BaseResponse<List<InstrumentByIdResponse>>>
        if (isLoginUser()) {
            val id = MarketInstrumentById(idRequest.instruments, idRequest.source)
            instrumentResponseO = dataManager.requestInstrumentByIdMarket("marketdata", dataManager.getAccessToken(), id)
        } else {
            instrumentResponseO = dataManager.requestInstrumentById(dataManager.getGuestOtpToken(), idRequest)
        }
        // Unwraps BaseResponse so the code below works on the plain result list.
        return instrumentResponseO.map(Function<BaseResponse<List<InstrumentByIdResponse>>, List<InstrumentByIdResponse>> { t: BaseResponse<List<InstrumentByIdResponse>> -> t.result }
        ).flatMap { tInstrument: List<InstrumentByIdResponse> ->
            val instruments: MutableList<InstrumentByIdResponse> = ArrayList()
            try {
                for ((i, iTem) in idRequest.instruments.withIndex()) {
                    val finalI: Int = i

                    // Takes the first response with a matching id. For example, requests A, B, C
                    // and responses C, A give A, C: B is logged and left out, so the list can be
                    // shorter than the request.
                    var item = Linq.stream(tInstrument)
                            .where { x: InstrumentByIdResponse -> x.exchangeInstrumentID.toString() == iTem.exchangeInstrumentID }
                            .firstOrNull()

                    if (item == null) {
                        AppLog.d("Null found at index: $finalI")
                    } else {
                        instruments.add(item)
                    }
                }
            } catch (e: Exception) {
                // If an exception is thrown during matching, it is logged and the items matched so
                // far are still emitted.
                AppLog.d(e.toString())
            }

            Observable.just(instruments)

        }
    }

    fun getDetailsMarketData(dataRequest: MarketDataQuotes): ObservableSource<out MarketDataQuotesResponse?> {

        val observable: Observable<BaseResponse<MarketDataQuotesResponseStr>>
        if (isLoginUser()) {
            // The port is always 1502 here, whatever value dataRequest carries, and the logged-in
            // request asks for "JSON".
            val marketQuote = SeparateMarketDataQuotes(dataRequest.instruments, 1502, "JSON")
            observable = dataManager.requestMarketDataQuotes("marketdata", dataManager.getAccessToken(), marketQuote)
        } else {
            val marketDataQuotesGuest = MarketDataQuotesGuest(getEncString(dataManager.userId), getEncString(dataManager.clientId),
                    dataRequest.instruments, 1502, "MobileAndroid")
            observable = dataManager.requestMarketDataQuotes(dataManager.getGuestOtpToken(), marketDataQuotesGuest)
        }
        return observable.map { response: BaseResponse<MarketDataQuotesResponseStr> ->
            if (!response.result!!.listQuotes.isEmpty()) {
                // A non-empty listQuotes is parsed through Gson in the same way as in
                // getIndicesByExchange and wrapped with port 1502 as its mdp.
                val serverResponse = Gson().fromJson(response.result!!.listQuotes.toString(), Array<MarketData>::class.java).asList()

                return@map MarketDataQuotesResponse(1502, response.result!!.quotesList, serverResponse)
            } else {
                return@map null
            }

        }
    }

    fun createDetailsModel(instrumentByIdResponses: List<InstrumentByIdResponse>, marketDataQuotesResponse: MarketDataQuotesResponse?): DetailsModel {
        return DetailsModel(instrumentByIdResponses, marketDataQuotesResponse)
    }

    fun exchangeStatus() {
        // The request uses the access token even for guests, and it only carries the encrypted
        // user id.
        val statusExchange = RequestStatusExchange("MobileAndroid", getEncString(dataManager.userId))
        compositeDisposable.add(dataManager.requestStatusExchange(dataManager.getAccessToken(), statusExchange)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    // Passes the status result straight to the navigator; the navigator must be
                    // attached, because of the !! operator.
                    navigator!!.responseExchangeStatus(response.result!!)
                }, { throwable: Throwable ->
                    setIsLoading(false)
                    // Any failure is treated as a closed market before the error is logged.
                    navigator!!.marketClose()
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error requestStatusExchange = " + errorResponse.description)
                    } else {
                        val s = ErrorHandler(throwable).message
                        AppLog.e("Error requestStatusExchange = $s")
                    }
                })
        )
    }
}
