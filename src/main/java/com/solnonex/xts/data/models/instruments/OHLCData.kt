package com.solnonex.xts.data.models.instruments

/**
 * One bar of an OHLC response; value holds Open, High, Low, Close, Volume and DateTimeDT, which
 * the native chart reads back by those keys.
 */
data class OHLCData(
    val value: Map<String, Any>
)
