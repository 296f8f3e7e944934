/*
 * Callbacks the view model uses to report failures to its screen.
 */
package com.solnonex.xts.view.login.guestUserMobileLogin

interface GuestUserMobileLoginNavigator {
    fun showError(error: String)
    fun showDialog(error: String)
}
