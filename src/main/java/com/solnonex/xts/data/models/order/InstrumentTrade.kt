/*
 * Pairs an exchange segment with a trade symbol, both strings.
 */
package com.solnonex.xts.data.models.order

data class InstrumentTrade(val exchangeSegment: String,
                           val tradeSymbol:String)
