/*
 * Callbacks through which SelectedQueViewModel reports errors and chooses the next screen.
 */
package com.solnonex.xts.view.login.selectedQue

interface SelectedQueNavigator {
    fun showError(message: String?)
    fun navigateToChangePassword()
    fun navigateToDashBoard()
    fun showError(message: String?, code: String?)
}
