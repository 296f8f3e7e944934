/*
 * Value holder whose generated equals and copy cover all eight fields; only memberID can be
 * reassigned.
 */
package com.solnonex.xts.data.models.order

data class CancelOrder (
    val userID: String,
    val accountID: String,
    val orderID: String,
    val symbol:String,
    var memberID: String,
    val transPass: String,
    val participantCode: String,
    val source: String
)
