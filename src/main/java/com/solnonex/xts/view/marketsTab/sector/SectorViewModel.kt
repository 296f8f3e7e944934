/*
 * Fetches the index quotes for an exchange segment, keeps live ticks patched into a master list,
 * and builds a display list for a collapsed or an expanded view. getIndicesByExchange requests the
 * index names, turns each into an Instrument, requests quotes for them and passes the parsed
 * MarketData to the navigator through updateSector. None of these methods fill
 * indicesEntityListOrg; updateIndexMarketData only patches entries already in it, then rebuilds
 * indicesEntityListOverView through getIndicesData and posts it to manageListLiveData. Every
 * network call branches on isLoginUser() between an access-token request and a guest request.
 * subscribeIndicesInstrument records the instruments it subscribes so that
 * unSubscribeIndicesInstrument can later release the same set.
 */
package com.solnonex.xts.view.marketsTab.sector

import android.annotation.SuppressLint

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.group.RequestIndexList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.MarketDataQuotesGuest
import com.solnonex.xts.data.models.subscription.SeparateMarketDataQuotes
import com.solnonex.xts.data.models.subscription.SubscribeGuest
import com.solnonex.xts.data.models.subscription.SubscribeMarketData
import com.solnonex.xts.data.models.subscription.SubscribeResult
import com.solnonex.xts.data.models.subscription.UnSubscribe
import com.solnonex.xts.data.models.subscription.UnSubscribeMarketData
import com.solnonex.xts.data.models.subscription.UnSubscribeResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class SectorViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<SectorNavigator>(dataManager, schedulerProvider) {

    /**
     * Bound list whose whole content is replaced by addItemsToList.
     */
    val sectorObservableList: ObservableList<MarketData> = ObservableArrayList()
    val manageListLiveData = MutableLiveData<ArrayList<MarketData>>()
    /**
     * Holds the set last passed to subscribeInstrument by subscribeIndicesInstrument;
     * unSubscribeIndicesInstrument releases exactly this set, so it must not change between the
     * two calls.
     */
    val indicesInstrument = arrayListOf<Instrument>()
    /**
     * The same port goes into the quote request, the subscribe request and the unsubscribe
     * request, so all three refer to one feed.
     */
    var indicesDataPort = 1501
    /**
     * In expanded mode getIndicesData assigns a new list here instead of refilling this one, so
     * read the property again rather than keeping an old reference.
     */
    var indicesEntityListOverView: ArrayList<MarketData> = arrayListOf()
    var indicesEntityListOrg: ArrayList<MarketData> = arrayListOf()

    fun addItemsToList(lists: List<MarketData>) {
        sectorObservableList.clear()
        sectorObservableList.addAll(lists)
    }

    /**
     * Each tick clears the loading flag and goes to the navigator. On error, a parsed error
     * response shows its description; otherwise the raw message is shown.
     */
    fun getLiveMarketData() {
        compositeDisposable.add(
            (if (isLoginUser()) dataManager.liveTouchlineListener() else dataManager.touchlineListener())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    // Null ticks are skipped, but the loading flag is still cleared.
                    it?.let { marketData ->
                        navigator?.updateFromLiveData(marketData)
                    }
                }, { err ->
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(err).getErrorResponse()
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        val error = ErrorHandler(err).getMessage()
                        navigator?.showError(error)
                    }
                })
        )
    }

    /**
     * Finds the first master entry with the same exchangeInstrumentID and copies over only the
     * fields that are not 0.0. For example, a tick with lastTradedPrice 0.0 and percentChange 1.25
     * changes only percentChange. The overview is rebuilt and posted even when no entry matches.
     */
    fun updateIndexMarketData(marketData: MarketData, isAllExpand: Boolean) {
        for (index in indicesEntityListOrg.indices) {
            val indicesMarketData = indicesEntityListOrg[index]
            if (indicesMarketData.exchangeInstrumentID == marketData.exchangeInstrumentID) {
                if (marketData.touchline.lastTradedPrice != 0.0) {
                    indicesEntityListOrg[index].touchline.lastTradedPrice =
                        marketData.touchline.lastTradedPrice
                }
                if (marketData.touchline.percentChange != 0.0) {
                    indicesEntityListOrg[index].touchline.percentChange =
                        marketData.touchline.percentChange
                }
                if (marketData.touchline.close != 0.0) {
                    indicesEntityListOrg[index].touchline.close = marketData.touchline.close
                }
                // Only the first matching entry is patched; a duplicate later in the list keeps
                // its old values.
                break
            }
        }
        getIndicesData(isAllExpand)
        manageListLiveData.value = indicesEntityListOverView

    }

    fun getIndicesByExchange(isAll: Boolean,exchangeSegment: Int) {
        setIsLoading(true)
        // Reassigned inside flatMap so that the subscribe callback below sees the names from this
        // response.
        var indexListResponse = arrayListOf<String>()
        compositeDisposable.add(
            dataManager
                .requestIndexList(
                    RequestIndexList(
                        exchangeSegment,
                        "MobileAndroid"
                    )
                )
                .flatMap {
                    val instrument = arrayListOf<Instrument>()
                    if (indexListResponse.isNotEmpty()) indexListResponse.clear()
                    // The `!!` throws when result is null, and the error reaches handleError.
                    indexListResponse = it.result!!.indexList as ArrayList<String>
                    // Each index entry has the form "<name>_<instrumentId>"
                    it.result!!.indexList.forEach { s1 ->
                        val result = s1.split("_")
                        // Takes the text between the first and second underscore, so "ABC_123"
                        // yields "123". An entry without an underscore throws, and the error
                        // reaches handleError.
                        instrument.add(Instrument(exchangeSegment, result[1]))
                    }
                    // A logged-in user sends the access token with a quotes request in "JSON"
                    // format. A guest sends the guest OTP token, and getEncString is applied to
                    // the user and client ids.
                    if (isLoginUser()) {
                        val marketDataQuotesReq = SeparateMarketDataQuotes(
                            instrument,
                            indicesDataPort,
                            "JSON"
                        )
                        dataManager.requestMarketDataQuotes(
                            "marketdata",
                            dataManager.getAccessToken(),
                            marketDataQuotesReq
                        )
                    } else {
                        val marketDataQuotesReq = MarketDataQuotesGuest(
                            getEncString(dataManager.getUserId()),
                            getEncString(dataManager.getClientId()),
                            instrument,
                            indicesDataPort,
                            "MobileAndroid"
                        )
                        dataManager.requestMarketDataQuotes(
                            dataManager.getGuestOtpToken(),
                            marketDataQuotesReq
                        )
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    val result = Gson().fromJson(
                        (response.result!!).listQuotes.toString(),
                        Array<MarketData>::class.java
                    ).asList()

                    // For each index name, the first quote whose id appears anywhere in the name
                    // string gets the text before "_" as its indexName. Because this is a
                    // substring test, id 12 would also match "ABC_123" if that quote came first in
                    // the result.
                    indexListResponse.forEach { itemIndexList ->
                        for (i in result.indices) {
                            if (itemIndexList.contains(result[i].exchangeInstrumentID.toString())) {
                                result[i].indexName = itemIndexList.split("_")[0]
                                break
                            }
                        }
                    }
                    // Passes a new ArrayList copy of the parsed quotes.
                    navigator?.updateSector(isAll,exchangeSegment, ArrayList(result))
                }, {
                    // Failures from either request in the chain end up here.
                    this.handleError(it)
                })
        )
    }

    /**
     * Clears the recorded set without unsubscribing it, so callers who want the old instruments
     * released must call unSubscribeIndicesInstrument first.
     */
    fun subscribeIndicesInstrument(finalMarketData: ArrayList<MarketData>) {
        indicesInstrument.clear()
        finalMarketData.forEach {
            indicesInstrument.add(
                Instrument(
                    it.exchangeSegment,
                    it.exchangeInstrumentID.toString()
                )
            )
        }
        subscribeInstrument(indicesInstrument, indicesDataPort)
    }

    fun unSubscribeIndicesInstrument() {
        unSubscribeInstrument(indicesInstrument, indicesDataPort)
    }

    /**
     * Does nothing for an empty list. The request runs fire-and-forget on the io scheduler; it is
     * not added to compositeDisposable, and errors are only logged.
     */
    @SuppressLint("CheckResult")
    fun unSubscribeInstrument(
        instrumentKeysToUnSubscribe: ArrayList<Instrument>,
        dataPort: Int
    ) {
        if (instrumentKeysToUnSubscribe.isNotEmpty() && instrumentKeysToUnSubscribe.size > 0) {
            AppLog.d("instrumentKeysToUnSubscribe = ${instrumentKeysToUnSubscribe.size}")

            val unSubscribe: Observable<BaseResponse<UnSubscribeResponse>>
            if (isLoginUser()) {
                unSubscribe =
                    dataManager
                        .requestUnsubscribe(
                            "feedmarketdata",
                            dataManager.getAccessToken(),
                            UnSubscribeMarketData(instrumentKeysToUnSubscribe, dataPort)
                        )
            } else {
                val unSubscribeReq = UnSubscribe(
                    dataManager.getUserId(),
                    dataManager.getClientId(), "MobileAndroid",
                    instrumentKeysToUnSubscribe, dataPort
                )
                unSubscribe = dataManager.requestUnsubscribe(
                    dataManager.getGuestOtpToken(),
                    unSubscribeReq
                )
            }
            // No observeOn is needed, since the callbacks only log.
            unSubscribe
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { result ->
                        AppLog.d("On UnSubscribe Successfully Called ${result}")
                    },
                    { err ->
                        val errorResponse = ErrorHandler(err).getErrorResponse()
                        if (errorResponse != null) {
                            AppLog.e("Error" + errorResponse.description)
                        } else {
                            val error = ErrorHandler(err).getMessage()
                            AppLog.e("Error = $error")
                        }
                    })
        }
    }

    /**
     * Works like unSubscribeInstrument: it skips empty input, branches between logged-in and guest
     * requests, and only logs the outcome.
     */
    @SuppressLint("CheckResult")
    fun subscribeInstrument(instrumentKeysToSubscribe: ArrayList<Instrument>, dataPort: Int) {
        if (instrumentKeysToSubscribe.isNotEmpty()) {

            AppLog.d("instrumentKeysToSubscribe = ${instrumentKeysToSubscribe.size}")
            val subscribe: Observable<BaseResponse<SubscribeResult>>
            if (isLoginUser()) {
                subscribe = dataManager
                    .requestSubscribe(
                        "feedmarketdata",
                        dataManager.getAccessToken(),
                        SubscribeMarketData(instrumentKeysToSubscribe, dataPort)
                    )
            } else {
                // The guest request applies getEncString to the user and client ids, as the guest
                // quote request does.
                val subscribeReq = SubscribeGuest(
                    getEncString(dataManager.getUserId()),
                    getEncString(dataManager.getClientId()),
                    "MobileAndroid",
                    instrumentKeysToSubscribe,
                    dataPort
                )

                subscribe = dataManager.requestSubscribeGuest(
                    dataManager.getGuestOtpToken(),
                    subscribeReq
                )
            }

            subscribe.subscribeOn(Schedulers.io())
                .subscribe(
                    { result ->
                        AppLog.d("instrumentKeysToSubscribe success = $result")
                    },
                    { err ->
                        val errorResponse = ErrorHandler(err).getErrorResponse()
                        if (errorResponse != null) {
                            AppLog.e("Error" + errorResponse.description)
                        } else {
                            val error = ErrorHandler(err).getMessage()
                            AppLog.e("Error = $error")
                        }
                    })
        }
    }

    /**
     * Clears the loading flag. A parsed error response is shown with both its description and its
     * code; otherwise only the message is shown.
     */
    fun handleError(throwable: Throwable) {
        setIsLoading(false)
        val errorResponse = ErrorHandler(throwable).getErrorResponse()
        if (errorResponse != null) {
            navigator?.showError(errorResponse.description, errorResponse.code)
            AppLog.e("Error" + errorResponse.description)
        } else {
            val error = ErrorHandler(throwable).getMessage()
            navigator?.showError(error)
        }
    }

    /**
     * Rebuilds indicesEntityListOverView from indicesEntityListOrg, sorted by percentChange.
     */
    fun getIndicesData(isExpand: Boolean) {
        if (!isExpand) {
            // Collapsed view: top 6 gainers followed by the 6 biggest losers
            val upperData = Linq.stream(indicesEntityListOrg)
                .orderByDescending { it.touchline.percentChange }
                .take(6)
                .toList() as ArrayList<MarketData>
            val lowerData = Linq.stream(indicesEntityListOrg)
                .orderBy { it.touchline.percentChange }
                .take(6)
                .toList() as ArrayList<MarketData>

            // Re-sorts the losers in descending order, so -1, -3, -2 becomes -1, -2, -3 and the
            // list ends with the biggest loser.
            val sortLowerData = Linq.stream(lowerData)
                .orderByDescending { it.touchline.percentChange }
                .take(6)
                .toList() as ArrayList<MarketData>

            indicesEntityListOverView.clear()
            indicesEntityListOverView.addAll(upperData)
            indicesEntityListOverView.addAll(sortLowerData)
        } else {
            // Expanded view shows every index, highest percentChange first.
            indicesEntityListOverView =
                Linq.stream(indicesEntityListOrg).orderByDescending { it.touchline.percentChange }
                    .toList() as ArrayList<MarketData>
        }
    }
}
