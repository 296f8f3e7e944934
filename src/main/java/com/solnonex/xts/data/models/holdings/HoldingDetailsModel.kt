/*
 * Bundles a market-quotes response with a holdings response into one immutable value.
 */
package com.solnonex.xts.data.models.holdings

import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse

data class HoldingDetailsModel(val marketDataQuotes : MarketDataQuotesResponse, val holdingList : HoldingResponse)
