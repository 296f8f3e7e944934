/*
 * Pairs an account ID with a source string as one immutable value.
 */
package com.solnonex.xts.data.models.tradeBook

data class TradeBook(
    val accountID: String,
    val source: String
)
