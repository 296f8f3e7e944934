/*
 * Groups a list of Instrument objects with a source string, without Parcelable support.
 */
package com.solnonex.xts.data.models.search

data class MarketInstrumentById(
    val instruments: List<Instrument>,
    val source: String
)
