/*
 * Holds payment settings as one immutable value, with a separate list of PaymentGatewayItem
 * entries for each of five named gateways.
 */
package com.solnonex.xts.data.models.others

/**
 * Every property is read-only and declared non-nullable, and being a data class it gets generated
 * equality and copy.
 */
data class PaymentGatewayInfo(
    val defaultPaymentGateway: String,
    val isPaymentOptionEnabled: Boolean,
    val multiplePaymentGatewayMessage: String,
    val payoutBrokerMessageLink: String,
    val cronJobIntervalInMinutes: Int,
    val isPaymentInquiryEnabled: Boolean,
    val payInpayOutNote: Boolean,
    val restrictPayout: Boolean,
    val payOutText: PayOutText,
    val payoutTime: String,
    val ATOM: List<PaymentGatewayItem>,
    val RAZORPAY: List<PaymentGatewayItem>,
    val PAYTM: List<PaymentGatewayItem>,
    val BILLDESK: List<PaymentGatewayItem>,
    val HDFC: List<PaymentGatewayItem>
)
