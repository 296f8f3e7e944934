/*
 * Orders results ascending by the long that DateTimeFormatter.convertStringDateToLong returns for
 * each contract expiration string. Only expiry decides the order, and both strings must be
 * non-null, or !! throws.
 */
package com.solnonex.xts.view.search

import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.utils.validator.DateTimeFormatter

import java.util.Comparator

class SortInstrumentByEQFutOPTExpiryComparator : Comparator<SearchInstrumentResponse> {

    override fun compare(p0: SearchInstrumentResponse, p1: SearchInstrumentResponse): Int {
        val date1 = DateTimeFormatter.convertStringDateToLong(p0.contractExpirationString!!)
        val date2 = DateTimeFormatter.convertStringDateToLong(p1.contractExpirationString!!)

        return compareValues(date1, date2)
    }
}
