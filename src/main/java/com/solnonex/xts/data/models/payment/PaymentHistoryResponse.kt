/*
 * Wraps a list of FundHistory records, which Gson reads from the key FundHistory.
 */
package com.solnonex.xts.data.models.payment

data class PaymentHistoryResponse(
    val FundHistory: List<FundHistory>
)
