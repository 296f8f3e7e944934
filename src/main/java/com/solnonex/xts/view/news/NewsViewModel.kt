/*
 * Loads news for a category in pages and keeps the merged result in newsListOrg, which it
 * publishes through newsListLiveData. Two cursor strings of the form number-number drive the
 * paging: upperItemIndex marks the top of the list and lowerItemIndex marks the bottom.
 * getNewsByCategory steps one cursor and sends the request. On success it puts an upward batch at
 * the front, adds a downward batch at the end, or replaces the list when the bottom cursor is
 * "0-0", then resets both cursors from the first and last items' time. Failures clear the list and
 * go to the navigator.
 */
package com.solnonex.xts.view.news

import android.os.Handler
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.news.NewsByCategoryResponse
import com.solnonex.xts.data.models.news.NewsItem
import com.solnonex.xts.data.models.news.RequestNewsByCategory
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class NewsViewModel(dataManager: DataManager, schedulerProvider:SchedulerProvider) : BaseViewModel<NewsNavigator>(dataManager=dataManager,schedulerProvider = schedulerProvider) {
    /**
     * When false, a first load keeps at most six items.
     */
    var isFullScreen:Boolean = false
    var newsItemNoti: NewsItem? =null
    val newsObservableList = ObservableArrayList<NewsItem>()
    val newsListLiveData = MutableLiveData<List<NewsItem>>()
    /**
     * Empty or "0-0" means no position yet, and the matching range function then returns "0-0".
     */
    lateinit var lowerItemIndex: String
    lateinit var upperItemIndex: String
    /**
     * The same instance is set on newsListLiveData, so later addAll calls change the list that
     * observers already hold.
     */
    lateinit var newsListOrg: ArrayList<NewsItem>
    init {
        lowerItemIndex=""
        upperItemIndex=""
        newsListOrg = ArrayList()
    }

    /**
     * Replaces the observable list's contents and leaves newsListOrg and the cursors untouched.
     */
    fun addItemsToList(lists: List<NewsItem>) {
        newsObservableList.clear()
        newsObservableList.addAll(lists)
    }
    fun getNewsByCategory(
        newsCategory: String,
        isLoading: Boolean,
        isUpward: Boolean,
        resetIndexes: Boolean
    ) {
        setIsLoading(isLoading)
        // After a reset, lowerDateRange keeps "0-0", so the next downward response takes the
        // first-load branch and replaces the list.
        if (resetIndexes) {
            lowerItemIndex = "0-0"
            upperItemIndex = "0-0"
        }
        compositeDisposable.add(
            (if (isUpward) {
                // The cursor is stepped before the request and checked again in the success
                // handler. An upward call with no top cursor sends "0-0", and its result is
                // dropped.
                upperItemIndex = upperDateRange()
                dataManager.requestNewsByCategory(
                    "marketdata", dataManager.accessToken,
                    RequestNewsByCategory(newsCategory, "20", upperItemIndex, "ASC")
                )
            } else {
                lowerItemIndex = lowerDateRange()
                dataManager.requestNewsByCategory(
                    "marketdata", dataManager.accessToken,
                    RequestNewsByCategory(newsCategory, "20", lowerItemIndex, "DESC")
                )
            })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe ({ response: BaseResponse<*> ->
                    setIsLoading(false)
                    if (isUpward) {
                        if (upperItemIndex.isNotEmpty() && upperItemIndex != "0-0") {
                            // The ascending batch is reversed before it goes to the front, so it
                            // matches the order of descending batches added at the end.
                            newsListOrg.addAll(
                                0,
                                (response.result!! as NewsByCategoryResponse).streamValues!!.reversed()
                            )
                            newsListLiveData.value = newsListOrg
                            lowerItemIndex = newsListOrg.get(newsListOrg.size - 1).time
                            upperItemIndex = newsListOrg.get(0).time
                            navigator?.hideLoadMore(true)
                        }
                        navigator?.hideLoadMore(true)
                    } else {
                        if (lowerItemIndex.isNotEmpty() && lowerItemIndex != "0-0") {
                            newsListOrg.addAll((response.result!! as NewsByCategoryResponse).streamValues!!)
                            newsListLiveData.value = newsListOrg
                            lowerItemIndex = newsListOrg.get(newsListOrg.size - 1).time
                            upperItemIndex = newsListOrg.get(0).time
                            navigator?.hideLoadMore(true)
                        } else {
                            // On a first load, a null result or an empty batch publishes an empty
                            // list and leaves both cursors at "0-0".
                            if (response.result != null && !(response.result!! as NewsByCategoryResponse).streamValues!!.isEmpty()) {
                                var newsList = (response.result!! as NewsByCategoryResponse).streamValues!!
                                // Outside full screen, a batch of 20 becomes its first 6 items,
                                // while a batch of 4 is kept whole.
                                if (!isFullScreen) {
                                    if((response.result!! as NewsByCategoryResponse).streamValues!!.size >=6) {
                                        newsList = Linq
                                            .stream((response.result!! as NewsByCategoryResponse).streamValues!!)
                                            .take(6)
                                            .toList()
                                    }
                                }
                                upperItemIndex = newsList[0].time
                                lowerItemIndex = newsList[newsList.size - 1].time
                                newsListOrg = newsList as ArrayList<NewsItem>
                                newsListLiveData.value = newsList
                                scrollNewsToPosition(0)
                            } else {
                                newsListLiveData.value = ArrayList<NewsItem>()
                            }
                        }
                    }
                },{ throwable ->
                    setIsLoading(false)
                    newsListLiveData.value = ArrayList<NewsItem>()
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    // The two-argument showError needs both description and code; otherwise only
                    // the handler's message is shown.
                    if (errorResponse?.description != null && errorResponse.code != null) {
                        navigator?.showError(errorResponse.description!!, errorResponse.code!!)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        val errorString = ErrorHandler(throwable).message
                        navigator?.showError(errorString)
                    }
                })
        )

    }

    /**
     * Both branches add one to the second part, so "1700-4" becomes "1700-5" and "1700-0" becomes
     * "1700-1". Empty, "0-0" or hyphen-free values give "0-0", and non-numeric parts make toLong
     * throw.
     */
    fun upperDateRange(): String {
        if (upperItemIndex.isNotEmpty() && upperItemIndex != "0-0") {
            if (upperItemIndex.contains("-".toRegex())) {
                val parts = upperItemIndex.split("-")
                val upperDate = parts[0].toLong()
                val upperIndex = parts[1].toLong()
                return if (upperIndex != 0L) {
                    "$upperDate-${upperIndex + 1}"
                } else {
                    "$upperDate-${upperIndex + 1}"
                }
            }
        }
        return "0-0"
    }

    /**
     * Steps the bottom cursor back: "1700-3" becomes "1700-2", while "1700-0" rolls the first part
     * back to give "1699-0". Empty, "0-0" or hyphen-free values give "0-0".
     */
    fun lowerDateRange(): String {
        if (lowerItemIndex.isNotEmpty() && lowerItemIndex != "0-0") {
            if (lowerItemIndex.contains("-".toRegex())) {
                val parts = lowerItemIndex.split("-")
                var lowerDate = parts[0].toLong()
                var lowerIndex = parts[1].toLong()
                return if (lowerIndex == 0L) {
                    "${lowerDate-1}-${lowerIndex}"
                } else {
                    "$lowerDate-${lowerIndex - 1}"
                }
            }
        }
        return "0-0"
    }

    /**
     * Handler() binds to the calling thread's looper, so this must run on a looper thread. The
     * navigator is read when the post runs 500 ms later, and the call is skipped if it is null
     * then.
     */
    fun scrollNewsToPosition(position: Int) {
        val h = Handler()
        val delay = 500.toLong() //milliseconds
        h.postDelayed({ navigator?.scrollNewsToPosition(position) }, delay)
    }

}
