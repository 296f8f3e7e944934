/*
 * Fetches the spread order book for the current account and hands it to the navigator.
 * getSpreadOrderBook sets isLoading, sends an OrderBook request built from the encoded account id,
 * runs the request on the io scheduler and receives the outcome on the ui scheduler. isLoading is
 * cleared in both the success and the error callback. On success the result is cast to SpreadOrder
 * and passed to spreadOrderData. On error the description decides whether the text is only logged
 * or shown through showError.
 */
package com.solnonex.xts.view.order.spread.completeOrderBook

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.orderBook.OrderBook
import com.solnonex.xts.data.models.orderBook.SpreadOrder
import com.solnonex.xts.data.models.orderBook.SpreadOrderbook
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class CompleteBookViewModel constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<CompleteBookNavigator>(dataManager, schedulerProvider) {

    var orderListOrg:ArrayList<SpreadOrderbook> = ArrayList()
    var holdingList:ArrayList<HoldingsList> = ArrayList()
    var authQuantity:String = ""
    var usdQty:String = ""
    var selectiveCheckedPositions : ArrayList<Order> = ArrayList()
    val orderPos: ArrayList<Int> = ArrayList()
    val instrumentList: ArrayList<Instrument> = ArrayList()
    var instrumentByIdResponseList : ArrayList<InstrumentByIdResponse> = ArrayList()

    fun getSpreadOrderBook(refreshNow: Boolean) {

        isLoading = true

        // The account id and the access token must be non-null: a !! failure here throws before
        // the request is subscribed, so neither callback runs.
        val orderBook = OrderBook(getEncString(dataManager.getAccountId()!!), "MobileAndroid")

        compositeDisposable!!.add(dataManager
            .requestSpreadOrderBook(dataManager.getAccessToken()!!, orderBook)
            .subscribeOn(schedulerProvider!!.io())
            .observeOn(schedulerProvider!!.ui())
            .subscribe({ result ->
                isLoading = false


                try {

                    if (navigator != null) {
                        // If result is not a SpreadOrder, the cast throws, the exception is
                        // logged, and the navigator receives nothing.
                        navigator!!.spreadOrderData(result.result as SpreadOrder)
                    }

                } catch (e: Exception) {
                    AppLog.d(e.toString())
                }

            }) { throwable ->
                isLoading = false

                val error = ErrorHandler(throwable).errorResponse
                if (error != null) {

                    // Worked cases: the description "Timeout" is only logged; "DATA NOT AVAILABLE"
                    // matches case-insensitively and is shown as-is; a null or empty description
                    // falls through to the ErrorHandler message.
                    if (!error.description.isNullOrEmpty() && !error.description!!.contains("Data Not Available", true)) {
                        AppLog.e("Error" + error.description)
                    } else {

                        // This branch is reached when the description is null or empty. With a
                        // null description, the check below is false.
                        if (error.description?.contains("Data Not Available", true) == true) {
                            if (navigator != null) {
                                navigator!!.showError(error.description!!)
                            }

                        } else {

                            val message = ErrorHandler(throwable).message

                            // Only the exact generic text "An error occurred" is suppressed; any
                            // other message is shown.
                            if (message != "An error occurred") {
                                if (navigator != null) {
                                    navigator!!.showError(message)
                                }

                            }
                        }
                    }
                } else {

                    // With no parsed error response, the message is always shown, including the
                    // generic "An error occurred".
                    val message = ErrorHandler(throwable).message

                    if (navigator != null) {
                        navigator!!.showError(message)
                    }
                }
            })


    }

}
