/*
 * Loads the index list for one exchange, fetches quotes for those instruments and publishes them
 * to the view, then keeps them current from a live stream. getIndicesByExchange chains the
 * index-list request into a quotes request, tags each quote with its index name, caches the quotes
 * and pushes them to manageListLiveData and the navigator. subscribeIndicesInstrument stores the
 * instruments it subscribes so that unSubscribeIndicesInstrument releases the same set on the same
 * port. Logged-in and guest users go through different data-manager calls, and every Rx chain is
 * added to compositeDisposable.
 */
package com.solnonex.xts.view.marketsTab.indices.indian

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.group.RequestIndexList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.MarketDataQuotesGuest
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.data.models.subscription.SeparateMarketDataQuotes
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class IndianIndicesViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<IndianIndicesNavigator>(dataManager, schedulerProvider) {
    /**
     * Bound list for the view; addItemsToList replaces its whole content rather than appending to
     * it.
     */
    val manageObservableList: ObservableList<MarketData> = ObservableArrayList<MarketData>()
    val manageListLiveData = MutableLiveData<List<MarketData>>()
    private val marketMainLiveData = MutableLiveData<List<MarketData>>()
    /**
     * Instruments from the last subscribeIndicesInstrument call, kept so that the unsubscribe call
     * releases exactly that set.
     */
    private val indicesInstrument = ArrayList<Instrument>()
    /**
     * Passed as the port to the subscribe, unsubscribe and both quote requests in this class.
     */
    private var indicesDataPort: Int = 1502

    fun addItemsToList(lists: List<MarketData>) {
        manageObservableList.clear()
        manageObservableList.addAll(lists)
    }

    /**
     * Picks the stream by login state, and each non-null update goes to
     * navigator.updateFromLiveData on the UI scheduler. On error it shows the server description
     * when ErrorHandler can parse one, otherwise its generic message.
     */
    fun getLiveMarketData() {
        compositeDisposable.add(
                (if (isLoginUser()) getDataManager().liveMarketDataListener() else getDataManager().marketLiveDataListener())
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ data ->
                            setIsLoading(false)
                            if (data != null) {
                                navigator?.updateFromLiveData(data)
                            }
                        }, {
                            setIsLoading(false)
                            val errorResponse = ErrorHandler(it).getErrorResponse()
                            if (errorResponse != null) {
                                navigator?.showError(errorResponse.description)
                                AppLog.e("Error" + errorResponse.description)
                            } else {
                                navigator?.showError(ErrorHandler(it).getMessage())
                            }
                        })
        )
    }


    fun subscribeIndicesInstrument(finalMarketData: ArrayList<MarketData>) {
        try {
            // Clearing first means repeated calls replace the set instead of adding duplicates.
            indicesInstrument.clear()
            for (instruments in finalMarketData) {
                indicesInstrument.add(Instrument(instruments.exchangeSegment, instruments.exchangeInstrumentID.toString()))
            }
            getDataManager().subscribeInstrument(indicesInstrument, indicesDataPort)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses whatever set the last subscribe stored; if subscribe was never called, the list is
     * empty.
     */
    fun unSubscribeIndicesInstrument() {
        getDataManager().unSubscribeInstrument(indicesInstrument, indicesDataPort)
    }

    /**
     * Two chained requests: first the index names for the exchange, then quotes for their
     * instruments. indicesList carries the names from the first step to the success handler.
     */
    fun getIndicesByExchange(exchange: Int) {
        setIsLoading(true)
        var indicesList = ArrayList<String>()
        compositeDisposable.add(
                getDataManager().requestIndexList(RequestIndexList(
                        exchange,
                        "MobileAndroid"
                )).flatMap {
                    var instrument = ArrayList<Instrument>()
                    if (it.result != null) {
                        // Stored so that the success handler can map names back onto the returned
                        // quotes.
                        indicesList = it.result!!.indexList as ArrayList<String>
                        // Entries look like "<name>_<instrumentId>"
                        for (list in it.result!!.indexList as ArrayList<String>) {
                            // For an entry "ABC_123", split gives ["ABC", "123"] and "123" becomes
                            // the instrument ID. An entry with no underscore throws here, which
                            // ends up in the error handler.
                            val indices = list.split("_")
                            instrument.add(Instrument(exchange, indices[1]))
                        }

                    }

                    // Logged-in users send the access token. Guests send the guest token with user
                    // and client IDs passed through getEncString.
                    if (isLoginUser()) {
                        getDataManager().requestMarketDataQuotes("marketdata", getDataManager().getAccessToken(), SeparateMarketDataQuotes(instrument, indicesDataPort, "JSON"))
                    } else getDataManager().requestMarketDataQuotes(getDataManager().getGuestOtpToken(), MarketDataQuotesGuest(
                            getEncString(getDataManager().getUserId()),
                            getEncString(getDataManager().getClientId()),
                            instrument,
                            indicesDataPort,
                            "MobileAndroid"
                    ))
                }
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            setIsLoading(false)
                            val gson = Gson()
                            // listQuotes is turned into text with toString and parsed by Gson into
                            // an array of MarketData.
                            val jsonObject = gson.fromJson(it.result!!.listQuotes.toString(), Array<MarketData>::class.java)
                            var finalMarketData = jsonObject.asList()

                            // Caching happens before index names are attached below.
                            getDataManager().storeMarketDataInCache(MarketDataQuotesResponse(it.result!!.mdp,
                                    it.result!!.quotesList,
                                    finalMarketData))
                            // For each name, the first quote whose ID text appears anywhere in the
                            // entry gets the part before the underscore. The match is on
                            // substring, so ID 12 would also match "ABC_123".
                            for (indexName in indicesList) {
                                for (k in 0 until finalMarketData.size) {
                                    if (indexName.contains(finalMarketData[k].exchangeInstrumentID.toString())) {
                                        finalMarketData[k].indexName = indexName.split("_")[0]
                                        break
                                    }
                                }
                            }
                            val marketData = MarketDataQuotesResponse(it.result!!.mdp,
                                    it.result!!.quotesList, finalMarketData)


                            // The emptiness check is on quotesList, not on the parsed list. When
                            // quotesList is non-empty, the named quotes are published and the
                            // navigator gets a copy; otherwise an empty list is published.
                            if (!marketData.quotesList.isEmpty()) {
                                manageListLiveData.value = finalMarketData
                                if (navigator != null) {
                                    navigator?.responseIndicesByExchange(ArrayList(finalMarketData))
                                }
                            } else {

                                val arrayList = ArrayList<MarketData>()
                                manageListLiveData.value = arrayList
                            }
                        },// Error
                                {
                                    // On failure the view gets an empty list before the error is
                                    // shown.
                                    val arrayList = ArrayList<MarketData>()
                                    manageListLiveData.value = arrayList
                                    handleError(it)
                                }
                        ))
    }

    /**
     * Same error mapping as getLiveMarketData, but navigator is dereferenced with !!, so it must
     * already be attached.
     */
    fun handleError(throwable: Throwable) {
        setIsLoading(false)
        val errorResponse = ErrorHandler(throwable).getErrorResponse()
        if (errorResponse != null) {
            navigator!!.showError(errorResponse.description)
            AppLog.e("Error" + errorResponse.description)
        } else {
            navigator!!.showError(ErrorHandler(throwable).getMessage())
        }
    }

    /**
     * This method and getDetails also require an attached navigator.
     */
    fun showXTSToast(message: String) {
        navigator!!.showXTSToast(message)
    }

    fun getDetails(indexMarketData: MarketData) {
        navigator!!.navigateToDetails(indexMarketData)
    }

}
