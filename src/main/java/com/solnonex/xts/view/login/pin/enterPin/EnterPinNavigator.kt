/*
 * Callbacks the enter-PIN logic uses to reach its screen: showing errors, moving on after a
 * validated answer, storing or deleting a password in the keystore, switching account and showing
 * a dialog.
 */
package com.solnonex.xts.view.login.pin.enterPin

import com.solnonex.xts.data.models.auth.ValidateAnswerResponse

import java.security.KeyStoreException

interface EnterPinNavigator {
    fun showError(message: String)
    fun showError(tag: String,message: String)
    fun navigation(response: ValidateAnswerResponse)
    fun navigateToChangePassword(response: ValidateAnswerResponse)
    @Throws(KeyStoreException::class)
    fun deletePasswordInKeyStore(password:String)
    fun storePasswordInKeyStore(password:String)
    fun switchAccount()
    fun dialogLoginToMainPage()
}
