/*
 * Puts results whose series is exactly "EQ" ahead of all others.
 */
package com.solnonex.xts.view.search

import com.solnonex.xts.data.models.search.SearchInstrumentResponse

import java.util.Comparator

class SetUpEquitySpinnerSeriesEqDescComparator : Comparator<SearchInstrumentResponse> {
    override fun compare(p0: SearchInstrumentResponse, p1: SearchInstrumentResponse): Int {
        // Operands are swapped: p0 "EQ", p1 "BE" gives false.compareTo(true) = -1, so p0 comes
        // first.
        return (p1.series == "EQ").compareTo(p0.series == "EQ")
    }
}
