/*
 * Loads the GTT order book, turns each order's symbol into an Instrument, subscribes those
 * instruments for market data and fetches their details, then joins quotes, instrument data and
 * orders into an expandable provider. Control runs getGTTOrderBook, then
 * checkInstrumentAndMarketData, then getInstrumentAndMarketData, then onFilterInstrumentData, and
 * ends with navigator.insertDataToOrder. instrumentsList and gttOrderList are shared state: the
 * first is rebuilt on each load and reused for resubscription after a socket reconnect, and the
 * second must be set before the details response is filtered. Every Rx chain works on the io
 * scheduler, delivers on the ui scheduler and is added to compositeDisposable. Cancelling an order
 * and live order updates run independently of the load chain.
 */
package com.solnonex.xts.view.order.gtt

import android.annotation.SuppressLint

import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.CancelGTTOrder
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.orderBook.OrderBook
import com.solnonex.xts.data.models.orderBook.OrderBookDetailsModel
import com.solnonex.xts.data.models.orderBook.OrderBookResponse
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseViewModel
import com.solnonex.xts.view.order.orderBook.OrderBookDataExpandableProvider

class GTTBookViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<GTTBookNavigator>(dataManager, schedulerProvider) {

    /**
     * Null until a details response with quotes has been filtered, and replaced by a new provider
     * on each such response.
     */
    var dataProvider: OrderBookDataExpandableProvider? = null
    /**
     * Assigned in checkInstrumentAndMarketData before details are requested, so
     * onFilterInstrumentData reads the newest-first list.
     */
    lateinit var gttOrderList: OrderBookResponse
    /**
     * Holds only the quotes matched to instrumentsList, in that list's order.
     */
    var marketDataQuotes: MarketDataQuotesResponse? = null
        private set
    /**
     * Holds one entry per order whose exchange maps to a segment, so an instrument with several
     * orders appears several times.
     */
    private val instrumentsList: ArrayList<Instrument>  = ArrayList()
    /**
     * Index-aligned with the quotes in marketDataQuotes: entry i describes the instrument of quote
     * i.
     */
    var instrumentByIdResponseList: ArrayList<InstrumentByIdResponse>  = ArrayList()
        private set


