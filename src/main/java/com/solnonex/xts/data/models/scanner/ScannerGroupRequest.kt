/*
 * Holds one mutable exchange segment string for a scanner group request.
 */
package com.solnonex.xts.data.models.scanner

data class ScannerGroupRequest(
    var  exchangeSegment: String
)
