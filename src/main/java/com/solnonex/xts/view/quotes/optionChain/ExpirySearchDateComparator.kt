/*
 * Orders date strings chronologically by converting each with
 * DateTimeFormatter.convertStringDateToLong and comparing the resulting longs; T is unused.
 */
package com.solnonex.xts.view.quotes.optionChain

import com.solnonex.xts.utils.validator.DateTimeFormatter

import java.util.Comparator

class ExpirySearchDateComparator<T> : Comparator<String> {
    /**
     * Both strings are converted again on every comparison, so sorting n dates parses each of them
     * many times.
     */
    override fun compare(dateOne:String, dateTwo: String): Int =
        compareValues(
            DateTimeFormatter.convertStringDateToLong(
                dateOne
            ),
            DateTimeFormatter.convertStringDateToLong(
                dateTwo
            )
        )

}
