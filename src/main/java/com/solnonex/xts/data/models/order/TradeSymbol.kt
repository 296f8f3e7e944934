/*
 * Wraps a list of InstrumentTrade entries under the instruments property.
 */
package com.solnonex.xts.data.models.order

data class TradeSymbol(
    val instruments: List<InstrumentTrade>
)
