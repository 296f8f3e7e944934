/*
 * Callbacks through which the view model reports failed OTP requests back to the guest email
 * screen.
 */
package com.solnonex.xts.view.login.guestUserEmailLogin

interface GuestUserEmailLoginNavigator {

    fun showError(message: String)
    fun showDialog(message: String)

}
