/*
 * Requests an OTP for a guest mobile number. It builds a ValidateOTP from the device id, an empty
 * string and the number. The call runs on the io scheduler, its result is handled on the ui
 * scheduler, and the loading flag is set before and cleared on either outcome. Failures are turned
 * into navigator calls, which do nothing when no navigator is set.
 */
package com.solnonex.xts.view.login.guestUserMobileLogin

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.auth.ValidateOTP
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class GuestUserMobileLoginViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel<GuestUserMobileLoginNavigator>(dataManager, schedulerProvider) {

    fun verifyGuestMobileLogin(deviceId: String, mobileNo: String) {
        setIsLoading(true)
        // The subscription is kept in compositeDisposable rather than dropped.
        compositeDisposable.add(dataManager
            .requestGetOTP(
                ValidateOTP(
                    deviceId, "",
                    mobileNo
                )
            )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {
                    // Success only clears loading, since the fragment has already opened the OTP
                    // screen.
                    setIsLoading(false)
                },
                { throwable ->
                    setIsLoading(false)

                    // Matches the exact message text. A 404 with any other wording falls through
                    // to ErrorHandler.
                    if (throwable.message.toString() == "HTTP 404 Not Found") {
                        getNavigator()?.showError("Invalid Credential")
                    } else {

                        // If ErrorHandler parses an error body, its description is shown.
                        // Otherwise a 504 message triggers showDialog, and any other failure shows
                        // ErrorHandler's message.
                        val errorResponse =
                            ErrorHandler(throwable).errorResponse
                        errorResponse?.let {
                            getNavigator()?.showError(it.description)
                            AppLog.e("Error" + it.description)
                        } ?: kotlin.run {
                            // Reached only when no error body was parsed, so a 504 that has a body
                            // shows its description instead.
                            if (throwable.message.toString() == "HTTP 504 Gateway Time-out") {
                                getNavigator()?.showDialog(throwable.toString())
                            } else {
                                val errorMessage =
                                    ErrorHandler(throwable).message
                                getNavigator()?.showError(errorMessage)
                            }
                        }
                    }
                }
            )
        )
    }
}
