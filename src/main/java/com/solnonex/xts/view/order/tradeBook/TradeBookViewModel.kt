/*
 * Loads the user's order book from the server, keeps only orders that pass a status filter, and
 * shows them in a trade-book list enriched with instrument details and market quotes.
 * subscribeOrderBook fetches and filters the orders, checkInstrumentAndMarketData turns each
 * order's symbol into an Instrument, and getInstrumentAndMarketData subscribes those instruments
 * to live data and requests their details. onFilterInstrumentData then pairs each instrument with
 * its quote and hands a new data provider to the navigator. instrumentList and orderList are
 * shared state that this chain fills in order; the live listeners and the socket-reconnect handler
 * read instrumentList later. Every network result is observed on the UI scheduler and added to
 * compositeDisposable.
 */
package com.solnonex.xts.view.order.tradeBook

import android.annotation.SuppressLint

import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.orderBook.OrderBook
import com.solnonex.xts.data.models.orderBook.OrderBookDetailsModel
import com.solnonex.xts.data.models.orderBook.OrderBookResponse
import com.solnonex.xts.data.models.position.ConvertPositionRequest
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

class TradeBookViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<TradeBookNavigator>(dataManager,schedulerProvider) {

    /**
     * Instruments built from the current orders, in sorted order; it is cleared and refilled on
     * each order-book load and reused for resubscription after a socket reconnect.
     */
    private val instrumentList: ArrayList<Instrument> = ArrayList()
    /**
     * Order list after the status filter and sort in subscribeOrderBook, kept for readers outside
     * this class.
     */
    var orderListOrg: ArrayList<Order> = ArrayList()
        private set
    /**
     * Quotes matched to instrumentList by onFilterInstrumentData; null until the first details
     * response arrives.
     */
    var marketDataQuotes: MarketDataQuotesResponse? = null
        private set
    /**
     * Instrument details in the same order as the matched quotes; it is replaced with a new list
     * on each filter pass.
     */
    var instrumentByIdResponseList: ArrayList<InstrumentByIdResponse> = ArrayList()
        private set

    var dataProviderFilter: ExpandableTradeBookDataProvider? = null
    var dataProvider: ExpandableTradeBookDataProvider? = null

    /**
     * Must be assigned before onFilterInstrumentData runs, or reading it throws;
     * checkInstrumentAndMarketData sets it just before starting the details request.
     */
    lateinit var orderList: OrderBookResponse

    fun checkInstrumentAndMarketData(list: java.util.ArrayList<Order>){
        instrumentList.clear()

        val temp = java.util.ArrayList<Order>()
        // Sorts newest first using the parsed date, because the earlier sort in subscribeOrderBook
        // compares the raw strings.
        val filterList = list.sortedByDescending { DateTimeFormatter.convertDateForTradeBook(it.lastUpdateDateTime) }
        var exchangeSegmentName: String
        var exchangeSegmentCode: String

        for(i in 0 until filterList.size){
            // The symbol must contain at least one underscore: index 0 is the exchange instrument
            // ID and index 1 the segment key, so a symbol without "_" throws here. For example,
            // "A_B" gives ID "A" and key "B".
            val instrument = filterList[i].symbol.split("_")
            val iId = instrument[0]
            val exchangeSegment = instrument[1]
            // Orders whose segment key is unknown to ConfigData add no instrument, so they get no
            // quote or details later.
            if (ConfigData.getExchangeSegment(exchangeSegment) != null){
                if(!filterList[i].status.contains("New") && !filterList[i].status.contains("Replaced") && !filterList[i].status.contains("PendingNew") && filterList[i].status.contains("Rejected") || filterList[i].status.contains("Cancelled") || filterList[i].status.contains("ReplaceReject") || filterList[i].status.contains("CancelReject") || filterList[i].status.contains("Filled")) {
                    exchangeSegmentName = ConfigData.getExchangeSegment(exchangeSegment)!!
                    exchangeSegmentCode = exchangeSegmentName

                    // The value returned for the segment key is parsed as an integer segment code;
                    // a non-numeric value throws NumberFormatException.
                    instrumentList.add(Instrument(Integer.parseInt(exchangeSegmentCode), iId))

                    temp.add(filterList[i])
                }
            }
        }

        // Wraps the whole sorted list, not only the orders that produced instruments.
        orderList = OrderBookResponse(filterList)
        getInstrumentAndMarketData()
    }

