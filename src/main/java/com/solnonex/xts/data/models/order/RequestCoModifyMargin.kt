/*
 * Immutable data class carrying the fields of a margin-modification request, with entryPrice held
 * as a Double and stopPrice held as a String.
 */
package com.solnonex.xts.data.models.order

data class RequestCoModifyMargin(
    val clientID: String,
    val entryOrderType: String,
    val entryPrice: Double,
    val exchange: String,
    val exchangeInstrumentId: Int,
    val orderID: String,
    val orderSide: String,
    val quantity: Int,
    val requestId: Int,
    val stopPrice: String,
    val userID: String
)
