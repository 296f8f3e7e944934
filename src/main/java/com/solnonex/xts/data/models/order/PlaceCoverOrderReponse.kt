/*
 * Pairs the entry and exit order IDs for a cover order.
 */
package com.solnonex.xts.data.models.order

data class PlaceCoverOrderReponse(
    val entryOrderID: String,
    val exitOrderID: String
)
