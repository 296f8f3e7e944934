/*
 * Callbacks through which LoginScreenViewModel reports login outcomes: messages, raw validation
 * responses, and navigation to the second-factor screen chosen after the password check.
 */
package com.solnonex.xts.view.login.mainLogin

import com.solnonex.xts.data.models.auth.ValidatePasswordResponse
import com.solnonex.xts.data.models.auth.ValidateUserResponse

interface LoginScreenNavigator {
    fun showDialog(msg: String)
    fun showError(msg: String)
    fun showError(msg: String, code: String)
    fun validateUserResponse(value : ValidateUserResponse)
    fun validatePasswordResponse(value : ValidatePasswordResponse)
    fun navigateToEnterPin()
    fun navigateTo2FAAnswers(requestId: String)
    fun navigateToEnterTOTP(requestId: String)
    fun navigateToEnterOTP(requestId: String)
}
