package com.solnonex.xts.data.models.instruments

/**
 * Bar data arrives as one raw string in dataReponse, left for callers to split.
 */
data class TickOHLCResponse(
    val exchangeSegment: String,
    val exchangeInstrumentID: String,
    val dataReponse: String
)
