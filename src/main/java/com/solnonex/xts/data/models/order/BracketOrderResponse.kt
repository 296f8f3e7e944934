/*
 * Reply to a bracket order placement, carrying only the order id.
 */
package com.solnonex.xts.data.models.order

data class BracketOrderResponse(
    val orderID: String
)
