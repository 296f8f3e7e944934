/*
 * Dagger module that builds EnterPinViewModel from DataManager and SchedulerProvider and wraps
 * that instance in a ViewModelProviderFactory, so the injected factory hands out the instance
 * created here.
 */
package com.solnonex.xts.view.login.pin.enterPin

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class EnterPinFragmentModule {

    @Provides
    fun enterPinViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): EnterPinViewModel =
        EnterPinViewModel(
            dataManager,
            schedulerProvider
        )

    /**
     * With no scope annotation, Dagger runs both providers on each injection, so every factory
     * wraps a newly created EnterPinViewModel.
     */
    @Provides
    fun provideEnterPinViewModel(loginScreenViewModel: EnterPinViewModel): ViewModelProvider.Factory =
        ViewModelProviderFactory(
            loginScreenViewModel
        )
}
