/*
 * Backs a WebView chart page. JavaScript calls changeInstrument and getInitialOHLC through the
 * bridge, and the view model answers by loading instrument details, historical OHLC bars and live
 * touchline updates from DataManager, then handing the results to the TradingViewNavigator.
 * Logged-in users go through the market-data variant of each DataManager call, and other users
 * through the plain one. Each live subscription is removed before it is replaced, and stream
 * errors end in handleError.
 */
package com.solnonex.xts.view.tradingView

import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.instruments.TickOHLCQuery
import com.solnonex.xts.data.models.others.Enums
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.ArrayList

class TradingViewViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<TradingViewNavigator>(dataManager, schedulerProvider) {


    var isIndexData = false
    /**
     * Holds the last compression value that getInitialOHLC was asked for, and stays "1" until the
     * chart first requests bars.
     */
    var intervalTime = "1"
    var exchangeInstrumentID: String? = null
    var exchangeSegment: String? = null
    var disposable = CompositeDisposable()
    /**
     * Holds the charted instrument; changeInstrument clears the list before adding, so after that
     * call it has one entry.
     */
    val instrumentList = ArrayList<Instrument>()
    /**
     * The changeInstrument subscription is tracked in compositeDisposable, while
     * liveDataDisposable is tracked in disposable.
     */
    private var touchlineDisposable: Disposable? = null
    private var liveDataDisposable: Disposable? = null

    /**
     * register touchline from live data as well as socket data
     */
    @JavascriptInterface
    fun changeInstrument(exchange: String, instrument: String) {
        setIsLoading(true)
        // exchange must be a decimal integer string, or toInt throws NumberFormatException back to
        // the JavaScript caller.
        val instrumentListener = Instrument(exchange.toInt(), instrument)
        // When the instrument is already shown, the reload and the resubscribe are skipped; this
        // check depends on how Instrument defines equality.
        if (!instrumentList.contains(instrumentListener)) {
            instrumentList.clear()
            instrumentList.add(instrumentListener)
            getInstrumentMarketDataQuotes(instrumentList)

            // CompositeDisposable.remove also disposes, so the old listener stops before the new
            // one starts and updates are not delivered twice.
            touchlineDisposable?.let { compositeDisposable.remove(it) }
            touchlineDisposable = (if (isLoginUser()) dataManager.liveTouchlineListener() else dataManager.touchlineListener())
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ listener ->
                        setIsLoading(false)
                        if (listener != null) {
                            navigator!!.updateFromLiveData(listener)
                        }
                    }, { throwable ->
                        handleError(throwable)
                    })
            touchlineDisposable?.let { compositeDisposable.add(it) }
        }

    }

    /**
     * Fetches the OHLC data for the chart and returns it in TradingView format
     */
    @JavascriptInterface
    fun getInitialOHLC(exchange: String, instrument: String, compressionValue: String, startTime: String, endTime: String): String {
        // Stays empty on failure, because onErrorReturnItem turns any error into an empty string
        // and flatMap never runs.
        var response = ""
        setIsLoading(true)
        intervalTime = compressionValue
        // A null lookup for the exchange throws out of this bridge call.
        val exchangeSegment = ConfigData.getExchangeValue(exchange)!!
        val query = TickOHLCQuery(exchangeSegment, instrument, startTime, endTime, compressionValue)
        (if (isLoginUser())
            dataManager.requestTickOHLCMarketData("marketdata", dataManager.accessToken, query)
        else
            dataManager.requestTickOHLCData(dataManager.accessToken, query))
                .doOnError {
                    it.printStackTrace()
                    // Live updates start even when the history request fails.
                    getLiveMarketData()

                }
                .flatMap {
                    // Converts the server result into TradingView bar format; a null result throws
                    // here and falls through to the empty-string fallback.
                    response = CommUtils.getTradingViewOHLCDataFromString(it.result!!)
                    getLiveMarketData()

                    return@flatMap Observable.just(response)
                }.onErrorReturnItem("").blockingSingle()
        // blockingSingle holds the calling thread until either the item or the fallback arrives,
        // so JavaScript receives the filled value synchronously.
        return response
    }

    fun getLiveMarketData() {
        // Removing the previous subscription disposes it, so repeated calls from both the success
        // path and the error path leave one active.
        liveDataDisposable?.let { disposable.remove(it) }
        liveDataDisposable = (if (isLoginUser()) dataManager.liveTouchlineListener() else dataManager.touchlineListener())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ listener ->
                    setIsLoading(false)
                    if (listener != null)
                        // Catching the exception here keeps later ticks flowing after the
                        // navigator throws.
                        try {
                            navigator?.updateFromLiveData(listener)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                }, { throwable ->
                    handleError(throwable)
                })
        liveDataDisposable?.let { disposable.add(it) }

    }

    /**
     * Gets instrument details and market data quotes, caches them and passes them to the navigator
     */
    fun getInstrumentMarketDataQuotes(instrumentList: ArrayList<Instrument>) {
        setIsLoading(true)
        dataManager.subscribeDataWithCallable(instrumentList)
        disposable.add(dataManager.getDetails(instrumentList)!!
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    try {
                        // The cache is written first; if marketDataQuotes is null, the !! throws,
                        // the catch logs it, and the navigator receives nothing.
                        dataManager.storeInstrumentDataInCache(it.instrument, it.marketDataQuotes!!)
                        navigator?.setInstrumentData(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { throwable ->
                    handleError(throwable)
                })
        )


    }

    fun checkUpdateEnum() {
        try {
            // The enums are parsed only when checkExchangeSegment is true and the stored response
            // is non-blank; a parse failure is logged and ignored.
            if (ConfigData.checkExchangeSegment()) {
                if (dataManager.enumResponse != null)
                    if (!dataManager.enumResponse.isNullOrBlank()) {
                        val enums = Gson().fromJson<Enums>(dataManager.enumResponse, Enums::class.java)
                        ConfigData.invoke(enums)
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    fun handleError(throwable: Throwable) {
        setIsLoading(false)
        val errorHandler = ErrorHandler(throwable)
        val errorResponse = errorHandler.errorResponse
        // A description and code pair is preferred; otherwise the handler's plain message is
        // shown, and it must be non-null.
        if (errorResponse?.description != null && errorResponse.code != null) navigator?.showError(errorResponse.description!!, errorResponse.code!!)
        else navigator?.showError(errorHandler.getMessage()!!)

    }

}
