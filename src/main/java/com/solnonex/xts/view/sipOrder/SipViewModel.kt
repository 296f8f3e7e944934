/*
 * Streams live market data, fetches instrument details and quotes, and places SIP orders through
 * DataManager. Work runs on the io scheduler, results arrive on the ui scheduler, and each
 * subscription goes into the inherited compositeDisposable. Results reach the screen through the
 * nullable navigator, so nothing is shown while it is unset.
 */
package com.solnonex.xts.view.sipOrder

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.order.PlaceSIPOrderRequest
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class SipViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<SipNavigator>(dataManager, schedulerProvider) {

    /**
     * Replaced by each successful getDetails response; it stays null until the first one arrives.
     */
    var detailsModel: DetailsModel? = null
    val instrumentList = ArrayList<Instrument>()
    fun getLiveMarketData() {
        // Logged-in users get liveMarketDataListener, others get marketLiveDataListener; null
        // items are skipped.
        compositeDisposable.add(
            (if (isLoginUser()) dataManager.liveMarketDataListener() else
                dataManager.marketLiveDataListener())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        setIsLoading(false)
                        if (it != null) {
                            navigator?.updateFromLiveData(it)
                        }
                    }, {
                        setIsLoading(false)
                        // Only the description reaches the screen here; handleError also passes
                        // the code.
                        val errorResponse =
                            ErrorHandler(it)
                                .getErrorResponse()
                        if (errorResponse != null) {
                            navigator?.showError(errorResponse.description)
                            AppLog.e("Error" + errorResponse.description)
                        } else {
                            navigator?.showError(ErrorHandler(it)
                                .getMessage())
                        }
                    }
                )
        )
    }

    fun getInstrumentMarketDataQuotes(
        instrumentList: ArrayList<Instrument>
    ) {
        setIsLoading(true)
        // Market depth is subscribed before the details fetch, whatever that fetch returns; a null
        // from getDetails throws at the force-unwrap.
        dataManager.subscribeMarketDepthDataWithCallable(instrumentList)
        compositeDisposable.add(
            dataManager.getDetails(instrumentList)!!
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        setIsLoading(false)
                        detailsModel = it
                        dataManager.storeInstrumentDataInCache(
                            it.instrument,
                            it.marketDataQuotes!!
                        )
                        // The cache and detailsModel are updated first; only the first instrument
                        // and the first quote are then shown, so a three-instrument request still
                        // shows one pair, and an empty list shows nothing.
                        if (it.instrument.isNotEmpty() && it.marketDataQuotes.listQuotes.isNotEmpty()) {
                            AppLog.d(it.toString())
                            navigator?.responseGetInstrumentMarketDataQuotesValue(
                                it.instrument[0], it.marketDataQuotes.listQuotes[0]!!
                            )
                        }
                    },
                    {
                        handleError(it)
                    }
                )
        )
    }

    /**
     * Sends the stored access token with the request; loading clears on any reply, so a reply with
     * another code ends silently.
     */
    fun placeSIPOrder(placeSIPOrderRequest: PlaceSIPOrderRequest) {
        setIsLoading(true)

        compositeDisposable.add(dataManager
            .requestPlaceSIPOrder(dataManager.getAccessToken(), placeSIPOrderRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                setIsLoading(false)
                // Only the success code is reported to the screen
                if (it.code == "s-sipOrders-0002") {
                    navigator?.showMessage(it.description, it.code)
                }
            }, {
                handleError(it)
            })
        )
    }

    /**
     * Error path for the details and order calls: it uses the two-argument showError when a
     * response can be parsed, otherwise ErrorHandler's plain message.
     */
    fun handleError(it: Throwable) {
        setIsLoading(false)
        val errorResponse =
            ErrorHandler(it)
                .getErrorResponse()
        if (errorResponse != null) {
            navigator?.showError(errorResponse.description, errorResponse.code)
            AppLog.e("Error" + errorResponse.description)
        } else {
            navigator?.showError(ErrorHandler(it).getMessage())
        }
    }
}
