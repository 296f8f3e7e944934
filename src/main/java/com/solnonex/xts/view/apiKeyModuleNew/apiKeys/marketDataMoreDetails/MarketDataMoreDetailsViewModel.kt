/*
 * Sends delete and update requests for an application through DataManager and reports each outcome
 * to a MarketDataMoreDetailsNavigator. Each request runs on the io scheduler, is observed on the
 * ui scheduler and is added to compositeDisposable. isLoading is raised before the request and
 * cleared in both callbacks. A reply counts as successful only when its type equals "success".
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataMoreDetails

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.apiKeys.Application
import com.solnonex.xts.data.models.apiKeys.UpdateAppRequest
import com.solnonex.xts.data.models.apiKeys.UserAppData
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class MarketDataMoreDetailsViewModel(dataManager: DataManager,
                                     schedulerProvider: SchedulerProvider
) : BaseViewModel<MarketDataMoreDetailsNavigator>(dataManager, schedulerProvider) {



    /**
     * Deletes the app by name for the current user. Any other reply shows the server's description.
     */
    fun deleteApplication(application: Application) {
        isLoading = true

        // The request names the app by appName and the user by the id from dataManager, passed
        // through getEncString.
        val data = UserAppData(application.appName, getEncString(dataManager.userId))
        compositeDisposable.add(
            dataManager.deleteApplication(dataManager.accessToken,data)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ it ->
                    isLoading = false
                    if (it.type == "success") {
                        // The Application that was passed in is handed back, so the screen
                        // receives exactly the item it asked to delete.
                        navigator?.deleteApplication(application)

                    } else {
                        navigator?.showError(it.description)
                    }
                }, { throwable ->
                    isLoading = false
                    // Only failures that ErrorHandler cannot parse into an error response are
                    // logged, and neither branch calls the navigator.
                    if (ErrorHandler(throwable).getErrorResponse() == null) {
                        AppLog.e("Error Holding " + ErrorHandler(throwable).getMessage())
                    }
                })
        )
    }

     /**
      * On success this reuses the app-created dialog callback, and any other reply type shows its
      * description.
      */
     fun updateApplication(updateAppRequest: UpdateAppRequest) {
        isLoading = true

        compositeDisposable.add(
            dataManager.updateApplication(dataManager.accessToken,updateAppRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ it ->
                    isLoading = false
                    if (it.type == "success") {
                        navigator?.getAppCreatedSucessfullyDialog()

                    } else {
                        navigator?.showError(it.description)
                    }
                }, { throwable ->
                    isLoading = false
                    val errorResponse = ErrorHandler(throwable).getErrorResponse()
                    // A parsed error is shown only when it has a non-null description; a response
                    // without one falls back to ErrorHandler's generic message.
                    if (errorResponse != null && errorResponse.description != null) {
                        navigator!!.showError(errorResponse.description)
                        AppLog.e("Error Holding" + errorResponse.description)
                    }
                    else {
                        AppLog.e("Error Holding " + ErrorHandler(throwable).getMessage())
                        navigator!!.showError(ErrorHandler(throwable).getMessage())
                    }
                })
        )
    }



}
