/*
 * Bundles market data quotes and a day and net position response into one immutable value.
 */
package com.solnonex.xts.data.models.position

import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse

data class PositionDetailsModel(
    val marketDataQuotes: MarketDataQuotesResponse,
    val positionList: DayAndNetPositionResponse
)
