/*
 * Ranks SearchInstrumentResponse entries by ascending strikePrice via compareValues, without using
 * its T parameter.
 */
package com.solnonex.xts.view.quotes.optionChain

import com.solnonex.xts.data.models.search.SearchInstrumentResponse

import java.util.Comparator

class ExpiryChangeStrikeComparator3<T> : Comparator<SearchInstrumentResponse> {
    /**
     * Equal strikes compare as 0, and a stable sort then keeps their existing relative order.
     */
    override fun compare(intrumentOne: SearchInstrumentResponse, intrumentTwo: SearchInstrumentResponse): Int =
        compareValues(intrumentOne.strikePrice, intrumentTwo.strikePrice)
}
