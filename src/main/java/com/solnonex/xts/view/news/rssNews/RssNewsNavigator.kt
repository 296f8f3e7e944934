/*
 * Callbacks RssNewsFragment implements so its view model can report errors, push live items and
 * request scrolling.
 */
package com.solnonex.xts.view.news.rssNews

import com.solnonex.xts.data.models.news.NewsListItem

interface RssNewsNavigator {

    fun showError(message: String)
    fun showError(message: String, code: String)
    fun updateLiveNewsData(newsListItem: NewsListItem)
    fun scrollNewsToPosition(position: Int)

}
