/*
 * Holds the identifiers for one order; only memberID is var and can change after construction.
 */
package com.solnonex.xts.data.models.order

data class CancelBasketOrder(
    val userID: String,
    val accountID: String,
    val clientID: String,
    val orderID: String,
    val symbol: String,
    var memberID: String,
    val transPass: String,
    val source: String
)
