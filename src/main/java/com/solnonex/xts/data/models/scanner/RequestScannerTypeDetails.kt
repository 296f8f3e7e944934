/*
 * Carries scanner query parameters; exchangeSegment is typed Any, so any value type fits there.
 */
package com.solnonex.xts.data.models.scanner

data class RequestScannerTypeDetails(
    val exchangeSegment: Any,
    val source: String,
    val scannerType: String,
    val segmentGroup: String,
    val scannerSubType:String,
    val period: String
)
