/*
 * Builds a SpreadViewModel from a DataManager and SchedulerProvider, then wraps that instance in a
 * ViewModelProviderFactory; the first method's result is the input to the second.
 */
package com.solnonex.xts.view.order.spread

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

class SpreadFragmentModule {

    fun spreadViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): SpreadViewModel {
        return SpreadViewModel(dataManager, schedulerProvider)
    }

    fun provideSpreadViewModel(spreadViewModel: SpreadViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(spreadViewModel)
    }
}
