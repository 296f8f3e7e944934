/*
 * Sends the guest's device ID and email as an OTP request, working on the IO scheduler and
 * handling the result on the UI scheduler, with the loading flag set for the duration. A success
 * is only logged. A failure is sorted into a navigator call by its message and by whether
 * ErrorHandler can read an error response from it.
 */
package com.solnonex.xts.view.login.guestUserEmailLogin

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.auth.ValidateOTP
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class GuestUserEmailLoginViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<GuestUserEmailLoginNavigator>(dataManager, schedulerProvider) {

    /**
     * The order of checks matters: an exact 404 message wins over any parsed error body, and the
     * 504 restart is reached only when ErrorHandler finds no error response. For example, a 504
     * that carries a readable body shows that body's description instead of restarting the app.
     */
    fun validateGuestEmailLogin(deviceId: String, email: String) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager
                .requestGetOTP(
                    ValidateOTP(
                        deviceId = deviceId,
                        emailId = email,
                        mobileNo = ""
                    )
                )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        setIsLoading(false)
                        AppLog.d("ValidateGuestUserResponse : ${response.description}")
                    }
                    , { throwable ->
                        setIsLoading(false)
                        if (throwable.message.toString().contentEquals("HTTP 404 Not Found")) {
                            // navigator is read with a safe call, so a failure that arrives while
                            // no navigator is set is dropped without any message.
                            navigator?.showError("Invalid Credential")
                        } else {
                            val errorResponse = ErrorHandler(throwable).getErrorResponse()

                            if (errorResponse != null) {
                                navigator?.showError(errorResponse.description)
                                AppLog.e("Error" + errorResponse?.description)
                            } else {

                                if (throwable.message.toString()
                                        .contentEquals("HTTP 504 Gateway Time-out")
                                ) {
                                    navigator?.showDialog(throwable.toString())
                                } else {
                                    // A new ErrorHandler is built here for the fallback message,
                                    // separate from the one that returned no error response.
                                    val error: String = ErrorHandler(throwable).message
                                    navigator?.showError(error)
                                }


                            }
                        }
                    }
                )
        )
    }

}
