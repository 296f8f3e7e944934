/*
 * Requests exchange status for the current user and passes the outcome to the navigator. The call
 * runs on the io scheduler and its result is handled on the ui scheduler. The subscription is
 * added to compositeDisposable so it can be disposed with the view model. On success the result is
 * forwarded; on failure marketClose is called and the error is logged.
 */
package com.solnonex.xts.view.marketsTab

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.status.RequestStatusExchange
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class MarketsTabViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider):
    BaseViewModel<MarketsTabNavigator>(dataManager,schedulerProvider){


    fun exchangeStatus()
    {
        // The user id goes through getEncString before it is sent, and the source is a fixed
        // string.
        val requestStatusExchange = RequestStatusExchange(
            source = "MobileAndroid",
            userID = getEncString(dataManager.userId)
        )
        compositeDisposable.add(dataManager.requestStatusExchange(dataManager.accessToken,requestStatusExchange)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({response ->
                isLoading = false
                navigator!!.responseExchangeStatus(response.result!!)

            },{error ->
                isLoading = false
                // marketClose is called for every failure, before any logging.
                navigator!!.marketClose()
                // The server's error description is logged when ErrorHandler can parse one;
                // otherwise ErrorHandler's plain message is logged.
                val errorResponse = ErrorHandler(error).getErrorResponse()
                if (errorResponse != null){
                    AppLog.e("Error requestStatusExchange = "+errorResponse.description)
                }else{
                    AppLog.e("Error requestStatusExchange = "+ErrorHandler(error).getMessage())
                }
            }))
    }
}
