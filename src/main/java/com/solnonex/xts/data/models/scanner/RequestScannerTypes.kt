/*
 * Wraps a single source string in a scanner request object.
 */
package com.solnonex.xts.data.models.scanner

data class RequestScannerTypes(
    val source: String
)
