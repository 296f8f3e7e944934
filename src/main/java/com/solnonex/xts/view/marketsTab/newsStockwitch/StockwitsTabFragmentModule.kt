/*
 * Dagger module that builds a StockwitsTabViewModel from DataManager and SchedulerProvider and
 * wraps it in ViewModelProviderFactory. The result is provided as a ViewModelProvider.Factory of
 * the kind NewsStockwitsTabFragment passes to ViewModelProviders.
 */
package com.solnonex.xts.view.marketsTab.newsStockwitch

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class StockwitsTabFragmentModule {

    @Provides
    fun stockwitsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): StockwitsTabViewModel {
        return StockwitsTabViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun providestockwitsTabViewModel(stockwitsTabViewModel: StockwitsTabViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(stockwitsTabViewModel)
    }

}
