/*
 * Bundles a list of instrument lookup results with one quotes response, and nothing here ties list
 * entries to quote data.
 */
package com.solnonex.xts.data.models.marketMover

import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse

data class MarketMoversDetailsModel(
    val instrument: List<InstrumentByIdResponse>,
    val marketDataQuotes: MarketDataQuotesResponse
)
