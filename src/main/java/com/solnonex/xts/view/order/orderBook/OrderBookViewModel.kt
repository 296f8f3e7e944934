/*
 * Backs the order book screen: it fetches the account's orders, keeps the open ones, looks up
 * their instruments and quotes, and hands a sorted expandable provider to the navigator. The usual
 * chain is subscribeOrderBook, then checkInstrumentAndMarketData, then getInstrumentAndMarketData,
 * then onFilterInstrumentData. These steps pass state through instrumentsList and orderList rather
 * than through arguments, so each step relies on the previous one having filled them. Live streams
 * for quotes, order updates and socket reconnection run alongside and push updates to the
 * navigator. Cancel and exit requests build a request model from DataManager credentials, run on
 * the io scheduler and report to the navigator on the ui scheduler; every subscription goes into
 * compositeDisposable.
 */
package com.solnonex.xts.view.order.orderBook

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.CancelAllOrder
import com.solnonex.xts.data.models.order.CancelBracketOrder
import com.solnonex.xts.data.models.order.CancelOrder
import com.solnonex.xts.data.models.order.ExitCoverOrder
import com.solnonex.xts.data.models.order.SelectiveCancel
import com.solnonex.xts.data.models.order.SelectiveOrder
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.orderBook.OrderBook
import com.solnonex.xts.data.models.orderBook.OrderBookDetailsModel
import com.solnonex.xts.data.models.orderBook.OrderBookResponse
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseViewModel

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * OrderBookViewModel
 * <p>
 * Used for OrderBookViewModel Data
 */
class OrderBookViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<OrderBookNavigator>(dataManager, schedulerProvider) {
    /**
     * Set by checkInstrumentAndMarketData just before it starts the details request, so
     * onFilterInstrumentData finds it initialized when reached through that path. It holds every
     * sorted order handed in, not only those that produced an instrument.
     */
    lateinit var orderList: OrderBookResponse
    /**
     * Holds one Instrument per qualifying order, in the sorted order of the orders, so two orders
     * on the same instrument add it twice. This is the list subscribed on the socket, requested
     * for details and resubscribed after a reconnection.
     */
    private val instrumentsList = ArrayList<Instrument>()
    /**
     * Open orders from the last successful subscribeOrderBook response, newest lastUpdateDateTime
     * first; each response replaces the list rather than merging into it.
     */
    var orderListOrg = ArrayList<Order>()
        private set

    /**
     * Quotes matched to instrumentsList by onFilterInstrumentData; stays null until the first
     * details response that carries quotes.
     */
    var marketDataQuotes: MarketDataQuotesResponse? = null
        private set
    /**
     * Index-aligned with the quote list inside marketDataQuotes: entry i describes the instrument
     * whose quote is entry i. Each filtering pass assigns a new list.
     */
    var instrumentByIdResponseList = ArrayList<InstrumentByIdResponse>()
        private set
    /**
     * Holds the same instruments, quotes and orders that were last sent to the navigator, as a
     * separate model object.
     */
    private var detailsOrder: OrderBookDetailsModel? = null

    /**
     * getLiveMarketData forwards ticks only while this is non-null, so it must be set before live
     * quotes can reach the rows.
     */
    var dataProvider: AbstractExpandableDataProvider? = null
    var dataProviderFilter: AbstractExpandableDataProvider? = null

    var isCheckedBoxVisible = false
    var isCheckedNew = false
    var holdingList = ArrayList<HoldingsList>()
        private set
    var authQuantity = ""
    var usdQty = ""

    var ischeckboxSelectedOrder = MutableLiveData<Boolean>(false)
        private set
    var selectiveCheckedPositions = ArrayList<Order>()
        private set
    /**
     * Cleared together with isCheckedNew when a selective cancel succeeds.
     */
    val orderPos = ArrayList<Int>()

