/*
 * Holds one fund transaction record that Gson fills from a JSON object, and PaymentHistoryResponse
 * carries a list of these. Its fields cover the client, amount, status, timestamps, bank details
 * and gateway references of a single payment.
 */
package com.solnonex.xts.data.models.payment

import com.google.gson.annotations.SerializedName

data class FundHistory(
    val UserId: String,
    val PaymentType: Int,
    val PaymentGatewayType: Int,
    @SerializedName("PaymentMode") val paymentMode: String,
    @SerializedName("ClientId") val clientId: String,
    val BrokerId: String,
    val RMSSegment: Int,
    val RMSExchange: Int,
    val RMSProduct: Int,
    @SerializedName("Amount") val amount: Double,
    @SerializedName("TransactionStatus") val transactionStatus: String,
    @SerializedName("TransactionId") val transactionId: String,
    val TransactionTimeOfPaymentGateway: String,
    @SerializedName("TransactionTime") val transactionTime: String,
    val Source: Int,
    @SerializedName("BankName") val bankName: String,
    val BankAccountNumber: String,
    val GatewayTransactionId: String,
    val BankReferenceNumber: String,
    val ClientBankCode: String,
    val GatewayBankCode: String,
    val GatewayResponse: String,
    val AccountNumber: String,
    val LastUpdatedOn: String,
    val RMSLevel: String,
    val EntityType: Int,
    val PaymentTransferKey: String,
    val EntityKey: String
)
