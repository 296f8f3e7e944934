/*
 * Dagger module for the span calculator fragment: it builds a SpanCalculatorViewModel from the
 * data manager and scheduler provider, then wraps that instance in a ViewModelProviderFactory, the
 * factory type the fragment injects to obtain its view model.
 */
package com.solnonex.xts.view.spanCalculator

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class SpanCalculatorFragmentModule {

    @Provides
    fun spanCalculatorFragmentModule(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): SpanCalculatorViewModel {
        return SpanCalculatorViewModel(dataManager,schedulerProvider)
    }

    @Provides
    fun provideSpanCalculatorFragmentModule(spanCalculatorViewModel: SpanCalculatorViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(spanCalculatorViewModel)
    }

}
