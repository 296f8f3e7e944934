/*
 * Fetches and cancels spread orders through DataManager. Each request runs on the io scheduler,
 * reports on the ui scheduler, and is added to compositeDisposable. Before a request, isLoading is
 * set from the caller's flag, and it is cleared on success or error. Results reach the navigator
 * through spreadOrderData after a fetch and spreadOrderDeleteMsh after a cancel. Errors go through
 * ErrorHandler and are either shown through showError or only logged.
 */
package com.solnonex.xts.view.order.spread.openOrderBook

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.orderBook.OrderBook
import com.solnonex.xts.data.models.orderBook.SpreadOrder
import com.solnonex.xts.data.models.orderBook.SpreadOrderbook
import com.solnonex.xts.data.models.search.CancelOrderRequest
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

import java.util.ArrayList

class OpenOrderBookViewModel (
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<OpenOrderBookNavigator>(dataManager, schedulerProvider) {

    var orderListOrg: ArrayList<SpreadOrderbook> = ArrayList()
    var holdingList : ArrayList<HoldingsList> = ArrayList()
    var authQuantity =""
    var usdQty =""
    var selectiveCheckedPositions: ArrayList<Order> = ArrayList()
    val orderPos: ArrayList<Int> = arrayListOf()

    /**
     * isLoadingApi lets the caller choose the isLoading value while the request is in flight. For
     * example, passing false keeps it false throughout.
     */
    fun getSpreadOrderBook(isLoadingApi: Boolean) {
        this.isLoading = isLoadingApi

        // The account id is passed through getEncString before going into the request, together
        // with the client tag "MobileAndroid".
        val request = OrderBook(getEncString(dataManager.accountId),"MobileAndroid")
        compositeDisposable.add(dataManager.requestSpreadOrderBook(dataManager.accessToken, request)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response ->
                    this.isLoading = false
                    try {

                        // The result is cast to SpreadOrder. A failed cast or a failure inside the
                        // navigator is caught and only logged, so the screen receives nothing.
                        navigator?.spreadOrderData(response.result as SpreadOrder)
                    } catch (e: Exception) {
                        AppLog.d(e.toString())
                    }
                },
                { throwable ->
                    this.isLoading = false
                    // For example, a description containing "Data Not Available" in any case is
                    // shown as is. An empty description shows the ErrorHandler message unless that
                    // message is "An error occurred". Any other description is only logged. With
                    // no parsed error response at all, the ErrorHandler message is always shown.
                    val error = ErrorHandler(throwable).errorResponse
                    if (error != null) {
                        if (error.description.isNullOrEmpty() || error.description.contains("Data Not Available", true)) {
                            if (error.description.contains("Data Not Available", true)) navigator?.showError(
                                error.description
                            )
                            else {
                                // A second ErrorHandler is built from the same throwable to read
                                // its message.
                                val msg = ErrorHandler(throwable).message
                                if (msg != "An error occurred")
                                    navigator?.showError(msg)
                            }
                        } else {
                            // During a fetch, a specific server description is only logged, unlike
                            // in cancelSpreadOrderBook, which also shows it.
                            AppLog.e("Error" + error.description)
                        }
                    } else {
                        val msg = ErrorHandler(throwable).message
                        navigator?.showError(msg)
                    }
                })
        )
    }

    /**
     * Sends cancelRequest unchanged, with the same threading, loading-flag handling and error
     * rules as the fetch.
     */
    fun cancelSpreadOrderBook(isLoadingApi: Boolean, cancelRequest: CancelOrderRequest) {
        this.isLoading = isLoadingApi
        compositeDisposable.add(dataManager.requestSpreadOrderDelete(dataManager.accessToken,cancelRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { response ->
                    this.isLoading = false
                    try {

                        AppLog.d(response.result.toString())
                        // The screen receives the response description. The result is only logged.
                        navigator?.spreadOrderDeleteMsh(response.description)
                    } catch (e: Exception) {
                        AppLog.d(e.toString())
                    }
                },
                { throwable ->
                    this.isLoading = false
                    val error = ErrorHandler(throwable).errorResponse
                    if (error != null) {
                        if (error.description.isNullOrEmpty() || error.description.contains("Data Not Available", true)) {
                            if (error.description.contains("Data Not Available", true)) navigator?.showError(
                                error.description
                            )
                            else {
                                val msg = ErrorHandler(throwable).message
                                if (msg != "An error occurred")
                                    navigator?.showError(msg)
                            }
                        } else {
                            // This path passes the error code as well, through the two-argument
                            // showError, and also logs the description.
                            navigator?.showError(error.description,error.code)
                            AppLog.e("Error" + error.description)

                        }
                    } else {
                        val msg = ErrorHandler(throwable).message
                        navigator?.showError(msg)
                    }
                })
        )
    }

}
