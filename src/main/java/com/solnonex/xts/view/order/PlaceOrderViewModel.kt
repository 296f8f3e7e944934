/*
 * Backs the order-entry screen: it places and modifies normal, cover and bracket orders and their
 * sliced basket forms, and fetches quotes, holdings, margin, brokerage and cover/bracket
 * percentages, reporting every outcome through PlaceOrderNavigator. Each request takes
 * dataManager.accessToken, runs on the io scheduler, is observed on the ui scheduler and is held
 * in compositeDisposable. A successful order call rebuilds the submitted request as an OrderStatus
 * for the confirmation screen. A failure goes through ErrorHandler, which shows the description
 * and code, the plain message, or only logs. Quote loading is a two-pass loop:
 * getInstrumentMarketDataQuotes calls getInstrumentByISINId, which may append a second listing to
 * instrumentList and then calls back with isInstrumentISINByIdCall set.
 */
package com.solnonex.xts.view.order

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import androidx.lifecycle.MutableLiveData

import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.holdings.Holding
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.holdings.MtfPostionList
import com.solnonex.xts.data.models.order.BasketOrder
import com.solnonex.xts.data.models.order.BoMargin
import com.solnonex.xts.data.models.order.BracketOrder
import com.solnonex.xts.data.models.order.BrokerageCharges
import com.solnonex.xts.data.models.order.BrokerageDeatils
import com.solnonex.xts.data.models.order.CoMarginDetails
import com.solnonex.xts.data.models.order.InstrumentInformation
import com.solnonex.xts.data.models.order.ModifyBracketOrder
import com.solnonex.xts.data.models.order.ModifyNormalOrder
import com.solnonex.xts.data.models.order.ModifyOrder
import com.solnonex.xts.data.models.order.ModifyOrderTrans
import com.solnonex.xts.data.models.order.OrderStatus
import com.solnonex.xts.data.models.order.Orders
import com.solnonex.xts.data.models.order.OrdersBoSlice
import com.solnonex.xts.data.models.order.OrdersCoSlice
import com.solnonex.xts.data.models.order.PlaceCoverOrder
import com.solnonex.xts.data.models.order.PlaceCoverOrderTrans
import com.solnonex.xts.data.models.order.PlaceOrder
import com.solnonex.xts.data.models.order.PlaceOrderTrans
import com.solnonex.xts.data.models.order.PortfolioDataReqMargin
import com.solnonex.xts.data.models.order.RequestCoModifyMargin
import com.solnonex.xts.data.models.order.RequiredMarginPortfolio
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByISIN
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseViewModel

import java.util.Calendar
import java.util.Date

/**
 * The subscriptions below go into compositeDisposable and report to navigator; neither is declared
 * in this class, and navigator is always called null-safely, so results are dropped when no screen
 * is attached.
 */
class PlaceOrderViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<PlaceOrderNavigator>(dataManager, schedulerProvider){

    /**
     * Segment and instrument ID of the primary instrument, set from outside this class;
     * requestRequiredMargin reads both instead of taking them from its order argument, so callers
     * must set them before asking for margin.
     */
    var exchangeSegmentValue = 0
    var exchangeInstrumentIDValue = 0L
    /**
     * The other listing found by getInstrumentByISINId; the second quote pass sets both back to 0
     * when it does not get exactly two instruments.
     */
    var associateExchangeSegmentValue = 0
    var associateExchangeInstrumentIDValue = 0L
    /**
     * The latest getDetails result, replaced on every successful quote pass, including the second
     * one.
     */
    var detailsModel: DetailsModel? = null
        private set
    /**
     * ISIN of the first returned instrument, recorded on the first quote pass just before the ISIN
     * lookup starts.
     */
    var isin: String? = null
        private set
    /**
     * False for the first quote pass and true for the pass started by getInstrumentByISINId; the
     * second pass sets it back to false.
     */
    private var isInstrumentISINByIdCall = false
    /**
     * Index 0 is the instrument the screen opened with, and getCOPercentage, getInstrumentByISINId
     * and the quote pass read it, so the list must not be empty. This class only ever appends to
     * it, when the ISIN lookup finds a matching listing.
     */
    val instrumentList: ArrayList<Instrument> = arrayListOf()
    var storeLimitPrice : String? = null
    var storeQuantity : String? = null
    var globalPrice : String = "0.0"
    /**
     * Both lists are replaced only when the holdings response has at least one entry in either
     * list; otherwise the previous contents stay.
     */
    var holdingList: ArrayList<HoldingsList> = arrayListOf()
        private set
    var mtfPostionList: ArrayList<MtfPostionList> = arrayListOf()
        private set
    private var brokerageDeatils: ArrayList<BrokerageDeatils> = arrayListOf()
    val responseGetBrokerageChargesLiveData = MutableLiveData<BrokerageDeatils?>()
    private var basketDataOrg: ArrayList<BasketData> = arrayListOf()
    /**
     * Set only by getLiveOrderBookData, and only to "Rejected".
     */
    var status: String = ""
    /**
     * Holds the reject reason of the last order that the order book stream reported as rejected.
     */
    var ctclvendor: String = ""
        private set
    /**
     * The three percentages start at 3.0 and keep that value until getCOPercentage receives a
     * non-null result.
     */
    var coSlTriggerPercentage = 3.0
        private set
    var boProfitPercentage = 3.0
        private set
    private var boSlTriggerPercentage = 3.0
    var selectedExchangeSegment = 0;

