/*
 * Supplies the Dagger bindings for the future calculator screen. It builds a
 * FutureCalculatorViewModel from the data manager and scheduler provider, then wraps that same
 * instance in a ViewModelProviderFactory.
 */
package com.solnonex.xts.view.futureCalculator

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

/**
 * Dependency Injection
 */
@Module
class FutureCalculatorFragmentModule {

    @Provides
    fun futureCalculatorFragmentModule(dataManager: DataManager, schedulerProvider: SchedulerProvider): FutureCalculatorViewModel {
        return FutureCalculatorViewModel(dataManager, schedulerProvider)
    }

    /**
     * Takes the view model provided above, so the factory hands back that instance.
     */
    @Provides
    fun provideFutureCalculatorFragmentModule(futureCalculatorViewModel: FutureCalculatorViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(futureCalculatorViewModel)
    }

}
