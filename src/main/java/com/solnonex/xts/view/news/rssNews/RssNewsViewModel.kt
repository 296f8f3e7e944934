/*
 * Loads news for the news screen and passes it to the view. getNewsByCategoryOld requests one
 * category through DataManager, sorts the items newest first, trims or marks them, and publishes
 * the result to newsListLiveData. getLiveNews forwards each socket news push straight to the
 * navigator. Both subscriptions run on the io scheduler, deliver on the ui scheduler and are held
 * in compositeDisposable. Errors on either path go to navigator.showError: with a code when
 * ErrorHandler gives a structured response, and as a plain message otherwise. isFullScreen and
 * newsItemNoti must be set before the request, because they decide trimming and selection.
 */
package com.solnonex.xts.view.news.rssNews

import android.os.Handler
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.news.NewsListItem
import com.solnonex.xts.data.models.news.RequestNewsByCategoryOld
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseViewModel
import kotlin.comparisons.compareValues

class RssNewsViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<RssNewsNavigator>(dataManager, schedulerProvider) {

    /**
     * Bound list that changes only through addItemsToList; getNewsByCategoryOld publishes through
     * newsListLiveData instead.
     */
    val newsObservableList: ObservableList<NewsListItem> = ObservableArrayList<NewsListItem>()
    val newsListLiveData = MutableLiveData<List<NewsListItem>>()

    /**
     * When false and at least three items arrive, only the three newest are kept; when true, the
     * full list is kept and searched for newsItemNoti.
     */
    var isFullScreen: Boolean = false
    /**
     * Matched against fetched items by equal title and newsCategory; when null it matches only an
     * item whose title and newsCategory are both null.
     */
    var newsItemNoti: NewsListItem? = null

    /**
     * Sent as the first argument of RequestNewsByCategoryOld, ahead of the newsCategory parameter.
     */
    var category: String = "Moneycontrol"

    /**
     * Clears before adding, so an empty input empties the bound list.
     */
    fun addItemsToList(lists: List<NewsListItem>) {
        newsObservableList.clear()
        newsObservableList.addAll(lists)
    }

    /**
     * Each non-null socket emission clears isLoading and goes to navigator.updateLiveNewsData.
     */
    fun getLiveNews() {
        compositeDisposable.add(dataManager.socketNewsListener()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe({
                    isLoading = false
                    it?.let {
                        navigator?.updateLiveNewsData(it)

                    }

                }, {
                    isLoading =false
                    // A structured response supplies description and code; when it is null, a new
                    // ErrorHandler supplies a plain message instead.
                    val errorResponse = ErrorHandler(it).getErrorResponse()
                    errorResponse?.let { value ->
                        navigator?.showError(value.description, errorResponse.code)
                        AppLog.e("Error" + value.description)
                    }
                            ?: run {
                                val message = ErrorHandler(it).getMessage()
                                navigator?.showError(message)
                            }

                }))
    }

    /**
     * showLoading only raises isLoading; every success and error path lowers it again.
     */
    fun getNewsByCategoryOld(newsCategory: String, showLoading: Boolean) {
        if (showLoading) {
            isLoading = true
        }
        val req = RequestNewsByCategoryOld(category, newsCategory, "MobileAndroid")
        compositeDisposable.add(dataManager.requestNewsByCategoryOld(req)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    isLoading = false
                    // A null result or an empty newsList publishes an empty list and schedules no
                    // scroll.
                    if (it.result != null && !it.result.newsList.isEmpty()) {
                        // newest first
                        var newsList = Linq.stream(it.result.newsList)
                                .sortedWith( Comparator<NewsListItem>{o1, o2 ->
                                    compareValues(DateTimeFormatter.getDateFromNews(o2.publishDate), DateTimeFormatter.getDateFromNews(o1.publishDate))
                                })

                        // Stays 0 when the list is trimmed or nothing matches, so the view scrolls
                        // to the top.
                        var newsPos: Int = 0
                        // Example: with 5 items and not full screen, the 3 newest are kept; with 2
                        // items the else branch runs even when not full screen.
                        if (!isFullScreen && newsList.size >= 3) {
                          newsList=  Linq.stream(newsList).take(3).toList()
                        } else {
                            for (index in 0 until newsList.size) {
                                // Only the first match is flagged and used as the scroll position,
                                // because of the break.
                                if (newsItemNoti?.title == newsList[index].title && newsItemNoti?.newsCategory == newsList[index].newsCategory) {
                                    newsList[index].isSelected = true
                                    newsPos = index
                                    break
                                }
                            }
                        }
                        newsListLiveData.value = newsList
                        scrollNewsToPosition(newsPos)
                    } else {
                        newsListLiveData.value = ArrayList()
                    }
                }, {
                    isLoading = false
                    // The list is emptied before the error is reported.
                    newsListLiveData.value = ArrayList()
                    val errorResponse = ErrorHandler(it).getErrorResponse()
                    errorResponse?.let { value ->
                        navigator?.showError(value.description, errorResponse.code)
                        AppLog.e("Error" + value.description)
                    }
                            ?: run {
                                val message = ErrorHandler(it).getMessage()
                                navigator?.showError(message)
                            }
                })

        )
    }

    /**
     * Handler() binds to the calling thread's Looper, which is the ui scheduler's thread when
     * called from getNewsByCategoryOld; the navigator is called 500 ms later.
     */
    fun scrollNewsToPosition(pos: Int) {
        Handler().postDelayed({
            navigator?.scrollNewsToPosition(pos)
        }, 500)
    }


}
