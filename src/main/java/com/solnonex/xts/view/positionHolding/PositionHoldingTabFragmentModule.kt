/*
 * Builds a PositionHoldingTabViewModel from the DataManager and SchedulerProvider, then wraps that
 * single instance in a ViewModelProviderFactory, which the tab fragment uses to obtain its view
 * model.
 */
package com.solnonex.xts.view.positionHolding

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class PositionHoldingTabFragmentModule {

    @Provides
    fun positionHoldingTabViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): PositionHoldingTabViewModel {
        return PositionHoldingTabViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun providePositionHoldingTabViewModel(positionHoldingTabViewModel: PositionHoldingTabViewModel): ViewModelProvider.Factory = ViewModelProviderFactory<PositionHoldingTabViewModel>(positionHoldingTabViewModel)
}