    //------------------check Order Book Instrument and market Data---------
    fun checkInstrumentAndMarketData(response: OrderBookResponse) {
        // Any exception is caught and printed below, for example a symbol without "_" that makes
        // symbolParts[1] throw. In that case getInstrumentAndMarketData is not reached for this
        // response.
        try {
            setIsLoading(true)
            // Cleared first so instruments from an earlier response do not carry over into the new
            // subscription and details request.
            instrumentsList.clear()
            val filteredOrders = ArrayList<Order>()
            // Sorted in descending order of the value DateTimeFormatter.convertDateForTradeBook
            // gives for lastUpdateDateTime; instrumentsList is filled in this same order.
            val sortedOrders = response.orderList.sortedByDescending {
                DateTimeFormatter.convertDateForTradeBook(it.lastUpdateDateTime)
            }
            for (order in sortedOrders) {
                // Symbol holds the instrument id and the segment name separated by "_"
                val symbolParts = order.symbol.split("_").toTypedArray()
                val instrumentId = symbolParts[0]
                val segmentName = symbolParts[1]
                // By operator precedence, the segment check and the five status exclusions are
                // joined by && and the result is then joined by || with the PartiallyFilled test.
                // This lets "PartiallyFilled" pass even though it contains "Filled". For example,
                // "New" with a known segment is kept, "Filled" is dropped and "PartiallyFilled" is
                // kept.
                if (ConfigData.getExchangeSegment(segmentName) != null
                    && !order.status.contains("Rejected")
                    && !order.status.contains("Cancelled")
                    && !order.status.contains("ReplaceReject")
                    && !order.status.contains("CancelReject")
                    && !order.status.contains("Filled")
                    || order.status.contains("PartiallyFilled")
                ) {
                    // The segment name is turned into its numeric exchange segment through
                    // ConfigData; the instrument id stays the string taken from the symbol.
                    instrumentsList.add(
                        Instrument(ConfigData.getExchangeSegment(segmentName)!!.toInt(), instrumentId)
                    )
                    filteredOrders.add(order)
                }
            }
            // orderList receives all sorted orders, whatever the filter above decided for each
            // one.
            orderList = OrderBookResponse(sortedOrders)
            // Starts the request that ends in onFilterInstrumentData, which reads both orderList
            // and instrumentsList as set above.
            getInstrumentAndMarketData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @param order order data to exit
     * @POST request with headers and exit the bracket order
     * @response OrderResponse
     */

    fun subscribeExitBOOrder(order: Order) {
        // Loading stays on until one of the two callbacks below turns it off.
        setIsLoading(true)
        val tranPassword = dataManager.getTranPassword()

        // Built from the stored user, account and member ids plus the transaction password. The
        // user and account ids go through getEncString, and the account id fills two positions.
        val orderBracket = CancelBracketOrder(
            getEncString(dataManager.getUserId()),
            getEncString(dataManager.getAccountId()),
            getEncString(dataManager.getAccountId()),
            order.orderID,
            order.symbol,
            dataManager.getMemberId(),
            tranPassword,
            "MobileAndroid"
        )

        compositeDisposable.add(
            dataManager.requestCancelBracketOrder(
                dataManager.getAccessToken(),
                orderBracket
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    try {
                        // The try turns a null result, which makes !! throw, into a printed stack
                        // trace instead of letting the exception leave the callback.
                        navigator?.exitOrderResponse(it.result!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }, {
                    setIsLoading(false)
                    // A parsed error response is shown with its code and logged; otherwise only
                    // ErrorHandler's message is shown. The cancel and exit requests in this class
                    // handle errors the same two-way.
                    val error = ErrorHandler(it).errorResponse
                    if (error != null) {
                        navigator?.showError(error.description, error.code)
                        AppLog.e("Error" + error.description)
                    } else {
                        val errorMsg: String = ErrorHandler(it).message
                        navigator?.showError(errorMsg)
                    }

                })
        )
    }

    /**
     * @param order order data to cancel
     * @POST request with headers and cancel the order
     * @response OrderResponse
     */
    fun subscribeCancelOrder(order: Order) {
        setIsLoading(true)
        val tranPassword = dataManager.getTranPassword()
        // Unlike the bracket exit, the account id appears once here and the member id fills two
        // positions.
        val cancel = CancelOrder(
            getEncString(dataManager.getUserId()),
            getEncString(dataManager.getAccountId()),
            order.orderID,
            order.symbol,
            dataManager.getMemberId(),
            tranPassword,
            dataManager.getMemberId(),
            "MobileAndroid"
        )

        compositeDisposable.add(
            dataManager.requestCancelOrder(dataManager.getAccessToken(), cancel)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    navigator?.cancelOrderResponse(it.result!!)
                }, {
                    setIsLoading(false)
                    val error = ErrorHandler(it).errorResponse
                    if (error != null) {
                        navigator?.showError(error.description, error.code)
                        AppLog.e("Error" + error.description)
                    } else {
                        val errorMsg: String = ErrorHandler(it).message
                        navigator?.showError(errorMsg)
                    }

                })
        )
    }

    /**
     * @param order order data to exit
     * @POST request with headers and exit the cover order
     * @response ExitCoverOrderResponse
     */

    fun subscribeExitCoverOrder(order: Order, price: Long, participationCode: String) {
        setIsLoading(true)
        val tranPassword = dataManager.getTranPassword()
        // Within this constructor call, 'order' still refers to the parameter, because the new
        // local shadows it only after its declaration; orderID and exchange therefore come from
        // the Order passed in. The price is sent as its decimal string, so 12550L becomes "12550".
        val order = ExitCoverOrder(
            getEncString(dataManager.getUserId()),
            getEncString(dataManager.getAccountId()),
            order.orderID,
            "MobileAndroid",
            order.exchange,
            price.toString(),
            tranPassword,
            dataManager.getMemberId(),
            participationCode
        )

        compositeDisposable.add(
            dataManager.requestExitCoverOrder(dataManager.getAccessToken(), order)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    try {
                        navigator?.navigateTOExitCoverOrder(it.result!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }, {
                    setIsLoading(false)
                    val error = ErrorHandler(it).errorResponse
                    if (error != null) {
                        navigator?.showError(error.description, error.code)
                        AppLog.e("Error" + error.description)
                    } else {
                        val errorMsg: String = ErrorHandler(it).message
                        navigator?.showError(errorMsg)
                    }

                })
        )
    }

    /**
     * Subscribes the socket to instrumentsList first, then requests details for the same list; on
     * success the result is cached and then filtered. onFilterInstrumentData reads instrumentsList
     * when the response arrives, so the list must still hold the instruments this request was made
     * with.
     */
    @SuppressLint("CheckResult")
    fun getInstrumentAndMarketData() {
        dataManager.subscribeDataWithCallable(instrumentsList)
        compositeDisposable.add(
            dataManager.getDetails(instrumentsList)!!
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    dataManager.storeInstrumentDataInCache(it.instrument, it.marketDataQuotes!!)
                    onFilterInstrumentData(it)
                }, {
                    setIsLoading(false)
                    val error = ErrorHandler(it).errorResponse
                    if (error != null) {
                        navigator!!.showError(error.description)
                        AppLog.e("Error" + error.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(it).message)
                        val errorMsg: String = ErrorHandler(it).message
                        navigator!!.showError(errorMsg)
                    }
                })
        )
    }

    //---------Live market Data------------------------------
    fun getLiveMarketData() {
        // Logged-in users get the live touchline stream and other users get the plain touchline
        // stream; both are handled the same way afterwards.
        compositeDisposable.add(
            if (isLoginUser()) {
                dataManager.liveTouchlineListener()
            } else {
                dataManager.touchlineListener()
            }
                .subscribeOn(schedulerProvider.io())
                .buffer(200L, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    if (it != null) {
                        // Ticks that arrive before a provider exists are dropped, not queued. With
                        // buffer(200 ms), the ui thread gets one list per window, and a window
                        // with no ticks gives an empty list that the loop skips.
                        if (dataProvider != null) {
                            for (marketData in it) {
                                navigator?.updateFromLiveData(marketData)
                            }
                        }
                    }
                }, {
                    setIsLoading(false)
                    val error = ErrorHandler(it).errorResponse
                    if (error != null) {
                        navigator!!.showError(error.description)
                        AppLog.e("Error" + error.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(it).message)
                        val errorMsg: String = ErrorHandler(it).message
                        navigator!!.showError(errorMsg)
                    }
                })
        )
    }


    //------------get Order Book------------
    fun subscribeOrderBook(loading: Boolean) {
        // Loading is shown only if the caller asks for it, but both callbacks clear it.
        setIsLoading(loading)
        val orderBook = OrderBook(
            getEncString(dataManager.getAccountId()),
            "MobileAndroid"
        )
        compositeDisposable.add(
            dataManager.requestOrderBook(dataManager.getAccessToken(), orderBook)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    // Keeps an order whose status is exactly "PartiallyFilled", or whose status
                    // contains none of Rejected, Cancelled, ReplaceReject, CancelReject and
                    // Filled. The equality test is needed because "PartiallyFilled" contains
                    // "Filled". The kept orders are sorted by raw lastUpdateDateTime, descending,
                    // and checkInstrumentAndMarketData then filters and sorts them again by its
                    // own rules.
                    orderListOrg =
                        Linq.stream<Order>(it.result?.orderList).where { order: Order ->
                            order.status == "PartiallyFilled" || !order.status.contains("Rejected") && !order.status.contains(
                                "Cancelled"
                            )
                                    && !order.status.contains("ReplaceReject") && !order.status.contains(
                                "CancelReject"
                            )
                                    && !order.status.contains("Filled")

                        }
                            .sortedByDescending(Order::lastUpdateDateTime).toCollection(ArrayList<Order>())
                    // With no open orders, no instrument or quote request is made and only a toast
                    // is shown.
                    if (orderListOrg.size != 0) {
                        checkInstrumentAndMarketData(
                            OrderBookResponse(orderListOrg)
                        )
                    } else {
                        navigator?.showToast("Order is not available...")
                    }
                }, {
                    setIsLoading(false)
                    val error = ErrorHandler(it).errorResponse
                    if (error != null) {
                        // A parsed error falls into one of three cases. A non-empty description
                        // without "Data Not Available" (case ignored) is shown with its code and
                        // logged. A description containing that phrase is shown without a code.
                        // Otherwise ErrorHandler's message is shown, unless it equals "An error
                        // occurred".
                        if (!(error.description.isNullOrEmpty()) && !error.description.contains(
                                "Data Not Available",
                                true
                            )
                        ) {
                            navigator?.showError(error.description, error.code)
                            AppLog.e("Error" + error.description)

                        } else if (error.description.contains("Data Not Available", true)) {
                            navigator?.showError(error.description)
                        } else {
                            val errorMsg: String = ErrorHandler(it).message
                            if (!errorMsg.equals("An error occurred")) {
                                navigator?.showError(errorMsg)

                            }
                        }

                    } else {
                        val errorMsg: String = ErrorHandler(it).message
                        navigator?.showError(errorMsg)
                    }

                })
        )
    }

    /**
     * This method and the four below forward the tapped group row to the navigator unchanged; with
     * no navigator attached they do nothing.
     */
    fun getChart(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToChart(item)
    }

    fun getOrderDetails(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToOrderDetails(item)
    }

    fun getModifyPlacedOrder(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToModifyPlacedOrder(item)
    }

    fun getOrderHistory(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToOrderHistory(item)

    }

    fun cancelOrder(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToCancelOrder(item)
    }

    //-----------------------Keep the quotes of the order instruments------------
    fun onFilterInstrumentData(instrumentData: DetailsModel) {
        // Any exception while matching is caught and printed, and the navigator then receives
        // nothing for this response.
        try {
            setIsLoading(false)
            // When the response carries no quotes, nothing is rebuilt, and the previous
            // marketDataQuotes and provider stay as they were.
            if (instrumentData.marketDataQuotes != null) {
                var MarketDataQuotesList = ArrayList<MarketData?>()
                instrumentByIdResponseList = ArrayList<InstrumentByIdResponse>()
                for (instrument in instrumentsList) {
                    // For each instrument, a linear scan finds the first quote with the same
                    // exchangeInstrumentID and exchangeSegment. Its index is then used in
                    // listQuotes and in instrumentData.instrument, so those lists must be
                    // index-aligned with quotesList. For example, instrumentsList [A, B] with
                    // quotesList [B, A] yields listQuotes[1] then listQuotes[0]. An unmatched
                    // instrument adds nothing, and a duplicated instrument is matched twice.
                    loop@ for (quotesErr in 0 until (instrumentData.marketDataQuotes?.quotesList!!.size)) {
                        if (instrumentData.marketDataQuotes?.quotesList!!.get(quotesErr).exchangeInstrumentID == instrument.exchangeInstrumentID
                            && instrumentData.marketDataQuotes?.quotesList!!.get(quotesErr).exchangeSegment == instrument.exchangeSegment
                        ) {
                            MarketDataQuotesList.add(instrumentData.marketDataQuotes!!.listQuotes!!.get(quotesErr)!!)
                            instrumentByIdResponseList.add(instrumentData.instrument.get(quotesErr))
                            break@loop
                        }
                    }
                }

                // The response pairs the full instrumentsList with only the matched quotes, so
                // their lengths can differ.
                marketDataQuotes = MarketDataQuotesResponse(
                    1502,
                    instrumentsList,
                    MarketDataQuotesList
                )

                // The provider is built from the matched instruments and quotes plus orderList,
                // and it is sorted by time before the navigator receives it.
                val holdingData = OrderBookDataExpandableProvider(
                    (OrderBookDetailsModel(
                        instrumentByIdResponseList, marketDataQuotes, orderList
                    ))
                )
                holdingData.sortOrderByTime()
                navigator?.insertFilterOrder(holdingData)
                detailsOrder = OrderBookDetailsModel(
                    instrumentByIdResponseList,
                    marketDataQuotes,
                    orderList
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //---------Live order book Data------------------------------
    fun getLiveOrderBookData() {
        // Each update from DataManager's order book stream goes straight to the navigator; this
        // method does not update orderListOrg or run the filters again.
        compositeDisposable.add(
            dataManager.orderBookListener()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    if (it != null) {
                        navigator?.navigateToLiveOrderBookData(it)
                    }
                }, {
                    setIsLoading(false)
                    val error = ErrorHandler(it).errorResponse
                    if (error != null) {
                        navigator!!.showError(error.description)
                        AppLog.e("Error" + error.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(it).message)
                        val errorMsg: String = ErrorHandler(it).message
                        navigator!!.showError(errorMsg)
                    }
                })
        )
    }

    fun checkSocketReconnection() {
        compositeDisposable.add(
            dataManager.isMarketSocketReconnected()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    // On each reconnection event, if any instruments are known,
                    // clearSubscribeInstrumentList is called first. instrumentsList is then passed
                    // to subscribeDataWithCallable again, the same subscription that
                    // getInstrumentAndMarketData makes.
                    if (it != null) {
                        if (instrumentsList.isNotEmpty()) {
                            AppLog.d("Socket is Reconnected ..." + it)
                            dataManager.clearSubscribeInstrumentList()
                            dataManager.subscribeDataWithCallable(instrumentsList)
                        }

                    }
                }, {
                    setIsLoading(false)
                    val error = ErrorHandler(it).errorResponse
                    if (error != null) {
                        navigator!!.showError(error.description)
                        AppLog.e("Error" + error.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(it).message)
                        val errorMsg: String = ErrorHandler(it).message
                        navigator!!.showError(errorMsg)
                    }
                })
        )
    }

    fun cancelAllOrder() {
        setIsLoading(true)
        // Sends only the encoded user and account ids: no order, member id or transaction
        // password. Success goes to the same cancelOrderResponse that a single cancel uses.
        val cancel = CancelAllOrder(
            getEncString(dataManager.getUserId()),
            getEncString(dataManager.getAccountId()),
            "MobileAndroid"
        )

        compositeDisposable.add(
            dataManager.requestCancelAllOrder(dataManager.getAccessToken(), cancel)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    navigator?.cancelOrderResponse(it.result!!)
                }, {
                    setIsLoading(false)
                    val error = ErrorHandler(it).errorResponse
                    if (error != null) {
                        navigator?.showError(error.description, error.code)
                        AppLog.e("Error" + error.description)
                    } else {
                        val errorMsg: String = ErrorHandler(it).message
                        navigator?.showError(errorMsg)
                    }

                })
        )
    }

    /**
     * navigator!! throws when no navigator is attached.
     */
    fun showFab() {
        navigator!!.showFloatingBtn()
    }

    /**
     * @param selectiveOrderList
     * - orders to cancel, cleared on success
     * @POST SelectiveCancel
     * @response description shown to the user
     */
    fun selectiveCancel(selectiveOrderList: ArrayList<SelectiveOrder>) {
        setIsLoading(true)

        val selectiveCancel = SelectiveCancel(
            selectiveOrderList
        )
        compositeDisposable.add(
            dataManager.requestSelectiveCancel(dataManager.getAccessToken(), selectiveCancel)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    setIsLoading(false)
                    // On success the description goes to the navigator, then the caller's list is
                    // emptied, isCheckedNew is reset and orderPos is cleared;
                    // selectiveCheckedPositions is not touched here. On failure all three are left
                    // as they were, so the same selection can be sent again.
                    navigator?.cancelSelectiveResponse(response.description)
                    selectiveOrderList.clear()
                    isCheckedNew = false
                    orderPos.clear()
                }, {
                    setIsLoading(false)
                    val error = ErrorHandler(it).errorResponse
                    if (error != null) {
                        navigator?.showError(error.description, error.code)
                        AppLog.e("Error" + error.description)
                    } else {
                        val errorMsg: String = ErrorHandler(it).message
                        navigator?.showError(errorMsg)
                    }

                })
        )
    }
}
