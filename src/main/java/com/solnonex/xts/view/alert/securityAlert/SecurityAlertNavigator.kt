/*
 * Callbacks for reporting request success messages, or error descriptions with codes.
 */
package com.solnonex.xts.view.alert.securityAlert

interface SecurityAlertNavigator {

    fun showMessage(message:String?)

    fun showError(description: String?,code:String?)
}
