/*
 * Combines a Long asOnDate, a dbStatus string and a list of MarketStatus entries.
 */
package com.solnonex.xts.data.models.status

data class ExchangeStatusResponse(
    val asOnDate: Long,
    val dbStatus: String,
    val marketStatus: List<MarketStatus>
)
