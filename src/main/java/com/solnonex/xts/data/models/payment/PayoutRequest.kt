/*
 * Carries the fields of one payout request as read-only values, with the amount held as a Double.
 */
package com.solnonex.xts.data.models.payment

data class PayoutRequest(
    val memberID: String,
    val userID: String,
    val accountID: String,
    val segment: String,
    val amount: Double,
    val transCurrency: String,
    val customerAccount: String,
    val paymentGatewayType: String,
    val source: String,
    val bankName: String
)
