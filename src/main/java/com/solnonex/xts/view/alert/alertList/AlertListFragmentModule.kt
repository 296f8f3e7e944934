/*
 * Dagger module that builds an AlertListViewModel from the injected DataManager and
 * SchedulerProvider. It then wraps that instance in a ViewModelProviderFactory, supplied wherever
 * a ViewModelProvider.Factory is injected.
 */
package com.solnonex.xts.view.alert.alertList

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class AlertListFragmentModule {

    @Provides
    fun alertViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): AlertListViewModel = AlertListViewModel(dataManager, schedulerProvider)

    /**
     * Neither method is scoped, so each request for the factory builds a new view model through
     * alertViewModel.
     */
    @Provides
    fun provideAlertListViewModel(
        statusViewModel: AlertListViewModel
    ): ViewModelProvider.Factory =
        ViewModelProviderFactory(statusViewModel)

}
