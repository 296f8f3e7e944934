package com.solnonex.xts.data.models.search

/**
 * represents the Model Class for InstrumentTypeDetails
 *
 * */

data class InstrumentTypeDetails(
    val InstrumentTypeName: String?,
    val InstrumentTypeId: Int
)
