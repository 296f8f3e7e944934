/*
 * Dagger module that builds LoginViewModel from the graph's DataManager and SchedulerProvider for
 * LoginActivity's field injection.
 */
package com.solnonex.xts.view.login

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class LoginActivityModule {

    @Provides
    fun provideLoginViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): LoginViewModel {

        return LoginViewModel(dataManager, schedulerProvider)
    }


}
