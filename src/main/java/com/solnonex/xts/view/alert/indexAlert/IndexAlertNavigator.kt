/*
 * Callbacks the index alert view model uses to report success messages and errors.
 */
package com.solnonex.xts.view.alert.indexAlert

interface IndexAlertNavigator{
    fun showMessage(message: String?)
    fun showError(message: String,code: String)
}
