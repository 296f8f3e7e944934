/*
 * Passes detail requests to the navigator and deletes an application on the server, reporting the
 * result through the navigator. The delete request runs on the io scheduler and its result is
 * handled on the ui scheduler. The subscription is kept in compositeDisposable. The loading flag
 * is turned on before the request and turned off first in both the success and the error handler.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.apiKeys.Application
import com.solnonex.xts.data.models.apiKeys.UserAppData
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class InteractiveKeysViewModel(dataManager: DataManager,
                               schedulerProvider: SchedulerProvider
) : BaseViewModel<InteractiveKeysNavigator>(dataManager, schedulerProvider){

    fun moreDetailsOfInteractiveApiKey(application: Application) {
        navigator?.moreDetailsOfInteractiveApiKey(application)
    }
     fun deleteApplication(application: Application) {
        setIsLoading(true)
        // The request body pairs the application's appName with the value getEncString returns for
        // the stored user id.
        val  userAppData = UserAppData(application.appName, getEncString(dataManager.userId))
        compositeDisposable.add(
            dataManager.deleteApplication(dataManager.accessToken,userAppData)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // A reply whose type is not "success" shows the server's description.
                    setIsLoading(false)
                    if (it.type=="success"){
                        navigator?.deleteApplication(application)
                    } else {
                        navigator?.showError(it.description, it.code)
                    }
                }, {
                    // On failure, the navigator gets the description and code only when
                    // ErrorHandler produces an error response. Otherwise the error is only logged,
                    // and the screen just stops loading.
                    setIsLoading(false)
                    var errorResponse = ErrorHandler(it).getErrorResponse()
                    if (errorResponse != null) {
                        navigator!!.showError(
                            errorResponse.description,
                            errorResponse.code
                        )
                        AppLog.e("Error Holding" + errorResponse.description)
                    } else {
                        AppLog.e("Error Holding " + ErrorHandler(it).message)
                    }
                })
        )
    }

}
