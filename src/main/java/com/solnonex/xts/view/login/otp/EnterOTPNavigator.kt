/*
 * Operations an OTP-entry screen implements: navigating with a ValidateAnswerResponse, showing
 * errors, switching account, going back to the main page, and storing or deleting a password in
 * the key store.
 */
package com.solnonex.xts.view.login.otp

import com.solnonex.xts.data.models.auth.ValidateAnswerResponse
import java.security.KeyStoreException

interface EnterOTPNavigator {

    fun navigation(response: ValidateAnswerResponse)
    fun navigateToChangePassword(response: ValidateAnswerResponse)
    fun otpResponse(otp: String)
    fun switchAccount()
    fun showError(message: String)
    fun showError(title: String, message: String)
    fun dialogLoginToMainPage()

    @Throws(KeyStoreException::class)
    fun deletePasswordInKeyStore(userId: String)
    fun storePasswordInKeyStore(password: String)
}
