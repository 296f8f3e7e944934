/*
 * Groups user, account, member, exchange-segment and source values into one immutable value.
 */
package com.solnonex.xts.data.models.ticker

data class TickerData(
    val userID: String,
    val accountID: String,
    val memberID: String,
    val exchangeSegment: Int,
    val source: String
)
