/*
 * Groups scanner instruments with a source string and a user ID in one object.
 */
package com.solnonex.xts.data.models.scanner

data class InstrumentById(
    val instruments: List<ScannerInstrument>,
    val source: String,
    val userID: String
)
