/*
 * Dagger module that builds StockwitsViewModel from DataManager and SchedulerProvider and wraps it
 * in a ViewModelProviderFactory, the factory the fragment injects to obtain its view model.
 */
package com.solnonex.xts.view.marketsTab.stockwits

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class StockwitsFragmentModule {

    @Provides
    fun newsViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): StockwitsViewModel {
        return StockwitsViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideNewsViewModel(newsViewModel: StockwitsViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(newsViewModel)
    }
}
