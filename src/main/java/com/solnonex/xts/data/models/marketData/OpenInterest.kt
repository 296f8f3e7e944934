package com.solnonex.xts.data.models.marketData

/**
 * Open interest of one instrument, from the binary open interest message.
 */
data class OpenInterest(
    var exchangeSegment: Int = 0,
    var exchangeInstrumentID: Long = 0,
    var openInterest: Int = 0
)
