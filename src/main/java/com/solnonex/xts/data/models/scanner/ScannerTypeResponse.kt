/*
 * Pairs scanner instruments with an optional last-updated time, which may be null.
 */
package com.solnonex.xts.data.models.scanner

data class ScannerTypeResponse(
    var instruments: List<ScannerInstrument>,
    var lastUpdatedTime: String?
)
