/*
 * Screen callbacks for recovery results, errors and a picked date.
 */
package com.solnonex.xts.view.login.forgotPass

interface ForgotPasswordNavigator{
    fun navigateToRecoverPassword(msg: String)
    fun showError(msg: String)
    fun updateLabel(day: String, month: Int, year: Int)
}
