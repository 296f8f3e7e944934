/*
 * Dagger module for the index alert screen: it builds an IndexAlertViewModel from the data manager
 * and schedulers, then wraps the injected view model in a ViewModelProviderFactory that is exposed
 * as the ViewModelProvider.Factory.
 */
package com.solnonex.xts.view.alert.indexAlert

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class IndexAlertFragmentModule {

    @Provides
    fun payInViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): IndexAlertViewModel =
        IndexAlertViewModel(dataManager, schedulerProvider)

    @Provides
    fun provideIndexAlertViewModel(
        indexAlertViewModel: IndexAlertViewModel
    ): ViewModelProvider.Factory
    {
        return ViewModelProviderFactory(indexAlertViewModel)
    }
}
