/*
 * Dagger module that builds a SetPinViewModel from the injected DataManager and SchedulerProvider,
 * then wraps that same instance in a ViewModelProviderFactory supplied as the
 * ViewModelProvider.Factory.
 */
package com.solnonex.xts.view.login.pin.setPin

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class SetPinFragmentModule {

    @Provides
    fun setPinViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): SetPinViewModel {
        return SetPinViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideSetPinViewModel(loginScreenViewModel: SetPinViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory<SetPinViewModel>(loginScreenViewModel)
    }

}
