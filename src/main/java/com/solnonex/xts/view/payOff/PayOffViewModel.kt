/*
 * Runs the pay-off screen's server calls for live market data, instrument details, order
 * placement, brokerage charges and required margin, and looks up per-segment default product and
 * order types. Each request follows one pattern: set isLoading, run the DataManager call on the io
 * scheduler, deliver on the ui scheduler, and add the subscription to compositeDisposable. Results
 * go back through the navigator. ErrorHandler decodes errors, which prefer the server's
 * description and otherwise fall back to its message.
 */
package com.solnonex.xts.view.payOff

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.order.BrokerageCharges
import com.solnonex.xts.data.models.order.OrderResponse
import com.solnonex.xts.data.models.order.PlaceOrder
import com.solnonex.xts.data.models.order.PortfolioDataReqMargin
import com.solnonex.xts.data.models.order.RequiredMarginPortfolio
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class PayOffViewModel (dataManager: DataManager,
                    schedulerProvider: SchedulerProvider
) : BaseViewModel<PayOffFragmentNavigator>(dataManager, schedulerProvider){

    /**
     * Listens to live touchlines when the user is logged in, and otherwise to the plain touchline
     * stream. Null items are skipped. An RxJava error ends the subscription, so updates stop until
     * this method is called again.
     */
    fun getLiveMarketData() {
        compositeDisposable.add(
                (if (isLoginUser()) dataManager.liveTouchlineListener() else dataManager.touchlineListener())
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ marketData ->
                            if (marketData != null) {
                                navigator?.updateFromLiveData(marketData)
                            }
                        },
                                {
                                    isLoading = false
                                    val errorResponse = ErrorHandler(it).errorResponse
                                    if (errorResponse != null) {
                                        // Live-data errors use the one-argument showError, so the
                                        // server error code is not passed to the screen.
                                        navigator?.showError(errorResponse.description)
                                        AppLog.e("Error" + errorResponse.description)
                                    } else {
                                        val error = ErrorHandler(it).message
                                        AppLog.e("Error in getLiveMarketData = $error")
                                        navigator?.showError(error)
                                    }
                                }))
    }

    /**
     * Fetches details for the given instruments, caches the instruments and quotes in DataManager,
     * then passes the model on. getDetails must not return null and marketDataQuotes must be
     * non-null, or the !! throws.
     */
    fun getInstrumentAndMarketData(instruments: ArrayList<Instrument>) {
        isLoading = true
        compositeDisposable.add(
                dataManager.getDetails(instruments)!!
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            isLoading = false
                            // The cache is written before the emptiness check, so even an empty
                            // instrument list is stored.
                            dataManager.storeInstrumentDataInCache(it.instrument, it.marketDataQuotes!!)
                            // Only a non-empty list reaches the navigator. An empty list, like any
                            // error below, only clears isLoading and shows no message.
                            if (!it.instrument.isNullOrEmpty()) {
                                navigator?.responseDetailsModel(it)
                            }
                        },
                                {
                                    isLoading = false

                                }))
    }

    /**
     * Sends placeOrder with the stored access token. On success, the navigator gets the order ID
     * only when isOrderPage is true; otherwise the success path leaves isLoading set and calls
     * nothing.
     */
    fun subscribePlaceOrder(placeOrder: PlaceOrder, isOrderPage: Boolean) {
        isLoading = true
        compositeDisposable.add(
                dataManager.requestPlaceOrder(dataManager.getAccessToken(), placeOrder)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            if (isOrderPage) {
                                isLoading = false
                                // result must be present, because a response with a null result
                                // makes the !! throw.
                                navigator?.navigateToCompleteOrderResponse(placeOrder, response.result!!.orderID)
                            }
                        },
                                {
                                    isLoading = false
                                    // A parsed server error is passed on with its code; otherwise
                                    // only ErrorHandler's message text is shown.
                                    val errorResponse = ErrorHandler(it).errorResponse
                                    if (errorResponse != null) {
                                        navigator?.showError(errorResponse.description, errorResponse.code)
                                    } else {
                                        val error = ErrorHandler(it).message
                                        navigator?.showError(error)
                                    }

                                }))
    }

    /**
     * Maps an exchange segment code to the default product type stored in DataManager settings,
     * for example "NSEFO" returns getProductTypeNSEFODefaultSetting(). Any code outside the nine
     * listed, such as "XYZ", returns "NRML", and a null segment throws at the !! instead.
     */
    fun getDefaultProductType(segment: String?): String {
        when (segment!!) {
            "NSECM" -> {
                return dataManager.getProductTypeNSECMDefaultSetting()
            }

            "NSEFO" -> {
                return dataManager.getProductTypeNSEFODefaultSetting()
            }

            "NSECD" -> {
                return dataManager.getProductTypeNSECDDefaultSetting()
            }

            "BSECM" -> {
                return dataManager.getProductTypeBSECMDefaultSetting()
            }

            "BSEFO" -> {
                return dataManager.getProductTypeBSEFODefaultSetting()
            }

            "BSECD" -> {
                return dataManager.getProductTypeBSECDDefaultSetting()
            }

            "NCDEX" -> {
                return dataManager.getProductTypeNCDEXDefaultSetting()
            }

            "MCXFO" -> {
                return dataManager.getProductTypeMCXFODefaultSetting()
            }

            "NIFSC" -> {
                return dataManager.getProductTypeNIFSCDefaultSetting()
            }
            else -> return "NRML"
        }
    }

    /**
     * Same segment lookup as getDefaultProductType but reads order-type defaults. Unmatched codes
     * fall back to "Limit", and a null segment throws.
     */
    fun getDefaultOrderType(segment: String?): String {
        when (segment!!) {
            "NSECM" -> {
                return dataManager.getOrderTypeNSECMDefaultSetting()
            }

            "NSEFO" -> {
                return dataManager.getOrderTypeNSEFODefaultSetting()
            }

            "NSECD" -> {
                return dataManager.getOrderTypeNSECDDefaultSetting()
            }

            "BSECM" -> {
                return dataManager.getOrderTypeBSECMDefaultSetting()
            }

            "BSEFO" -> {
                return dataManager.getOrderTypeBSEFODefaultSetting()
            }

            "BSECD" -> {
                return dataManager.getOrderTypeBSECDDefaultSetting()
            }

            "NCDEX" -> {
                return dataManager.getOrderTypeNCDEXDefaultSetting()
            }

            "MCXFO" -> {
                return dataManager.getOrderTypeMCXFODefaultSetting()
            }

            "NIFSC" -> {
                return dataManager.getOrderTypeNIFSCDefaultSetting()
            }
            else -> return "Limit"
        }
    }


    /**
     * Requests brokerage charges for the given order with the access token. A response without a
     * result clears isLoading but calls nothing on the navigator. Errors take the same
     * description-or-message path as order placement.
     */
    fun requestBrokerageCharges(brokerageCharges : BrokerageCharges){
        isLoading = true
        compositeDisposable.add(
                dataManager.requestBrokerageCharges(dataManager.getAccessToken(),brokerageCharges)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            isLoading = false
                            if(response.result!=null) {
                                navigator?.responseGetBrokerageCharges(response.result.brokerageDeatils)
                                AppLog.e("Result" + response.result.brokerageDeatils)
                            }
                        },
                                {
                                    isLoading = false
                                    val errorResponse = ErrorHandler(it).errorResponse
                                    if (errorResponse != null) {
                                        navigator?.showError(errorResponse.description, errorResponse.code)
                                        AppLog.e("Error"+errorResponse.description)
                                    }
                                    else {
                                        val error = ErrorHandler(it).message
                                        navigator?.showError(error)
                                    }
                                }));
    }

    /**
     * Passes the user id and account id each through getEncString, wraps them with orderList in a
     * RequiredMarginPortfolio, and requests the margin that portfolio needs.
     */
    fun requestRequiredMargin(orderList: ArrayList<PortfolioDataReqMargin>) {
        AppLog.d("Response $orderList")
        isLoading = true
        val requiredMarginPortfolio = RequiredMarginPortfolio(getEncString(dataManager.getUserId()), getEncString(dataManager.getAccountId()), orderList)
        compositeDisposable.add(
                dataManager.requestRequiredMarginPortfolio(dataManager.getAccessToken(),requiredMarginPortfolio)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ requiredMarginPortfolioResponse ->
                            isLoading = false
                            // Only a non-null result reaches responseMargin; otherwise loading
                            // just ends.
                            if(requiredMarginPortfolioResponse.result!=null){
                                AppLog.d(requiredMarginPortfolioResponse.result.toString())
                               navigator?.responseMargin(requiredMarginPortfolioResponse.result)
                            }
                        },
                                {
                                    isLoading = false
                                    val errorResponse = ErrorHandler(it).errorResponse
                                    if (errorResponse!=null) {
                                        navigator?.showError(errorResponse.description, errorResponse.code)
                                        AppLog.e("Error"+errorResponse.description)
                                    }
                                    else {
                                        val error = ErrorHandler(it).message
                                        navigator?.showError(error)
                                    }
                                }));
    }

}
