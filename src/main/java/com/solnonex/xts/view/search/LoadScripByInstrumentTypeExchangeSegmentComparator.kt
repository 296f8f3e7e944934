/*
 * Orders search results by exchangeSegment ascending with compareValues, which ranks null below
 * any value.
 */
package com.solnonex.xts.view.search

import com.solnonex.xts.data.models.search.SearchInstrumentResponse

import java.util.Comparator

class LoadScripByInstrumentTypeExchangeSegmentComparator : Comparator<SearchInstrumentResponse> {

    override fun compare(p0: SearchInstrumentResponse, p1: SearchInstrumentResponse): Int {
        return compareValues(p0.exchangeSegment, p1.exchangeSegment)
    }
}
