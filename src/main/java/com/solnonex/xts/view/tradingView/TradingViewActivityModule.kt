/*
 * Builds a TradingViewViewModel by passing the given DataManager and SchedulerProvider straight to
 * its constructor.
 */
package com.solnonex.xts.view.tradingView

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider

class TradingViewActivityModule {

    fun provideTradingViewViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): TradingViewViewModel {
        return TradingViewViewModel(dataManager, schedulerProvider)
    }
}
