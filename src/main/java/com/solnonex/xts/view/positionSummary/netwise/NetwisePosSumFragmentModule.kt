/*
 * Dagger module that creates a NetwisePosSummaryViewModel from DataManager and SchedulerProvider,
 * and then exposes it, wrapped in ViewModelProviderFactory, as the ViewModelProvider.Factory
 * binding.
 */
package com.solnonex.xts.view.positionSummary.netwise

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class NetwisePosSumFragmentModule {
    @Provides
    fun netwisePosViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): NetwisePosSummaryViewModel {
        return NetwisePosSummaryViewModel(
            dataManager,
            schedulerProvider
        )
    }

    /**
     * Dagger resolves the factory by its return type, so it takes the view model built by the
     * provider above as its argument.
     */
    @Provides
    fun provideNetwisePosViewModel(netwisePosSummaryViewModel: NetwisePosSummaryViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory<NetwisePosSummaryViewModel>(netwisePosSummaryViewModel)
    }
}
