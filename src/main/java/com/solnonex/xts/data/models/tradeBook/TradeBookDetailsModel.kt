/*
 * Holds instrument lookup results, market-data quotes and the trade-book response together in one
 * object.
 */
package com.solnonex.xts.data.models.tradeBook

import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse

/**
 * Not a data class, so two instances are equal only if they are the same object.
 */
class TradeBookDetailsModel(
    val instrument: List<InstrumentByIdResponse>,
    val marketDataQuotes: MarketDataQuotesResponse,
    val tradeList: TradeBookResponse
)
