/*
 * Holds the app's shared market-data state and wraps the remote API for instrument details, quotes
 * and live-feed subscriptions. The companion object keeps process-wide caches (instrument details,
 * last quotes, subscription sets, search results, balances and option chains), and the default
 * methods read and write them. Each network call first checks getUserType(): logged-in users send
 * the access token with a fixed route name, and guests send the guest OTP token and their user and
 * client ids. Subscription calls compare the requested instruments with the cached sets, send only
 * the differences on the io scheduler, and update the sets when the server confirms.
 */
package com.solnonex.xts.data

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.live.LiveDataHelper
import com.solnonex.xts.data.live.LiveMarketDataHelper
import com.solnonex.xts.data.live.LiveOrderHelper
import com.solnonex.xts.data.local.db.DbHelper
import com.solnonex.xts.data.local.prefs.PreferencesHelper
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.balances.LimitObject
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.optionChain.OptionChain
import com.solnonex.xts.data.models.payOff.PayOff
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentById
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.InstrumentLiveData
import com.solnonex.xts.data.models.search.MarketInstrumentById
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotes
import com.solnonex.xts.data.models.subscription.MarketDataQuotesGuest
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponseStr
import com.solnonex.xts.data.models.subscription.SubscribeResult
import com.solnonex.xts.data.models.subscription.UnSubscribeResponse
import com.solnonex.xts.data.models.subscription.SeparateMarketDataQuotes
import com.solnonex.xts.data.models.subscription.SubscribeGuest
import com.solnonex.xts.data.models.subscription.SubscribeMarketData
import com.solnonex.xts.data.models.subscription.UnSubscribe
import com.solnonex.xts.data.models.subscription.UnSubscribeMarketData
import com.solnonex.xts.data.remote.ApiHelper
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.positionHolding.positions.PositionExpandableDataProvider
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

interface DataManager : PreferencesHelper, ApiHelper, DbHelper, LiveDataHelper, LiveMarketDataHelper, LiveOrderHelper {

    /**
     * Maps the user type stored in preferences to an int. Every network method in this interface
     * compares getUserType() only against USER_TYPE_GUEST, so any value other than 0 takes the
     * logged-in path.
     */
    enum class LoggedInMode constructor(val type: Int) {

        USER_TYPE_GUEST(0),
        USER_TYPE_LOGIN(1)
    }

