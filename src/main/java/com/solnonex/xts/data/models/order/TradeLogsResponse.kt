/*
 * Carries trade log entries as a plain list of strings.
 */
package com.solnonex.xts.data.models.order

data class TradeLogsResponse(
    val tradeLogsList: List<String>
)
