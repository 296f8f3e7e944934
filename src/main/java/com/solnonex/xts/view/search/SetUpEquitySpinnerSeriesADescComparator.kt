/*
 * Puts results whose series is exactly "A" first.
 */
package com.solnonex.xts.view.search

import com.solnonex.xts.data.models.search.SearchInstrumentResponse

import java.util.Comparator

class SetUpEquitySpinnerSeriesADescComparator : Comparator<SearchInstrumentResponse> {
    override fun compare(p0: SearchInstrumentResponse, p1: SearchInstrumentResponse): Int {
        // Operands are swapped so true sorts first: p0 "A", p1 "B" gives false.compareTo(true) =
        // -1.
        return (p1.series == "A").compareTo(p0.series == "A")
    }
}
