/*
 * Sends a new or changed security alert to the server and reports the outcome through the
 * navigator. Each request runs on the IO scheduler, delivers on the UI scheduler and is held in
 * compositeDisposable. The loading flag is raised before the call and cleared on success or
 * failure. Failures go through handleError, which turns the throwable into a description and code
 * for showError.
 */
package com.solnonex.xts.view.alert.securityAlert

import android.annotation.SuppressLint
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.alert.SetSecurityAlert
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class SecurityAlertViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<SecurityAlertNavigator>(dataManager,schedulerProvider) {


    @SuppressLint("CheckResult")
    fun setSecurityAlert(setSecurityAlert : SetSecurityAlert){

        setIsLoading(true)

        compositeDisposable.add(dataManager.requestSetSecurityAlert(dataManager.accessToken,setSecurityAlert)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)
                // A response with a null result only clears the loading flag, and no message is
                // shown.
                if(response.result != null){
                    navigator?.showMessage(response.description)
                }
            }, { error ->
                setIsLoading(false)

                handleError(error)
            }))
    }

    @SuppressLint("CheckResult")
    fun modifySecurityAlert(setSecurityAlert : SetSecurityAlert){

        setIsLoading(true)

        // Same flow as setSecurityAlert, except that the modify request is sent.
        compositeDisposable.add(dataManager.requestModifySecurityAlert(dataManager.accessToken,setSecurityAlert)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)
                if(response.result != null){
                    navigator?.showMessage(response.description)
                }
            }, { error ->
                setIsLoading(false)

                handleError(error)
            }))
    }


    fun handleError(e: Throwable) {
        setIsLoading(false)
        val errorResponse = ErrorHandler(e).getErrorResponse()

        if (errorResponse != null) {
            navigator!!.showError(errorResponse.description,errorResponse.code)
            AppLog.e("Error"+errorResponse.description)
        } else {
            // When ErrorHandler yields no error response, its plain message is shown with code
            // "0".
            navigator!!.showError(ErrorHandler(e).getMessage(),"0")
        }
    }

}
