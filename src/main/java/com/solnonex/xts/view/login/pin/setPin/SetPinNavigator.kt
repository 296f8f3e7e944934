/*
 * Callbacks through which the set-PIN view model drives its screen: success navigation, the
 * password-change route, errors, messages and account switching.
 */
package com.solnonex.xts.view.login.pin.setPin

import com.solnonex.xts.data.models.auth.SetPinResponse

interface SetPinNavigator {
    fun navigation(setPinResponse: SetPinResponse)
    fun showError(message: String, errorCode: String)
    fun showError(message: String)
    fun navigateToChangePassword(setPinResponse: SetPinResponse)
    fun showMessage(message: String, successCode: String)
    fun switchAccount()
}
