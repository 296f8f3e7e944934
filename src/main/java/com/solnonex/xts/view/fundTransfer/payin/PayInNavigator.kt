/*
 * Lets PayInViewModel hand the raw JSON of a pay-in result to PayInFragment.
 */
package com.solnonex.xts.view.fundTransfer.payin

interface PayInNavigator {
    fun showMessage(
        json: String
    )
}
