/*
 * Dagger module for the dashboard that creates a DashBoardViewModel and wraps it in a
 * ViewModelProviderFactory bound as ViewModelProvider.Factory.
 */
package com.solnonex.xts.view.dashboard

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class DashBoardFragmentModule {
    @Provides
    fun dashBoardViewModel(dataManager: DataManager,
                                schedulerProvider: SchedulerProvider): DashBoardViewModel {
        return DashBoardViewModel(dataManager, schedulerProvider)
    }
    /**
     * Unscoped, so each factory request wraps a newly built view model.
     */
    @Provides
    fun provideDashBoardViewModel(dashBoardViewModel: DashBoardViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory<DashBoardViewModel>(dashBoardViewModel)
    }

}
