/*
 * Loads one index group's instruments, fetches their details and market data, and streams live
 * updates, passing every result to the navigator. A group request (getIndicesData for guests,
 * getLoginIndicesData for logged-in users) yields an instrument list. A non-empty list goes to
 * getInstrumentAndMarketData, which caches the quotes, counts advances and declines, stores the
 * details and asks the navigator to insert them. Each subscription is added to `disposable`, so
 * initDisposable must run first: while it is null the requests are never started, although
 * isLoading may already be set to true.
 */
package com.solnonex.xts.view.marketsTab.indices.detailIndices

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.group.GuestGroupSymbol
import com.solnonex.xts.data.models.group.SymbolLive
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DetailIndicesViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel<DetailIndicesNavigator>(dataManager, schedulerProvider) {

    var disposable: CompositeDisposable? = null

    var allGroupLocalDB = ArrayList<GroupEntity>()

    val holdingList = ArrayList<HoldingsList>()


    var groupName: String? = null

    var dataProvider: DetailIndicesExpandableDataProvider? = null

    val manageObservableList: ObservableList<MarketData> = ObservableArrayList()

    val manageListLiveData = MutableLiveData<List<MarketData>>()

    var visibleIndicesAdapterList = ArrayList<MarketData>()


    fun initDisposable() {
        disposable = CompositeDisposable()
    }

    /**
     * Once disposed, a CompositeDisposable disposes anything added to it at once, so
     * initDisposable must be called again before any new request can run.
     */
    fun clearDisposable() {
        disposable?.let {
            it.dispose()
        }
    }

    /**
     * Holds the last details response and is assigned only after the quotes are cached and
     * counted, so the navigator can read it inside insertDataToWatchList.
     */
    var detailsModelOrg: DetailsModel? = null
        private set

    /**
     * Logged-in users and guests listen to different live streams, chosen by isLoginUser when this
     * method is called.
     */
    fun getLiveMarketData() {
        disposable?.let {
            val item: Disposable = (when {
                isLoginUser() -> {
                    dataManager.liveMarketDataListener()
                }
                else -> {
                    dataManager.marketLiveDataListener()
                }
            }).subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ it ->
                        isLoading = false
                        // Null emissions are dropped without notifying the navigator.
                        it?.let {
                            navigator?.updateFromLiveData(it)
                        }
                    }, { it ->
                        isLoading = false
                        // A parsed server error shows its description and ends the handler; only
                        // when none is parsed is the generic message shown and logged.
                        ErrorHandler(it).getErrorResponse()?.let {
                            navigator?.showError(it.description)
                            AppLog.e("Error" + it.description)
                            return@subscribe
                        }
                        val message = ErrorHandler(it).getMessage()
                        AppLog.e("Error in getLiveMarketData = $message")
                        navigator?.showError(message)
                        return@subscribe
                    })
            it.add(item)
        }
    }

    fun getInstrumentAndMarketData(instruments: ArrayList<Instrument>) {
        // Runs before the disposable check, so this subscribe call happens even when no details
        // request is started.
        dataManager.subscribeDataWithCallable(instruments)
        disposable?.let {
            // The double-bang throws if getDetails returns null.
            val item: Disposable = dataManager.getDetails(instruments)!!
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ detailsModel: DetailsModel ->
                        dataManager.storeInstrumentDataInCache(detailsModel.instrument, detailsModel.marketDataQuotes!!)
                        calculateAdvanceDeclineOfIndices(detailsModel)
                        detailsModelOrg = detailsModel
                        navigator?.insertDataToWatchList()
                    }, {
                        // handleError also clears isLoading, so this line repeats that step.
                        isLoading = false
                        handleError(it)
                    })
            it.add(item)
        }
    }

    /**
     * Clearing first replaces the contents rather than appending, and observers receive both the
     * removal and the addition.
     */
    fun addItemsToList(lists: List<MarketData>) {
        manageObservableList.clear()
        manageObservableList.addAll(lists)
    }

    fun getIndicesData(groupName: String) {
        isLoading = true
        // Guest requests always send the fixed client label "MobileAndroid" and the literal
        // "guest" in place of an access token.
        val request = GuestGroupSymbol(groupName, "MobileAndroid")
        disposable?.let {
            val item: Disposable = dataManager
                    .requestGetGuestGroupSymbols("guest", request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ it ->
                        isLoading = false
                        try {
                            // A null result or an empty instrument list shows the no-data state
                            // instead of requesting details.
                            if (it.result != null && !it.result.instruments.isEmpty()) {
                                // If the list is not an ArrayList, the cast throws and the catch
                                // below only prints the stack trace.
                                val instruments: ArrayList<Instrument> = it.result.instruments as ArrayList<Instrument>
                                getInstrumentAndMarketData(instruments)
                            } else {
                                navigator?.showNoDataAvailable()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, {
                        isLoading = false
                        // In the guest path errors are only logged, and the navigator is never
                        // told.
                        ErrorHandler(it).getErrorResponse()?.let {
                            AppLog.e("Error" + it.description)
                            return@subscribe
                        }
                        val message = ErrorHandler(it).getMessage()
                        AppLog.e("Error = $message")
                        return@subscribe
                    })
            it.add(item)
        }
    }

    fun getLoginIndicesData(groupName: String) {
        isLoading = true
        // Only the logged-in path records groupName; getIndicesData leaves it unchanged.
        this.groupName = groupName
        // The user id is sent encoded through getEncString, together with the same client label
        // the guest path uses.
        val groupSymbolRequest = SymbolLive(getEncString(dataManager.userId), groupName, "MobileAndroid")
        disposable?.let {
            val item: Disposable = dataManager
                    .requestGetGroupSymbol(dataManager.accessToken, groupSymbolRequest)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ it ->
                        isLoading = false
                        try {
                            if (it.result != null && !it.result.instruments.isEmpty()) {
                                val instruments: ArrayList<Instrument> = it.result.instruments
                                getInstrumentAndMarketData(instruments)
                            } else {
                                navigator?.showNoDataAvailable()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, {
                        isLoading = false
                        ErrorHandler(it).getErrorResponse()?.let {
                            // A parsed server error shows the no-data state; any other error is
                            // only logged.
                            navigator?.showNoDataAvailable()
                            AppLog.e("Error" + it.description)
                            return@subscribe
                        }
                        val message = ErrorHandler(it).getMessage()
                        AppLog.e("Error = $message")
                        return@subscribe
                    })
            it.add(item)
        }
    }

    // Counts quotes by the sign of their percent change.
    fun calculateAdvanceDeclineOfIndices(model: DetailsModel) {
        val listQuotes = model.marketDataQuotes!!.listQuotes
        var advances = 0
        var declines = 0
        var neutral = 0
        for (quote in listQuotes) {
            // Null quotes, touchlines or percent changes become an empty string and are skipped
            // rather than counted as neutral. For example, changes of 1.2, -0.5, 0.0 and null give
            // advances 1, declines 1, neutral 1.
            val percent_change = quote?.touchline?.percentChange?.toString() ?: ""
            if (percent_change.length > 0) {
                if (percent_change.toDouble() > 0) {
                    advances += 1
                } else if (percent_change.toDouble() < 0) {
                    declines += 1
                } else {
                    neutral += 1
                }
            }
        }
        // Results are reported even when every quote was skipped, in which case all three counts
        // are zero.
        navigator?.setInclineDeclineData(advances, declines, neutral)
    }

    fun handleError(e: Throwable) {
        isLoading = false
        // Server errors pass both their description and their code to the navigator; other errors
        // show only the generic message, and nothing is logged for them.
        ErrorHandler(e).getErrorResponse()?.let {
            navigator?.showError(it.description, it.code)
            AppLog.e("Error" + it.description)
            return
        }
        navigator?.showError(ErrorHandler(e).getMessage())
    }
}
