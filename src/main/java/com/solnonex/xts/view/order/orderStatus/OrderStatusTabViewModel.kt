/*
 * Fetches the account's order book through DataManager and passes it to the navigator. The request
 * runs on the io scheduler and the result arrives on the ui scheduler. The subscription is kept in
 * compositeDisposable.
 */
package com.solnonex.xts.view.order.orderStatus

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.ErrorResponse
import com.solnonex.xts.data.models.orderBook.OrderBook
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class OrderStatusTabViewModel constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<OrderStatusTabNavigator>(dataManager, schedulerProvider) {

    /**
     * Set to true when a request ends, whether it succeeds or fails; the fragment's hideLoader
     * sets it back to false.
     */
    var isOrderBookAPICalled: Boolean = false

    fun subscribeOrderBook(loading: Boolean) {

        setIsLoading(loading)

        // The account id goes through getEncString, and the literal "MobileAndroid" is the
        // request's second field.
        val orderBook = OrderBook(getEncString(dataManager.accountId), "MobileAndroid")

        compositeDisposable.add(
            dataManager.requestOrderBook(dataManager.accessToken, orderBook)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {

                        setIsLoading(false)

                        // An empty list is not passed on, so the fragment keeps its previous
                        // orders and page; navigator!! needs setNavigator to have been called
                        // first.
                        if (!it.result!!.orderList.isEmpty()) {

                            navigator!!.responseOrderBook(it.result!!.orderList, true)
                        }
                        isOrderBookAPICalled = true

                    },
                    {

                        isOrderBookAPICalled = true
                        setIsLoading(false)
                        // If the error parses to an ErrorResponse, its description is logged.
                        val error: ErrorResponse? = ErrorHandler(it).errorResponse
                        error?.run {
                            AppLog.e("Error" + error.description)
                        } ?: run {
                            ErrorHandler(it).message
                        }
                    }
                )
        )
    }

}
