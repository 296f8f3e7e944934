/*
 * Runs the two OTP steps of guest login: sendGuestLoginOtp asks the server to issue an OTP for a
 * device, email and mobile number, and validateEmailOtp sends the entered OTP back for checking.
 * Both calls run on the io scheduler and deliver on ui. Each subscription goes into
 * compositeDisposable, and isLoading is set before the request and cleared in both callbacks. Both
 * methods turn errors into messages the same way. A successful verification saves the OTP and the
 * returned token in dataManager and then asks the navigator to open the main screen.
 */
package com.solnonex.xts.view.login.otpVerification

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.auth.ValidateOTP
import com.solnonex.xts.data.models.auth.VerifyOTP
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class OtpVerificationViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel<OtpVerificationScreenNavigator>(dataManager, schedulerProvider) {

    /**
     * Passes the OTP through getEncString before sending, together with the fixed client-type
     * string and the caller's device id.
     */
    fun validateEmailOtp(otp: String, deviceId: String) {
        isLoading = true
        compositeDisposable.add(
                dataManager.requestVerifyOTP(
                        VerifyOTP(
                                getEncString(otp),
                                "ANDROIDMOBILE",
                                deviceId
                        )
                )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            isLoading = false
                            // Saves the OTP as entered, not the getEncString form sent in the
                            // request, and saves it before the token check, so it is kept even
                            // when no navigation follows.
                            dataManager.setValidateOTP(otp)
                            it.result?.token?.let { it1 ->
                                dataManager.setGuestOtpToken(
                                        it1
                                )
                                // Navigation only happens when the result has a non-null token. A
                                // null result or token leaves the user on this screen with no
                                // message.
                                navigator?.openMainActivity()
                            }
                        }, {
                            isLoading = false
                            // Matches on the exact message text, so a 404 whose message differs
                            // from this string falls through to the ErrorHandler path below.
                            if (it.message.toString() == "HTTP 404 Not Found") {
                                navigator?.showError("Invalid Credential")
                            } else {
                                var errorResponse = ErrorHandler(
                                        it
                                ).errorResponse
                                // A parsed error response takes precedence, so the 504 check below
                                // runs only when ErrorHandler yields no errorResponse.
                                errorResponse?.let { it1 ->
                                    navigator?.showError(
                                            it1.description
                                    )
                                    AppLog.e(
                                            "Error" + it1.description
                                    )
                                } ?: run {
                                    if (it.message.toString() == "HTTP 504 Gateway Time-out") {
                                        // Throwable.toString() puts the exception class name
                                        // before the message, so the dialog shows more than the
                                        // bare HTTP status text.
                                        navigator?.showDialog(it.toString())
                                    } else {
                                        navigator?.showError(
                                                ErrorHandler(
                                                        it
                                                ).message
                                        )
                                    }
                                }
                            }

                        })

        )
    }

    /**
     * On success the response description is only logged and the navigator is not called, so the
     * screen sees nothing but isLoading turning false.
     */
    fun sendGuestLoginOtp(deviceId: String, email: String, mobileNo: String) {
        isLoading = true
        compositeDisposable.add(
                dataManager.requestGetOTP(
                        ValidateOTP(
                                deviceId,
                                email,
                                mobileNo
                        )
                )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            isLoading = false
                            AppLog.d(
                                    "ValidateGuestUserResponse : " + it.description
                            )
                        }, {
                            isLoading = false
                            // Error mapping matches validateEmailOtp: fixed text for 404, then the
                            // parsed description, then a dialog for 504, else ErrorHandler's
                            // message.
                            if (it.message.toString() == "HTTP 404 Not Found") {
                                navigator?.showError("Invalid Credential")
                            } else {
                                var errorResponse = ErrorHandler(
                                        it
                                ).errorResponse
                                errorResponse?.let { it1 ->
                                    navigator?.showError(
                                            it1.description
                                    )
                                    AppLog.e(
                                            "Error" + it1.description
                                    )
                                } ?: run {
                                    if (it.message.toString() == "HTTP 504 Gateway Time-out") {
                                        navigator?.showDialog(it.toString())
                                    } else {
                                        navigator?.showError(
                                                ErrorHandler(
                                                        it
                                                ).message
                                        )
                                    }
                                }
                            }
                        })
        )
    }

}
