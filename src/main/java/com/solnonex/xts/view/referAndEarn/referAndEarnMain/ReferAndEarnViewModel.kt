/*
 * Sends one referral (name, mobile number, email) to the server and reports the outcome to the
 * screen through its navigator. The request runs on the io scheduler and its result is handled on
 * the ui scheduler. The loading flag is set while the request is outstanding and cleared in both
 * the success and error paths.
 */
package com.solnonex.xts.view.referAndEarn.referAndEarnMain

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.referAndEarn.ReferAndEarn
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class ReferAndEarnViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<ReferAndEarnNavigator>(dataManager, schedulerProvider) {

    fun sendReferAndEarn(referalName: String, mobileNumber: String,emailID: String,) {
        // The client id is passed through getEncString, and the action is fixed to "Add".
        val referAndEarn = ReferAndEarn(
                referalName,
                mobileNumber,
                emailID,
                getEncString(dataManager.clientId),
                "Add"
        )

        isLoading = true

        // The subscription is kept in compositeDisposable so that the base view model can dispose
        // of it.
        compositeDisposable.add(
                dataManager.requestReferAndEarn(dataManager.accessToken, referAndEarn)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { response ->

                                    isLoading = false
                                    // The message is shown if either the description or the code
                                    // is present, and the code is passed as the response type.
                                    if ((response.description != null) or (response.code != null)) {
                                        navigator?.showMessage(response.description,response.code)
                                    }
                                },
                                { error ->
                                    isLoading = false
                                    // The server's error description is used when the handler can
                                    // parse one; otherwise the handler's own message is shown.
                                    val errorResponse = ErrorHandler(error).errorResponse
                                    if (errorResponse != null) {
                                        navigator?.showError(errorResponse.description)
                                    } else {
                                        navigator?.showError(ErrorHandler(error).message)
                                    }
                                })
        )
    }


}
