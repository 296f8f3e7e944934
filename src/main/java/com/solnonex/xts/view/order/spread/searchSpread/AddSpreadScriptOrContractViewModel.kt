/*
 * Runs the spread instrument search and reports its outcome to the screen through
 * AddSpreadScriptOrContractNavigator. getSearchInstrument picks a logged-in or guest request, runs
 * it on the io scheduler and handles the reply on the ui scheduler. A non-empty result becomes a
 * list for responseSearchInstrument, and an empty one becomes an indexed showError. Network
 * failures become an error description or message taken from ErrorHandler.
 */
package com.solnonex.xts.view.order.spread.searchSpread

import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.basket.BasketData
import com.solnonex.xts.data.models.holdings.HoldingsList
import com.solnonex.xts.data.models.optionChain.InstrumentIndex
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentSpread
import com.solnonex.xts.data.models.search.RequestSearchInstruments
import com.solnonex.xts.data.models.search.SearchInstrument
import com.solnonex.xts.data.models.search.SpreadInstrumentResponse
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class AddSpreadScriptOrContractViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) :
    BaseViewModel<AddSpreadScriptOrContractNavigator>(dataManager, schedulerProvider) {
    var alertScreenName: String? = null
    var groupId: Long = 0L
    var groupName: String? = null
    var screenName: Int = 0
    var leastExpiry: String? = null
    var basketData: ArrayList<BasketData>? = null
    var orderType: String = "BUY"
    var basketName: String? = ""
    var tabSelectionType: String = "ALL"
    var holdingList: ArrayList<HoldingsList> = ArrayList()
    var authQuantity: String = ""
    var usdQty: String = ""
    var indexMarketDataList: ArrayList<InstrumentIndex> = ArrayList()
    val instruments = ArrayList<Instrument>()

    /**
     * index does not shape the request; it is only sent back, as text, with the empty-result
     * error.
     */
    fun getSearchInstrument(search: SearchInstrument, index: Int) {
        // The loading flag is cleared again in both the success and the error callbacks.
        setIsLoading(true)
        try {
            // The subscription is added to compositeDisposable alongside the view model's other
            // subscriptions.
            compositeDisposable.add(
                if (isLoginUser()) {
                    dataManager.requestSearchInstrumentSpread(
                        dataManager.getAccessToken(),
                        InstrumentSpread("MobileAndroid", search.searchString)
                    )
                } else {
                    dataManager.requestSearchInstruments(
                        dataManager.getGuestOtpToken(),
                        RequestSearchInstruments(dataManager.userId, search.searchString, "MobileAndroid")
                    )

                }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        setIsLoading(false)
                        val instrumentListType =  ConfigData.getInstrumentTypeByValue("Spread")
                        // A null result throws here inside the success callback. An empty result
                        // only frees the search for the next text; the screen keeps its previous
                        // rows.
                        if ((response.result!! as Collection<*>).isEmpty()) {
                            navigator?.showError("", index.toString())
                        } else {
                            try {

                                // The result is copied through Linq into a list and cast to
                                // ArrayList for the navigator; if the copy or cast throws, the
                                // catch below only logs it and the screen gets no callback.
                                val dataObj = Linq.stream(response.result as List<SpreadInstrumentResponse>?).toList() as ArrayList<SpreadInstrumentResponse>
                                // This is checked again after the copy, so an empty copied list
                                // still ends in the indexed error.
                                if (dataObj.isNotEmpty()) {

                                    navigator?.responseSearchInstrument(dataObj, search.searchString)
                                } else {

                                    navigator?.showError("", index.toString())
                                }
                            } catch (ex: Exception) {
                                AppLog.e(ex.toString())
                            }

                        }

                    }, { error ->
                        setIsLoading(false)
                        // A parsed error response supplies its description; otherwise the message
                        // ErrorHandler gives for the same error is shown.
                        val errorResponse = ErrorHandler(error).errorResponse
                        errorResponse?.let {
                            navigator?.showError(it.description)
                        } ?: kotlin.run {
                            val message = ErrorHandler(error).message
                            navigator?.showError(message)
                        }
                    })
            )
        } catch (ex: Exception) {
            // This catch covers only building and subscribing to the request; failures during the
            // request arrive in the error callback above.
            ex.printStackTrace()
        }
    }
}
