/*
 * Fetches the account balance through DataManager on the io scheduler and reports back on the ui
 * scheduler, passing a non-null result or a translated error to the BalanceNavigator.
 */
package com.solnonex.xts.view.balance

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.balances.Balance
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class BalanceViewModel(dataManager: DataManager,schedulerProvider: SchedulerProvider)
    : BaseViewModel<BalanceNavigator>(dataManager,schedulerProvider) {

     /**
      * silent only skips turning the loading indicator on; the success and error paths still turn
      * it off.
      */
     fun getAccountBalance(silent:Boolean){
        val balance = Balance(
            getEncString(dataManager.getUserId()),
            getEncString(dataManager.getAccountId()),
            "MobileAndroid")

        if (!silent){
            setIsLoading(true)
        }

        compositeDisposable.add(dataManager.requestGetBalance(
            dataManager.getAccessToken(), balance)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({response ->
                setIsLoading(false)
                // A response without result clears loading and notifies nothing.
                if(response.result!=null){
                    navigator?.navigateToBalanceDetails(response.result)
                }

            },{
                handleError(it)
            }))


    }

    fun handleError(e: Throwable) {
        setIsLoading(false)
        val errorResponse = ErrorHandler(e).getErrorResponse()
        // Errors that yield a parsed error response go to the coded showError overload; all others
        // fall back to the handler's message.
        if (errorResponse  !=  null) {
            navigator?.showError(errorResponse.description, errorResponse.code)

        } else {
            val errorMessage = ErrorHandler(e).message
            navigator?.showError(errorMessage)
        }

    }


}
