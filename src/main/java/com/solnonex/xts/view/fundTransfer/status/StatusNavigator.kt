/*
 * Callbacks the status view model uses to hand errors and fetched fund history to its screen.
 */
package com.solnonex.xts.view.fundTransfer.status

import com.solnonex.xts.data.models.payment.FundHistory

interface StatusNavigator {
    fun showError(message: String)
    fun paymentHistoryResponse(fundHistory: List<FundHistory>)
}
