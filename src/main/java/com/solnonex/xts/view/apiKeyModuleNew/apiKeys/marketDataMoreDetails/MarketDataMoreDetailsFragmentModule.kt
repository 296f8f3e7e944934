/*
 * Supplies a MarketDataMoreDetailsViewModel built from the given DataManager and
 * SchedulerProvider, creating a new instance on each call.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataMoreDetails

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider

class MarketDataMoreDetailsFragmentModule {


    fun interactiveKeysViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): MarketDataMoreDetailsViewModel {
        return MarketDataMoreDetailsViewModel(dataManager, schedulerProvider)
    }
}