    /**
     * Static state shared by every DataManager implementation, so all screens see the same caches
     * until clearInstrumentData empties most of them.
     */
    companion object {
        /**
         * Instrument details keyed by instrument. Lookups here build a new Instrument from segment
         * and id, so they find an entry only if Instrument compares by value.
         */
        val instrumentList = ConcurrentHashMap<Instrument, InstrumentByIdResponse>()
        /**
         * Latest quote per instrument. storeInstrumentDataInCache and storeMarketDataInCache fill
         * it, and setMarketLiveData only overwrites entries that are already present.
         */
        val marketDataList = ConcurrentHashMap<Instrument, MarketData>()
        /**
         * A plain ArrayList handed out by reference, so callers of getHoldingList share the same
         * list that clearInstrumentData empties in place.
         */
        var holdingList: ArrayList<HoldingsList> = ArrayList()
        /**
         * subscribeInstrument and subscribeMarketDataQuotes are plain HashSets, yet they are
         * changed both from caller threads and from io-scheduler callbacks, so every access
         * synchronizes on the set itself.
         */
        val subscribeInstrument = HashSet<Instrument>()
        val subscribeMarketDataQuotes = HashSet<Instrument>()
        /**
         * Search results keyed by the query text. Entries hold a mutable copy made in
         * setSearchResultByName.
         */
        val searchInstrumentResponseCache = ConcurrentHashMap<String, List<SearchInstrumentResponse>>()
        /**
         * Balance limits keyed by the header string given to setBalanceByTempType.
         */
        val balanceCache = ConcurrentHashMap<String, LimitObject>()
        var optionChainList: ArrayList<PayOff> = ArrayList()
        var optionChains: ArrayList<OptionChain> = ArrayList()
        var scannerExchangeGroups: ConcurrentHashMap<String, ArrayList<String>> = ConcurrentHashMap()
        /**
         * The token sent with every guest-mode request in place of the access token.
         */
        var guestOtpToken: String = ""
        var hdfcResponse: String = ""
        var guestTOtpToken: String = ""
        var netPositionDataProvider: PositionExpandableDataProvider? = null
        var dayPositionDataProvider: PositionExpandableDataProvider? = null

        var isPushNotiBroadcast: Boolean = false
        var oldAlertId: Long = 0

        /**
         * Returns the cached quote, or null when the instrument has never been stored. The size
         * check only adds a shortcut for an empty map.
         */
        fun getMarketLiveData(exchangeSegment: Int, exchangeInstrumentID: String): MarketData? {
            val instrument = Instrument(exchangeSegment, exchangeInstrumentID)
            return if (marketDataList.size > 0 && marketDataList[instrument] != null) {
                marketDataList[instrument]
            } else null
        }

        // Only replaces data for instruments that are already cached
        fun setMarketLiveData(exchangeSegment: Int, exchangeInstrumentID: String, marketData: MarketData) {
            // To add a quote for a new instrument, call storeInstrumentDataInCache or
            // storeMarketDataInCache first. Until then this call is silently ignored.
            val instrument = Instrument(exchangeSegment, exchangeInstrumentID)
            if (marketDataList.size > 0 && marketDataList[instrument] != null) {
                marketDataList[instrument] = marketData
            }
        }

    }

    fun getHoldingList(): ArrayList<HoldingsList> {
        return holdingList
    }

    /**
     * Replaces the shared reference. A list obtained earlier from getHoldingList keeps pointing at
     * the old list.
     */
    fun setHoldingList(holdingList: ArrayList<HoldingsList>) {
        DataManager.holdingList = holdingList
    }

    /**
     * Builds both requests with getUserId() and switches to getUserIdText() for logged-in users.
     * The logged-in paths below rebuild the requests from the instruments and source only, so the
     * id fields only reach the server for guests. zip waits for both responses and pairs them into
     * one DetailsModel, and it fails if either request fails.
     */
    fun getDetails(instrumentList: ArrayList<Instrument>): Observable<DetailsModel> {
        var instrumentByIdRequest = InstrumentById(instrumentList, "MobileAndroid", getUserId())
        var marketDataQuotesRequest = MarketDataQuotes(getUserId(), getClientId(), instrumentList, 1502, "MobileAndroid")
        if (getUserType() != DataManager.LoggedInMode.USER_TYPE_GUEST.type) {
            instrumentByIdRequest = InstrumentById(instrumentList, "MobileAndroid", getUserIdText())
            marketDataQuotesRequest = MarketDataQuotes(getUserIdText(), getClientId(), instrumentList, 1502, "MobileAndroid")
        }

        return Observable.zip(getDetailsInstrumentById(instrumentByIdRequest), getDetailsMarketData(marketDataQuotesRequest),
                BiFunction<List<InstrumentByIdResponse>, MarketDataQuotesResponse, DetailsModel> { instrumentByIdList, marketDataQuotesResponse ->
                    createDetailsModel(instrumentByIdList, marketDataQuotesResponse)
                })
    }

