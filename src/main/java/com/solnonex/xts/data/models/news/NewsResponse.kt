/*
 * Holds a reassignable list of NewsListItem entries as one response.
 */
package com.solnonex.xts.data.models.news

data class NewsResponse(var newsList: List<NewsListItem>)
