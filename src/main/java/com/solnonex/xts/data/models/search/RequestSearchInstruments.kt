package com.solnonex.xts.data.models.search

/**
 * Guest instrument search: the (encrypted) user id, the search text and the source.
 */
data class RequestSearchInstruments(
    val userID: String,
    val searchString: String,
    val source: String
)
