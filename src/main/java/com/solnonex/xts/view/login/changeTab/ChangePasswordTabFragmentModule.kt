/*
 * Dagger module for the change-password tab: it builds a ChangePasswordTabViewModel from the
 * injected DataManager and SchedulerProvider. It then wraps that instance in a
 * ViewModelProviderFactory, which is handed out as the ViewModelProvider.Factory.
 */
package com.solnonex.xts.view.login.changeTab

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class ChangePasswordTabFragmentModule {
    @Provides
    fun changePasswordTabViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider):ChangePasswordTabViewModel{
        return ChangePasswordTabViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideChangePasswordTabViewModel(changePasswordTabViewModel: ChangePasswordTabViewModel):ViewModelProvider.Factory{
        return ViewModelProviderFactory(changePasswordTabViewModel)
    }
}
