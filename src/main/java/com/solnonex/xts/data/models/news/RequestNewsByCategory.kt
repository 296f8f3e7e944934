/*
 * Carries a news-by-category request, with record count, range and ordering all kept as strings
 * rather than numbers.
 */
package com.solnonex.xts.data.models.news

data class RequestNewsByCategory(
    val newsCategory: String,
    val recordCountsToReturn: String,
    val range : String,
    val orderBy : String
)
