/*
 * Holds the inputs for squaring off one position as immutable values, with the account,
 * instrument, product, quantity settings, mode and order-handling flags.
 */
package com.solnonex.xts.data.models.position

/**
 * The square-off quantity value is stored as a string rather than a number, so any parsing or
 * range checks fall to whoever builds or reads it.
 */
data class SquareOffPosition(
    val userID: String,
    val accountID: String,
    val exchangeSegment: String,
    val instrumentID: String,
    val rmsProduct: String,
    val positionSquareOffQuantityType: String,
    val squareOffQtyValue: String,
    val source: String,
    val squareOffMode: String,
    val blockOrderSending: Boolean,
    val cancelOrders: Boolean,
    val transPass: String,
    val statisticsLevel: String,
    val isInterOpPosition: Boolean
)
