/*
 * These are the callbacks through which TwoFaAnsViewModel reports the outcome of an answer check:
 * an error, a required password change, or a completed login.
 */
package com.solnonex.xts.view.login.twoFaAns

import com.solnonex.xts.data.models.auth.ValidateAnswerResponse

interface TwoFaAnsNavigator{
    fun showError(errorMessage: String?)
    fun showError(errorMessage: String?,code:String?)
    fun navigateToChangePassword(response: ValidateAnswerResponse)
    fun navigation(response: ValidateAnswerResponse)
}
