/*
 * Holds one payout reply; Gson fills transactionId from the JSON key TransactionId.
 */
package com.solnonex.xts.data.models.payment

import com.google.gson.annotations.SerializedName

data class PayoutResponse(
    val UserId: String,
    val PaymentType: Int,
    val TransactionStatus: String,
    @SerializedName("TransactionId") val transactionId: String
)
