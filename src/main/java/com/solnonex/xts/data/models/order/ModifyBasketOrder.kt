/*
 * Immutable data holder for a basket-order modification, with quantities and prices carried as
 * String values.
 */
package com.solnonex.xts.data.models.order

data class ModifyBasketOrder (
    val userID: String,
    val accountID: String,
    val clientID: String,
    val orderQuantity: String,
    val limitPrice: String,
    val stopLossPrice: String,
    val appOrderId: String,
    val transPass: String,
    val source: String,
    val disclosedQuantity: String
)
