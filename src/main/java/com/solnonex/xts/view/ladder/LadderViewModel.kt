/*
 * Drives a price-ladder trading screen. It builds a descending list of price steps between a lower
 * and an upper limit around a centre price, listens to touchline, order-book and socket-reconnect
 * streams, and sends place, modify, cancel and square-off requests as well as order-book and
 * position queries. Each Rx chain subscribes on the io scheduler and observes on the ui scheduler,
 * and results reach the screen through LadderNavigator callbacks. The ladder prices build up in
 * listItemLadders, and addItemsToList copies them into the observable list. upperLimit, lowerLimit
 * and valueLTP should be set before getLadderSteps runs, and instrumentList should be filled
 * before a reconnect event arrives so it can be resubscribed.
 */
package com.solnonex.xts.view.ladder

import android.annotation.SuppressLint
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.order.CancelOrder
import com.solnonex.xts.data.models.order.ModifyOrder
import com.solnonex.xts.data.models.order.OrderResponse
import com.solnonex.xts.data.models.order.PlaceOrder
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.orderBook.OrderBook
import com.solnonex.xts.data.models.position.DayAndNetPosition
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.position.SquareOffPosition
import com.solnonex.xts.data.models.position.SquareOffPositionResponse
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseViewModel
import io.reactivex.Single
import java.text.DecimalFormat

/**
 * Every stream subscription except the one in getLadderSteps is added to compositeDisposable. Each
 * success and error callback calls back into the navigator, so the view must be attached while
 * requests are in flight.
 */
class LadderViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<LadderNavigator>(
        dataManager,
        schedulerProvider
    ) {

    var detailsModel: DetailsModel? = null
    var isLowerListFull = false
        private set
    var isSingleOrderCancel = false
    var isTransactionPassAdaptor = false
        private set
    var isUpperListFull = false
        private set
    private var isSocketDataOn = true
    /**
     * The bound copy of the ladder prices that the list UI observes. addItemsToList is the only
     * method here that writes to it.
     */
    val ladderObservableList: ObservableList<Double> = ObservableArrayList<Double>()
    var lowerLimit = 0.0
    /**
     * Holds the pending limit orders for the current instrument, as posted by
     * getOrderBookDataForNonExecutedOrder.
     */
    val orderMutableList = MutableLiveData<List<Order>>()
    private var tempLimitLower = 0.0
    /**
     * When this is 0.0, the upper side of the ladder starts from valueLTP. Otherwise it starts
     * from this value.
     */
    var tempLimitUpper = 0.0
        private set
    var upperLimit = 0.0
    /**
     * The centre price of the ladder. If it is still 0.0 when steps are built and both limits are
     * non-zero, getStepsForLadder sets it to the truncated midpoint of the limits.
     */
    var valueLTP = 0.0
    var actionType = ""

    var decimalDisplace = 1.0
    var listItemLadders: ArrayList<Double> = ArrayList()
        private set
    val instrumentList: ArrayList<Instrument> = ArrayList()
    /**
     * The size cap on listItemLadders, used only in the branch for prices of 2000 and above. It
     * grows by 200 after each side of the ladder is filled, so the cap is higher on every later
     * call.
     */
    var scrollsize: Int = 200
    var bidHashMap: HashMap<Double, Int> = HashMap()
    var askHashMap: HashMap<Double, Int> = HashMap()
    var buyOrderList: ArrayList<LadderOrderItem> = ArrayList()
        private set
    var sellOrderList: ArrayList<LadderOrderItem> = ArrayList()
        private set

    /**
     * The list is cleared before the new items are added, so observers see a removal followed by
     * an insertion, and the old and new prices are never mixed.
     */
    fun addItemsToList(ladderList: List<Double>) {
        ladderObservableList.clear()
        ladderObservableList.addAll(ladderList)
    }


    /**
     * Logged-in users get the live touchline stream, and other users get the plain touchline
     * stream. Each non-null update is forwarded to the view only while isSocketDataOn is true.
     */
    fun getLiveMarketData() {
        compositeDisposable.add(
            (if (isLoginUser()) {
                dataManager.liveTouchlineListener()
            } else dataManager.touchlineListener())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ marketData ->
                    setIsLoading(false)
                    if (marketData != null && isSocketDataOn) {
                        navigator!!.updateFromLiveData(marketData);
                    }
                }) { throwable ->
                    handleError(throwable);
                }
        )
    }

    /**
     * When the market socket signals a reconnect, the data manager's subscription list is cleared
     * and instrumentList is subscribed again, so quotes resume for the same instruments. Errors on
     * this stream are only logged and never shown to the user.
     */
    fun checkSocketReconnection() {
        compositeDisposable.add(
            dataManager.isMarketSocketReconnected()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ isreconnectData ->
                    setIsLoading(false);
                    isreconnectData?.let {
                        if (instrumentList.isNotEmpty()) {
                            AppLog.d("Socket is Reconnected ..." + isreconnectData)
                            // The old subscription list is cleared first so that resubscribing
                            // does not keep stale entries alongside the new ones.
                            dataManager.clearSubscribeInstrumentList()
                            dataManager.subscribeDataWithCallable(instrumentList)
                        }
                    }
                }) { throwable ->
                    setIsLoading(false);
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(throwable).message)
                    }
                }
        )
    }

    /**
     * The ladder is computed off the main thread with fromCallable. On success, the view is only
     * told to read the steps again, and the returned list is ignored here because it is the same
     * listItemLadders instance the view can read. On failure, the only action is to stop the
     * loading indicator.
     */
    @SuppressLint("CheckResult")
    fun getLadderSteps(exchangeSegment: Int?, xtsMessageCode: Double) {
        setIsLoading(true)
        Single.fromCallable {
            getStepsForLadder(
                exchangeSegment,
                xtsMessageCode
            )
        }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {
                    navigator?.setLadderSteps()
                },
                {
                    setIsLoading(false)
                }
            )
    }

    /**
     * The xtsMessageCode argument is used as the price step. Prices are inserted at index 0 going
     * upward and appended going downward, so the list is sorted in descending order. The method
     * does not clear listItemLadders, so it adds to whatever is already there and returns that
     * same list.
     */
    fun getStepsForLadder(exchangeSegment: Int?, xtsMessageCode: Double): ArrayList<Double> {
        AppLog.d("getStepsForLadder Start ")
        // Example: lowerLimit 100.5 and upperLimit 120.7 give 100 + (20.2 / 2).toInt(), which is
        // 100 + 10, so valueLTP becomes 110.0.
        if (valueLTP == 0.0 && upperLimit != 0.0 && lowerLimit != 0.0) {
            valueLTP = (lowerLimit.toInt() + ((upperLimit - lowerLimit) / 2).toInt()).toDouble()
        }
        // Each price is formatted and parsed back to a double, which rounds away the drift from
        // repeated addition of the step. Prices use two decimals by default and four for the NSECD
        // and BSECD segments.
        var df = DecimalFormat("#.00")
        if (ConfigData.getExchangeSegment(exchangeSegment.toString()) == "NSECD" || ConfigData.getExchangeSegment(
                exchangeSegment.toString()
            ) == "BSECD"
        ) {
            df = DecimalFormat("#.0000")
        }
        var tempStart = if (tempLimitUpper == 0.0) {
            valueLTP
        } else {
            tempLimitUpper
        }

        // At 2000 and above, both loops stop once the list size reaches scrollsize. Below 2000,
        // the whole range between the limits is filled with no cap.
        if (valueLTP >= 2000.0) {
            if (tempStart <= upperLimit) {
                // The loop runs up to one step past upperLimit. Example: start 2500, step 0.5 and
                // upperLimit 2501 add 2500, 2500.5, 2501 and 2501.5, and each one goes to the top
                // of the list.
                while (tempStart <= upperLimit + (xtsMessageCode)) {
                    // The check is for equality, so the list can only stop at the cap if it grows
                    // to exactly scrollsize during this loop.
                    if (listItemLadders.size == scrollsize) {
                        break
                    }
                    val disp = df.format(tempStart)
                    listItemLadders.add(0, disp.toDouble())
                    tempStart += xtsMessageCode
                }
                scrollsize += 200
            }
            // The lower side starts one step below the centre, so the centre price, which the
            // upper loop already added, is not added twice. That holds unless tempLimitLower is
            // set.
            tempStart = if (tempLimitLower == 0.0) {
                (valueLTP - xtsMessageCode)
            } else {
                tempLimitLower
            }
            if (tempStart >= lowerLimit) {
                // The loop runs down to one step below lowerLimit. Example: centre 2500, step 0.5
                // and lowerLimit 2499 append 2499.5, 2499 and 2498.5 below the centre.
                while (tempStart >= lowerLimit - xtsMessageCode) {
                    if (listItemLadders.size == scrollsize) {
                        break
                    }
                    val disp = df.format(tempStart)
                    listItemLadders.add(disp.toDouble())
                    tempStart -= xtsMessageCode
                }
                scrollsize += 200
            }
        } else {
            if (tempStart <= upperLimit) {
                while (tempStart <= upperLimit + (xtsMessageCode)) {
                    val disp = df.format(tempStart)
                    listItemLadders.add(0, disp.toDouble())
                    tempStart += xtsMessageCode
                }
            }
            // In this branch the lower side always starts one step below valueLTP, whatever
            // tempLimitLower holds.
            tempStart = (valueLTP - xtsMessageCode)
            if (tempStart >= lowerLimit) {
                while (tempStart >= lowerLimit - xtsMessageCode) {
                    val disp = df.format(tempStart)
                    listItemLadders.add(disp.toDouble())
                    tempStart -= xtsMessageCode
                }
            }
        }
        AppLog.d("getStepsForLadder End ")
        return listItemLadders
    }

    /**
     * Fetches the full order book and keeps only the orders for this instrument that are still
     * working: Limit orders with product MIS or NRML and status New, PendingCancel or
     * TriggerPending.
     */
    fun getOrderBookDataForNonExecutedOrder(xtsMessageCode: Long?, exchange: Int?) {
        val orderBookRequest = OrderBook(getEncString(dataManager.accountId), "MobileAndroid")
        compositeDisposable.add(
            dataManager.requestOrderBook(dataManager.accessToken, orderBookRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // The Linq filter matches symbols of the form code underscore exchange name.
                    // For example, code 2885 and exchange name X give "2885_X".
                    val orderResponseData = it.result!!
                    // When the server returns no orders at all, nothing is posted, and
                    // orderMutableList keeps its previous value.
                    if (!orderResponseData.orderList.isEmpty()) {
                        val listOfAlloptSymbolContract =
                            Linq.stream(orderResponseData.orderList)
                                .where { data: Order ->
                                    (data.symbol == xtsMessageCode.toString() + "_" +
                                            ConfigData.getExchange(exchange.toString())!!) && (data.status == "New" || data.status == "PendingCancel" || data.status == "TriggerPending") &&
                                            (data.orderType == "Limit") && (data.productType == "MIS" || data.productType == "NRML")
                                }.toList()
                        // An empty list clears the ladder's orders once none is pending.
                        orderMutableList.value = listOfAlloptSymbolContract
                    }
                }) { }
        );
    }

    /**
     * Shared error path. If the server error can be parsed, its description and code are shown.
     * Otherwise only the throwable's message is shown.
     */
    fun handleError(throwable: Throwable) {
        setIsLoading(false);
        val errorResponse = ErrorHandler(throwable).errorResponse
        if (errorResponse != null) {
            navigator!!.showError(
                errorResponse.description,
                errorResponse.code
            )
            AppLog.e("Error" + errorResponse.description)
        } else {
            navigator!!.showError(ErrorHandler(throwable).message)
        }
    }

    /**
     * The quantity and action are passed through unchanged to the completion screen, together with
     * the order ID from the server.
     */
    fun subscribePlaceOrder(placeOrder: PlaceOrder, quantity: String, action: String) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestPlaceOrder(dataManager.accessToken, placeOrder)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    // The result is cast to OrderResponse. A result of any other type throws
                    // inside the success callback.
                    val orderResponse: OrderResponse = it.result as OrderResponse
                    navigator?.navigateToCompleteOrderResponse(
                        quantity,
                        action,
                        placeOrder,
                        orderResponse.orderID
                    )
                }) { throwable ->
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator!!.showError(
                            errorResponse.description,
                            errorResponse.code
                        )
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        navigator!!.showError(ErrorHandler(throwable).message)
                    }
                }
        )

    }

    /**
     * Builds a cancel request from the stored user, account, member and transaction-password
     * values. The index i is returned to the view so it can tell which ladder row the response
     * belongs to.
     */
    fun subscribeCancelOrder(orderId: String, symbol: String, action: String, i: Int) {
        setIsLoading(true)
        val modifyOrder = CancelOrder(
            getEncString(dataManager.userId),
            getEncString(dataManager.accountId),
            orderId,
            symbol,
            dataManager.memberId,
            dataManager.tranPassword,
            dataManager.memberId,
            "MobileAndroid"
        );
        compositeDisposable.add(
            dataManager.requestCancelOrder(dataManager.accessToken, modifyOrder)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    val orderResponse = it.result as OrderResponse
                    navigator!!.navigateToCancelOrderResponse(orderResponse, action, i)
                    // The flag is reset on both success and failure, so a single-order cancel
                    // never leaves it set to true after the request finishes.
                    isSingleOrderCancel = false
                }) { throwable ->
                    setIsLoading(false)
                    isSingleOrderCancel = false
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator!!.showError(
                            errorResponse.description,
                            errorResponse.code
                        )
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        navigator!!.showError(ErrorHandler(throwable).message)
                    }
                }
        )
    }

    //    For Modify Order
    fun subscribeModifyPlaceOrder(modifyOrder: ModifyOrder, i: Int, action: String) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestModifyOrder(dataManager.accessToken, modifyOrder)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    val placeOrderData = PlaceOrder(
                        modifyOrder.userID,
                        modifyOrder.accountID,
                        modifyOrder.action,
                        modifyOrder.disclosedQuantity,
                        modifyOrder.exchange,
                        modifyOrder.expiry,
                        modifyOrder.limitPrice,
                        modifyOrder.orderType,
                        modifyOrder.productCode,
                        modifyOrder.quantity,
                        modifyOrder.symbol,
                        modifyOrder.tradingSymbol,
                        modifyOrder.transPass,
                        modifyOrder.isAMO,
                        modifyOrder.memberID,
                        modifyOrder.participantCode,
                        modifyOrder.source,
                        "",
                        modifyOrder.triggerPrice,
                        DateTimeFormatter.getCurrentDateForGTD()
                    )
                    val orderResponse: OrderResponse = it.result as OrderResponse
                    navigator!!.navigateToModifyOrderResponse(
                        i.toString(),
                        action,
                        placeOrderData,
                        orderResponse.orderID
                    )
                }) { throwable ->
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator!!.showError(
                            errorResponse.description,
                            errorResponse.code
                        )
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        navigator!!.showError(ErrorHandler(throwable).message)
                    }
                }
        )
    }

    /**
     * Requests net-wise positions for the account. It keeps only the entries whose exchange name,
     * instrument ID and product type match this instrument and dataManager.ladderProductType.
     */
    fun subscribeDayAndNetPositions(xtsMessageCode: Long?, exchange: Int?) {
        val dayAndNetPosition =
            DayAndNetPosition(
                getEncString(
                    dataManager.accountId
                ),
                "NetWise", "MobileAndroid",
                "Client"
            )
        compositeDisposable.add(
            dataManager.requestGetDayNetPositions(dataManager.accessToken, dayAndNetPosition)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // If the response holds no positions, or none of them match, the view is told
                    // that there is no data. Otherwise it receives only the matching list.
                    val dayAndNetPositionResponse = it.result!!
                    if (!dayAndNetPositionResponse.positionList.isEmpty()) {
                        val positionListData: ArrayList<PositionList> = ArrayList()
                        for (item in dayAndNetPositionResponse.positionList) {
                            // Inter-op positions with children are matched on their children only
                            if (item.isInterOpPosition && item.childPositions!!.size != 0) {
                                for (childItem in item.childPositions!!) {
                                    if (childItem.exchange == ConfigData.getExchange(
                                            exchange.toString()
                                        )!! && childItem.instrumentID == xtsMessageCode.toString() && (childItem.productType == dataManager.ladderProductType)
                                    ) {
                                        positionListData.add(childItem)
                                    }
                                }
                            } else {
                                if (item.exchange == ConfigData.getExchange(
                                        exchange.toString()
                                    )!! && item.instrumentID == xtsMessageCode.toString() && (item.productType == dataManager.ladderProductType)
                                ) {
                                    positionListData.add(item)
                                }
                            }
                        }

                        if (positionListData.size > 0) {
                            navigator!!.navigateToPositionDataResponse(positionListData)
                        } else {
                            navigator!!.navigateToShowNoDataAvailableInPosition()
                        }
                    } else {
                        navigator!!.navigateToShowNoDataAvailableInPosition()
                    }
                }) { throwable ->
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator!!.showError(
                            errorResponse.description,
                            errorResponse.code
                        )
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        navigator!!.showError(ErrorHandler(throwable).message)
                    }
                }
        )
    }

    /**
     * Sends a square-off for one instrument. The login ID is sent as a string, the mode is
     * NetWise, and the stored transaction password is included.
     */
    fun subscribeSquareOffPositions(
        exchange: String,
        xtsMessageCode: Long?,
        productType: String,
        selectedItem: String,
        loginId: Int,
        statisticsLevel: String,
        isInterOp: Boolean
    ) {
        val squareOffPosition = SquareOffPosition(
            getEncString(dataManager.userId),
            getEncString(dataManager.accountId),
            exchange,
            xtsMessageCode.toString(),
            productType,
            selectedItem,
            loginId.toString(),
            "MobileAndroid",
            "NetWise",
            false,
            false, dataManager.tranPassword, statisticsLevel, isInterOp
        )

        compositeDisposable.add(
            dataManager.requestSquareOffPosition(dataManager.accessToken, squareOffPosition)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    val squareOffPositionResponse =
                        it.result as SquareOffPositionResponse
                    // If the server answers but reports that the operation did not succeed, only a
                    // log entry is written, and the view gets no callback.
                    if (squareOffPositionResponse.isOperationSuccess) {
                        navigator!!.navigateToSquareOffSuccessResponse()
                    } else {
                        AppLog.e("Square off request not send")
                    }

                }) { throwable ->
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator!!.showError(
                            errorResponse.description,
                            errorResponse.code
                        )
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        navigator!!.showError(ErrorHandler(throwable).message)
                    }
                }
        )
    }

    /**
     * Market-depth subscription for the instruments starts first, before the details are
     * requested. When the details arrive, the quotes are cached per instrument before they are
     * handed to the view.
     */
    fun getInstrumentMarketDataQuotes(instrumentList: ArrayList<Instrument>) {
        setIsLoading(true)
        dataManager.subscribeMarketDepthDataWithCallable(instrumentList)
        // The details source is asserted non-null. If getDetails returns null, this method throws
        // before any subscription is made.
        val details = dataManager.getDetails(instrumentList)!!
        compositeDisposable.add(
            details
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    val data = it as DetailsModel
                    val instrument = data.instrument
                    val marketDataQuotesResponse: MarketDataQuotesResponse =
                        data.marketDataQuotes!!
                    dataManager.storeInstrumentDataInCache(instrument, marketDataQuotesResponse)
                    // Exceptions thrown by the view while handling the response are caught and
                    // printed, so they do not escape the success callback.
                    try {
                        navigator?.responseDetailsModel(data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }) {
                    handleError(it)
                }
        );

    }

    /**
     * Forwards each non-null order-book update to the view. Errors on this stream are only logged
     * and never shown to the user.
     */
    fun getLiveOrderBookData() {
        compositeDisposable.add(
            dataManager.orderBookListener()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ orderBookData ->
                    setIsLoading(false)
                    if (orderBookData != null) {
                        navigator?.navigateToLiveOrderBookData(orderBookData)
                    }
                }) { throwable ->
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(throwable).message)
                    }
                }
        );
    }
}
