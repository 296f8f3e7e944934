package com.solnonex.xts.data.models.optionChain

/**
 * An index from the index list, "<name>_<id>" split into its name and exchange instrument id.
 */
data class InstrumentIndex(
    val exchangeInstrumentName: String,
    val exchangeInstrumentID: Int
)
