/*
 * Callbacks OtpVerificationFragment implements: error snackbar, dialog, and opening MainActivity.
 */
package com.solnonex.xts.view.login.otpVerification

interface OtpVerificationScreenNavigator {
    fun showError(message: String)
    fun showDialog(message: String)
    fun openMainActivity()
}