    /**
     * Logged-in users hit the "marketdata" route with the access token and a request that carries
     * only the instruments and source. Guests send the full InstrumentById with the guest token.
     * The flatMap to Observable.just only unwraps result with an unchecked cast.
     */
    private fun getDetailsInstrumentById(instrumentByIdRequest: InstrumentById): ObservableSource<List<InstrumentByIdResponse>> {
        val instrumentObservable: Observable<BaseResponse<List<InstrumentByIdResponse>>>
        if (getUserType() != DataManager.LoggedInMode.USER_TYPE_GUEST.type) {
            val marketInstrumentById = MarketInstrumentById(instrumentByIdRequest.instruments, instrumentByIdRequest.source)
            instrumentObservable = requestInstrumentByIdMarket("marketdata", getAccessToken(), marketInstrumentById)
        } else {
            instrumentObservable = requestInstrumentById(getGuestOtpToken(), instrumentByIdRequest)
        }
        return instrumentObservable.flatMap { it ->
            Observable.just(it.result as List<InstrumentByIdResponse>
            )
        }
    }

    /**
     * The public form of the quote request, identical to getDetailsMarketData. 1502 is the message
     * code that the quote requests and createDetailsModel share.
     */
    fun getMarketData(marketDataQuotes: MarketDataQuotes): Observable<MarketDataQuotesResponse> {
        val marketDataObservable: Observable<BaseResponse<MarketDataQuotesResponseStr>>
        if (getUserType() != DataManager.LoggedInMode.USER_TYPE_GUEST.type) {
            val separateMarketDataQuotes = SeparateMarketDataQuotes(marketDataQuotes.instruments, 1502, "JSON")
            marketDataObservable = requestMarketDataQuotes("marketdata", getAccessToken(), separateMarketDataQuotes)
        } else {
            marketDataObservable = requestMarketDataQuotes(getGuestOtpToken(), MarketDataQuotesGuest(getUserId(), getClientId(), marketDataQuotes.instruments, 1502, "MobileAndroid"))
        }
        // listQuotes arrives as text, and its toString() is parsed by Gson as a JSON array of
        // MarketData. A payload that isn't such an array fails this map and reaches the subscriber
        // as an error.
        return marketDataObservable.map {
            MarketDataQuotesResponse((it.result as MarketDataQuotesResponseStr).mdp, it.result!!.quotesList, Gson().fromJson(it.result!!.listQuotes.toString(), Array<MarketData>::class.java).asList())
        }
    }

    private fun getDetailsMarketData(data: MarketDataQuotes): ObservableSource<MarketDataQuotesResponse> {
        val marketDataObservable: Observable<BaseResponse<MarketDataQuotesResponseStr>>
        if (getUserType() != DataManager.LoggedInMode.USER_TYPE_GUEST.type) {
            val marketDataQuotes = SeparateMarketDataQuotes(data.instruments, 1502, "JSON")
            marketDataObservable = requestMarketDataQuotes("marketdata", getAccessToken(), marketDataQuotes)
        } else {
            marketDataObservable = requestMarketDataQuotes(getGuestOtpToken(), MarketDataQuotesGuest(getUserId(), getClientId(), data.instruments, 1502, "MobileAndroid"))
        }
        return marketDataObservable.map {
            MarketDataQuotesResponse((it.result as MarketDataQuotesResponseStr).mdp, it.result!!.quotesList, Gson().fromJson(it.result!!.listQuotes.toString(), Array<MarketData>::class.java).asList())
        }
    }

    /**
     * Pairs each instrument detail with the quote whose exchangeInstrumentID matches, comparing
     * only the id as text and taking the first match. quotesList[i] and listQuotes[i] are taken as
     * describing the same instrument. The output follows the order of instrumentByIdList, and
     * details without a matching quote are dropped. For example, details [A, B] with quotes [B, C]
     * give quotes [B] only.
     */
    private fun createDetailsModel(instrumentByIdList: List<InstrumentByIdResponse>, marketDataQuotesResponse: MarketDataQuotesResponse): DetailsModel {
        val listOfMarketdata = ArrayList<MarketData>()
        val listOfAny = ArrayList<Instrument>()
        instrumentByIdList.forEach {
            for (i in 0 until marketDataQuotesResponse.quotesList.size) {
                if (it.exchangeInstrumentID.toString() == marketDataQuotesResponse.listQuotes[i]?.exchangeInstrumentID.toString()) {
                    listOfAny.add(marketDataQuotesResponse.quotesList[i])
                    listOfMarketdata.add(marketDataQuotesResponse.listQuotes[i]!!)
                    break
                }
            }
        }
        val marketDataQuotesModel = MarketDataQuotesResponse(1502, listOfAny, listOfMarketdata)
        return DetailsModel(instrumentByIdList, marketDataQuotesModel)
    }

