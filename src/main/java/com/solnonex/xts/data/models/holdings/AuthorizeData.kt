package com.solnonex.xts.data.models.holdings

/**
 * One authorized (e-DIS) holding; isSelected is the row's check state, kept on the client.
 */
data class AuthorizeData(
    val ISIN: String,
    val quantity: String,
    val requestId: String,
    val responseId: String,
    val txnId: String,
    val txnReqId: String,
    var isSelected: Boolean = false
)
