/*
 * Dagger module that builds a MarketViewModel from the data manager and scheduler provider. It
 * wraps that instance in a ViewModelProviderFactory, which MarketFragment injects to obtain its
 * view model.
 */
package com.solnonex.xts.view.marketsTab.market

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class MarketFragmentModule {
    @Provides
    fun marketViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): MarketViewModel {
        return MarketViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideMarketViewModel(marketViewModel: MarketViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory<MarketViewModel>(marketViewModel)
    }
}