    /**
     * Each reconnect emission clears the data manager's subscription list and resubscribes the
     * current instruments. Nothing is resent while instrumentsList is empty, for example before
     * the first order book load.
     */
    fun checkSocketReconnection() {
        compositeDisposable.add(dataManager.isMarketSocketReconnected()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { isMarketConnected ->
                    isMarketConnected?.let {
                        if(instrumentsList.isNotEmpty()){
                            AppLog.d("Socket is Reconnected ..." + it)
                            dataManager.clearSubscribeInstrumentList()
                            dataManager.subscribeDataWithCallable(instrumentsList)
                        }
                    }
                },
                { e ->
                    isLoading = false
                    val error = ErrorHandler(e).errorResponse
                    if (error != null) {
                        AppLog.e("Error" + error.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(e).message)
                    }
                }
            )
        )
    }

    /**
     * Sorts orders newest first by lastUpdateDateTime and builds instrumentsList from their
     * symbols. For example, symbol "101_X" gives instrumentID "101" and exchange string "X", and
     * an Instrument is added only if ConfigData maps "X" to a segment. Any exception is printed
     * and stops the load before details are requested.
     */
    fun checkInstrumentAndMarketData(response: OrderBookResponse) {
        try {
            isLoading = true
            instrumentsList.clear()
            val orderList = response.orderList.sortedByDescending {
                DateTimeFormatter.convertDateForTradeBook(it.lastUpdateDateTime)
            }

            for (item in orderList) {
                // symbol has the form "<instrumentId>_<exchange>"
                val symbolsArray: Array<String> = item.symbol.split("_").toTypedArray()
                val instrumentID = symbolsArray.get(0)
                val exchangeSegmentString = symbolsArray.get(1)
                if (ConfigData.getExchangeSegment(exchangeSegmentString) != null)
                    // The mapped segment is parsed to an Int for the Instrument.
                    instrumentsList.add(Instrument(ConfigData.getExchangeSegment(exchangeSegmentString)!!.toInt(), instrumentID))
            }
            // Stores the sorted copy, not the list from the response.
            gttOrderList = OrderBookResponse(orderList)
            getInstrumentAndMarketData()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Sends a cancel request built from the order id, the encoded client and user ids, the segment
     * and the instrument id. The segment comes from order.exchange, not from the symbol suffix as
     * in checkInstrumentAndMarketData.
     */
    fun subscribeCancelGTTOrder(order: Order) {
        isLoading = true
        // An exchange with no segment mapping sends no request and clears isLoading.
        val exchangeSegmentString = ConfigData.getExchangeSegment(order.exchange)
        if (exchangeSegmentString == null) {
            isLoading = false
            return
        }
        val symbolsArray = order.symbol.split("_").toTypedArray()
        val instrumentID = symbolsArray.get(0)
        val orderId = order.orderID

        val cancelReq = CancelGTTOrder(
            orderId,
            getEncString(dataManager.clientId), getEncString(
                dataManager.userId
            ), exchangeSegmentString!!, instrumentID, "MobileAndroid"
        )
        compositeDisposable.add(

            dataManager.requestCancelGTTOrder(dataManager.accessToken, cancelReq)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { cancelOrderResponse ->
                        isLoading = false
                        // The response body is not read, so every successful reply shows the same
                        // fixed message.
                        navigator?.cancelOrderResponse("Cancel request received.")
                    },
                    { e ->
                        isLoading = false
                        val error = ErrorHandler(e).errorResponse
                        if (error != null) {
                            // A parsed server error forwards its description and code. Otherwise
                            // the ErrorHandler message is shown with an empty code.
                            navigator?.showError(error.description, error.code)
                            AppLog.e("Error" + error.description)
                        } else {
                            navigator?.showError(ErrorHandler(e).message, "")
                        }
                    }
                )
        )

    }


    /**
     * Requires instrumentsList and gttOrderList to be filled. Subscribes live data for the
     * instruments, then requests their details for the same list.
     */
    @SuppressLint("CheckResult")
    fun getInstrumentAndMarketData() {
        dataManager.subscribeDataWithCallable(instrumentsList)
        val getDetailsFlowable = dataManager.getDetails(instrumentsList)
        compositeDisposable.add(getDetailsFlowable!!
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { instrumentDetailsResponse ->
                    val model = instrumentDetailsResponse as DetailsModel
                    isLoading = false
                    // Caches the instrument data and quotes before filtering them for display.
                    dataManager.storeInstrumentDataInCache(
                        model.instrument,
                        model.marketDataQuotes!!
                    )
                    onFilterInstrumentData(model)
                },
                { e ->
                    isLoading = false
                    val error = ErrorHandler(e).errorResponse
                    if (error != null) {
                        AppLog.e("Error" + error.description)
                    } else {
                        AppLog.e("Error" + ErrorHandler(e).message)
                    }
                }
            )
        )
    }


    /**
     * For each instrument in instrumentsList order, finds the first entry in quotesList with the
     * same exchangeInstrumentID and exchangeSegment. It then takes listQuotes and instrument at
     * that same index, so the three lists in the model are treated as index-aligned. For example,
     * instruments [A, B] with quotesList [B, A] give quotes [listQuotes[1], listQuotes[0]].
     * Unmatched instruments are skipped. A null marketDataQuotes leaves all state unchanged and
     * the navigator is not notified.
     */
    fun onFilterInstrumentData(model: DetailsModel) {
        try {
            isLoading = false
            if (model.marketDataQuotes != null) {
                val quotesListQuotes = ArrayList<MarketData>()
                // Recreated on every call so that repeated responses do not accumulate entries.
                instrumentByIdResponseList = ArrayList()
                for (item in instrumentsList) {
                    for (j in 0 until model.marketDataQuotes.quotesList.size) {
                        if (model.marketDataQuotes.quotesList[j].exchangeInstrumentID == item.exchangeInstrumentID && model.marketDataQuotes.quotesList[j].exchangeSegment == item.exchangeSegment) {
                            quotesListQuotes.add(model.marketDataQuotes.listQuotes[j]!!)
                            instrumentByIdResponseList.add(model.instrument[j])
                            // Only the first match is used, even when later entries have the same
                            // ids.
                            break
                        }
                    }
                }
                // The filtered quotes are wrapped together with the full instrumentsList,
                // including instruments that had no match.
                marketDataQuotes = MarketDataQuotesResponse(1502, instrumentsList, quotesListQuotes)
                dataProvider = OrderBookDataExpandableProvider(
                    OrderBookDetailsModel(
                        instrumentByIdResponseList,
                        marketDataQuotes,
                        gttOrderList
                    )
                )
                // The provider is sorted before the navigator is told to insert its data.
                dataProvider!!.sortOrderByTime()
                navigator?.insertDataToOrder()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Requests the GTT order book with the encoded account id. A non-empty order list starts the
     * instrument and market data chain. A null or empty result shows a message with an empty code.
     */
    fun getGTTOrderBook() {
        val orderBookReq = OrderBook(getEncString(dataManager.accountId), "MobileAndroid")
        compositeDisposable.add(
            dataManager.requestGTTOrderBook(dataManager.accessToken, orderBookReq)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { orderResponse ->
                        isLoading = false
                        if (orderResponse.result?.orderList?.isNotEmpty() == true) {
                            checkInstrumentAndMarketData(OrderBookResponse(orderResponse.result!!.orderList!!))
                        } else {
                            navigator?.showError("GTT Order is not available...", "")
                        }
                    },
                    { e ->
                        isLoading = false
                        val error = ErrorHandler(e).errorResponse
                        if (error != null) {
                            navigator?.showError(error.description, error.code)
                            AppLog.e("Error" + error.description)
                        } else {
                            navigator?.showError(ErrorHandler(e).message, "")
                        }
                    }
                )
        )
    }

    /**
     * These four methods only forward the selected group row to the matching navigator method.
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

    fun cancelOrder(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToCancelOrder(item)

    }

    /**
     * Forwards each Order from the live GTT listener to the navigator and skips null emissions.
     * Errors are only logged.
     */
    fun getLiveGTTOrderBookData() {
        compositeDisposable.add(
            dataManager.gttOrderBookListener()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { order ->
                        isLoading = false
                        order?.let {
                            navigator?.navigateToLiveGTTOrderBookData(it)
                        }
                    },
                    { e ->
                        isLoading = false
                        val error = ErrorHandler(e).errorResponse
                        if (error != null) {
                            AppLog.e("Error" + error.description)
                        } else {
                            AppLog.e("Error" + ErrorHandler(e).message)
                        }
                    }
                )
        )
    }

}
