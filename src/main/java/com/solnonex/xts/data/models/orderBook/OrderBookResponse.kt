/*
 * Wraps a list of Order values; the list may be empty but never null.
 */
package com.solnonex.xts.data.models.orderBook

data class OrderBookResponse(
    val orderList: List<Order>
)
