/*
 * Callbacks that the change-password view model uses to report either a failure message or the
 * server's change-password reply to its screen.
 */
package com.solnonex.xts.view.login.changePass

import com.solnonex.xts.data.models.auth.ChangePasswordResponse

interface ChangePasswordNavigator {

    fun showError(message: String?)
    fun responseChangePassword(
            message: String?,
            description: String?,
            result: ChangePasswordResponse?
    )
}
