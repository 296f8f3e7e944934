package com.solnonex.xts.data.models.instruments

/**
 * Bar data arrives as one raw string in dataReponse, left for callers to split. tI holds the
 * indicator series the server computed over those bars, each {name, inputs, outputs: [{name, points}]}.
 */
data class TickOHLCResponse(
    val exchangeSegment: String,
    val exchangeInstrumentID: String,
    val dataReponse: String,
    val tI: List<Any>? = null
)