    @SuppressLint("CheckResult")
    fun getInstrumentAndMarketData() {
        // Subscribes the instruments to live updates first, so ticks can reach getLiveMarketData
        // while the details request is still pending.
        dataManager.subscribeDataWithCallable(instrumentList) //Subscribe Market Data

        compositeDisposable.add(
            dataManager.getDetails(instrumentList)!!
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    setIsLoading(false)

                    // Caches the returned instruments with their quotes before building the list;
                    // this throws if the response has no quotes.
                    dataManager.storeInstrumentDataInCache(it.instrument,it.marketDataQuotes!!)

                    onFilterInstrumentData(it)

                },{
                    // The error handling is the same in every subscription here: show the server's
                    // description and code if ErrorHandler parsed a response, otherwise show its
                    // plain message.
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(it).errorResponse
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description,errorResponse.code)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        val error = ErrorHandler(it).message
                        navigator?.showError(error)
                    }
                })
        )
    }

    /**
     * isShowLoading lets a silent refresh skip the loading indicator; every result path turns it
     * off again.
     */
    fun subscribeOrderBook(isShowLoading: Boolean) {
        setIsLoading(isShowLoading)

        compositeDisposable.add(
            dataManager.requestOrderBook(dataManager.accessToken,OrderBook(getEncString(dataManager.accountId),
                "MobileAndroid"))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    setIsLoading(false)

                    val temp = it.result

                    // Linq.stream is given a possibly null list when the result is missing. Its
                    // output is sorted by the raw timestamp string, newest first.
                    val data = Linq.stream(temp?.orderList)
                        .where { it.status.contains("New") == false && it.status.contains("PendingNew") == false && it.status.contains("Replaced") == false && it.status.contains("Rejected") || it.status.contains("Cancelled") || it.status.contains("ReplaceReject") || it.status.contains("CancelReject") || it.status.contains("Filled") }.sortedByDescending { it1 ->
                            it1.lastUpdateDateTime
                    }

                    orderListOrg = data as ArrayList<Order>

                    // An empty filtered list shows the no-data state and starts no instrument or
                    // market-data requests.
                    if (orderListOrg.size != 0) {
                        checkInstrumentAndMarketData(orderListOrg)
                    }else{
                        navigator?.showNoDataAvailable()
                    }

                },{
                    setIsLoading(false)
                    val errorResponse = ErrorHandler(it).errorResponse
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description,errorResponse.code)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        val error = ErrorHandler(it).message
                        navigator?.showError(error)
                    }
                })
        )
    }

    /**
     * These item handlers only pass the tapped group to the navigator. Through the safe call they
     * do nothing while no navigator is attached.
     */
    fun getChart(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToChart(item)
    }

    fun getOrderDetails(item: AbstractExpandableDataProvider.Companion.GroupData) {
        navigator?.navigateToOrderDetails(item)
    }

     fun addMoreScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
         navigator?.navigateToAddMoreScrip(item)
     }

     fun sellScrip(item: AbstractExpandableDataProvider.Companion.GroupData) {
         navigator?.navigateToSellScrip(item)
     }

    fun convertScrip(item: AbstractExpandableDataProvider.Companion.GroupData){
        navigator?.positionConversion(item)
    }

    /**
     * Sends each pushed order-book update to the navigator. This handler uses navigator!!, so it
     * throws if an update or error arrives while no navigator is attached.
     */
    fun getLiveOrderBook(){
        compositeDisposable.add(
            dataManager.orderBookListener().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        setIsLoading(false)
                        it?.let {
                            navigator!!.updateFromLiveData(it)
                        }
                    },
                    {
                        setIsLoading(false)
                        val errorResponse = ErrorHandler(it).errorResponse
                        if (errorResponse != null) {
                            navigator!!.showError(errorResponse.description)
                            AppLog.e("Error" + errorResponse.description)
                        } else {
                            AppLog.e("Error" + ErrorHandler(it).message)
                            val error = ErrorHandler(it).message
                            navigator!!.showError(error)
                        }
                    }
                ))
    }

    fun getLiveMarketData(){
        compositeDisposable.add(
            (if (isLoginUser())
                dataManager.liveTouchlineListener()
            else
                dataManager.touchlineListener()
                )
            .subscribeOn(schedulerProvider.io())
                .buffer(200L, TimeUnit.MILLISECONDS)
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        setIsLoading(false)
                        // A batch is a list of every tick received in that window and may be
                        // empty. Ticks are dropped until dataProvider is set, then passed to the
                        // navigator one by one in arrival order.
                        if (it != null && dataProvider != null) {
                            for (data in it) {
                                navigator?.updateFromLiveData(data)
                            }
                        }
                    },
                    {
                        setIsLoading(false)
                        val errorResponse = ErrorHandler(it).errorResponse
                        if (errorResponse != null) {
                            navigator!!.showError(errorResponse.description)
                            AppLog.e("Error" + errorResponse.description)
                        } else {
                            AppLog.e("Error" + ErrorHandler(it).message)
                            val error = ErrorHandler(it).message
                            navigator!!.showError(error)
                        }
                    }
                ))
    }

    fun checkSocketReconnection() {
        compositeDisposable.add(
            dataManager.isMarketSocketReconnected().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {

                        setIsLoading(false)

                        // A reconnect with no instruments loaded yet does nothing.
                        if (it != null && instrumentList.isNotEmpty()) {

                            AppLog.d("Socket is Reconnected ..." + it)

                            // Clears the data manager's record of subscribed instruments before
                            // subscribing again, so all current instruments are sent anew on the
                            // new socket.
                            dataManager.clearSubscribeInstrumentList()

                            dataManager.subscribeDataWithCallable(instrumentList)
                        }
                    },
                    {
                        setIsLoading(false)
                        val errorResponse = ErrorHandler(it).errorResponse
                        if (errorResponse != null) {
                            navigator!!.showError(errorResponse.description)
                            AppLog.e("Error" + errorResponse.description)
                        } else {
                            AppLog.e("Error" + ErrorHandler(it).message)
                            val error = ErrorHandler(it).message
                            navigator!!.showError(error)
                        }
                    }
                ))
    }

    /**
     * Builds the list model from a details response. Any exception, including a null item or null
     * quotes hitting the !! below, is caught and printed, and the navigator then receives nothing.
     */
    fun onFilterInstrumentData(item: DetailsModel?) {
        try {
            val listQuotes = ArrayList<MarketData?>()
            instrumentByIdResponseList = ArrayList()
            for (instrument: Instrument in instrumentList) {
                    // For each instrument, scans the quotes until one matches both ID and segment.
                    // The quote's numeric ID is turned into a string to compare it with the
                    // instrument's string ID.
                    for (i: Int in 0 until item?.marketDataQuotes?.listQuotes!!.size) {
                        if ("${item.marketDataQuotes.listQuotes[i]?.exchangeInstrumentID}" == instrument.exchangeInstrumentID && item.marketDataQuotes.listQuotes[i]?.exchangeSegment == instrument.exchangeSegment){
                            listQuotes.add(item.marketDataQuotes.listQuotes[i]!!)
                            // Takes the instrument detail at the same index as the matched quote,
                            // which assumes the response keeps both lists in parallel order.
                            // Unmatched instruments add neither entry, so both lists stay aligned
                            // with each other but may be shorter than instrumentList.
                            instrumentByIdResponseList.add(item.instrument[i])
                            break
                        }
                    }
            }

            // The quotes response pairs the full instrumentList with only the matched quotes.
            marketDataQuotes = MarketDataQuotesResponse(1502,instrumentList,listQuotes)

            val provider = ExpandableTradeBookDataProvider(OrderBookDetailsModel(instrumentByIdResponseList,marketDataQuotes,orderList))
            navigator?.insertFilterOrder(provider)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun subscribeConvertPosition(convertPositionRequest: ConvertPositionRequest){
        compositeDisposable.add(
            dataManager.requestConvertPosition(dataManager.accessToken,convertPositionRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({

                    setIsLoading(false)

                    // Success is only this exact response code; any other code is reported as a
                    // failed conversion.
                    if (it.code == "s-positionsConversion-0001"){
                        navigator?.convertPositionSuccess()
                    }else{
                        navigator?.convertPositionNotSuccess()
                        AppLog.e("convert Position Not Send")
                    }

                },{

                    setIsLoading(false)

                    val errorResponse = ErrorHandler(it).errorResponse
                    if (errorResponse != null) {
                        navigator?.showError(errorResponse.description,errorResponse.code)
                        AppLog.e("Error" + errorResponse.description)
                    } else {
                        val error = ErrorHandler(it).message
                        navigator?.showError(error)
                    }
                })
        )
    }

}
