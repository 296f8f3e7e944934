/*
 * Wraps the list of ScannerTypes entries in one mutable field.
 */
package com.solnonex.xts.data.models.scanner

data class ScannerTypesResponse(
    var scannerTypes: List<ScannerTypes>
)
