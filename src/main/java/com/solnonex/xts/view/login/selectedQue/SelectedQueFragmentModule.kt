/*
 * Dagger module that builds a SelectedQueViewModel and wraps that same instance in a
 * ViewModelProviderFactory, which the fragment receives as its ViewModelProvider.Factory.
 */
package com.solnonex.xts.view.login.selectedQue

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class SelectedQueFragmentModule {

    @Provides
    fun selectedQueViewModel(dataManager: DataManager, schedulerProvider:
    SchedulerProvider): SelectedQueViewModel {
        return SelectedQueViewModel(dataManager, schedulerProvider)
    }

    /**
     * Dagger fills this parameter by calling the method above; because it is unscoped, each
     * injection builds a new view model.
     */
    @Provides
    fun provideSelectedQueViewModel(selectedQueViewModel: SelectedQueViewModel):
            ViewModelProvider.Factory {
        return ViewModelProviderFactory(selectedQueViewModel)
    }
}
