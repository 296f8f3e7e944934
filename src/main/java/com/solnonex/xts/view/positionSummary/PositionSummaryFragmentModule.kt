/*
 * Dagger module for the position summary screen: it builds a PositionSummaryViewModel from
 * DataManager and SchedulerProvider, then wraps that instance in a ViewModelProviderFactory, which
 * is the factory PositionSummaryFragment injects to obtain its view model.
 */
package com.solnonex.xts.view.positionSummary

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class PositionSummaryFragmentModule {
    @Provides
    fun positionSummaryViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): PositionSummaryViewModel =
        PositionSummaryViewModel(dataManager, schedulerProvider)

    @Provides
    fun providePositionSummaryViewModel(positionSummaryViewModel: PositionSummaryViewModel): ViewModelProvider.Factory =
        ViewModelProviderFactory(positionSummaryViewModel)
}
