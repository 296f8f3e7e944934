/*
 * Error callbacks that LogsFragment implements and registers with its view model through
 * setNavigator.
 */
package com.solnonex.xts.view.order.logs

interface LogsNavigator {
    fun showError(message: String)
    fun showError(message: String, code: String)
}
