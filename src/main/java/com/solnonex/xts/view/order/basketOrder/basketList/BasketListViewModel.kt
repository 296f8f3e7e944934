/*
 * Loads, adds and deletes the user's basket groups through DataManager and reports the results to
 * a BasketListNavigator. Each request runs on the io scheduler, is observed on the ui scheduler,
 * and is held in compositeDisposable. When an add or delete succeeds, getBasketOrders runs; it
 * rebuilds basketListOrg from the server response and hands it to the navigator. Loading is
 * switched on before each request and off in both the success and error callbacks. On error, a
 * parsed ErrorHandler response shows its description and code; otherwise a plain message is shown.
 */
package com.solnonex.xts.view.order.basketOrder.basketList

import android.os.Handler

import com.google.gson.Gson
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.basket.AddBasket
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.data.models.basket.BasketListItem
import com.solnonex.xts.data.models.basket.DeleteBasket
import com.solnonex.xts.data.models.basket.GetBasketResponse
import com.solnonex.xts.data.models.notification.UserID
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

import java.util.ArrayList

class BasketListViewModel constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<BasketListNavigator>(dataManager, schedulerProvider) {

    val isFullScreen: Boolean = false
    /**
     * BasketListAdapter reads this for every row's created-on text; nothing in this class assigns
     * it.
     */
    var basketDate: String=""
    /**
     * getBasketOrders rebuilds this list, and the same instance is passed to updateLiveBasketData
     * on each refresh.
     */
    val basketListOrg = ArrayList<BasketListItem>()
    var searchListOrg = ArrayList<BasketListItem>()

    /**
     * A reply whose type is not "success" only clears loading; the list is refetched only on
     * success.
     */
    fun addBasketOrder(basket: String) {
        setIsLoading(true)

        val basket_ = AddBasket(getEncString(dataManager.getUserId()), basket, null)

        compositeDisposable.add(dataManager.requestAddBasket(dataManager.getAccessToken(), basket_)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)
                if (response.type == "success") {
                    AppLog.d("Success Order Added")
                    getBasketOrders()
                }
            }, { throwable ->
                setIsLoading(false)
                val errorResponse = ErrorHandler(throwable).getErrorResponse()
                if (errorResponse != null) {
                    navigator?.showError(errorResponse.description, errorResponse.code)
                    AppLog.e("Error" + errorResponse.description)
                } else {
                    navigator?.showError(ErrorHandler(throwable).getMessage())
                }
            })
        )

    }

    /**
     * basketListOrg is cleared up front, so it is empty while the request is in flight and stays
     * empty if the response has a null result. Every basket is inserted at index 0, so the final
     * order is the reverse of the server's: A, B, C arrives as C, B, A.
     */
    fun getBasketOrders() {
        setIsLoading(true)
        basketListOrg.clear()
        compositeDisposable.add(dataManager.getBasketOrders(
            dataManager.getAccessToken(),
            UserID(getEncString(dataManager.getUserId()))
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)
                // The result is turned back into a string and parsed as an array of
                // GetBasketResponse.
                if (response.result != null) {
                    var gson: Gson = Gson()
                    val groups: Array<GetBasketResponse> =
                        gson.fromJson(
                            response.result.toString(),
                            Array<GetBasketResponse>::class.java
                        )
                    val list: List<GetBasketResponse> = groups.asList()
                    for (i: Int in list.indices) {
                        // Basket data arrives as a nested JSON string, or "undefined" when the basket is empty
                        if (list[i].BasketData != "undefined") {
                            // A basket whose nested data fails to parse is logged and left out of
                            // the list, while the other baskets still load.
                            try {
                                var gson1: Gson =
                                    Gson()
                                val groups1: Array<BasketData> =
                                    gson1.fromJson(
                                        list[i].BasketData,
                                        Array<BasketData>::class.java
                                    )
                                val list1: List<BasketData> = groups1.toList()
                                var basketListItem = BasketListItem(list.get(i).BasketName, list1)
                                basketListOrg.addAll(0, listOf(basketListItem))
                            } catch (e: Exception){
                                AppLog.d("BaskData "+e)
                            }
                        } else {
                            // Empty baskets still get a row, with an empty data list.
                            var basketListItem = BasketListItem(
                                list.get(i).BasketName,
                                ArrayList<BasketData>()
                            )
                            basketListOrg.addAll(0, listOf(basketListItem))
                        }
                    }

                    navigator?.updateLiveBasketData(basketListOrg)
                    // The scroll to position 0 runs 500 ms later through scrollDown, after
                    // updateLiveBasketData has returned.
                    scrollDown(0)
                }
            }, { throwable ->
                setIsLoading(false)
                val errorResponse = ErrorHandler(throwable).getErrorResponse()
                if (errorResponse != null) {
                    navigator?.showError(errorResponse.description, errorResponse.code)
                    AppLog.e("Error" + errorResponse.description)
                } else {
                    navigator?.showError(ErrorHandler(throwable).getMessage())
                }
                // Loading stays off after an error, so the indicator hides after a failed fetch.
                setIsLoading(false)
            })
        )
    }

    /**
     * On a non-null result, the server's description is shown through showError and the list is
     * refetched. The try only catches exceptions thrown while building and subscribing; request
     * failures go to the error callback instead.
     */
    fun deleteBasketGroup(basketName: String) {
        setIsLoading(true)
        val basket_order = DeleteBasket(getEncString(dataManager.getUserId()), basketName)
        try {
            compositeDisposable.add(dataManager.deleteBasket(
                dataManager.getAccessToken(),
                basket_order
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    if (response.result != null) {
                        navigator?.showError(response.description)
                        getBasketOrders()
                    }
                }, { throwable ->
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(throwable).getErrorResponse()
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description, errorResponse.code)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        navigator?.showError(ErrorHandler(throwable).getMessage())
                    }
                })
            )
        } catch (e: Exception) {
            AppLog.d("Error " + e)
        }
    }

    /**
     * Handler() binds to the calling thread's looper. Callers on the ui scheduler therefore get
     * the navigator call on the main thread, 500 ms later.
     */
    fun scrollDown(position: Int) {
        Handler().postDelayed({ navigator?.scrollDown(position) }, 500)
    }
}
