/*
 * Holds the client, user and order IDs with instrument details for an order change.
 */
package com.solnonex.xts.data.models.order

data class ModifyNormalOrder(
    val clientID: String,
    val instrumentInformation: InstrumentInformation,
    val orderID: String,
    val userID: String
)
