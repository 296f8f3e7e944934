package com.solnonex.xts.data.models.payment

/**
 * Property names are capitalised, matching keys as they stand; PaymentType is an Int while the
 * request's gateway type is a String.
 */
data class PayoutResponse(
    val UserId: String,
    val PaymentType: Int,
    val TransactionStatus: String,
    val TransactionId: String
)
