package com.solnonex.xts.data.models.search

/**
 * represents the Model Class for InstrumentLiveData
 *
 * */
data class InstrumentLiveData(
    val exchangeSegment: Int,
    val exchangeInstrumentID: String,
    val instrumentData: HashMap<String, Double>
)
