/*
 * Dagger module that builds the Stockwits view model from the data manager and scheduler provider,
 * then wraps that same injected instance in a ViewModelProviderFactory for callers that request a
 * ViewModelProvider.Factory.
 */
package com.solnonex.xts.view.marketsTab.stockwitsWithoutswip

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class StockwitsFragmentModuleWOS {

    @Provides
    fun newsViewModel(
        dataManager: DataManager, schedulerProvider: SchedulerProvider
    ): StockwitsViewModelWOS {
        return StockwitsViewModelWOS(dataManager, schedulerProvider)
    }

    @Provides
    fun provideNewsViewModel(newsViewModel: StockwitsViewModelWOS): ViewModelProvider.Factory {
        return ViewModelProviderFactory(newsViewModel)
    }

}
