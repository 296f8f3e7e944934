/*
 * Has the same fields as MarketDataQuotes, except an integer message code replaces the market data
 * port; every field is read-only.
 */
package com.solnonex.xts.data.models.subscription

import com.solnonex.xts.data.models.search.Instrument

data class MarketDataQuotesGuest(val userID : String,
                            val clientID : String,
                            val instruments : List<Instrument>,
                            val xtsMessageCode : Int,
                            val source : String
)
