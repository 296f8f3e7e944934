/*
 * Runs the basket-order screen's requests against the data layer over RxJava. Each method sets the
 * loading flag, runs its call on the IO scheduler and hands the result or error to the navigator
 * on the UI scheduler. Every subscription goes into compositeDisposable. Saving a basket through
 * addBasketOrder reloads the list through getBasketOrders when the reply type is "success".
 * getBasketOrders rebuilds basketListOrg from a JSON result and passes it to the screen. Errors
 * prefer the description that ErrorHandler parses and fall back to its generic message.
 */
package com.solnonex.xts.view.order.basketOrder.basketScrips

import android.app.Dialog

import com.google.gson.Gson
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.basket.AddBasket
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.data.models.basket.BasketListItem
import com.solnonex.xts.data.models.basket.GetBasketResponse
import com.solnonex.xts.data.models.notification.UserID
import com.solnonex.xts.data.models.order.BrokerageCharges
import com.solnonex.xts.data.models.order.Orders
import com.solnonex.xts.data.models.order.PortfolioDataReqMargin
import com.solnonex.xts.data.models.order.RequiredMarginPortfolio
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class BasketScripViewModel(dataManager : DataManager,
                           schedulerProvider: SchedulerProvider
) : BaseViewModel<BasketScripNavigator>(dataManager, schedulerProvider) {

    var triggerPrice: Double =0.0
    var freezeQty:Double=0.00
    var lotSizeStr: Int = 0
    /**
     * Holds the scrips that addBasketOrder sends as the basket contents, so callers fill it before
     * saving.
     */
    var basketDataOrg: ArrayList<BasketData> = ArrayList()
    /**
     * Rebuilt by getBasketOrders, and the same list instance is handed to the navigator.
     */
    var basketListOrg: ArrayList<BasketListItem> = ArrayList()
    var basketName: String? = null
    var basketDate: String?= null


    /**
     * Places a basket order and hands the returned order responses and the original order to the
     * completion screen.
     */
    fun subscribeBasketOrder(dialog: Dialog?, basketOrder: Orders) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.requestPlaceBasketOrder(
            dataManager.accessToken,
            basketOrder
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)
                // The dialog closes before navigation, so the completion screen does not open
                // underneath it.
                dialog?.dismiss()
                // The result must be a non-null list of order responses, or the non-null assertion throws
                // inside the success handler.
                navigator?.navigateToCompleteOrder(response.result!!, basketOrder)
            }, { error ->
                setIsLoading(false)
                dialog?.dismiss()
                // Only the description is shown here, without the error code that the basket list
                // calls pass along.
                val errorResponse = ErrorHandler(error).errorResponse
                if (errorResponse != null) {
                    navigator?.showError(errorResponse.description)
                } else {
                    dialog?.dismiss()
                    navigator?.showError(ErrorHandler(error).message)
                }
            }))
    }

    /**
     * Saves basketDataOrg under the given basket name, with the user id passed through
     * getEncString.
     */
    fun addBasketOrder(basket: String) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.requestAddBasket(
            dataManager.accessToken, AddBasket(
                getEncString(dataManager.userId), basket, basketDataOrg
            )
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)
                // The comparison is exact and case-sensitive. Any other reply type clears the
                // loading flag and shows nothing.
                if (response.type == "success") {
                    getBasketOrders()
                }

            }, { error ->
                setIsLoading(false)
                val errorResponse = ErrorHandler(error).errorResponse
                if (errorResponse != null) {
                    navigator?.showError(errorResponse.description,errorResponse.code)
                    AppLog.e("Error" + errorResponse.description)
                } else {
                    navigator?.showError(ErrorHandler(error).message)
                }

            }))
    }

    /**
     * Fetches the user's saved baskets and turns each one into a BasketListItem holding its name
     * and parsed scrips.
     */
    fun getBasketOrders() {
        setIsLoading(true)
        // The list is emptied before the request. If the call fails, it stays empty and the
        // navigator is not sent an update.
        basketListOrg.clear()
        compositeDisposable.add(dataManager.getBasketOrders(
            dataManager.accessToken,
            UserID(getEncString(dataManager.userId))
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)
                if (response.result != null) {
                    // The result is turned back into text with toString and parsed again as an
                    // array of GetBasketResponse. This only works when that text is JSON.
                    val basketResponse = Gson().fromJson(
                        response.result.toString(),
                        Array<GetBasketResponse>::class.java
                    ).asList()


                    for (i in basketResponse.indices) {
                        // Each basket's BasketData is itself a JSON string. The literal
                        // "undefined" marks a basket with no scrips, which becomes an item with an
                        // empty list.
                        if (basketResponse[i].BasketData != "undefined") {
                            val basketData: List<BasketData> = Gson().fromJson(
                                (basketResponse[i]!!.BasketData),
                                Array<BasketData>::class.java
                            ).toList()
                            // Inserting at index 0 reverses the server order. For example, baskets
                            // A, B, C arrive and are listed as C, B, A.
                            basketListOrg.addAll(
                                0, listOf(
                                    BasketListItem(
                                        basketResponse[i]!!.BasketName,
                                        basketData
                                    )
                                )
                            )

                        } else {

                            basketListOrg.addAll(
                                0, listOf(
                                    BasketListItem(
                                        basketResponse[i]!!.BasketName,
                                        ArrayList()
                                    )
                                )
                            )
                        }


                    }

                    // The navigator gets the live list, which a later getBasketOrders call clears
                    // and refills in place.
                    navigator?.updateBasketData(basketListOrg)


                }
            }, { error ->
                setIsLoading(false)
                val errorResponse = ErrorHandler(error).errorResponse
                if (errorResponse != null) {
                    navigator?.showError(errorResponse.description,errorResponse.code)
                    AppLog.e("Error" + errorResponse.description)
                } else {
                    navigator?.showError(ErrorHandler(error).message)
                }
            }))
    }

    /**
     * Sends the charge request and forwards only the brokerageDeatils part of the result to the
     * screen.
     */
    fun requestBrokerageCharges(brokerageCharges: BrokerageCharges) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.requestBrokerageCharges(
            dataManager.accessToken,
            brokerageCharges
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)
                if (response.result != null) {
                    // A null result leaves the screen without any brokerage update.
                    navigator?.responseGetBrokerageCharges(response.result.brokerageDeatils)
                    AppLog.e("Result" + response.result.brokerageDeatils)
                }
            }, { error ->
                setIsLoading(false)
                // Failures show the description without a code, unlike the basket list calls.
                val errorResponse = ErrorHandler(error).errorResponse
                if (errorResponse != null) {
                    navigator?.showError(errorResponse.description)
                    AppLog.e("Error" + errorResponse.description)
                } else {
                    navigator?.showError(ErrorHandler(error).message)
                }

            }))
    }

    /**
     * Builds a RequiredMarginPortfolio from the user id and account id, each passed through
     * getEncString, plus the given margin rows.
     */
    fun requestRequiredMargin(marginData: ArrayList<PortfolioDataReqMargin>) {
        setIsLoading(true)
        val userId = dataManager.userId
        val requiredMarginPortfolio = RequiredMarginPortfolio(
            getEncString(userId),
            getEncString(dataManager.accountId),
            marginData
        )

        compositeDisposable.add(dataManager.requestRequiredMarginPortfolio(
            dataManager.accessToken, requiredMarginPortfolio
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)
                if (response.result != null) {
                    AppLog.d(response.result.toString())
                    // The whole result object goes to the screen, which works out the displayed
                    // margin from it.
                    navigator?.responseMargin(response.result)
                }
            }, { error ->
                setIsLoading(false)
                // Failures only clear the loading flag and log a parsed description. No message
                // reaches the navigator.
                val errorResponse = ErrorHandler(error).errorResponse
                if (errorResponse != null) {
                    AppLog.e("Error" + errorResponse.description)
                } else {
                    ErrorHandler(error).message
                }
            }))
    }


    fun getInstrumentAndMarketData(instruments: ArrayList<Instrument>) {
        setIsLoading(true)
        // getDetails is asserted non-null, so a null return throws here before any subscription is
        // made.
        compositeDisposable.add(dataManager.getDetails(instruments)!!
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)
                // The cache is written before the emptiness check, so it is updated even when no
                // instrument comes back. marketDataQuotes must be non-null here.
                dataManager.storeInstrumentDataInCache(
                    response.instrument, response.marketDataQuotes!!
                )
                // The screen is only told about responses that carry at least one instrument. An
                // empty or null list ends with just the loading flag cleared.
                if (!response.instrument.isNullOrEmpty()) {
                    navigator?.responseDetailsModel(response)
                }
            }, { error ->
                setIsLoading(false)
                val errorResponse = ErrorHandler(error).errorResponse
                if (errorResponse != null) {
                    navigator?.showError(errorResponse.description,errorResponse.code)
                } else {
                    navigator?.showError(ErrorHandler(error).message)
                }

            }))
    }


}
