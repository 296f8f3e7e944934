/*
 * Dagger module that builds a MarketOverviewViewModel from DataManager and SchedulerProvider and
 * wraps it in ViewModelProviderFactory. The result is provided as the ViewModelProvider.Factory
 * for that view model, and because neither method is scoped, each request builds a new view model.
 */
package com.solnonex.xts.view.marketsTab.marketOverview

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class MarketOverviewFragmentModule {


    @Provides
    fun marketOverviewViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): MarketOverviewViewModel {
        return MarketOverviewViewModel(dataManager, schedulerProvider)
    }


    @Provides
    fun provideMarketOverviewViewModel(marketOverviewViewModel: MarketOverviewViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(marketOverviewViewModel)
    }

}
