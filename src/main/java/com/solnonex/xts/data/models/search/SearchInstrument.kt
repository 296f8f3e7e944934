/*
 * Wraps one search string as a plain value with data-class equality.
 */
package com.solnonex.xts.data.models.search

data class SearchInstrument(
    val searchString: String
)
