/*
 * Dagger module that builds an OptionChainViewModel from DataManager and SchedulerProvider, then
 * hands it to ViewModelProviderFactory and provides the result as the ViewModelProvider.Factory
 * for the option chain screen.
 */
package com.solnonex.xts.view.quotes.optionChain

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class OptionChainFragmentModule {
    @Provides
    fun optionChainViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): OptionChainViewModel {
        return OptionChainViewModel(
            dataManager,
            schedulerProvider
        )
    }

    /**
     * Dagger matches providers by return type, not method name, so this method supplies the
     * factory for OptionChainViewModel.
     */
    @Provides
    fun provideKeyFundamentalViewModel(optionChainViewModel: OptionChainViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory<OptionChainViewModel>(optionChainViewModel)
    }
}