    /**
     * Throws a NullPointerException for a name that isn't cached, so call checkSearchResultByName
     * first.
     */
    fun getSearchResultByName(name: String): List<SearchInstrumentResponse> {
        return searchInstrumentResponseCache.get(name)!!
    }

    fun setSearchResultByName(name: String, searchInstrumentResponse: List<SearchInstrumentResponse>) {
        searchInstrumentResponseCache[name] = searchInstrumentResponse.toMutableList()
    }

    fun getIsPushNotiBroadCast(): Boolean {
        return isPushNotiBroadcast
    }

    fun setIsPushNotiBoradCast(isBro: Boolean) {
        isPushNotiBroadcast = isBro
    }

    fun checkSearchResultByName(name: String): Boolean {
        return searchInstrumentResponseCache.containsKey(name)
    }

    /**
     * Wipes the per-session caches, taking the subscribeInstrument lock because that set is shared
     * with io callbacks. subscribeMarketDataQuotes, optionChainList and the tokens keep their
     * values. holdingList is cleared in place, so a list obtained earlier from getHoldingList also
     * becomes empty.
     */
    fun clearInstrumentData() {
        instrumentList.clear()
        marketDataList.clear()
        searchInstrumentResponseCache.clear()
        balanceCache.clear()
        optionChains.clear()
        synchronized(subscribeInstrument) { subscribeInstrument.clear() }
        scannerExchangeGroups.clear()
        netPositionDataProvider = null
        dayPositionDataProvider = null
        holdingList.clear()
    }

    fun clearSubscribeInstrumentList() {
        synchronized(subscribeInstrument) { subscribeInstrument.clear() }
    }

    fun setBalanceByTempType(limitHeader: String, limitObject: LimitObject) {
        balanceCache[limitHeader] = limitObject
    }
    fun getOldAlertId(): Long {
        return oldAlertId
    }

    fun setOldAlertId(newAlertId: Long) {
        oldAlertId = newAlertId
    }

    fun getGuestOtpToken(): String {
        return guestOtpToken
    }

    fun setGuestOtpToken(guestOtpToken: String) {
        DataManager.guestOtpToken = guestOtpToken
    }

    /**
     * Makes the 1501 subscriptions match instrumentKeys. For example, with cache {A, B} and
     * request [B, C], C is subscribed and added to the cache, and A is unsubscribed. A stays
     * cached until the server lists it in unsubList. The subscribe list is computed first so that
     * the new keys are already cached and never land in the unsubscribe list.
     */
    fun subscribeDataWithCallable(instrumentKeys: ArrayList<Instrument>) {
        AppLog.d("DataManager instrumentKeys Total = ${instrumentKeys.size}")
        val instrumentKeysToSubscribe = getSubscribeFromCache(instrumentKeys)
        AppLog.d("DataManager instrumentKeysToSubscribe = ${instrumentKeysToSubscribe.size}")
        val instrumentKeysToUnSubscribe = getUnsubscribeFromCache(instrumentKeys)
        AppLog.d("DataManager instrumentKeysToUnSubscribe = ${instrumentKeysToUnSubscribe.size}")
        subscribeInstrument(instrumentKeysToSubscribe, 1501)
        unSubscribeInstrument(instrumentKeysToUnSubscribe, 1501)
    }

