/*
 * Dagger module for the login screen. It builds a LoginScreenViewModel from DataManager and
 * SchedulerProvider and wraps that instance in a ViewModelProviderFactory bound as
 * ViewModelProvider.Factory.
 */
package com.solnonex.xts.view.login.mainLogin

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class LoginScreenFragmentModule {

    @Provides
        fun loginScreenViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): LoginScreenViewModel {
        return LoginScreenViewModel(dataManager,schedulerProvider)
    }

    /**
     * Unscoped, so every Factory request first builds a fresh LoginScreenViewModel through the
     * method above.
     */
    @Provides
    fun provideLoginScreenViewModel(loginScreenViewModel: LoginScreenViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(loginScreenViewModel)
    }
}
