/*
 * Subscribes to the data manager's hdfcSocket stream and forwards every result to the navigator.
 * Work is subscribed on schedulerProvider.io() and observed on schedulerProvider.ui(). The
 * subscription is kept in compositeDisposable. Each success or error clears the loading flag.
 */
package com.solnonex.xts.view.fundTransfer.payin

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.ErrorResponse
import com.solnonex.xts.data.models.others.PayIn
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class PayInViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<PayInNavigator>(dataManager, schedulerProvider)
{
    fun getHdfcResponse()
    {
        compositeDisposable.add(
            dataManager.hdfcSocket()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response: PayIn? ->
                        setIsLoading(false)
                        // A null response only clears loading. A non-null response is logged, and
                        // its data string is passed on, or dropped if no navigator is set.
                        response?.let{
                            AppLog.d(response.toString())
                            navigator?.showMessage(response.data)
                        }
                    },
                    {
                            error ->
                        setIsLoading(false)
                        // The log uses the ErrorResponse description when one can be extracted.
                        // Otherwise a second ErrorHandler supplies a plain message.
                        val errorResponse: ErrorResponse? = ErrorHandler(error).getErrorResponse()
                        if (errorResponse != null)
                        {
                            AppLog.e("Error" + errorResponse.description)
                        } else {
                            AppLog.e("Error" + ErrorHandler(error).getMessage())
                        }
                    }
                )
        )
    }
}
