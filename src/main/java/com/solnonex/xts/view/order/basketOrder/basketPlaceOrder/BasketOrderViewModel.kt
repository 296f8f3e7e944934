/*
 * Drives the basket order screen: it streams live touchline, order book and instrument updates to
 * the navigator, loads holdings, saves baskets and supplies per-segment default product and order
 * types. Quote loading runs in two passes that share instrumentList and isInstrumentISINByIdCall.
 * The first pass fetches details for the instrument already in the list, reports it and looks up
 * its ISIN. That lookup may append a matching NSE or BSE instrument, sets the flag and requests
 * quotes again, and the second pass then shows or clears the exchange switch. Every request runs
 * on the io scheduler, is observed on the ui scheduler and is kept in compositeDisposable.
 */
package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import android.app.DatePickerDialog
import android.content.Context
import android.widget.Toast

import com.solnonex.xts.R
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.basket.AddBasket
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.holdings.Holding
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByISIN
import com.solnonex.xts.data.models.search.InstrumentLiveData
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class BasketOrderViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<BasketOrderNavigator>(dataManager, schedulerProvider) {

    /**
     * Must hold the instrument being ordered before getInstrumentMarketDataQuotes runs, because
     * the ISIN lookup reads its first entry; the lookup appends the matching associate instrument,
     * so the list then holds two.
     */
    val instrumentList = ArrayList<Instrument>()
    var detailsModel: DetailsModel? = null
        private set
    /**
     * True only between a finished ISIN lookup and the next quotes response, which marks that
     * response as the second pass; the second pass and any quotes error set it back to false.
     */
    private var isInstrumentISINByIdCall: Boolean = false
    var isin: String ?= null
        private set
    /**
     * exchangeSegmentValue and exchangeInstrumentIDValue are not set in this class; the associate
     * pair is filled from the ISIN match and reset to 0 when the second pass returns other than
     * two instruments.
     */
    var exchangeSegmentValue: Int = 0
    var exchangeInstrumentIDValue: Long = 0
    var associateExchangeSegmentValue: Int = 0
    var associateExchangeInstrumentIDValue: Long = 0
    var storeQuantity: String? = null
    var storeLimitPrice: String? = null
    /**
     * Replaced only when a holdings response has a non-empty list, so an empty or missing list
     * keeps the previous holdings.
     */
    var holdingList = arrayListOf<HoldingsList>()
        private set


    /**
     * Logged-in users get liveTouchlineListener and others touchlineListener; each non-null update
     * goes to updateFromLiveData.
     */
    fun getLiveMarketData() {
        compositeDisposable.add(
                (if (isLoginUser()) dataManager.liveTouchlineListener() else dataManager.touchlineListener())
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { marketData: MarketData? ->
                                    isLoading = false
                                    if (marketData != null) {
                                        navigator?.updateFromLiveData(marketData)
                                    }
                                },
                                {
                                    isLoading = false
                                    // Logs the parsed error description when an error body can be
                                    // read, otherwise the handler's message.
                                    val errorResponse = ErrorHandler(it).getErrorResponse()
                                    if (errorResponse != null) {
                                        AppLog.e("Error" + errorResponse.description)
                                    } else {
                                        AppLog.e("Error" + ErrorHandler(it).getMessage())
                                    }
                                }
                        )
        )
    }


    /**
     * The argument only decides whether the loading flag is raised during the request; the request
     * sends the account ID through getEncString along with the fixed values "CNC" and
     * "MobileAndroid".
     */
    fun getHoldings(isLoading : Boolean) {
        val holding = Holding(getEncString(dataManager.getAccountId()), dataManager.getMemberId(), "CNC", "MobileAndroid")
        this.isLoading = isLoading
        compositeDisposable.add(

                dataManager.requestGetHoldings(dataManager.getAccessToken(), holding)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                {
                                    this.isLoading = false
                                    if(!it.result?.holdingsList.isNullOrEmpty()){
                                        holdingList = (it?.result?.holdingsList as java.util.ArrayList<HoldingsList>)
                                    }
                                },
                                {
                                    // Errors are parsed and logged, and the loading flag is
                                    // cleared.
                                    this.isLoading = false
                                    ErrorHandler(it).getErrorResponse()
                                    AppLog.e("Error" + ErrorHandler(it).getMessage())
                                }
                        )
        )
    }

    /**
     * Each order update, and any error, clears the loading flag; no update reaches the navigator.
     */
    fun getLiveOrderBookData() {
        compositeDisposable.add(
                dataManager.orderBookListener()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { order: Order? ->
                                    isLoading = false
                                    if (order != null) {
                                        if (order.status=="Rejected"){
                                        }
                                    }
                                },
                                {
                                    isLoading = false
                                    ErrorHandler(it).getErrorResponse()
                                }
                        )
        )
    }

    fun getLiveInstrumentData() {
        compositeDisposable.add(
                dataManager.instrumentDataListener()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { instrumentLiveData: InstrumentLiveData? ->
                                    isLoading = false
                                    if (instrumentLiveData != null) {
                                        // The data manager receives the update before the
                                        // navigator is told, so the screen reacts after the data
                                        // manager has it.
                                        dataManager.updateFromInstrumentLiveData(instrumentLiveData)
                                        navigator?.updateFromInstrumentData(instrumentLiveData)
                                    }
                                },
                                {
                                    isLoading = false
                                    val errorResponse = ErrorHandler(it).getErrorResponse()
                                    if (errorResponse != null) {
                                        AppLog.e("Error" + errorResponse.description)
                                    } else {
                                        ErrorHandler(it).getMessage()
                                    }
                                }
                        )
        )
    }

    /**
     * Subscribes market depth for every entry in instrumentList, then requests details for the
     * same list. orderType is not used in the request; it is only carried into
     * getInstrumentByISINId so that the second pass receives it back.
     */
    fun getInstrumentMarketDataQuotes(orderType: String?) {
        isLoading = true
        dataManager.subscribeMarketDepthDataWithCallable(instrumentList)
        compositeDisposable.add(
                dataManager.getDetails(instrumentList)!!
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { detailsModel ->
                                    isLoading = false
                                    this.detailsModel = detailsModel
                                    // Throws if the quotes are null; the error goes to the error
                                    // handler, which clears the loading and paired-pass flags.
                                    dataManager.storeInstrumentDataInCache(detailsModel.instrument, detailsModel.marketDataQuotes!!)
                                    try {
                                        // First pass: it needs at least one instrument and one
                                        // quote, reports the first of each, keeps the ISIN and
                                        // starts the lookup. With no ISIN the !! throws, the catch
                                        // prints it and no lookup starts, so no second pass
                                        // follows.
                                        if (!isInstrumentISINByIdCall) {
                                            if (detailsModel.instrument.isNotEmpty() && detailsModel.marketDataQuotes.listQuotes.isNotEmpty()) {
                                                navigator?.responseGetInstrumentMarketDataQuotesValue(detailsModel.instrument[0] , detailsModel.marketDataQuotes.listQuotes[0] as MarketData)

                                                isin = detailsModel.instrument[0].isin!!
                                                getInstrumentByISINId(detailsModel.instrument[0].isin!!, orderType)
                                            }
                                        } else {
                                            // Cleared first so the next call is a first pass
                                            // again, even if the rest of this block throws.
                                            isInstrumentISINByIdCall = false
                                            // A response with two instruments is shown with the
                                            // NSE/BSE switch. With any other count, the associate
                                            // segment and ID go back to 0, so no pair from an
                                            // earlier instrument remains.
                                            if (detailsModel.instrument.size == 2) {
                                                navigator?.showNSEAndBSESwitch(detailsModel)
                                            } else {
                                                associateExchangeSegmentValue = 0
                                                associateExchangeInstrumentIDValue = 0
                                            }
                                        }

                                    } catch (ex : Exception) {
                                        ex.printStackTrace()
                                    }
                                },
                                {
                                    // Clearing the flag here keeps a failed second pass from
                                    // marking the next first-pass response as a second pass.
                                    isLoading = false
                                    isInstrumentISINByIdCall = false
                                }
                        )
        )
    }


    /**
     * The dialog opens on today's date whatever recentDateTime is, and days before now cannot be
     * picked. The last allowed day is recentDateTime, or now when it is null, plus maxDays. For
     * example, a null date and maxDays 7 allow today through seven days ahead.
     */
    fun showDatePickerDialog(context: Context, recentDateTime: Date?, maxDays: Int) {

        val mDate = recentDateTime ?: Date()
        val c = Calendar.getInstance()
        c.time = Date()

        val datePickerDialog = DatePickerDialog(context, { _, year, monthOfYear, dayOfMonth ->
            try {
                // monthOfYear comes zero-based from the picker, so January arrives as 0; a
                // ParseException from updateLabel is caught and printed.
                navigator?.updateLabel(dayOfMonth.toString() ,monthOfYear , year )
            } catch (ex : Exception) {
                ex.printStackTrace()
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))

        val dateTimeMaxValue = Calendar.getInstance()
        dateTimeMaxValue.time = mDate
        dateTimeMaxValue.add(Calendar.DATE, maxDays)
        datePickerDialog.datePicker.minDate = Date().time
        datePickerDialog.datePicker.maxDate = dateTimeMaxValue.time.time
        datePickerDialog.show()
    }

    fun getDefaultProductType(exchangeSegment: String?): String {

        // A null segment throws. Each known code returns its stored default, while an unknown code
        // such as "XYZ" falls back to "NRML".
        return when (exchangeSegment!!) {
            "NSECM" -> dataManager.getProductTypeNSECMDefaultSetting()
            "BSECM" -> dataManager.getProductTypeBSECMDefaultSetting()
            "NSEFO" -> dataManager.getProductTypeNSEFODefaultSetting()
            "BSEFO" -> dataManager.getProductTypeBSEFODefaultSetting()
            "NSECD" -> dataManager.getProductTypeNSECDDefaultSetting()
            "BSECD" -> dataManager.getProductTypeBSECDDefaultSetting()
            "NCDEX" -> dataManager.getProductTypeNCDEXDefaultSetting()
            "MCXFO" -> dataManager.getProductTypeMCXFODefaultSetting()
            "NIFSC" -> dataManager.getProductTypeNIFSCDefaultSetting()
            else -> "NRML"
        }
    }

    fun getDefaultOrderType(exchangeSegment: String?): String {

        // Same mapping as the product type, with "Limit" as the fallback for unknown codes; a null
        // segment throws.
        return when (exchangeSegment!!) {

            "NSECM" -> dataManager.getOrderTypeNSECMDefaultSetting()
            "BSECM" -> dataManager.getOrderTypeBSECMDefaultSetting()
            "NSEFO" -> dataManager.getOrderTypeNSEFODefaultSetting()
            "BSEFO" -> dataManager.getOrderTypeBSEFODefaultSetting()
            "NSECD" -> dataManager.getOrderTypeNSECDDefaultSetting()
            "BSECD" -> dataManager.getOrderTypeBSECDDefaultSetting()
            "NCDEX" -> dataManager.getOrderTypeNCDEXDefaultSetting()
            "MCXFO" -> dataManager.getOrderTypeMCXFODefaultSetting()
            "NIFSC" -> dataManager.getOrderTypeNIFSCDefaultSetting()
            else -> "Limit"
        }
    }

    /**
     * Looks up the instruments listed under the given ISIN and picks a tradeable one on the
     * associate exchange of instrumentList's first entry, then appends it. Quotes are then
     * requested again as the second pass, on success and on error alike.
     */
    fun getInstrumentByISINId(isin: String, orderType: String?) {

        // Here we only check for NSE or BSE instrument so that we will have less chances to get confused about individual instruments
        isLoading = true
        val isinList = arrayListOf<String>()
        isinList.add(isin)
        val isinRequest = InstrumentByISIN(source = "MobileAndroid", userID = dataManager.getUserId(), ISINList = isinList)

        compositeDisposable.add(
                dataManager.requestInstrumentByISINId(dataManager.getAccessToken(), isinRequest)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                {
                                    isLoading = false
                                    // A null or empty result adds nothing, yet the second pass
                                    // still runs.
                                    if (it.result != null && it.result!!.isNotEmpty()) {

                                        val associateExchangeSegment = CommUtils.getAssociateExchangeSegment(instrumentList[0].exchangeSegment)
                                        var searchInstrumentResponse: SearchInstrumentResponse? = null

                                        // 1 is the NSE cash segment (EQ series only), 11 the BSE cash segment
                                        when (associateExchangeSegment) {
                                            // Takes the first match, or null when none; segment 1
                                            // also requires the EQ series.
                                            1 -> searchInstrumentResponse = Linq.stream(it.result!!).where { p -> p.exchangeSegment == 1 && p.isTradeable && p.series == "EQ" }.firstOrDefault(null)
                                            11 -> searchInstrumentResponse = Linq.stream(it.result!!).where { p -> p.exchangeSegment == 11 && p.isTradeable }.firstOrDefault(null)
                                            else ->{}
                                        }

                                        if (searchInstrumentResponse != null) {
                                            associateExchangeSegmentValue = searchInstrumentResponse.exchangeSegment
                                            associateExchangeInstrumentIDValue = searchInstrumentResponse.exchangeInstrumentID
                                            // The instrument ID is stored as text in Instrument,
                                            // while the associate ID field keeps the numeric
                                            // value.
                                            instrumentList.add(
                                                    Instrument(
                                                            exchangeSegment = searchInstrumentResponse.exchangeSegment,
                                                            exchangeInstrumentID = searchInstrumentResponse.exchangeInstrumentID.toString()
                                                    )
                                            )

                                            /*
                                            when instrumentList is 2 value then switch appearing into place order screen for NSE and BSE instruments
                                            * */
                                        }
                                    }

                                    // The flag is set before the call so that the coming quotes
                                    // response takes the second-pass branch.
                                    isInstrumentISINByIdCall = true
                                    getInstrumentMarketDataQuotes(orderType)
                                },
                                {
                                    isInstrumentISINByIdCall = true
                                    getInstrumentMarketDataQuotes(orderType)
                                    isLoading = false
                                }
                        )
        )
    }

    /**
     * The user ID goes through getEncString. Only a response type of "success" shows the toast and
     * moves to the basket scrip page; any other type only clears the loading flag.
     */
    fun addBasketOrder(context: Context, basketName : String, basketDataCollection : ArrayList<BasketData>) {
        isLoading = true
        val addBasket = AddBasket(userID = getEncString(dataManager.getUserId()), basketName = basketName, basketData = basketDataCollection)
        compositeDisposable.add(
            dataManager.requestAddBasket(dataManager.getAccessToken(), addBasket)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        isLoading = false
                        if (it.type == "success") {
                            Toast.makeText(context, context.getString(R.string.scripAddedSuccessfully), Toast.LENGTH_SHORT).show()
                            navigator?.moveToBasketScripPage()
                        }
                    },
                    {
                        isLoading = false
                        val errorResponse = ErrorHandler(it).getErrorResponse()
                        // When no error body can be parsed, the message is shown.
                        if (errorResponse == null) {
                            Toast.makeText(context, ErrorHandler(it).getMessage(), Toast.LENGTH_SHORT).show()
                        }
                    }
                )
        )
    }

}
