/*
 * Holds one pay-in record as immutable values; all fifteen properties are non-null with no
 * defaults, and the generated equals and hashCode use every field.
 */
package com.solnonex.xts.data.models.others

data class PayInData(
    val PaymentStatus: String,
    val RMSExchange: Int,
    val RMSProduct: Int,
    val RMSSegment: Int,
    val amount: Int,
    val bankAccountNumber: String,
    val brokerId: String,
    val clientId: String,
    val paymentGatewayType: String,
    val paymentMode: String,
    val paymentType: String,
    val source: Int,
    val transactionTime: String,
    val transactionTimeOfPaymentGateway: String,
    val userId: String
)
