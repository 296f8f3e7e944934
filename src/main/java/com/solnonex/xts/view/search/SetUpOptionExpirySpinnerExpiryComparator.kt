/*
 * Orders results ascending by the long that DateTimeFormatter.convertStringDateToLong returns for
 * each contract expiration string. Both strings must be non-null, or !! throws.
 */
package com.solnonex.xts.view.search

import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.utils.validator.DateTimeFormatter

import java.util.Comparator

class SetUpOptionExpirySpinnerExpiryComparator : Comparator<SearchInstrumentResponse> {
    override fun compare(p0: SearchInstrumentResponse, p1: SearchInstrumentResponse): Int {
        return compareValues(DateTimeFormatter.convertStringDateToLong(p0.contractExpirationString!!), DateTimeFormatter.convertStringDateToLong(p1.contractExpirationString!!))
    }
}
