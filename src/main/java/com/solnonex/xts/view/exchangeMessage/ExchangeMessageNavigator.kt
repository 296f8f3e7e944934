/*
 * Error callbacks the fragment registers with its view model through setNavigator.
 */
package com.solnonex.xts.view.exchangeMessage

interface ExchangeMessageNavigator {

    fun showError(
        message: String
    )

    fun showError(
        message: String,
        code: String
    )
}
