/*
 * Gives Dagger AlertTabFragment's view model and a factory wrapping it, so the fragment's injected
 * mViewModelFactory yields this AlertTabViewModel.
 */
package com.solnonex.xts.view.alert

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

/**
Dagger module for [AlertTabFragment] binding.
 */

@Module
class AlertTabFragmentModule {

    @Provides
    fun alertTabViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): AlertTabViewModel {
        return AlertTabViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideAlertTabViewModel(alertTabViewModel: AlertTabViewModel): ViewModelProvider.Factory {
        // The factory holds the one instance built above from the shared DataManager and
        // SchedulerProvider.
        return ViewModelProviderFactory(alertTabViewModel)
    }

}
