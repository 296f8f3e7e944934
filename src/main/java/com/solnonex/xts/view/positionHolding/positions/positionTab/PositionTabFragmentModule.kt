/*
 * Supplies the position tab screen's dependencies: a new PositionTabViewModel built from the data
 * manager and scheduler provider, wrapped in a ViewModelProviderFactory that is bound as the
 * ViewModelProvider.Factory injected into the fragment.
 */
package com.solnonex.xts.view.positionHolding.positions.positionTab

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class PositionTabFragmentModule {

    @Provides
    fun positionTabViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): PositionTabViewModel {
        return PositionTabViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun providePositionTabViewModel(positionTabViewModel: PositionTabViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(positionTabViewModel)
    }
}
