/*
 * Backs a GTT order screen by turning Rx streams and requests from dataManager into navigator
 * calls. Work is subscribed on the io scheduler, observed on the ui scheduler, and held in
 * compositeDisposable. Place and modify requests dismiss the optional dialog, then either navigate
 * to completion or show an error. A successful place also starts the GTT rejection listener. Quote
 * loading is a two-pass cycle that shares instrumentList, isInstrumentISINByIdCall and the
 * associate fields. The first quote response triggers an ISIN lookup, which may append a
 * counterpart instrument and then reloads quotes for a second, switch-deciding pass.
 */
package com.solnonex.xts.view.order.gtt.gttOrder

import android.app.Dialog

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.order.ModifyGTTOrder
import com.solnonex.xts.data.models.order.PlaceGTTOrder
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByISIN
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class GTTOrderViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<GTTOrderNavigator>(dataManager, schedulerProvider) {


    /**
     * Assigned only when a getDetails response arrives in getInstrumentMarketDataQuotes, so
     * reading it before the first successful quote load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detailsModel: DetailsModel
    /**
     * Chooses the branch of the next quote response. getInstrumentByISINId sets it to true on both
     * success and failure, just before it reloads quotes. That second response clears it, so the
     * cycle does not loop.
     */
    var isInstrumentISINByIdCall: Boolean = false

    var exchangeInstrumentIDValue: Long = 0
    /**
     * Together with associateExchangeSegmentValue, filled from the ISIN match. Both are reset to 0
     * when the second quote pass does not return exactly two instruments.
     */
    var associateExchangeInstrumentIDValue: Long = 0
    var exchangeSegmentValue: Int = 0
    var associateExchangeSegmentValue: Int = 0
    /**
     * Instruments whose quotes are requested. It needs at least one entry before
     * getInstrumentByISINId runs, because that method reads index 0. The ISIN lookup appends the
     * counterpart, so the second quotes call covers both instruments.
     */
    val instrumentList : ArrayList<Instrument> = arrayListOf()

    /**
     * Logged-in users get liveTouchlineListener and others get touchlineListener. Null events are
     * skipped. A failure is shown only when ErrorHandler yields an errorResponse; otherwise it is
     * just logged.
     */
    fun getLiveMarketData() {
        compositeDisposable.add(
            (if (isLoginUser()) {
                dataManager.liveTouchlineListener()
            } else {
                dataManager.touchlineListener()
            }).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe({ data ->
                    setIsLoading(false)
                    data?.let {
                        navigator?.updateFromLiveData(data)
                    }
                }, { it ->
                    setIsLoading(false)
                    val error = (ErrorHandler(it).errorResponse)
                    if (error != null) {
                        navigator!!.showError(error.description, error.code)
                        AppLog.e("Error" + error.description)
                    } else {
                        AppLog.e("Error" + (ErrorHandler(it).message))
                    }
                })
        )
    }

    /**
     * Each non-null instrument event updates dataManager first and is then forwarded to the
     * navigator.
     */
    fun getLiveInstrumentData() {
        compositeDisposable.add(
            dataManager.instrumentDataListener().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    setIsLoading(false)
                    data?.let {
                        AppLog.d("in Quote Live getLiveInstrumentData  Data = " + data)
                        dataManager.updateFromInstrumentLiveData(data)
                        navigator?.updateFromInstrumentData(data)
                    }
                }, {
                    setIsLoading(false)
                    val error = (ErrorHandler(it).errorResponse)
                    if (error != null) {
                        navigator!!.showError(error.description, error.code)
                        AppLog.e("Error" + error.description)
                    } else {
                        ErrorHandler(it).message
                    }
                })

        )
    }

    /**
     * Sends the order with the current access token. On failure, a server errorResponse is shown
     * with its own code, and any other error is shown as ErrorHandler's message with an empty
     * code.
     */
    fun subscribePlaceGTTOrder(dailog: Dialog?, placeGTTOrder: PlaceGTTOrder) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestPlaceGTTOrder(
                dataManager.getAccessToken(), placeGTTOrder
            ).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(
                    {
                        setIsLoading(false)
                        // The rejection listener is started only after a send succeeds. Every
                        // successful place adds one more rejection subscription to
                        // compositeDisposable.
                        getLiveGTTOrderRejectionData()
                        if (dailog != null) {
                            dailog.dismiss()
                        }
                        navigator?.navigateToCompleteOrder("GTT Order Send")
                    },
                    { it ->
                        setIsLoading(false)
                        if (dailog != null) {
                            dailog.dismiss()
                        }
                        val error = (ErrorHandler(it).errorResponse)
                        if (error != null) {
                            navigator?.showError(error.description, error.code)
                            AppLog.e("Error" + error.description)
                        } else {
                            if (dailog != null) {
                                dailog.dismiss()
                            }
                            val message = ErrorHandler(it).message
                            navigator?.showError(message, "")
                        }
                    })
        )
    }


    /**
     * Every rejection event is shown as its errorString under the fixed code "122". The catch only
     * covers exceptions thrown while the subscription is being built. Stream errors go to the
     * error lambda instead.
     */
    fun getLiveGTTOrderRejectionData() {
        try {
            compositeDisposable.add(
                dataManager.gttOrderRejectionListener().subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui()).subscribe({
                        setIsLoading(false)
                        AppLog.e(it.errorString)
                        navigator!!.showError(it.errorString.toString(), "122")
                    }, {
                        setIsLoading(false)
                        val error = (ErrorHandler(it).errorResponse)
                        if (error != null) {
                            navigator!!.showError(error.description, error.code)
                            AppLog.e("Error" + error.description)
                        } else {
                            AppLog.e("Error" + (ErrorHandler(it).message))
                        }
                    })
            )
        } catch (e: java.lang.Exception) {
            AppLog.d(e.toString())
        }
    }

    /**
     * Same flow as subscribePlaceGTTOrder, except that success does not start the rejection
     * listener.
     */
    fun subscribeModifyGTTOrder(dailog: Dialog?, modifyGTTOrder: ModifyGTTOrder) {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.requestModifyGTTOrder(
                dataManager.getAccessToken(), modifyGTTOrder
            ).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(
                    {
                        setIsLoading(false)
                        if (dailog != null) {
                            dailog.dismiss()
                        }
                        navigator?.navigateToCompleteOrder("Modify GTT Order request send")
                    },
                    {
                        setIsLoading(false)
                        if (dailog != null) {
                            dailog.dismiss()
                        }
                        val error = (ErrorHandler(it).errorResponse)
                        if (error != null) {
                            navigator?.showError(error.description, error.code)
                            AppLog.e("Error" + error.description)
                        } else {
                            val message = ErrorHandler(it).message
                            navigator?.showError(message, "")
                        }
                    })
        )
    }

    /**
     * Subscribes instrumentList for live data and requests its details, then caches the returned
     * instruments with their quotes. With the flag false, the first instrument and quote go to the
     * navigator, and that instrument's ISIN starts getInstrumentByISINId. Example: list [A]
     * returns A, then the lookup adds B, then the reload returns [A, B], so the flag-true branch
     * shows the switch.
     */
    fun getInstrumentMarketDataQuotes() {
        setIsLoading(true)

        dataManager.subscribeDataWithCallable(instrumentList)

        compositeDisposable.add(
            dataManager.getDetails(instrumentList)!!.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribe({
                    setIsLoading(false)
                    detailsModel = it
                    dataManager.storeInstrumentDataInCache(it.instrument, it.marketDataQuotes!!)
                    try {
                        // Second pass: the flag is cleared before the instrument count is checked,
                        // so the next call starts a fresh first pass.
                        if (isInstrumentISINByIdCall) {
                            isInstrumentISINByIdCall = false
                            // Both exchanges resolved for the same ISIN
                            if (it.instrument.size == 2) {
                                navigator?.showNSEAndBSESwitch(it)
                            }
                            else {
                                // Fewer or more than two instruments means no counterpart was
                                // resolved, so the stored associate values are reset.
                                associateExchangeSegmentValue = 0
                                associateExchangeInstrumentIDValue = 0
                            }
                        } else {
                            // Both lists must be non-empty before index 0 is read. A null isin
                            // throws at the !! below and is swallowed by the surrounding catch, so
                            // no lookup starts.
                            if (!it.instrument.isEmpty() && !it.marketDataQuotes.listQuotes.isEmpty()) {
                                navigator?.responseGetInstrumentMarketDataQuotesValue(
                                    it.instrument[0],
                                    it.marketDataQuotes.listQuotes[0]!!
                                )
                                var isinId = it.instrument[0].isin
                                getInstrumentByISINId(isinId!!)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, {
                    setIsLoading(false)
                    val error = (ErrorHandler(it).errorResponse)
                    if (error != null) {
                        navigator?.showError(error.description, error.code)
                        AppLog.e("Error" + error.description)
                    } else {
                        val message = ErrorHandler(it).message
                        navigator?.showError(message, "")
                    }
                })
        )
    }

    /**
     * Builds a single-ISIN request tagged "MobileAndroid" with the user id passed through
     * getEncString.
     */
    fun getInstrumentByISINId(isinValue: String): Unit {
        setIsLoading(true)


        val instrumentISIN = ArrayList<String>()
        instrumentISIN.add(isinValue)
        val instruments = InstrumentByISIN(
            "MobileAndroid",
            getEncString(dataManager.getUserId()),
            instrumentISIN
        )


        compositeDisposable.add(
            dataManager.requestInstrumentByISINId(
                dataManager.getAccessToken(),
                instruments
            ).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(
                    {
                        setIsLoading(false)
                         if(it.result != null && !it.result.isEmpty()) {
                            // CommUtils maps the first instrument's segment to its associated
                            // segment. Only the results 1 and 11 are searched; any other value
                            // leaves searchInstrumentResponse null.
                            val associateExchangeSegmentInt = CommUtils.getAssociateExchangeSegment(instrumentList[0].exchangeSegment)
                            var searchInstrumentResponse: SearchInstrumentResponse? = null
                            when (associateExchangeSegmentInt) {
                                1 -> {
                                    // For segment 1 the match must also be tradeable with series
                                    // "EQ". The first such result wins, and null is returned when
                                    // none qualifies.
                                    searchInstrumentResponse = (Linq.stream(it.result)
                                        .where { s: SearchInstrumentResponse -> s.exchangeSegment == 1 && s.isTradeable && s.series == "EQ" }
                                        .firstOrDefault(null))
                                }

                                // For segment 11 the first tradeable result in that segment is
                                // taken, with no series check.
                                11 -> {
                                    searchInstrumentResponse =
                                        (Linq.stream(it.result)
                                            .where { s: SearchInstrumentResponse -> s.exchangeSegment == 11 && s.isTradeable }
                                            .firstOrDefault(null))
                                }
                            }


                            if (searchInstrumentResponse != null) {
                                associateExchangeSegmentValue = searchInstrumentResponse.exchangeSegment
                                associateExchangeInstrumentIDValue = searchInstrumentResponse.exchangeInstrumentID.toLong()
                                // The match is appended, so the reload below requests quotes for
                                // both instruments.
                                instrumentList.add(
                                    Instrument(
                                        searchInstrumentResponse.exchangeSegment,
                                        searchInstrumentResponse.exchangeInstrumentID.toString()
                                    )
                                )
                            }
                        }
                        // This runs whether or not a match was found, so a second quote pass
                        // always follows a successful lookup.
                        isInstrumentISINByIdCall = true
                        getInstrumentMarketDataQuotes()

                    }, {
                        // On failure the flag is still set and quotes are still reloaded. The
                        // second pass then sees a single instrument and resets the associate
                        // values.
                        isInstrumentISINByIdCall = true
                        getInstrumentMarketDataQuotes()
                        setIsLoading(false)//End Loading
                    })
        )
    }

    /**
     * Maps a segment name to its stored default order type. For example, "NSECM" returns
     * getOrderTypeNSECMDefaultSetting(), while an unlisted name such as "XYZ" falls back to
     * "Limit". A null segment throws at the !!.
     */
    fun getDefaultOrderType(segment: String?): String {
        val orderType: String
        when (segment!!) {
            "BSECD" -> orderType = dataManager.getOrderTypeBSECDDefaultSetting()
            "BSECM" -> orderType = dataManager.getOrderTypeBSECMDefaultSetting()
            "BSEFO" -> orderType = dataManager.getOrderTypeBSEFODefaultSetting()
            "MCXFO" -> orderType = dataManager.getOrderTypeMCXFODefaultSetting()
            "NCDEX" -> orderType = dataManager.getOrderTypeNCDEXDefaultSetting()
            "NIFSC" -> orderType = dataManager.getOrderTypeNIFSCDefaultSetting()
            "NSECD" -> orderType = dataManager.getOrderTypeNSECDDefaultSetting()
            "NSECM" -> orderType = dataManager.getOrderTypeNSECMDefaultSetting()
            "NSEFO" -> orderType = dataManager.getOrderTypeNSEFODefaultSetting()
            else -> orderType = "Limit"
        }
        return orderType
    }

    /**
     * Same mapping for the default product type, with "NRML" returned for an unlisted segment. A
     * null segment throws at the !!.
     */
    fun getDefaultProductType(segment: String?): String {
        val productType: String
        when (segment!!) {
            "BSECD" -> productType = dataManager.getProductTypeBSECDDefaultSetting()
            "BSECM" -> productType = dataManager.getProductTypeBSECMDefaultSetting()
            "BSEFO" -> productType = dataManager.getProductTypeBSEFODefaultSetting()
            "MCXFO" -> productType = dataManager.getProductTypeMCXFODefaultSetting()
            "NCDEX" -> productType = dataManager.getProductTypeNCDEXDefaultSetting()
            "NIFSC" -> productType = dataManager.getProductTypeNIFSCDefaultSetting()
            "NSECD" -> productType = dataManager.getProductTypeNSECDDefaultSetting()
            "NSECM" -> productType = dataManager.getProductTypeNSECMDefaultSetting()
            "NSEFO" -> productType = dataManager.getProductTypeNSEFODefaultSetting()
            else -> productType = "NRML"
        }
        return productType
    }

}
