/*
 * Fetches market data quotes for a list of instruments and reports each result to a
 * FutureCalculatorNavigator. A call asks the data manager to subscribe the instruments, then runs
 * getDetails on the io scheduler and handles results on the ui scheduler. Each details model is
 * cached before the navigator receives it. The subscription is kept in compositeDisposable.
 */
package com.solnonex.xts.view.futureCalculator

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class FutureCalculatorViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<FutureCalculatorNavigator>(dataManager, schedulerProvider) {
    val instrumentList: ArrayList<Instrument> = ArrayList()

    fun getInstrumentMarketDataQuotes(instrumentList: ArrayList<Instrument>) {
        setIsLoading(true)
        dataManager.subscribeDataWithCallable(instrumentList)
        compositeDisposable.add(
            dataManager.getDetails(instrumentList)!!
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { detailsModel: DetailsModel ->
                        dataManager.storeInstrumentDataInCache(
                            detailsModel.instrument,
                            detailsModel.marketDataQuotes!!
                        )
                        setIsLoading(false)
                        // An exception thrown by the navigator is only printed here, so it does
                        // not end the subscription.
                        try {
                            navigator?.responseGetInstrumentMarketDataQuotesValue(detailsModel)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    { throwable: Throwable ->
                        setIsLoading(false)
                        // If the throwable has no message, toString() on the null gives the text
                        // "null".
                        navigator?.showError(throwable.message.toString())
                    })
        )
    }
}
