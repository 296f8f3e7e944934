/*
 * Instrument search body with the search text and source, no user id.
 */
package com.solnonex.xts.data.models.search

data class RequestSearchInstrumentsMarket(
    val searchString: String,
    val source: String
)
