/*
 * Provides the Dagger bindings for the overview screen. It builds an OverviewViewModel from
 * DataManager and SchedulerProvider, then wraps it in a ViewModelProvider.Factory, which
 * OverviewFragment receives as mViewModelFactory to obtain that view model.
 */
package com.solnonex.xts.view.fundamentals.overview

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class OverviewFragmentModule {
    @Provides
    fun overviewViewModel(
        dataManager: DataManager, schedulerProvider: SchedulerProvider
    ): OverviewViewModel {
        return OverviewViewModel(
            dataManager, schedulerProvider
        )
    }

    @Provides
    fun provideOverviewViewModel(overviewViewModel: OverviewViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(overviewViewModel)
    }

}
