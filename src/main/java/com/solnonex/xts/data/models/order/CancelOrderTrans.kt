/*
 * Same fields as CancelOrder except transPass, and memberID is again the only var.
 */
package com.solnonex.xts.data.models.order

data class CancelOrderTrans (
    val userID: String,
    val accountID: String,
    val orderID: String,
    val symbol:String,
    var memberID: String,
    val participantCode: String,
    val source:String
)
