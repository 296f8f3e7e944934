/*
 * Loads the list of indices for an exchange segment and requests their quotes, using either a
 * logged-in or a guest endpoint. The quotes are published through manageListLiveData and the
 * navigator. getIndicesByExchange chains both requests in one Rx flatMap that runs on the io
 * scheduler and delivers results on the ui scheduler. Every subscription is added to
 * compositeDisposable. subscribeIndicesInstrument stores the instruments it subscribes, and
 * unSubscribeIndicesInstrument reuses that stored list and port, so an unsubscribe only covers the
 * most recent subscribe.
 */
package com.solnonex.xts.view.marketsTab.indices

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.group.RequestIndexList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.MarketDataQuotesGuest
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.data.models.subscription.SeparateMarketDataQuotes
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class IndicesViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<IndicesNavigator>(dataManager, schedulerProvider) {

    /**
     * Written by subscribeIndicesInstrument and read by unSubscribeIndicesInstrument. It is
     * cleared on each subscribe, so it holds only the latest set.
     */
    private val indicesInstrument = ArrayList<Instrument>()
    /**
     * The same port value goes to both subscribe and unsubscribe. Quote requests instead take
     * their port from ConfigData.
     */
    private var indicesDataPort: Int = 1501

    val manageObservableList: ObservableList<MarketData> = ObservableArrayList()
    val manageListLiveData = MutableLiveData<MutableList<MarketData>>()

    var visibleIndicesAdapterList = ArrayList<MarketData>()

    /**
     * Clearing before addAll makes the observable list mirror exactly the given list instead of
     * appending to earlier contents.
     */
    fun addItemsToList(lists: MutableList<MarketData>) {
        manageObservableList.clear()
        manageObservableList.addAll(lists)
    }

    fun getIndicesByExchange(exchangeSegment: Int) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestIndexList(
                RequestIndexList(
                    exchangeSegment,
                    "MobileAndroid"
                )
            )
                .flatMap { baseResponse ->
                    val instruments = ArrayList<Instrument>()
                    // With a null result the instrument list stays empty, and the quote request is
                    // still sent with no instruments.
                    if (baseResponse.result != null) {
                        for (instrumentId in baseResponse.result.indexList) {
                            instruments.add(
                                Instrument(
                                    ConfigData.getExchangeSegmentByValue(
                                        baseResponse.result.exchangeSegment
                                    ), instrumentId
                                )
                            )
                        }
                    }
                    // Logged-in users send the access token with SeparateMarketDataQuotes. Guests
                    // send the guest OTP token with encrypted user and client ids. Both read the
                    // "indexDataEvent" port from ConfigData, and the !! throws if that entry is
                    // missing.
                    if (isLoginUser()) {
                        dataManager.requestMarketDataQuotes(
                            "marketdata", dataManager.accessToken, SeparateMarketDataQuotes(
                                instruments,
                                ConfigData.getMarketDataPorts("indexDataEvent")!!.toInt(),
                                "JSON"
                            )
                        )
                    } else
                        dataManager.requestMarketDataQuotes(
                            dataManager.getGuestOtpToken(),
                            MarketDataQuotesGuest(
                                getEncString(dataManager.userId),
                                getEncString(dataManager.clientId),
                                instruments,
                                ConfigData.getMarketDataPorts("indexDataEvent")!!.toInt(),
                                "MobileAndroid"
                            )
                        )

                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    val gson = Gson()
                    // listQuotes is turned back into a JSON string with toString and then parsed
                    // by Gson as an array of MarketData.
                    var obj: List<MarketData> = gson.fromJson(
                        response.result!!.listQuotes.toString(),
                        Array<MarketData>::class.java
                    ).asList()

                    val details = MarketDataQuotesResponse(
                        response.result.mdp,
                        response.result.quotesList,
                        obj
                    )

                    // The loop runs over quotesList and takes listQuotes by the same index, so the
                    // two lists are paired by position. For example, a quotesList of 3 entries
                    // takes the first three parsed quotes and copies each entry's
                    // exchangeInstrumentID into indexName.
                    if (details.quotesList.isNotEmpty()) {
                        var finalMarketData = ArrayList<MarketData>()
                        for (i in 0..details.quotesList.size - 1) {
                            val md = details.listQuotes[i]!!
                            finalMarketData.add(md)
                            // The index name is the instrument id of the requested index
                            finalMarketData[i].indexName =
                                details.quotesList[i].exchangeInstrumentID
                        }

                        // LiveData observers and the navigator get the same list instance, so a
                        // change made by one is seen by the other.
                        manageListLiveData.value = finalMarketData
                        navigator?.responseIndicesByExchange(finalMarketData)
                    } else {
                        // An empty response clears the LiveData but does not call the navigator.
                        manageListLiveData.value = ArrayList()
                    }
                }
                    , { throwable ->
                        manageListLiveData.value = ArrayList()
                        handleError(throwable)
                    }
                ))
    }

    /**
     * Chooses the live or the guest touchline stream by login state. Each emission clears the
     * loading flag, and null responses are dropped.
     */
    fun getLiveMarketData() {
        compositeDisposable.add(
            (if (isLoginUser()) dataManager.liveTouchlineListener() else dataManager.touchlineListener())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    if (response != null)
                        navigator?.updateFromLiveData(response)
                }, { throwable ->
                    setIsLoading(false)
                    // Unlike handleError, this path shows the description without the error code.
                    var errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        var message = ErrorHandler(throwable).message
                        navigator?.showError(message)
                    }
                })
        )
    }

    fun subscribeIndicesInstrument(finalMarketData: ArrayList<MarketData>) {
        try {
            indicesInstrument.clear()
            // Each quote becomes an Instrument built from its segment and its instrument id as a
            // string.
            for (item in 0 until finalMarketData.size) {
                indicesInstrument.add(
                        Instrument(
                                finalMarketData[item].exchangeSegment,
                                finalMarketData[item].exchangeInstrumentID.toString()
                        )
                )
            }
            dataManager.subscribeInstrument(indicesInstrument, indicesDataPort)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unSubscribeIndicesInstrument() {
        dataManager.unSubscribeInstrument(indicesInstrument, indicesDataPort)
    }

    /**
     * Clears loading and prefers the parsed error response, showing its description and code.
     * Otherwise it falls back to the ErrorHandler message.
     */
    fun handleError(throwable: Throwable) {
        setIsLoading(false)
        var errorResponse = ErrorHandler(throwable).errorResponse
        if (errorResponse != null) {
            navigator?.showError(errorResponse.description, errorResponse.code)
            AppLog.e("Error" + errorResponse.description)
        } else {
            var message = ErrorHandler(throwable).message
            navigator?.showError(message)
        }
    }
}
