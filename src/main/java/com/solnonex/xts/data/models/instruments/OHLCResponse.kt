package com.solnonex.xts.data.models.instruments

/**
 * Pairs a segment and instrument ID with its list of OHLC bars, one response per instrument, and
 * the indicator series (tI) drawn over them.
 */
data class OHLCResponse(
    val exchangeSegment: String,
    val exchangeInstrumentID: String,
    val ohlc: List<OHLCData>,
    val tI: List<Any>? = null
)
