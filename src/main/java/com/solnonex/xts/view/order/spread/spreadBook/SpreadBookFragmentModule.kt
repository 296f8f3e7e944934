/*
 * Dagger module for the spread book screen. spreadBookViewModel builds a new SpreadBookViewModel
 * from the data manager and scheduler provider. providespreadBookViewModel wraps that view model
 * in a ViewModelProviderFactory, the factory type that SpreadBookFragment injects as
 * mViewModelFactory.
 */
package com.solnonex.xts.view.order.spread.spreadBook

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class SpreadBookFragmentModule {

    @Provides
    fun spreadBookViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): SpreadBookViewModel {
        return SpreadBookViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun providespreadBookViewModel(spreadBookViewModel: SpreadBookViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(spreadBookViewModel)
    }
}
