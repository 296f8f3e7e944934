/*
 * Supplies chart data to JavaScript in a WebView and pushes live quotes to a ChartIQNavigator.
 * JavaScript calls getInitialOHLC, which fetches OHLC bars synchronously and then starts the live
 * touchline listener. Updates move from the io scheduler to the UI thread and on to the navigator.
 * exchangeSegment and exchangeInstrumentID must be set before that call. Subscriptions share one
 * CompositeDisposable, and stream failures go through handleError.
 */
package com.solnonex.xts.view.chartIQ

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.instruments.TickOHLCQuery
import com.solnonex.xts.data.models.instruments.TickOHLCResponse
import com.solnonex.xts.data.models.others.Enums
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ChartIQViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider):BaseViewModel<ChartIQNavigator>(dataManager,schedulerProvider) {

    var disposable = CompositeDisposable()
    private var liveDisposable: Disposable? = null
    /**
     * Force-unwrapped in getInitialOHLC, and must also map to a value through
     * ConfigData.getExchangeValue.
     */
    var exchangeSegment : String?=null


    var exchangeInstrumentID : String?=null
    /**
     * Holds the last compression value that JavaScript passed to getInitialOHLC, and stays "1"
     * until the first call.
     */
    var intervalTime : String="1"
        private set


    /**
     * Blocks the JavaScript bridge thread until the request finishes, then returns the converted
     * bars, or an empty string on any error. Leaves loading set, which only a live update or
     * handleError clears.
     */
    @JavascriptInterface
    fun getInitialOHLC(exchange:String,
                       ticker:String,
                       compressionValue:String,
                       startTime:String,
                       endTime:String):String{
        setIsLoading(true)
        intervalTime=compressionValue
        val query= TickOHLCQuery(ConfigData.getExchangeValue(exchangeSegment!!)!!,exchangeInstrumentID!!,startTime,endTime,compressionValue)
        // Logged-in users use the market-data endpoint and others the plain OHLC request, both
        // with the stored access token.
        return (
                    if(isLoginUser()) dataManager.requestTickOHLCMarketData("marketdata",dataManager.getAccessToken(),query)
                    else dataManager.requestTickOHLCData(dataManager.getAccessToken(),query)
                ).map { t -> t.result as TickOHLCResponse  }
                        .doOnError {
                            it.printStackTrace()
                            getLiveMarketData()
                        }
                        .flatMap {response->
                            val result = CommUtils.getTradingViewOHLCDataFromString(response)
                            getLiveMarketData()
                            return@flatMap Observable.just(result)
                        }.onErrorReturnItem("").blockingSingle()
    }



    /**
     * Listens to the touchline feed that getInstrumentMarketDataQuotes subscribes. Each call replaces the
     * previous subscription in disposable, so repeated calls do not stack listeners.
     */
    fun getLiveMarketData(){
        // CompositeDisposable.remove also disposes the old listener.
        liveDisposable?.let { disposable.remove(it) }
        liveDisposable =
                (if(isLoginUser()) dataManager.liveTouchlineListener() else dataManager.touchlineListener()).subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe ({
                            setIsLoading(false)
                            it?.let {data->
                                try {
                                    navigator?.updateFromLiveData(data)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                        },{ throwable ->  handleError(throwable)})
        disposable.add(liveDisposable!!)
    }

    fun getInstrumentMarketDataQuotes(arrayList: ArrayList<Instrument>){
        setIsLoading(true)

        // Starts the feed subscription for these instruments before their details are fetched.
        dataManager.subscribeDataWithCallable(arrayList)
        disposable.add(dataManager.getDetails(arrayList)!!.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    // A null marketDataQuotes throws here and reaches handleError instead of the
                    // navigator.
                    dataManager.storeInstrumentDataInCache(response.instrument,response.marketDataQuotes!!)

                    try {
                        navigator?.responseDetailsModel(response)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                },{throwable ->
                    handleError(throwable)
                }))

    }


    /**
     * Applies the stored enum response only when checkExchangeSegment returns true and the text
     * isn't blank. Parse or apply failures are logged and ignored.
     */
    fun checkUpdateEnum(){
        try {
            val configData = ConfigData
            if (configData.checkExchangeSegment()){
                val enum = dataManager.getEnumResponse()
                if (!enum.isNullOrBlank()){
                    val enumObj = Gson().fromJson(dataManager.getEnumResponse(),Enums::class.java)
                    configData.invoke(enumObj)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Reports the structured description and code when ErrorHandler can extract them, and
     * otherwise its plain message.
     */
    fun handleError(e: Throwable) {
        setIsLoading(false)
        val error = ErrorHandler(e).getErrorResponse()
        if (error != null) {
            navigator?.showError(error.description, error.code)
        } else {
            val errorMessage = ErrorHandler(e).getMessage()
            navigator?.showError(errorMessage)
        }
    }


}
