/*
 * Holds a bracket-order modification, with the same ten String fields as ModifyBasketOrder.
 */
package com.solnonex.xts.data.models.order

data class ModifyBracketOrder(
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
