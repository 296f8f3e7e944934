/*
 * Dagger module that builds a MarketIndicesViewModel from the injected DataManager and
 * SchedulerProvider, then wraps that instance in ViewModelProviderFactory. That factory is exposed
 * as the ViewModelProvider.Factory through which a fragment obtains the view model.
 */
package com.solnonex.xts.view.marketsTab.marketIndices

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class MarketIndicesFragmentModule {


    @Provides
    fun marketIndicesViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): MarketIndicesViewModel {
        return MarketIndicesViewModel(dataManager, schedulerProvider)
    }


    @Provides
    fun provideMarketIndicesViewModel(marketIndicesViewModel: MarketIndicesViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(marketIndicesViewModel)
    }

}
