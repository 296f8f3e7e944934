/*
 * Fetches trade logs or order logs for the current account and publishes them through
 * logsListLiveData. Each fetch builds a request from the encoded account id and a fixed client
 * string, sets the loading flag from its argument, and runs the call on the io scheduler. Results
 * are delivered on the ui scheduler, and the subscription is held in compositeDisposable. The
 * loading flag is cleared on both success and failure, and failures go to the navigator through
 * handleError. addItemsToList copies a received list into the bindable list.
 */
package com.solnonex.xts.view.order.logs

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.order.OrderLogs
import com.solnonex.xts.data.models.order.OrderLogsResponse
import com.solnonex.xts.data.models.order.TradeLogs
import com.solnonex.xts.data.models.order.TradeLogsResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class LogsViewModel(
    dataManager: DataManager, schedulerProvider: SchedulerProvider
) : BaseViewModel<LogsNavigator>(dataManager, schedulerProvider) {

    /**
     * Always replaced as a whole by addItemsToList, never appended to.
     */
    val logsObservableList: ObservableList<String> = ObservableArrayList<String>()
    /**
     * Both fetch methods write here, so if both are in flight, the response that arrives last is
     * what observers keep.
     */
    val logsListLiveData: MutableLiveData<List<String>> = MutableLiveData()


    /**
     * Clear then addAll: passing an empty list leaves the bindable list empty rather than
     * unchanged.
     */
    fun addItemsToList(lists: List<String>) {
        logsObservableList.clear()
        logsObservableList.addAll(lists)
    }

    /**
     * With showLoading false no loading state is raised, but both the success and error paths
     * still set it to false.
     */
    fun getTradeLogs(showLoading: Boolean) {
        val tradeLogs = TradeLogs(getEncString(dataManager.accountId), "MobileAndroid")

        setIsLoading(showLoading)

        compositeDisposable.add(
            dataManager.requestTradeLogs(dataManager.accessToken, tradeLogs)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: BaseResponse<*> ->
                    run {
                        setIsLoading(false)
                        // The cast here also smart-casts response.result, so the next line reads
                        // tradeLogsList without casting again.
                        if (!(response.result as TradeLogsResponse).tradeLogsList.isEmpty()) {
                            logsListLiveData.setValue(response.result.tradeLogsList)
                        } else {
                            // An empty response still emits a value, so observers are notified
                            // even when there are no logs.
                            logsListLiveData.setValue(ArrayList())
                        }
                    }
                }) { throwable: Throwable ->
                    run {
                        handleError(throwable)
                    }
                }
        )
    }

    /**
     * Same flow as getTradeLogs, but with the order-logs request and OrderLogsResponse.
     */
    fun getOrderLogs(showLoading: Boolean) {
        val orderLogs = OrderLogs(getEncString(dataManager.accountId), "MobileAndroid")

        setIsLoading(showLoading)

        compositeDisposable.add(
            dataManager.requestOrderLogs(dataManager.accessToken, orderLogs)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: BaseResponse<*> ->
                    run {
                        setIsLoading(false)
                        if (!(response.result as OrderLogsResponse).orderLogsList.isEmpty()) {
                            logsListLiveData.setValue(response.result.orderLogsList)
                        } else {
                            logsListLiveData.setValue(ArrayList())
                        }
                    }
                }) { throwable: Throwable ->
                    run {
                        handleError(throwable)
                    }
                }
        )

    }
    /**
     * navigator must be set before an error arrives, or the !! below throws NullPointerException.
     */
    fun handleError(throwable: Throwable) {
        setIsLoading(false)
        val errorResponse = ErrorHandler(throwable).errorResponse
        if (errorResponse != null) {
            navigator!!.showError(errorResponse.description, errorResponse.code)
            AppLog.e("Error" + errorResponse.description)
        } else {
            // A second ErrorHandler is built from the same throwable just to read its plain
            // message.
            val message = ErrorHandler(throwable).message
            navigator!!.showError(message)
        }
    }

}
