package com.solnonex.xts.data.models.search

import com.solnonex.xts.data.models.marketData.MarketData

/**
 * represents the Model Class for InstrumentMarketDataQuotes
 *
 * */

data class InstrumentMarketDataQuotes(
    val instrumentByIdResponse: InstrumentByIdResponse,
    var quoteData: MarketData
)
