/*
 * Runs the market-data key actions for the fragment. A detail request is forwarded straight to the
 * navigator. A delete calls DataManager on the io scheduler and reports back on the ui scheduler.
 * The loading flag is set before the request and cleared on both the result and error paths.
 * Callbacks made through navigator?. are skipped while no navigator is set.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.apiKeys.Application
import com.solnonex.xts.data.models.apiKeys.UserAppData
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class MarketDataKeysViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<MarketDataKeysNavigator>(dataManager, schedulerProvider) {

    fun moreDetailsOfMarketDataApiKey(application: Application){
        navigator?.moreDetailsOfMarketDataApiKey(application)
    }

    fun deleteApplication(application: Application){
        setIsLoading(true)
        // The request carries the application's name and the user id passed through getEncString.
        val userAppData = UserAppData(application.appName,getEncString(dataManager.getUserId()))
        // Adding the subscription to compositeDisposable lets it be disposed together with the
        // view model's other subscriptions.
        compositeDisposable.add(
            dataManager.deleteApplication(dataManager.getAccessToken(),userAppData)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // Any response type other than "success" shows the server's description, and
                    // the row is not removed.
                    setIsLoading(false)
                    if(it.type == "success"){
                        navigator?.deleteApplication(application)
                    } else {
                        navigator?.showError(it.description, it.code)
                    }
                },{
                    setIsLoading(false)
                    // ErrorHandler parses the failure. When it yields a structured response, its
                    // description and code go to the navigator. Otherwise the message is only
                    // logged and the user sees no error.
                    val errorHandler = ErrorHandler(it)
                    val errorResponse = errorHandler.getErrorResponse()
                    if (errorResponse != null) {
                        navigator!!.showError(errorResponse.description,errorResponse.code)
                        AppLog.e("Error Holding" + errorResponse.description)
                    }else {
                        AppLog.e("Error Holding " + ErrorHandler(it).getMessage())
                    }
                })
        )
    }
}
