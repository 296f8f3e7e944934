/*
 * Holds a stream name and its NewsItem list, both reassignable after construction.
 */
package com.solnonex.xts.data.models.news

data class NewsByCategoryResponse(
  var streamName: String,
  var streamValues: List<NewsItem>
)
