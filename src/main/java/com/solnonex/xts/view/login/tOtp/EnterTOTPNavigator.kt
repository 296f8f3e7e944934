/*
 * Callbacks the EnterTOTP view model uses for routing with the validation response, errors and
 * keystore password storage.
 */
package com.solnonex.xts.view.login.tOtp

import com.solnonex.xts.data.models.auth.ValidateAnswerTotpResponse
import java.security.KeyStoreException

interface EnterTOTPNavigator {
    fun navigateToChangePassword(response: ValidateAnswerTotpResponse)
    fun navigation(response: ValidateAnswerTotpResponse)
    fun dialogLoginToMainPage()
    fun switchAccount()
    fun showError(message: String?)
    fun showError(message: String?, code: String?)

    fun storePasswordInKeyStore(password: String?)

    /**
     * The annotation makes Java callers handle KeyStoreException; Kotlin callers need not catch
     * it.
     */
    @Throws(KeyStoreException::class)
    fun deletePasswordInKeyStore(password: String?)
}
