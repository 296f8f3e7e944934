/*
 * Sends delete and update requests for an API application and reports each outcome to the screen
 * through its navigator. Each call sets the loading flag, runs the DataManager request on the io
 * scheduler, handles the reply on the ui scheduler and adds the subscription to
 * compositeDisposable. A "success" reply triggers the matching navigator callback. Any other
 * reply, or a thrown error, shows a message instead, so loading is cleared on every path. The
 * navigator?. calls do nothing while no navigator is attached.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.ErrorResponse
import com.solnonex.xts.data.models.apiKeys.Application
import com.solnonex.xts.data.models.apiKeys.UpdateAppRequest
import com.solnonex.xts.data.models.apiKeys.UserAppData
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class InteractiveMoreDetailsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<InteractiveMoreDetailsNavigator>(dataManager, schedulerProvider) {

    /**
     * On success, the very Application that was passed in goes back to the navigator, not data
     * taken from the reply.
     */
    fun deleteApplication(application : Application){
        setIsLoading(true)
        // The request carries only the app name and the user id passed through getEncString, not
        // the whole Application.
        val userAppData = UserAppData(application.appName , getEncString(getDataManager().getUserId()))
        compositeDisposable.add(
                getDataManager().deleteApplication(getDataManager().getAccessToken(), userAppData)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            // Any reply whose type is not "success" shows the server's description.
                            setIsLoading(false)
                            // This is an exact, case-sensitive string match, so a reply typed
                            // "Success" takes the error branch.
                            if (it.type == "success") {
                                navigator?.deleteApplication(application)
                            } else {
                                navigator?.showError(it.description)
                            }
                        },
                                { showRequestError(it) })
                )
    }

    /**
     * The prepared request is sent unchanged, and success is reported through
     * getAppCreatedSucessfullyDialog, as the navigator has no separate update callback.
     */
    fun updateApplication(updateAppRequest: UpdateAppRequest){
        setIsLoading(true)
        compositeDisposable.add(
                getDataManager().updateApplication(getDataManager().getAccessToken(), updateAppRequest)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            // As with delete, a non-"success" reply shows the server's description.
                            setIsLoading(false)
                            if (it.type == "success") {
                                navigator?.getAppCreatedSucessfullyDialog()
                            } else {
                                navigator?.showError(it.description)
                            }
                        },
                                { showRequestError(it) })
                )
    }

    /**
     * Clears the loading flag and shows why a delete or update failed: the server description is
     * preferred; otherwise the handler's generic message is shown, so the user always sees some
     * error text.
     */
    private fun showRequestError(throwable: Throwable) {
        setIsLoading(false)
        val errorResponse: ErrorResponse? = ErrorHandler(throwable).getErrorResponse()
        // Both the response and its description must be non-null; a response without a description
        // falls through to the generic message.
        if (errorResponse != null && errorResponse.description != null) {
            val message = errorResponse.description
            navigator?.showError(message)
            AppLog.e("Error Holding$message" )
        } else {
            // A second ErrorHandler is built for the same throwable to read its message.
            val error: String = ErrorHandler(throwable).getMessage()
            AppLog.e("Error Holding $error")
            navigator?.showError(error)
        }
    }
}
