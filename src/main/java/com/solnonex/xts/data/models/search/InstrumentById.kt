package com.solnonex.xts.data.models.search

/**
 * represents the Model Class for InstrumentById
 *
 * */

data class InstrumentById(
    val instruments: List<Instrument>,
    val source: String,
    val userID: String
)
