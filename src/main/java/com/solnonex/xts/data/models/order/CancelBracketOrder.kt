/*
 * Same fields as CancelBasketOrder; memberID alone can be reassigned once the object exists.
 */
package com.solnonex.xts.data.models.order

data class CancelBracketOrder(
    val userID: String,
    val accountID: String,
    val clientID: String,
    val orderID: String,
    val symbol: String,
    var memberID: String,
    val transPass: String,
    val source: String
)
