/*
 * Fully immutable value holder; the prices are Double, while exchangeInstrumentID and quantity are
 * Int.
 */
package com.solnonex.xts.data.models.order

data class CoMarginDetails(
    val clientID: String,
    val entryOrderType: String,
    val entryPrice: Double,
    val exchange: String,
    val exchangeInstrumentID: Int,
    val orderSide: String,
    val quantity: Int,
    val stopPrice: Double,
    val userID: String
)
