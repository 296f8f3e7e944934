/*
 * Drives the two-step member login and reports each outcome to a LoginScreenNavigator.
 * validateUserSubscribe sends the userID through getEncString, passes on the response and keeps
 * its requestID. validatePasswordSubscribe then checks the password, stores the credentials and
 * picks the second-factor screen from the decoded authentication type. Both requests run on the io
 * scheduler, deliver on the ui scheduler, turn the loading flag off in either outcome and are
 * added to compositeDisposable. requestID is state the two calls share: a successful user check
 * writes it, and so does a failed password check.
 */
package com.solnonex.xts.view.login.mainLogin

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.auth.ValidateMemberPassword
import com.solnonex.xts.data.models.auth.ValidateMemberUser
import com.solnonex.xts.data.models.auth.ValidatePassword
import com.solnonex.xts.data.models.auth.ValidatePasswordResponse
import com.solnonex.xts.data.models.auth.ValidateUser
import com.solnonex.xts.data.models.auth.ValidateUserResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class LoginScreenViewModel(dataManager: DataManager,
                           schedulerProvider: SchedulerProvider) :BaseViewModel<LoginScreenNavigator>(dataManager, schedulerProvider) {

    /**
     * Written only in this class: from a successful user check when non-empty, and from the error
     * body of a failed password check.
     */
    var requestID = ""
        private set

    fun validateUserSubscribe(validateUser: ValidateUser) {
        setIsLoading(true)

        compositeDisposable.add(dataManager.requestValidateMemberUser(ValidateMemberUser(getEncString(validateUser.userID), validateUser.source))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                   { response ->
                    setIsLoading(false)
                    // The navigator gets the response before requestID is updated below, so
                    // reading requestID inside validateUserResponse still gives the previous
                    // value.
                    navigator?.validateUserResponse(response.result as ValidateUserResponse)
                    AppLog.d("ValidateUserResponse : ${response.result}")
                    // Any exception in this block is only logged, and requestID then keeps its
                    // previous value.
                    try {
                        if ((response.result as ValidateUserResponse) != null) {
                            if (response.result.requestID.isNotEmpty())
                                requestID = response.result.requestID
                        }
                    } catch (e: Exception) {
                        AppLog.e(e.toString())
                    }
                }, { err ->
                    setIsLoading(false)
                    // Matches the error message text exactly, so only this wording maps to the
                    // invalid-credential message before any error body is parsed.
                    if (err.message.toString().contentEquals("HTTP 404 Not Found")) {
                        navigator?.showError("Invalid Credential")
                    } else {
                        val errorResponse = ErrorHandler(err).errorResponse
                        // A parsed error body takes priority, so a 504 that carries one shows its
                        // description, not the dialog.
                        if (errorResponse != null) {
                            navigator?.showError(errorResponse.description, "0")
                            AppLog.e("Error".plus(errorResponse.description))
                        } else if (err.message.toString().contentEquals("HTTP 504 Gateway Time-out")) {
                            navigator?.showDialog(err.toString())
                        } else {
                            val message = ErrorHandler(err).message
                            navigator?.showError(message)
                        }
                    }
                }))
    }

    fun validatePasswordSubscribe(validatePassword: ValidatePassword,actualPassword :String) {
        setIsLoading(true)
        // Fields are copied unchanged from validatePassword; the userID is not passed through
        // getEncString here.
        compositeDisposable.add(dataManager.requestValidateMemberPassword(ValidateMemberPassword(validatePassword.deviceType,validatePassword.imageIndex, validatePassword.password,
            validatePassword.userID, validatePassword.source, validatePassword.requestID))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe( { response ->
                setIsLoading(false)
                // The type is decoded and its first run of digits parsed, so a decoded "TYPE3"
                // gives 3, and a value with no digits gives -1.
                val authenticationType = (response.result as ValidatePasswordResponse).authenticationType
                val authenticationNo = getDecString(authenticationType as String)
                val authType = getNumericValueFromAuthType(authenticationNo)
                if (response.result != null) {
                    // Both userIDs are compared after decoding. On a mismatch the session-expired
                    // message is shown and nothing is stored.
                    if (getDecString(response.result.userID) == getDecString(validatePassword.userID)) {
                        dataManager.setLoginUserId(validatePassword.userID)
                        dataManager.setLoginPassword(validatePassword.password)
                        navigator?.validatePasswordResponse(response.result)
                        // A newAuthenticationType of 1000 wins over authType. The navigator is
                        // called before both types are saved, so a synchronous read of them there
                        // sees the old values.
                        if (response.result.newAuthenticationType == 1000) {

                            dataManager.setTotpEnable(true)
                            navigator?.navigateToEnterTOTP(response.result.requestID)
                            dataManager.setAuthenticationType(authType)
                            dataManager.setNewAuthenticationType(response.result.newAuthenticationType)
                        } else {
                            // 1 leads to 2FA answers, 2 to PIN and 3 to OTP. Any other value,
                            // including -1, also leads to 2FA answers. Every branch saves
                            // authType.
                            if (authType == 1) {
                                navigator?.navigateTo2FAAnswers(response.result.requestID)
                                dataManager.setAuthenticationType(authType)
                            } else if (authType == 2) {
                                navigator?.navigateToEnterPin()
                                dataManager.setAuthenticationType(authType)
                            } else if (authType == 3) {
                                navigator?.navigateToEnterOTP(response.result.requestID)
                                dataManager.setAuthenticationType(authType)
                            } else {
                                navigator?.navigateTo2FAAnswers(response.result.requestID)
                                dataManager.setAuthenticationType(authType)
                            }
                        }
                    } else {
                        navigator?.showError("Your session has been expired")
                    }
                }
            }, { err ->
                setIsLoading(false)
                val errorResponse = ErrorHandler(err).errorResponse
                try {
                    // A null errorResponse throws at !! and lands in the catch. The cast accepts
                    // any Map, because type arguments are not checked at run time.
                    val errorResponseResult = errorResponse!!.result as Map<String, String>
                    val requestIDSplit = errorResponseResult.values.toString()
                    requestID = ""
                    // values prints as "[abc]" for one entry, giving "abc"; two entries give "abc,
                    // def"; an empty map gives "".
                    if (requestIDSplit.startsWith("[") && requestIDSplit.endsWith("]")) {
                        requestID = requestIDSplit.substring(1, requestIDSplit.length - 1)
                        AppLog.d(requestID)
                    }
                } catch (e: Exception) {
                    AppLog.e(e.toString())
                }
                // Shows the server's description and code when the body was parsed, and
                // ErrorHandler's message otherwise.
                if (errorResponse != null)
                    this@LoginScreenViewModel.navigator?.showError(errorResponse.description, errorResponse.code)
                else
                    this@LoginScreenViewModel.navigator?.showError(ErrorHandler(err).message)
            })
        )
    }

    /**
     * Returns the first run of digits, so "A12B3" gives 12. No digits, or a number too large for
     * Int, gives -1.
     */
    fun getNumericValueFromAuthType(authType: String): Int {
        val regex = Regex("\\d+")

        val matchResult = regex.find(authType)
        val numberString = matchResult?.value
        val numberInt = numberString?.toIntOrNull() ?: -1

        return numberInt
    }




}
