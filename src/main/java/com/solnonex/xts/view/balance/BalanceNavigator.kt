/*
 * Callbacks BalanceViewModel uses to hand its screen the balance response or an error.
 */
package com.solnonex.xts.view.balance

import com.solnonex.xts.data.models.balances.BalanceListResponse

interface BalanceNavigator {

    fun showError(description: String, code: String)
    fun navigateToBalanceDetails(response: BalanceListResponse)

    fun showError(errorMessage: String)
}