    /**
     * New keys are found against subscribeMarketDataQuotes and subscribed as 1502. The keys to
     * drop are found against subscribeInstrument and unsubscribed as 1501, so the two sets are
     * checked independently.
     */
    fun subscribeMarketDepthDataWithCallable(instrumentKeys: ArrayList<Instrument>) {
        AppLog.d("DataManager instrumentKeys Total = ${instrumentKeys.size}")
        val instrumentKeysToSubscribe = getSubscribeMarketQuotesFromCache(instrumentKeys)
        AppLog.d("DataManager instrumentKeysToSubscribe = ${instrumentKeysToSubscribe.size}")
        val instrumentKeysToUnSubscribe = getUnsubscribeFromCache(instrumentKeys)
        AppLog.d("DataManager instrumentKeysToUnSubscribe = ${instrumentKeysToUnSubscribe.size}")
        subscribeInstrument(instrumentKeysToSubscribe, 1502)
        unSubscribeInstrument(instrumentKeysToUnSubscribe, 1501)
    }

    /**
     * Only adds subscriptions. The unsubscribe list is computed and logged but not sent, so
     * instruments from earlier screens stay subscribed.
     */
    fun subscribeDataWithCallableFrom_Dashboard(instrumentKeys: ArrayList<Instrument>) {
        AppLog.d("DataManager instrumentKeys Total = ${instrumentKeys.size}")
        val instrumentKeysToSubscribe = getSubscribeFromCache(instrumentKeys)
        AppLog.d("DataManager instrumentKeysToSubscribe = ${instrumentKeysToSubscribe.size}")
        val instrumentKeysToUnSubscribe = getUnsubscribeFromCache(instrumentKeys)
        AppLog.d("DataManager instrumentKeysToUnSubscribe = ${instrumentKeysToUnSubscribe.size}")
        subscribeInstrument(instrumentKeysToSubscribe, 1501)
    }

    /**
     * The list filtered against subscribeMarketDataQuotes is sent twice, once as 1502 and once as
     * 1501. subscribeInstrument is not updated for that 1501 request.
     */
    fun subscribeMarketDepthDataWithCallable_fromSearch(instrumentKeys: ArrayList<Instrument>) {
        AppLog.d("DataManager instrumentKeys Total = ${instrumentKeys.size}")
        val instrumentKeysToSubscribe = getSubscribeMarketQuotesFromCache(instrumentKeys)
        AppLog.d("DataManager instrumentKeysToSubscribe = ${instrumentKeysToSubscribe.size}")
        val instrumentKeysToUnSubscribe = getUnsubscribeFromCache(instrumentKeys)
        AppLog.d("DataManager instrumentKeysToUnSubscribe = ${instrumentKeysToUnSubscribe.size}")
        subscribeInstrument(instrumentKeysToSubscribe, 1502)
        unSubscribeInstrument(instrumentKeysToUnSubscribe, 1501)
        subscribeInstrument(instrumentKeysToSubscribe, 1501)
    }


    fun getScannerGroup(): ConcurrentHashMap<String, ArrayList<String>> {
        return scannerExchangeGroups
    }

    fun setScannerGroup(scannerGroups: ConcurrentHashMap<String, ArrayList<String>>) {
        scannerExchangeGroups = scannerGroups
    }

    /**
     * Returns the keys not yet in the set and adds them to it under the lock. When the set is
     * empty, the caller's own list is added and returned as is, duplicates included. Otherwise a
     * key repeated in instrumentKeys is also returned twice, because the set is checked before any
     * key is added.
     */
    private fun getSubscribeFromCache(instrumentKeys: ArrayList<Instrument>): ArrayList<Instrument> {
        synchronized(subscribeInstrument) {
            if (subscribeInstrument.isEmpty()) {
                subscribeInstrument.addAll(instrumentKeys)
                return instrumentKeys
            } else {
                val instrumentKeysToSubscribe = ArrayList<Instrument>()
                instrumentKeys.forEach {
                    if (!subscribeInstrument.contains(it)) {
                        instrumentKeysToSubscribe.add(it)
                    }
                }
                subscribeInstrument.addAll(instrumentKeysToSubscribe)
                return instrumentKeysToSubscribe
            }
        }
    }

