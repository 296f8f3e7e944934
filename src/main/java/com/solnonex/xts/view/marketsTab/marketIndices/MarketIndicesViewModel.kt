/*
 * Loads the index list for one exchange, fetches quotes for those indices and hands the parsed
 * MarketData to the navigator. getIndicesByExchange chains both requests on the io scheduler and
 * tags each quote with its index name. It stores the result in indexMarketDataList before calling
 * responseIndicesByExchange, so the view should read the list from that callback. A failure in
 * either request goes to handleError, which also clears the loading flag.
 */
package com.solnonex.xts.view.marketsTab.marketIndices

import com.google.gson.Gson
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.group.RequestIndexList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.MarketDataQuotesGuest
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponseStr
import com.solnonex.xts.data.models.subscription.SeparateMarketDataQuotes
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel
import io.reactivex.Observable

open class MarketIndicesViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<MarketIndicesNavigator>(dataManager, schedulerProvider) {

    /**
     * Replaced with a new list on each successful load; outside code can read it but not assign
     * it.
     */
    var indexMarketDataList: ArrayList<MarketData> = ArrayList()
        private set

    fun getIndicesByExchange(exchange: Int) {
        setIsLoading(true)
        // Filled inside flatMap and read in the subscribe lambda; this order holds because quotes
        // are only emitted after the index list has arrived.
        var indexName: ArrayList<String> = ArrayList()
        compositeDisposable.add(dataManager
                .requestIndexList(RequestIndexList(exchange, "MobileAndroid"))
                .flatMap { response ->
                    indexName = response.result!!.indexList as ArrayList<String>
                    var listOfInstruments: java.util.ArrayList<Instrument> = java.util.ArrayList()
                    response.result.indexList.forEach {
                        // Each entry must contain an underscore: for "IDXA_26000" the part after
                        // it, "26000", becomes the instrument id, and the part before it, "IDXA",
                        // later becomes the display name.
                        var indexExSeg = it.split("_")
                        listOfInstruments.add(Instrument(exchange, indexExSeg[1]))
                    }
                    var responseObservable: Observable<BaseResponse<MarketDataQuotesResponseStr>>
                    // Logged-in users request quotes with the access token; guests send
                    // getEncString values of the user and client ids together with the guest OTP
                    // token.
                    if (isLoginUser()) {
                        val request = SeparateMarketDataQuotes(listOfInstruments, 1501, "JSON")
                        responseObservable = dataManager.requestMarketDataQuotes("marketdata", dataManager.accessToken, request)
                    } else {
                        val request = MarketDataQuotesGuest(getEncString(dataManager.userId), getEncString(dataManager.clientId), listOfInstruments, 1501, "MobileAndroid")
                        responseObservable = dataManager.requestMarketDataQuotes(dataManager.getGuestOtpToken(), request)
                    }
                    return@flatMap responseObservable
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    val gson = Gson()
                    val string = response.result!!.listQuotes.toString()
                    // The quote list is turned to text and parsed by Gson as a JSON array of
                    // MarketData.
                    val responseData = (gson.fromJson<Array<MarketData>>(string, Array<MarketData>::class.java)).asList()
                    dataManager.storeMarketDataInCache(MarketDataQuotesResponse(response.result.mdp, response.result.quotesList, responseData))
                    // For each index name, the first quote whose exchangeInstrumentID appears in
                    // that name gets the part before the underscore as its indexName; the break
                    // leaves later quotes untouched.
                    indexName.forEach { instrumentName ->
                        for (i in 0 until responseData.size) {
                            if (instrumentName.contains(responseData[i].exchangeInstrumentID.toString())) {
                                responseData[i].indexName = instrumentName.split("_")[0]
                                break
                            }
                        }
                    }
                    indexMarketDataList = ArrayList(responseData)
                    navigator!!.responseIndicesByExchange()
                }, { throwable ->
                    handleError(throwable)
                })
        )
    }


    fun handleError(e: Throwable) {
        setIsLoading(false)
        // A structured error response shows its description and code; otherwise the plain
        // ErrorHandler message is shown.
        val error = ErrorHandler(e).errorResponse
        if (error != null) {
            navigator!!.showError(error.description, error.code)
            AppLog.e("Error${error.description}")
        } else {
            val errorMessage = ErrorHandler(e).message
            navigator!!.showError(errorMessage)
        }
    }

}
