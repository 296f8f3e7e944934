/*
 * Holds user and client IDs, a source, instruments and an integer market data port as one
 * immutable value.
 */
package com.solnonex.xts.data.models.subscription

import com.solnonex.xts.data.models.search.Instrument

data class MarketDataQuotes(val userID : String,
                            val clientID : String,
                            val instruments : List<Instrument>,
                            val marketDataPort : Int,
                            val source : String
)