    /**
     * Same logic as getSubscribeFromCache, but against the 1502 set subscribeMarketDataQuotes.
     */
    private fun getSubscribeMarketQuotesFromCache(instrumentKeys: ArrayList<Instrument>): ArrayList<Instrument> {
        synchronized(subscribeMarketDataQuotes) {
            if (subscribeMarketDataQuotes.isEmpty()) {
                subscribeMarketDataQuotes.addAll(instrumentKeys)
                return instrumentKeys
            } else {
                val instrumentKeysToSubscribe = ArrayList<Instrument>()
                instrumentKeys.forEach {
                    if (!subscribeMarketDataQuotes.contains(it)) {
                        instrumentKeysToSubscribe.add(it)
                    }
                }
                subscribeMarketDataQuotes.addAll(instrumentKeysToSubscribe)
                return instrumentKeysToSubscribe
            }
        }
    }

    /**
     * Only reads the set. Keys leave subscribeInstrument in the success callback of
     * unSubscribeInstrument, and a failed request leaves them cached. Each contains() scans the
     * whole list, so the cost grows with set size times list size.
     */
    private fun getUnsubscribeFromCache(instrumentList: ArrayList<Instrument>): ArrayList<Instrument> {
        val instrumentKeysToUnSubscribe = java.util.ArrayList<Instrument>()
        synchronized(subscribeInstrument) {
            if (!subscribeInstrument.isEmpty()) {
                subscribeInstrument.forEach {
                    if (!instrumentList.contains(it)) {
                        instrumentKeysToUnSubscribe.add(it)
                    }
                }
            }
        }
        return instrumentKeysToUnSubscribe
    }

    @SuppressLint("CheckResult")
    fun subscribeInstrument(instrumentKeysToSubscribe: ArrayList<Instrument>, type: Int) {
        if (!instrumentKeysToSubscribe.isEmpty()) {
            val subscribeObservable: Observable<BaseResponse<SubscribeResult>>
            if (getUserType() != DataManager.LoggedInMode.USER_TYPE_GUEST.type) {
                val subscribeMarketData = SubscribeMarketData(instrumentKeysToSubscribe, type)
                subscribeObservable = requestSubscribe("feedmarketdata", getAccessToken(), subscribeMarketData)
            } else {
                val subscribeGuest = SubscribeGuest(getUserId(), getClientId(), "MobileAndroid", instrumentKeysToSubscribe, type)
                subscribeObservable = requestSubscribeGuest(getGuestOtpToken(), subscribeGuest)
            }
            // Runs the request on the io scheduler. Both callbacks therefore run off the calling
            // thread, which is why the sets are touched only under their locks.
            subscribeObservable.subscribeOn(Schedulers.io())
                    .subscribe({
                        AppLog.d("instrumentKeysToSubscribe success = $it")
                    }, {
                        // Logs the parsed server error description when there is one, otherwise
                        // the generic message from ErrorHandler.
                        val errorResponse = ErrorHandler(it).errorResponse
                        if (errorResponse != null) {
                            AppLog.e("Error" + errorResponse.description)
                        } else {
                            val message = ErrorHandler(it).message
                            AppLog.e("Error = $message")
                        }
                    })
        }
    }

