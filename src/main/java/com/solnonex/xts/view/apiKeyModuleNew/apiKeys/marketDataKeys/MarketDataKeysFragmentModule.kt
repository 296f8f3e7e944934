/*
 * Dagger module that builds a new MarketDataKeysViewModel from the injected DataManager and
 * SchedulerProvider for the fragment's @Inject field.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class MarketDataKeysFragmentModule {
    @Provides
    fun provideMarketDataKeysViewModel(
        dataManager: DataManager, schedulerProvider: SchedulerProvider
    ): MarketDataKeysViewModel {
        return MarketDataKeysViewModel(dataManager, schedulerProvider)
    }
}
