/*
 * Supplies the option calculator's view model, built from a DataManager and a SchedulerProvider,
 * and a ViewModelProvider.Factory that wraps a view model passed in, so the first method's result
 * can be fed to the second.
 */
package com.solnonex.xts.view.optionCalculator

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

class OptionCalculatorFragmentModule {
    fun optionCalFragmentModule(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): OptionCalculatorViewModel {
        return OptionCalculatorViewModel(dataManager, schedulerProvider)
    }

    fun provideOptionCalculatorFragmentModule(
        addScriptOrContractViewModel: OptionCalculatorViewModel
    ): ViewModelProvider.Factory {
        return ViewModelProviderFactory(addScriptOrContractViewModel)
    }
}
