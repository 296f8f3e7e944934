/*
 * Drives a spread-order screen: it loads instrument details, places new spread orders and modifies
 * existing ones, and reports each outcome to the attached SpreadNavigator. Each request runs on
 * the io scheduler, delivers on the ui scheduler, and is added to compositeDisposable from
 * BaseViewModel. Both order methods follow one pattern: set loading, send the request with the
 * access token, then on either outcome clear loading and dismiss the optional dialog before
 * calling navigateToCompleteOrder or showError. Every navigator call is a safe call, so outcomes
 * are dropped without notice while no navigator is attached.
 */
package com.solnonex.xts.view.order.spread

import android.app.Dialog
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.ErrorResponse
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentById
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.MarketInstrumentById
import com.solnonex.xts.data.models.search.SpreadOrderModify
import com.solnonex.xts.data.models.search.SpreadOrderRequest
import com.solnonex.xts.data.models.search.spreadOrderDetails
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class SpreadViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<SpreadNavigator>(dataManager, schedulerProvider) {

    /**
     * Replaced only when a lookup returns a non-empty result; an empty or null result leaves the
     * previous list in place.
     */
    var instrumentList: MutableList<InstrumentByIdResponse>? = null
    var quantity: String=""
    var leg2InstId: String=""
    var leg1InstId: String=""
    var leg1ExchangeSeg: String= ""
    var leg2ExchangeSeg: String= ""
    var exchangeSegmentValue: String=""
   var  exchangeInstrumentIDValue: String=""

    /**
     * Looks up the given instruments and, on a non-empty result, stores the list and passes it to
     * getSpreadScripData.
     */
    fun getInstrumentResponse(instruments: ArrayList<Instrument>) {
        // The request carries the source tag "MobileAndroid" and the user id after it passes
        // through getEncString.
        val instrumentById =
            InstrumentById(instruments, "MobileAndroid", getEncString(dataManager.getUserId()))
        // Logged-in users query market data; guests use their OTP token
        compositeDisposable.add(
            (if (isLoginUser()) {
                // The market variant keeps only the instruments and source from instrumentById, so
                // the user id is not sent on this path.
                val mInstrumentByIdMarket =
                    MarketInstrumentById(instrumentById.instruments, instrumentById.source)
                dataManager.requestInstrumentByIdMarket(
                    "marketdata",
                    dataManager.getAccessToken(),
                    mInstrumentByIdMarket
                )
            } else {
                dataManager.requestInstrumentById(dataManager.getGuestOtpToken(), instrumentById)
            })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response: Any ->
                        val brr = response as BaseResponse<*>
                        // A null or empty result ends here with no callback and no error, so the
                        // screen receives nothing.
                        if (brr.result != null) {
                            if ((brr.result as Collection<*>).isNotEmpty()) {
                                instrumentList = brr.result as MutableList<InstrumentByIdResponse>
                                navigator?.getSpreadScripData(instrumentList!!)
                            }
                        }
                    }
                ) { throwable ->
                    setIsLoading(false)
                    // A structured server error is preferred for its description; otherwise the
                    // throwable's message from ErrorHandler is shown.
                    val errorResponse: ErrorResponse? =
                        ErrorHandler(throwable).getErrorResponse()
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                        navigator?.showError(errorResponse.description)
                    } else {
                        val error: String = ErrorHandler(throwable).getMessage()

                        navigator?.showError(error)
                    }
                })
    }

    /**
     * Sends a new spread order; name is not part of the request and is used only to label the
     * details passed to the navigator.
     */
    fun placeSpreadOrder(
        dialog: Dialog?,
        spreadOrderRequest: SpreadOrderRequest,
        name: String,
    ) {
        // Loading is set before the call, and both outcome branches clear it, so the indicator
        // does not stay on after a response or an error.
        setIsLoading(true)
        compositeDisposable.add(dataManager.requestSpreadOrder(
            dataManager.getAccessToken(),
            spreadOrderRequest
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response: Any ->

                val brr = response as BaseResponse<*>
                setIsLoading(false)
                // The dialog is closed on success as well as on failure, and a null dialog is
                // skipped.
                dialog?.dismiss()
                // The exchange order id and order id are passed as empty strings here, while the
                // modify path fills them from its request; the instrument id and total price are
                // converted to text.
                val spreadOrderDetails = spreadOrderDetails(
                    spreadOrderRequest.action,
                    "",
                    spreadOrderRequest.orderDuration,
                    "",
                    spreadOrderRequest.productType,
                    spreadOrderRequest.quantity,
                    spreadOrderRequest.source,
                    spreadOrderRequest.exchangeInstrumentID.toString(),
                    spreadOrderRequest.totalPrice.toString(),
                    name
                )
                // The server's description becomes the message shown on the completion screen.
                navigator?.navigateToCompleteOrder(brr.description,spreadOrderDetails)

            }) { throwable ->
                setIsLoading(false)
                dialog?.dismiss()

                val errorResponse: ErrorResponse? = ErrorHandler(throwable).getErrorResponse()
                if (errorResponse != null) {
                    // Unlike the instrument lookup, order errors also pass the server error code
                    // to the navigator.
                    navigator?.showError(errorResponse.description, errorResponse.code)
                    AppLog.e("Error" + errorResponse.description)
                } else {
                    dialog?.dismiss()
                    val error: String = ErrorHandler(throwable).getMessage()
                    navigator?.showError(error)

                }
            })
    }

    /**
     * Sends a change to an existing spread order and reports it through the same completion and
     * error callbacks as placeSpreadOrder.
     */
    fun placeSpreadModifyOrder(
        dialog: Dialog?,
        spreadOrderRequest: SpreadOrderModify,
    ) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.requestSpreadModifyOrder(
            dataManager.getAccessToken(),
            spreadOrderRequest
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response: Any ->

                val brr = response as BaseResponse<*>
                setIsLoading(false)
                dialog?.dismiss()
                // All fields come from the modify request, including the order ids, instrument id
                // and name, so no separate name argument is needed.
                val spreadOrderDetails = spreadOrderDetails(
                    spreadOrderRequest.action,
                    spreadOrderRequest.exchangeOrderID,
                    spreadOrderRequest.orderDuration,
                    spreadOrderRequest.orderID,
                    spreadOrderRequest.productType,
                    spreadOrderRequest.quantity,
                    spreadOrderRequest.source,
                    spreadOrderRequest.spreadExchangeInstrumentID,
                    spreadOrderRequest.totalPrice.toString(),
                    spreadOrderRequest.name
                )
                // Modify and new orders lead to the same completion callback; the details differ
                // only in the order ids being filled in.
                navigator?.navigateToCompleteOrder(brr.description,spreadOrderDetails)
            }) { throwable ->
                setIsLoading(false)
                dialog?.dismiss()

                val errorResponse: ErrorResponse? = ErrorHandler(throwable).getErrorResponse()
                if (errorResponse != null) {
                    // The error code goes to the navigator with the description, as in
                    // placeSpreadOrder.
                    navigator?.showError(errorResponse.description, errorResponse.code)
                    AppLog.e("Error" + errorResponse.description)
                } else {
                    dialog?.dismiss()
                    val error: String = ErrorHandler(throwable).getMessage()
                    navigator?.showError(error)

                }
            })
    }
}
