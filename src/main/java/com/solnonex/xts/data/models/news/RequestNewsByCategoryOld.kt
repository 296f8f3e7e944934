/*
 * Holds an older news-by-category request made of a news source, a category and a separate source
 * field.
 */
package com.solnonex.xts.data.models.news

data class RequestNewsByCategoryOld(
  val newsSource: String,
    val newsCategory: String,
    val source: String
)
