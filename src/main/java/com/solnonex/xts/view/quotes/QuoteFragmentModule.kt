/*
 * Dagger module that constructs a QuoteViewModel with the injected DataManager and
 * SchedulerProvider and then wraps it in ViewModelProviderFactory as the ViewModelProvider.Factory
 * binding.
 */
package com.solnonex.xts.view.quotes

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class QuoteFragmentModule {
    @Provides
    fun quoteViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): QuoteViewModel {
        return QuoteViewModel(
            dataManager,
            schedulerProvider
        )
    }

    /**
     * Without a scope, each injection of the factory triggers a new QuoteViewModel build.
     */
    @Provides
    fun provideQuoteViewModel(quoteViewModel: QuoteViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory<QuoteViewModel>(quoteViewModel)
    }

}
