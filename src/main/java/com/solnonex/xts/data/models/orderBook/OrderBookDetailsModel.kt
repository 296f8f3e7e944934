/*
 * Bundles instrument lookups, an order list and market quotes into one value; only the quotes may
 * be null.
 */
package com.solnonex.xts.data.models.orderBook

import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse

data class OrderBookDetailsModel(
    val instrument: List<InstrumentByIdResponse>,
    val marketDataQuotes: MarketDataQuotesResponse?,
    val orderList: OrderBookResponse
)
