/*
 * Fetches market-data details for a list of instruments on the IO scheduler, caches each result
 * through DataManager and hands it to the navigator on the UI scheduler, setting the loading flag
 * before the request and clearing it on success or error.
 */
package com.solnonex.xts.view.optionCalculator

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class OptionCalculatorViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<OptionCalculatorNavigator>(dataManager, schedulerProvider) {
    val instrumentList = arrayListOf<Instrument>()

    /**
     * Works on the instruments passed in, not on the instrumentList field.
     */
    fun getInstrumentMarketDataQuotes(instrumentList: ArrayList<Instrument>) {
        setIsLoading(true)

        dataManager.subscribeDataWithCallable(instrumentList)

        compositeDisposable.add(dataManager.getDetails(instrumentList)!!
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ detailsModule ->

                dataManager.storeInstrumentDataInCache(detailsModule.instrument, detailsModule.marketDataQuotes!!)

                setIsLoading(false)
                try {
                    // A failure inside the navigator callback is caught and printed so it stays
                    // out of the subscription's error path; with no navigator attached the result
                    // is dropped.
                    navigator?.responseGetInstrumentMarketDataQuotesValue(detailsModule)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }, { throwable ->
                setIsLoading(false)
                val errorMessage = ErrorHandler(throwable).getMessage()
                navigator?.showError(errorMessage)

            }))
    }

}
