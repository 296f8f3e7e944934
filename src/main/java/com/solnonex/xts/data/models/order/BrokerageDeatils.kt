package com.solnonex.xts.data.models.order

/**
 * Brokerage and statutory charges of an order (ResponseBrokerageCharges); not the margin check's
 * BrokerageDetails.
 */
data class BrokerageDeatils(
    val total: Double,
    val brokerage: Double,
    val STTOrCTT: Double,
    val exchangeCharges: Double,
    val exchangeTurnoverCharges: Double,
    val sebiCharges: Double,
    val clearingCharges: Double,
    val stampDuty: Double,
    val DPCharges: Double,
    val GST: Double
)