    fun getLiveMarketData() {
        // Each non-null emission goes to updateFromLiveData and each emission clears the loading
        // flag, so a stream event hides a progress indicator that another request started.
        compositeDisposable.add(
            (if (isLoginUser()) dataManager.liveMarketDataListener() else dataManager.liveMarketDataListener())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ `data` ->
                    setIsLoading(false)
                    if (data != null) {
                        navigator?.updateFromLiveData(data)
                    }

                }, { throwable ->
                    setIsLoading(false)
                    // A stream failure is only logged, using the parsed error description when
                    // ErrorHandler finds one and the throwable's message otherwise; the screen is
                    // not told.
                    val errorResponse = ErrorHandler(throwable).getErrorResponse()
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(throwable).getMessage())
                    }
                })
        )
    }

    fun getHoldings(showProgressBar :Boolean){
        // Holdings are requested for the account ID passed through getEncString, the member ID,
        // product "CNC" and source "MobileAndroid".
        val holding = Holding(
            getEncString(dataManager.accountId),
            dataManager.memberId,
            "CNC",
            "MobileAndroid"
        )

        // The caller chooses whether a progress indicator shows; neither callback below changes
        // the loading flag.
        setIsLoading(showProgressBar)
        compositeDisposable.add(
            dataManager
                .requestGetHoldingAndMtfQty(dataManager.accessToken,holding)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->

                    if (!response.result?.holdingsList.isNullOrEmpty() || !response.result?.mtfPostionList.isNullOrEmpty()) {
                        // A missing list becomes an empty one. For example, no holdings and two
                        // MTF positions gives an empty holdingList and a two-entry mtfPostionList,
                        // and both go to the navigator.
                        holdingList= response.result?.holdingsList as ArrayList<HoldingsList>? ?: arrayListOf()
                        mtfPostionList= response.result?.mtfPostionList  as ArrayList<MtfPostionList>? ?: arrayListOf()
                        navigator?.showHoldingAndMtfQuantity(holdingList,mtfPostionList)
                    }
                }, { throwable ->
                    val errorResponse = ErrorHandler(throwable).getErrorResponse()
                    if (errorResponse != null) {
                        AppLog.e("Error Holding" + errorResponse.description)
                    } else {
                        AppLog.e("Error Holding " + ErrorHandler(throwable).getMessage())
                    }
                })
        )

    }

    fun getLiveOrderBookData(placeOrder: PlaceOrder) {
        // Listens for order-book events for as long as the disposable lives; each event clears
        // loading and is checked against the order passed in at subscription time.
        compositeDisposable.add(
            dataManager.orderBookListener()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->

                    setIsLoading(false)
                    // The OrderStatus is built from the submitted placeOrder, not from the event.
                    // productCode fills two slots, the fourteenth argument is false, the date
                    // comes from getCurrentDateForGTD, and the last three slots are empty strings,
                    // which the bracket-order builder fills with square-off, stop-loss and
                    // trailing stop-loss values.
                    val orderDetails  = placeOrder.let {
                        OrderStatus(it.userID, it.accountID,
                            it.action,it.disclosedQuantity,
                            it.exchange,it.expiry,it.limitPrice,it.orderType,it.productCode,
                            it.quantity,it.symbol,it.tradingSymbol,it.transPass,false,it.memberID,
                            it.participationCode,it.source,it.productCode,it.triggerPrice,
                            DateTimeFormatter.getCurrentDateForGTD(),"","",""
                        )
                    }
                    // Only a "Rejected" event acts; any other status or a null event is ignored.
                    // The reject reason is stored before the navigator is told and status is set
                    // after.
                    if(response!=null && response.status == "Rejected"){
                        ctclvendor= response.rejectReason!!;
                        navigator?.orderRejectedUpdate(response,orderDetails)
                        status = response.status
                    }
                }, { throwable ->
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(throwable).getErrorResponse()
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(throwable).getMessage())
                    }
                })
        )
    }

    fun getLiveInstrumentData() {
        // Each non-null instrument emission first updates the DataManager copy and then the
        // screen, so anything the screen reads back from dataManager is already current.
        compositeDisposable.add(
            dataManager.instrumentDataListener()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ `data`->
                    setIsLoading(false)
                    if (data != null) {
                        dataManager.updateFromInstrumentLiveData(data)
                        navigator?.updateFromInstrumentData(data)
                    }

                }, { throwable ->
                    setIsLoading(false)
                    // A failure here is only logged when ErrorHandler yields an error response.
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        ErrorHandler(throwable).message
                    }
                })
        )
    }

    fun subscribePlaceOrder(dialog : Dialog?,placeOrder: PlaceOrder) {
        // Loading starts before the request, and both callbacks clear it and dismiss the optional
        // dialog; placeBasketOrder-style callers may pass a null dialog.
        setIsLoading(true)
        // With ConfigData.isTrasanctionPasswordEnable true, the PlaceOrder goes out unchanged;
        // otherwise it is copied into PlaceOrderTrans for the other endpoint.
        compositeDisposable.add((if (ConfigData.isTrasanctionPasswordEnable)
             dataManager.requestPlaceOrder(dataManager.accessToken, placeOrder)
        else
            dataManager.requestPlaceOrderTrans(
                dataManager.accessToken,
                placeOrder.let {
                    // PlaceOrderTrans takes every PlaceOrder field passed here except transPass,
                    // and it keeps isAMO, orderCategoryType and orderExpiryDate.
                    PlaceOrderTrans(
                        it.userID,it.accountID,it.action,it.disclosedQuantity,
                        it.exchange,it.expiry,it.limitPrice,it.orderType,it.productCode,
                        it.quantity,it.symbol,it.tradingSymbol,it.isAMO,
                        it.memberID,it.participationCode,it.source,it.orderCategoryType,
                        it.triggerPrice,it.orderExpiryDate,
                    )
                }
            ))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({response ->
                setIsLoading(false)
                dialog?.dismiss()
                // The confirmation snapshot comes from the request, not the response; only the
                // order ID is read from response.result, and the response must carry a result.
                val orderDetails  = placeOrder.let {
                    OrderStatus(it.userID, it.accountID,
                        it.action,it.disclosedQuantity,
                        it.exchange,it.expiry,it.limitPrice,it.orderType,it.productCode,
                        it.quantity,it.symbol,it.tradingSymbol,it.transPass,false,it.memberID,
                        it.participationCode,it.source,it.productCode,it.triggerPrice,
                        DateTimeFormatter.getCurrentDateForGTD(),"","",""
                    )
                }
                navigator?.navigateToCompleteOrder(response.result!!.orderID, orderDetails)
            }, {throwable ->
                setIsLoading(false)
                dialog?.dismiss()

                // A parsed error shows its description and code; otherwise only the throwable's
                // message is shown, without a code.
                val errorResponse = ErrorHandler(throwable).errorResponse
                if (errorResponse != null) {
                    navigator?.showError(errorResponse.description, errorResponse.code)
                    AppLog.e("Error" + errorResponse.description)
                } else {
                    dialog?.dismiss()
                    navigator?.showError(ErrorHandler(throwable).message)
                }

            })
        )
    }

    fun subscribeBasketOrder(dialog : Dialog?,basketOrder: Orders, mQuantity : Int, squareOff: String, stopLoss: String) {
        // Sends every slice in one request; mQuantity is the total shown on the confirmation, and
        // squareOff and stopLoss fill the OrderStatus slots that bracket orders use.
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestPlaceBasketOrder(dataManager.accessToken, basketOrder)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    dialog?.dismiss()
                    AppLog.e(response.result!!.toString())
                    // An empty or null result list leaves the screen where it is: the dialog is
                    // already dismissed and nothing navigates.
                    if(!response.result.isNullOrEmpty()){
                        // Every field except quantity comes from the first slice, so orders must
                        // hold at least one entry. For example, slices of 50, 50 and 25 with
                        // mQuantity 125 show 125 together with the first slice's price and symbol.
                        val buyOrderDetails  =
                            OrderStatus(basketOrder.orders[0].userID, basketOrder.orders[0].accountID,
                                basketOrder.orders[0].action,basketOrder.orders[0].disclosedQuantity,
                                basketOrder.orders[0].exchange,basketOrder.orders[0].expiry,basketOrder.orders[0].limitPrice,basketOrder.orders[0].orderType,
                                basketOrder.orders[0].productCode,mQuantity.toString(),basketOrder.orders[0].symbol,
                                basketOrder.orders[0].tradingSymbol,basketOrder.orders[0].transPass,false,basketOrder.orders[0].memberID,
                                basketOrder.orders[0].participationCode,basketOrder.orders[0].source,basketOrder.orders[0].productCode,
                                basketOrder.orders[0].triggerPrice,DateTimeFormatter.getCurrentDateForGTD(),squareOff,stopLoss,""
                            )
                        // The whole result list goes to the slice confirmation, one entry per
                        // slice as the server returned them.
                        navigator?.navigateToCompleteSliceOrder(response.result!!,buyOrderDetails)

                    }


                }, { throwable->
                    setIsLoading(false)

                    dialog?.dismiss()
                    // Same error split as single orders: a parsed error shows its description and
                    // code, anything else shows the plain message.
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description, errorResponse.code)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        dialog?.dismiss()
                        navigator?.showError(ErrorHandler(throwable).message)
                    }
                })
        )
    }
    /**
     * Places the slices of one order as a basket; the confirmation shows their total quantity.
     */
    fun placeBasketOrder(basketOrders: ArrayList<BasketOrder>) {
        // Slice quantities are strings and are summed as integers; "50", "50" and "25" give 125. A
        // non-numeric quantity throws before any request is sent, and an empty list sums to 0.
        subscribeBasketOrder(null, Orders(basketOrders), basketOrders.sumOf { it.quantity.toInt() }, "", "")
    }

    /**
     * One slice of a sliced order: the order the fragment's form holds, with the slice's quantity.
     */
    fun placeOrderDataCollectionBasket(fragment: PlaceOrderFragment, quantity: Int, squareOff: String, stopLoss: String, dialog: Dialog?): BasketOrder =
        fragment.placeOrderDataCollection().let {
            // Every BasketOrder field is copied from the fragment's current form except quantity,
            // which becomes the slice size as a string; NameWithSeries is added last. With a form
            // quantity of 1000 and a slice of 250, the BasketOrder carries "250". The form is read
            // again for each slice.
            BasketOrder(it.accountID, it.userID, it.action, it.exchange, it.disclosedQuantity, it.expiry,
                it.limitPrice, it.orderType, it.productCode, quantity.toString(), it.symbol, it.tradingSymbol,
                it.transPass, it.isAMO, it.memberID, it.participationCode, it.source, it.triggerPrice,
                it.orderCategoryType, it.orderExpiryDate, fragment.NameWithSeries)
        }

    fun subscribePlaceCoverOrder(dialog : Dialog?,placeCoverOrder : PlaceCoverOrder) {
        // Same flow as subscribePlaceOrder: the transaction-password flag picks the endpoint, and
        // both callbacks clear loading and dismiss the dialog.
        setIsLoading(true)
        compositeDisposable.add((if (ConfigData.isTrasanctionPasswordEnable)
            dataManager.requestPlaceCoverOrder(dataManager.accessToken, placeCoverOrder)
        else
            dataManager.requestPlaceCoverOrderTrans(
                dataManager.accessToken,
                placeCoverOrder.let {
                    // PlaceCoverOrderTrans copies the cover-order fields passed here, but not
                    // transPass.
                    PlaceCoverOrderTrans(it.userID, it.accountID,
                        it.exchangeSegment, it.exchangeInstrumentID, it.orderQuantity,
                        it.disclosedQuantity, it.triggerPrice, it.orderSide,it.source, it.orderCategoryType, it.memberID,
                        it.participationCode,it.symbol, it.tradingSymbol,it.orderType, it.limitPrice)
                }
            ))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({response ->
                setIsLoading(false)
                dialog?.dismiss()
                // A cover order has no action, exchange or expiry fields, so orderSide fills the
                // action slot, exchangeSegment the exchange slot and orderQuantity the quantity
                // slot, with an empty expiry and "CO" in both product slots.
                val coverOrderDetails  = placeCoverOrder.let {
                    OrderStatus(it.userID, it.accountID,
                        it.orderSide,it.disclosedQuantity,
                        it.exchangeSegment,"",it.limitPrice,it.orderType,"CO",
                        it.orderQuantity,it.symbol,it.tradingSymbol,it.transPass,false,it.memberID,
                        it.participationCode,it.source,"CO",it.triggerPrice,
                        DateTimeFormatter.getCurrentDateForGTD(),"","",""
                    )
                }
                // The confirmation shows the entry leg's ID, read as entryOrderID from the result.
                navigator?.navigateToCompleteOrder(response.result!!.entryOrderID, coverOrderDetails)
            }, {throwable ->
                setIsLoading(false)
                dialog?.dismiss()

                val errorResponse = ErrorHandler(throwable).errorResponse
                if (errorResponse != null) {
                    navigator?.showError(errorResponse.description, errorResponse.code)
                    AppLog.e("Error" + errorResponse.description)
                } else {
                    dialog?.dismiss()
                    navigator?.showError(ErrorHandler(throwable).message)
                }

            })
        )
    }

    fun subscribePlaceBracketOrder(dialog : Dialog?,symbol : String,tradeSymbol : String,bracketOrder : BracketOrder) {
        // Bracket orders skip the transaction-password switch and always use
        // requestPlaceBracketOrder; symbol and tradeSymbol come from the parameters rather than
        // from bracketOrder.
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestPlaceBracketOrder(dataManager.accessToken, bracketOrder)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    dialog?.dismiss()
                    // The account comes from dataManager, clientID fills the first slot, "BO"
                    // fills both product slots and the trigger slot is empty. The last three slots
                    // carry squarOffVal, stopLossValue and trailingStopLoss, which the
                    // confirmation shows.
                    val bracketOrderDetails = bracketOrder.let {
                        OrderStatus(it.clientID, dataManager.getAccountId(),
                            it.orderSide,it.discQty,it.exchangeSegment,
                            "",it.limitPrice,it.orderType,"BO",
                            it.quantity,symbol,tradeSymbol,it.password,false,it.memberID,
                            it.participantCode,it.userID,"BO","",DateTimeFormatter.getCurrentDateForGTD(),
                            it.squarOffVal,it.stopLossValue,it.trailingStopLoss
                        )
                    }
                    navigator?.navigateToCompleteOrder(response.result!!.orderID, bracketOrderDetails)
                }, {throwable ->
                    setIsLoading(false)
                    dialog?.dismiss()

                    // Failures follow the same split as the other order calls.
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description, errorResponse.code)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        dialog?.dismiss()
                        navigator?.showError(ErrorHandler(throwable).message)
                    }

                })
        )
    }

    fun subscribeModifyBracketOrder(dialog : Dialog?,modifyBracketOrder : ModifyBracketOrder,order : Order) {
        // Modification sends only ModifyBracketOrder; the existing Order supplies the unchanged
        // details for the confirmation.
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestModifyBracketOrder(dataManager.accessToken, modifyBracketOrder)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({response ->
                    setIsLoading(false)
                    dialog?.dismiss()
                    // Each Order field with !! here must be non-null, or building the snapshot
                    // throws after the request has succeeded. The new limit price fills both the
                    // price and square-off slots, and the new stop-loss price fills both the
                    // trigger and stop-loss slots, so the confirmation shows the values just sent.
                    val boOrderDetails = order.let {
                        OrderStatus(
                            it.userID!!, it.accountID!!,
                            it.action!!, it.disclosedQuantity!!,
                            it.exchange!!, it.expiryDate!!, modifyBracketOrder.limitPrice,
                            it.orderType!!, it.productType!!, modifyBracketOrder.orderQuantity,
                            it.symbol!!, it.tradingSymbol!!, modifyBracketOrder.transPass,
                            it.isAMO, dataManager.getMemberId(), it.participantCode!!,
                            it.source!!, "", modifyBracketOrder.stopLossPrice,
                            DateTimeFormatter.getCurrentDateForGTD(), modifyBracketOrder.limitPrice,
                            modifyBracketOrder.stopLossPrice, ""
                        )
                    }
                    // The order ID comes from the response, not from the existing Order.
                    navigator?.navigateToCompleteOrder(response.result!!.orderID, boOrderDetails)
                }, {throwable->
                    setIsLoading(false)
                    dialog?.dismiss()
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description, errorResponse.code)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        navigator?.showError(ErrorHandler(throwable).message)
                    }

                })
        )
    }

    fun subscribeModifyPlaceOrder(dialog : Dialog?,modifyOrder: ModifyOrder) {
        // The transaction-password flag picks the endpoint here too, as in subscribePlaceOrder.
        setIsLoading(true)
        compositeDisposable.add((if (ConfigData.isTrasanctionPasswordEnable)
            dataManager.requestModifyOrder(dataManager.accessToken, modifyOrder)
        else
            dataManager.requestModifyOrderTrans(
                dataManager.accessToken,
                modifyOrder.let {
                    // ModifyOrderTrans carries orderID and filledQuantity along with the order
                    // fields but, like the other Trans types, not transPass.
                    ModifyOrderTrans(
                        it.userID, it.accountID, it.action, it.disclosedQuantity, it.exchange,
                        it.expiry,it.filledQuantity,it.limitPrice,it.orderID,it.orderType,
                        it.productCode,it.quantity,it.symbol,it.tradingSymbol,it.triggerPrice,
                        it.isAMO,it.memberID,it.participantCode,it.source,it.orderExpiryDate
                    )
                }
            ))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                setIsLoading(false)
                dialog?.dismiss()
                // Unlike the placement snapshots, which pass false, this one keeps the order's own
                // isAMO; the second product slot is empty.
                val modifyOrderDetails =  modifyOrder.let {
                    OrderStatus(it.userID, it.accountID,
                        it.action,it.disclosedQuantity,
                        it.exchange,it.expiry,it.limitPrice,it.orderType,it.productCode,
                        it.quantity,it.symbol,it.tradingSymbol,it.transPass,it.isAMO,it.memberID,
                        it.participantCode,it.source,"",it.triggerPrice,
                        DateTimeFormatter.getCurrentDateForGTD(),"","",""
                    )
                }

                navigator?.navigateToCompleteOrder(response.result!!.orderID, modifyOrderDetails)
            }, { throwable->
                setIsLoading(false)
                dialog?.dismiss()

                // Both branches show the error; only the parsed one is also logged.
                val errorResponse = ErrorHandler(throwable).errorResponse
                if (errorResponse != null) {
                    navigator?.showError(errorResponse.description, errorResponse.code)
                    AppLog.e("Error" + errorResponse.description)
                } else {
                    navigator?.showError(ErrorHandler(throwable).message)
                }

            })
        )
    }


    /**
     * Runs twice per lookup. First pass: it sends the first instrument's quote to the screen,
     * records its ISIN and starts getInstrumentByISINId. That call appends any matching listing
     * and calls back here with isInstrumentISINByIdCall set. On that pass, two instruments bring
     * up the switch; otherwise both associate values go back to 0. For example, one instrument
     * plus a match gives two instruments on the second pass.
     */
    @SuppressLint("SuspiciousIndentation")
    fun getInstrumentMarketDataQuotes(symbol : String?) {
        setIsLoading(true)
        // "BO" and "CO" also fetch cover/bracket percentages. Because the second pass gets the
        // same symbol, they are fetched again then.
        if(!symbol.isNullOrEmpty() && (symbol == "BO" || symbol == "CO") ){
            getCOPercentage(instrumentList)
        }
            // Market depth is subscribed for the whole list on each pass, so the second pass
            // includes any appended listing.
            dataManager.subscribeMarketDepthDataWithCallable(instrumentList)
            // getDetails must return a stream for this list, and the result is asserted non-null.
            compositeDisposable.add(dataManager.getDetails(instrumentList)!!
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    setIsLoading(false)
                    detailsModel = data
                    // The cache is filled on both passes, before the pass type is checked;
                    // marketDataQuotes must be non-null here.
                    dataManager.storeInstrumentDataInCache(data.instrument, data.marketDataQuotes!!)
                    // Any exception while handling the result is printed and dropped. On the first
                    // pass it stops getInstrumentByISINId from running, so no second pass follows.
                    try {
                        if(!isInstrumentISINByIdCall){

                            // Both the instrument list and the quote list must be non-empty, and
                            // only their first entries are used.
                            if( !data.instrument.isNullOrEmpty() && !data.marketDataQuotes!!.listQuotes.isNullOrEmpty()){
                                navigator?.responseGetInstrumentMarketDataQuotesValue(data.instrument[0],data.marketDataQuotes!!.listQuotes[0]!!)
                                // A null ISIN throws here, and the catch below ends the lookup.
                                isin=data.instrument[0].isin!!
                                getInstrumentByISINId(isin!!,symbol)
                            }
                        }else{
                            // second pass after the ISIN lookup: offer the exchange switch when both listings came back
                            isInstrumentISINByIdCall = false
                            // Exactly two instruments means the primary listing and the appended
                            // associate came back together.
                            if( data.instrument.size == 2){
                                navigator?.showNSEAndBSESwitch(data)
                            }else {
                                // Zeroing tells later readers there is no usable second listing,
                                // even if getInstrumentByISINId had set these values.
                                associateExchangeSegmentValue = 0
                                associateExchangeInstrumentIDValue = 0
                            }
                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }, { throwable ->
                    setIsLoading(false)
                })
            )
    }

    /**
     * Uses only the first instrument's segment and ID. A null result or a failure leaves the three
     * percentages as they were, which is 3.0 until a result arrives.
     */
    fun getCOPercentage(instrumentList: ArrayList<Instrument>){
        // Runs alongside getDetails in getInstrumentMarketDataQuotes, and its callbacks clear the
        // shared loading flag whichever finishes first.
        compositeDisposable.add(
            dataManager.requestCOOrderPercentage(dataManager.accessToken,
                Instrument(instrumentList[0].exchangeSegment,(instrumentList.get(0).exchangeInstrumentID)))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    if (response.result != null) {
                        coSlTriggerPercentage = response.result.coSlTriggerPercentage
                        boProfitPercentage = response.result.boProfitPercentage
                        boSlTriggerPercentage = response.result.boSlTriggerPercentage
                    }
                }, {throwable ->
                    setIsLoading(false)
                })
        )
    }

    /**
     * Opens a picker limited to dates from now up to mSelectedDate, or now when that is null, plus
     * mAdvanceGtd days. For example, a null date and 7 allow today through a week ahead.
     */
    fun showDatePickerDialog(context: Context, mSelectedDate: Date?, mAdvanceGtd : Int) {

        var mDate: Date = if(mSelectedDate==null) {
            Date()
        } else mSelectedDate!!
        // The picker always opens on today's date; mSelectedDate sets only the upper bound.
        val c1 = Calendar.getInstance()
        c1.setTime(Date())


        val datePickerDialog = DatePickerDialog(
            context,
            DatePickerDialog.OnDateSetListener { view, year, month, day ->
                try {
                    // The day is passed as a string and the month as the picker's value, which is
                    // zero-based, so January arrives as 0; failures in updateLabel are printed and
                    // ignored.
                    navigator?.updateLabel(day.toString(),month,year)
                }catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }, c1[Calendar.YEAR], c1[Calendar.MONTH], c1[Calendar.DATE]
        )

        // The upper bound is mDate shifted by mAdvanceGtd calendar days.
        val cal = Calendar.getInstance()
        cal.setTime(mDate)
        cal.add(Calendar.DATE, mAdvanceGtd);


        // The lower bound is the current moment in milliseconds, so earlier days cannot be picked.
        datePickerDialog.datePicker.minDate = Date().time
        datePickerDialog.datePicker.maxDate = cal.time.time
        datePickerDialog.show()

    }
    /**
     * A null segment throws before the lookup. Each listed segment key returns its own saved
     * default product type, and any other key returns "NRML"; for example "NSECM" reads the NSECM
     * setting, while "ABC" gives "NRML".
     */
    fun getDefaultProductType(segment: String?) : String {
        when (segment!!) {
            "BSECD" -> return dataManager.getProductTypeBSECDDefaultSetting()
            "BSECM" -> return dataManager.getProductTypeBSECMDefaultSetting()
            "BSEFO" -> return dataManager.getProductTypeBSEFODefaultSetting()
            "MCXFO" -> return dataManager.getProductTypeMCXFODefaultSetting()
            "NCDEX" -> return dataManager.getProductTypeNCDEXDefaultSetting()
            "NIFSC" -> return dataManager.getProductTypeNIFSCDefaultSetting()
            "NSECD" -> return dataManager.getProductTypeNSECDDefaultSetting()
            "NSECM" -> return dataManager.getProductTypeNSECMDefaultSetting()
            "NSEFO" -> return dataManager.getProductTypeNSEFODefaultSetting()
        }
        return "NRML"
    }

    /**
     * Same lookup as getDefaultProductType but for order type, with "Limit" for any segment key
     * not listed.
     */
    fun getDefaultOrderType(segment: String?) : String {
        when (segment!!) {
            "BSECD" -> return dataManager.getOrderTypeBSECDDefaultSetting()
            "BSECM" -> return dataManager.getOrderTypeBSECMDefaultSetting()
            "BSEFO" -> return dataManager.getOrderTypeBSEFODefaultSetting()
            "MCXFO" -> return dataManager.getOrderTypeMCXFODefaultSetting()
            "NCDEX" -> return dataManager.getOrderTypeNCDEXDefaultSetting()
            "NIFSC" -> return dataManager.getOrderTypeNIFSCDefaultSetting()
            "NSECD" -> return dataManager.getOrderTypeNSECDDefaultSetting()
            "NSECM" -> return dataManager.getOrderTypeNSECMDefaultSetting()
            "NSEFO" -> return dataManager.getOrderTypeNSEFODefaultSetting()
        }
        return "Limit"
    }

    /**
     * Looks up every listing that shares the given ISIN so the screen can offer the primary
     * instrument's associate listing.
     */
    fun getInstrumentByISINId(isin : String,symbol: String?) {
        setIsLoading(true)
        val identifierList : ArrayList<String> = arrayListOf()
        identifierList.add(isin)
        // The request carries source "MobileAndroid", the user ID passed through getEncString, and
        // a list holding just this one ISIN.
        val instrumentByISINId = InstrumentByISIN("MobileAndroid",getEncString(dataManager.getUserId()),identifierList)

        compositeDisposable.add(
            dataManager.requestInstrumentByISINId(dataManager.accessToken,instrumentByISINId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    // An empty or null result skips matching, but the second quote pass still runs
                    // below.
                    if(!response.result.isNullOrEmpty()) {
                        // The associate segment is worked out from the primary instrument's
                        // segment; only results 1 and 11 have matching rules.
                        val associateId = CommUtils.getAssociateExchangeSegment(instrumentList[0].exchangeSegment)
                        val fData = when (associateId) {
                            // For segment 1, the first tradeable result in segment 1 with series
                            // "EQ" wins; for 11, the first tradeable result in segment 11. Any
                            // other associate segment finds nothing.
                            1 -> Linq.stream(
                                response.result
                            ).where { t -> t.exchangeSegment == 1 && t.isTradeable && t.series == "EQ" }
                                .firstOrDefault(null)
                            11 -> Linq.stream(
                                response.result
                            ).where { t -> t.exchangeSegment == 11 && t.isTradeable }
                                .firstOrDefault(null)
                            else -> null
                        }
                        // A match sets both associate fields and appends it to instrumentList as
                        // its segment plus the ID converted to a string. For example, a tradeable
                        // segment-11 listing with ID 500 gives associate values 11 and 500 and a
                        // two-entry list.
                        fData?.let {
                            associateExchangeSegmentValue = fData.exchangeSegment
                            associateExchangeInstrumentIDValue = fData.exchangeInstrumentID
                            instrumentList.add(
                                Instrument(
                                    fData.exchangeSegment,
                                    fData.exchangeInstrumentID.toString()
                                )
                            )
                        }
                    }
                    // The flag must be set before calling back, so the next quote pass takes the
                    // second-pass branch and does not start another ISIN lookup.
                    isInstrumentISINByIdCall = true
                    getInstrumentMarketDataQuotes(symbol)
                }, {throwable ->
                    isInstrumentISINByIdCall = true
                    // A failed lookup still runs the second pass, with the list unchanged, so the
                    // associate values end up reset to 0.
                    getInstrumentMarketDataQuotes(symbol)
                    setIsLoading(false)
                })
        )
    }

    /**
     * A non-null result passes its brokerageDeatils to the screen; a null result does nothing
     * beyond clearing loading.
     */
    fun requestBrokerageCharges(brokerageCharges: BrokerageCharges) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestBrokerageCharges(dataManager.accessToken,brokerageCharges)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    if (response.result != null) {
                        navigator?.responseGetBrokerageCharges(
                            response.result.brokerageDeatils
                        )
                    }
                }, {throwable ->
                    setIsLoading(false)

                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        // Brokerage failures are shown to the user with code when ErrorHandler
                        // parses them, unlike the margin calls below.
                        navigator?.showError(errorResponse.description, errorResponse.code)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        navigator?.showError(ErrorHandler(throwable).message)
                    }
                })
        )
    }

    /**
     * The margin request holds one entry. Segment and instrument ID come from exchangeSegmentValue
     * and exchangeInstrumentIDValue, the user ID from dataManager and the fixed value "NORMAL";
     * only side, product type, order type, quantity, price and stop price come from order.
     */
    fun requestRequiredMargin(order: PortfolioDataReqMargin) {
        setIsLoading(true)
        val data = arrayListOf<PortfolioDataReqMargin>()
        data.add(
            PortfolioDataReqMargin(
                dataManager.getUserId(),
                exchangeSegmentValue,
                exchangeInstrumentIDValue,
                orderSide = order.orderSide,
                "NORMAL",
                productType = order.productType,
                orderType = order.orderType,
                quantity = order.quantity,
                price = order.price,
                stopPrice = order.stopPrice
            )


        )
        // User and account IDs are passed through getEncString and wrap the single-entry list.
        val portfolio = RequiredMarginPortfolio(getEncString(dataManager.getUserId()),
            getEncString(dataManager.getAccountId()),data)
        compositeDisposable.add(
            dataManager.requestRequiredMarginPortfolio(dataManager.accessToken,portfolio)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    if (response.result != null) {
                        // The margin screens share one navigator callback.
                        AppLog.d(response.result.toString())
                         // The result goes to the screen unchanged after being logged.
                         navigator?.responseMargin(
                            response.result
                        )
                    }
                }, {throwable ->
                    setIsLoading(false)

                    // A parsed error is only logged; only a failure without a parsed response
                    // reaches the screen.
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                       AppLog.e("Error" + errorResponse.description)
                    } else {
                        navigator?.showError(ErrorHandler(throwable).message)
                    }
                })
        )
    }

    /**
     * The cover-order margin request goes out exactly as the caller built it, and the result goes
     * to responseMargin.
     */
    fun requestCoRequiredMargin(order: RequestCoModifyMargin) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestCoRequiredMarginModify(dataManager.accessToken,order)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    if (response.result != null) {
                        AppLog.d(response.result.toString())
                        navigator?.responseMargin(
                            response.result
                        )
                    }
                }, {throwable ->
                    setIsLoading(false)

                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        navigator?.showError(ErrorHandler(throwable).message)
                    }
                })
        )
    }

    /**
     * Like requestCoRequiredMargin but for a new cover order; a parsed error is only logged.
     */
    fun getCoMargin(coMargin: CoMarginDetails) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestRequiredCoMarginPortfolio(dataManager.accessToken,coMargin)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    if (response.result != null) {
                        AppLog.d(response.result.toString())
                        navigator?.responseMargin(
                            response.result
                        )
                    }
                }, {throwable ->
                    setIsLoading(false)

                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                       AppLog.e("Error" + errorResponse.description)
                    } else {
                        navigator?.showError(ErrorHandler(throwable).message)
                    }
                })
        )
    }

    /**
     * Bracket-order margin, same pattern; a parsed failure only reaches the log.
     */
    fun getBoMargin(boMargin: BoMargin) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestRequiredBoMarginPortfolio(dataManager.accessToken,boMargin)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    if (response.result != null) {
                        AppLog.d(response.result.toString())
                        navigator?.responseMargin(
                            response.result
                        )
                    }
                }, { throwable->
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                       AppLog.e("Error" + errorResponse.description)
                    } else {
                        ErrorHandler(throwable).message
                    }
                })
        )
    }

    /**
     * Margin for changing an existing order: the account ID and user ID, both passed through
     * getEncString, wrap the instrument details and the order ID, with the account first and the
     * user last.
     */
    fun getRequiredMarginModify(order: InstrumentInformation, orderID: String) {
        setIsLoading(true)
        val marginModify = ModifyNormalOrder(getEncString(dataManager.getAccountId()),order, orderID,
            getEncString(dataManager.getUserId()))

        compositeDisposable.add(
            dataManager.requestRequiredMarginModify(dataManager.accessToken,marginModify)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    if (response.result != null) {
                        AppLog.d(response.result.toString())
                        navigator?.responseMargin(
                            response.result
                        )
                    }
                }, {throwable ->
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                       AppLog.e("Error" + errorResponse.description)
                    } else {
                        navigator?.showError(ErrorHandler(throwable).message)
                    }
                })
        )
    }

    /**
     * Bracket-order version of subscribeBasketOrder: the caller passes the total quantity already
     * as a string, and the first slice's transPass is turned into a string for the snapshot.
     */
    fun subscribeBoBasketOrder(dialog : Dialog?,basketOrder: OrdersBoSlice, quantity : String, squareOff: String, stopLoss: String) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestPlaceBoBasketOrder(dataManager.accessToken, basketOrder)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    dialog?.dismiss()
                    AppLog.e(response.result!!.toString())
                    // An empty or null result list leaves the screen in place once the dialog is
                    // dismissed.
                    if( !response.result.isNullOrEmpty()){
                        // All fields but quantity, square-off and stop-loss come from the first
                        // slice, so the basket must hold at least one order.
                        val buyOrderDetails  =
                            OrderStatus(basketOrder.orders[0].userID, basketOrder.orders[0].accountID,
                                basketOrder.orders[0].action,basketOrder.orders[0].disclosedQuantity,
                                basketOrder.orders[0].exchange,basketOrder.orders[0].expiry,basketOrder.orders[0].limitPrice,basketOrder.orders[0].orderType,
                                basketOrder.orders[0].productCode,quantity,basketOrder.orders[0].symbol,
                                basketOrder.orders[0].tradingSymbol,basketOrder.orders[0].transPass.toString(),false,basketOrder.orders[0].memberID,
                                basketOrder.orders[0].participationCode,basketOrder.orders[0].source,basketOrder.orders[0].productCode,
                                basketOrder.orders[0].triggerPrice,DateTimeFormatter.getCurrentDateForGTD(),squareOff,stopLoss,""
                            )
                        // The full result list goes to the slice confirmation and is then logged.
                        navigator?.navigateToCompleteSliceOrder(response.result!!,buyOrderDetails)
                        AppLog.d(response.result.toString())
                    }


                }, {throwable ->
                    setIsLoading(false)

                    dialog?.dismiss()
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description, errorResponse.code)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        dialog?.dismiss()
                        navigator?.showError(ErrorHandler(throwable).message)
                    }
                })
        )
    }

    /**
     * Cover-order version of subscribeBasketOrder; here both disclosedQuantity and transPass of
     * the first slice are turned into strings for the snapshot.
     */
    fun subscribeCoBasketOrder(dialog : Dialog?, basketOrder: OrdersCoSlice,  quantity : String, squareOff: String, stopLoss: String) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestPlaceCoBasketOrder(dataManager.accessToken, basketOrder)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    dialog?.dismiss()
                    AppLog.e(response.result!!.toString())
                    if( !response.result.isNullOrEmpty()){
                        // The first slice fills every field except the caller's quantity,
                        // squareOff and stopLoss, so at least one order is required.
                        val buyOrderDetails  =
                            OrderStatus(basketOrder.orders[0].userID, basketOrder.orders[0].accountID,
                                basketOrder.orders[0].action,basketOrder.orders[0].disclosedQuantity.toString(),
                                basketOrder.orders[0].exchange,basketOrder.orders[0].expiry,basketOrder.orders[0].limitPrice,basketOrder.orders[0].orderType,
                                basketOrder.orders[0].productCode,quantity,basketOrder.orders[0].symbol,
                                basketOrder.orders[0].tradingSymbol,basketOrder.orders[0].transPass.toString(),false,basketOrder.orders[0].memberID,
                                basketOrder.orders[0].participationCode,basketOrder.orders[0].source,basketOrder.orders[0].productCode,
                                basketOrder.orders[0].triggerPrice,DateTimeFormatter.getCurrentDateForGTD(),squareOff,stopLoss,""
                            )
                        // Navigation happens only for a non-empty result; failures follow the same
                        // split as the other basket calls.
                        navigator?.navigateToCompleteSliceOrder(response.result!!,buyOrderDetails)
                        AppLog.d(response.result.toString())
                    }


                }, { throwable->
                    setIsLoading(false)

                    dialog?.dismiss()
                    val errorResponse = ErrorHandler(throwable).errorResponse
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description, errorResponse.code)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        dialog?.dismiss()
                        navigator?.showError(ErrorHandler(throwable).message)
                    }
                })
        )
    }

}
