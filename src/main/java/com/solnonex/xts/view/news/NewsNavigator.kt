/*
 * Callbacks the news view model uses for errors, scrolling and load-more.
 */
package com.solnonex.xts.view.news

interface NewsNavigator {
    fun showError(message:String)
    fun showError(message:String,code:String)
    fun scrollNewsToPosition(i: Int)
    fun hideLoadMore(isHiding: Boolean)

}
