/*
 * Builds FinancialsViewModel from a DataManager and a SchedulerProvider, and wraps a given view
 * model in a ViewModelProviderFactory.
 */
package com.solnonex.xts.view.fundamentals.financials

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

class FinancialFragmentModule {

    fun financialsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): FinancialsViewModel {
        return FinancialsViewModel(dataManager, schedulerProvider)
    }

    /**
     * The factory is built around this one existing instance rather than a new one.
     */
    fun provideFinancialsViewModel(financialsViewModel: FinancialsViewModel): ViewModelProvider.Factory{
        return ViewModelProviderFactory(financialsViewModel)
    }

}
