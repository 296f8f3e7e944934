package com.solnonex.xts.data.models.order

/**
 * Brokerage estimate request for one or more orders; userID is encrypted.
 */
data class BrokerageCharges(
    val userID: String,
    val orderInformation: ArrayList<BrokerageOrderInformation>
)
