/*
 * Pairs an account identifier with a source string; both are required and non-null.
 */
package com.solnonex.xts.data.models.orderBook

data class OrderBook(
    val accountID: String,
    val source: String
)
