/*
 * Holds one position square-off request as immutable values: identifiers, quantity type and value,
 * mode, and three boolean flags.
 */
package com.solnonex.xts.data.models.position

/**
 * The quantity value is kept as a String and is not parsed or checked here.
 */
data class SquareOffPositionTrans(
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
    val statisticsLevel: String,
    val isInterOpPosition: Boolean
)
