/*
 * Dagger module that builds a DayWisePosSummaryViewModel from the injected DataManager and
 * SchedulerProvider, then passes that view model to a second provider, which wraps it in
 * ViewModelProviderFactory as this graph's ViewModelProvider.Factory.
 */
package com.solnonex.xts.view.positionSummary.daywise

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class DaywisePosFragmentModule {
    /**
     * Unscoped, so Dagger runs this each time the view model is requested, including once to
     * satisfy the factory provider below.
     */
    @Provides
    fun positionSummaryViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): DayWisePosSummaryViewModel {
        return DayWisePosSummaryViewModel(
            dataManager,
            schedulerProvider
        )
    }

    @Provides
    fun providePositionSummaryViewModel(dayWisePosSummaryViewModel: DayWisePosSummaryViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory<DayWisePosSummaryViewModel>(dayWisePosSummaryViewModel)
    }
}