    @SuppressLint("CheckResult")
    fun unSubscribeInstrument(instrumentKeysToUnSubscribe: ArrayList<Instrument>, type: Int) {
        if (!instrumentKeysToUnSubscribe.isEmpty() && instrumentKeysToUnSubscribe.size > 0) {
            val unSubscribeObservable: Observable<BaseResponse<UnSubscribeResponse>>
            if (getUserType() != DataManager.LoggedInMode.USER_TYPE_GUEST.type) {
                val unSubscribeMarketData = UnSubscribeMarketData(instrumentKeysToUnSubscribe, type)
                unSubscribeObservable = requestUnsubscribe("feedmarketdata", getAccessToken(), unSubscribeMarketData)
            } else {
                val unSubscribe = UnSubscribe(getUserId(), getClientId(), "MobileAndroid", instrumentKeysToUnSubscribe, type)
                unSubscribeObservable = requestUnsubscribe(getGuestOtpToken(), unSubscribe)
            }
            unSubscribeObservable.subscribeOn(Schedulers.io())
                    .subscribe({
                        // Removes only the instruments the server confirms in unsubList, and only
                        // from the set that matches type (1502 or 1501). Any other type code
                        // leaves both sets unchanged. Takes one lock per item, so other threads
                        // can interleave between removals.
                        if (!it.result!!.unsubList.isEmpty()) {
                            it.result!!.unsubList.forEach { listUnsubscribe ->
                                when (type) {
                                    1502 -> {
                                        synchronized(subscribeMarketDataQuotes) {
                                            if (subscribeMarketDataQuotes.contains(Instrument(listUnsubscribe.exchangeSegment, listUnsubscribe.exchangeInstrumentID))) {
                                                subscribeMarketDataQuotes.remove(Instrument(listUnsubscribe.exchangeSegment, listUnsubscribe.exchangeInstrumentID))
                                            }
                                        }
                                    }
                                    1501 -> {
                                        synchronized(subscribeInstrument) {
                                            if (subscribeInstrument.contains(Instrument(listUnsubscribe.exchangeSegment, listUnsubscribe.exchangeInstrumentID))) {
                                                subscribeInstrument.remove(Instrument(listUnsubscribe.exchangeSegment, listUnsubscribe.exchangeInstrumentID))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }, {
                        val errorResponse = ErrorHandler(it).errorResponse
                        if (errorResponse != null) {
                            AppLog.e("Error" + errorResponse.description)
                        } else {
                            val message = ErrorHandler(it).message
                            AppLog.e("Error = $message")
                        }
                    })
        }
    }

    /**
     * Applies live updates for four known tags to the cached instrument details and ignores other
     * tags. An instrument missing from instrumentList, or details without a priceBand, make the ?.
     * chains skip the write.
     */
    fun updateFromInstrumentLiveData(instrumentLiveData: InstrumentLiveData) {
        val instrument = Instrument(instrumentLiveData.exchangeSegment, instrumentLiveData.exchangeInstrumentID)
        for (data in instrumentLiveData.instrumentData) {
            val tag = data.key
            // Each value is converted to a double before the tag is checked, so every entry, even
            // one with an unknown tag, must be numeric or the whole update throws.
            val value = data.value.toDouble()
            when (tag) {
                "fiftyTwoWeekHigh" -> {
                    instrumentList[instrument]?.fiftyTwoWeekHigh = value
                }
                "fiftyTwoWeekLow" -> {
                    instrumentList[instrument]?.fiftyTwoWeekLow = value
                }
                "highPrice" -> {
                    instrumentList[instrument]?.priceBand?.high = value
                }
                "lowPrice" -> {
                    instrumentList[instrument]?.priceBand?.low = value
                }
            }
        }
    }

    /**
     * Left to the implementing class, along with setUserAsLoggedOut.
     */
    fun updateUserAccountDetails(tag: String, value: String)
    fun setUserAsLoggedOut()
    fun setOptionChainList(optionChain: ArrayList<PayOff>) {
        optionChainList = optionChain
    }

    fun getOptionChainList(): ArrayList<PayOff> {
        return optionChainList
    }

    fun getOptionChains(): ArrayList<OptionChain> {
        return optionChains
    }

    fun setOptionChains(options: ArrayList<OptionChain>) {
        optionChains = options
    }

    /**
     * Pairs the two lists by index: instrumentByIdList[i] is stored with listQuotes[i], so both
     * must be in the same order and listQuotes at least as long. The key is built from the
     * detail's segment and its id as text. A null segment or quote throws before later entries are
     * stored.
     */
    fun storeInstrumentDataInCache(instrumentByIdList: List<InstrumentByIdResponse>, marketDataQuotesResponse: MarketDataQuotesResponse) {
        val instrumentKeys = ArrayList<Instrument>()
        for (i in instrumentByIdList.indices) {
            val instrument = Instrument(instrumentByIdList[i].exchangeSegment!!, "" + instrumentByIdList[i].exchangeInstrumentID)
            instrumentKeys.add(instrument)
            instrumentList[instrument] = instrumentByIdList[i]
            marketDataList[instrument] = marketDataQuotesResponse.listQuotes[i]!!
        }
    }

    /**
     * Keys each quote by its own segment and id, so order doesn't matter here. Existing entries
     * are overwritten and nothing is removed.
     */
    fun storeMarketDataInCache(marketDataQuotesResponse: MarketDataQuotesResponse) {
        val instrumentKeys = ArrayList<Instrument>()
        for (i in marketDataQuotesResponse.listQuotes.indices) {
            val instrument = Instrument(marketDataQuotesResponse.listQuotes[i]!!.exchangeSegment, "" + marketDataQuotesResponse.listQuotes[i]!!.exchangeInstrumentID)
            instrumentKeys.add(instrument)
            marketDataList[instrument] = marketDataQuotesResponse.listQuotes[i]!!
        }
    }

    // Blocks the calling thread until the response arrives
    fun getInstrumentByIdSynch(instruments: ArrayList<Instrument>): List<InstrumentByIdResponse> {
        // Uses the same routing as getDetailsInstrumentById, but without a user id field for the
        // logged-in request.
        val instrumentObservable: Observable<BaseResponse<List<InstrumentByIdResponse>>>
        if (getUserType() != DataManager.LoggedInMode.USER_TYPE_GUEST.type) {
            val marketInstrumentById = MarketInstrumentById(instruments, "MobileAndroid")
            instrumentObservable = requestInstrumentByIdMarket("marketdata", getAccessToken(), marketInstrumentById)
        } else {
            val instrumentByIdRequest = InstrumentById(instruments, "MobileAndroid", getUserId())
            instrumentObservable = requestInstrumentById(getGuestOtpToken(), instrumentByIdRequest)
        }
        // blockingSingle rethrows any request or cast error on the caller's thread and throws if
        // no response is emitted. The io scheduler only moves the request off the caller's thread
        // while the caller waits.
        return instrumentObservable.subscribeOn(Schedulers.io()).map {
            it.result as List<InstrumentByIdResponse>
        }.blockingSingle()
    }

    // Blocks the calling thread until the response arrives
    fun getDetailsMarketDataSynch(instruments: ArrayList<Instrument>): MarketDataQuotesResponse {
        val marketDataObservable: Observable<BaseResponse<MarketDataQuotesResponseStr>>
        if (getUserType() != DataManager.LoggedInMode.USER_TYPE_GUEST.type) {
            val marketDataQuotes = SeparateMarketDataQuotes(instruments, 1502, "JSON")
            marketDataObservable = requestMarketDataQuotes("marketdata", getAccessToken(), marketDataQuotes)
        } else {
            marketDataObservable = requestMarketDataQuotes(getGuestOtpToken(), MarketDataQuotesGuest(getUserId(), getClientId(), instruments, 1502, "MobileAndroid"))
        }
        // Same mapping as getMarketData, including the Gson parse of listQuotes. Parse and network
        // errors are rethrown to the waiting caller.
        return marketDataObservable.subscribeOn(Schedulers.io()).map {
            MarketDataQuotesResponse((it.result as MarketDataQuotesResponseStr).mdp, it.result!!.quotesList, Gson().fromJson(it.result!!.listQuotes.toString(), Array<MarketData>::class.java).asList())
        }.blockingSingle()
    }
}
