/*
 * Dagger module that builds one ChangePasswordViewModel from the injected DataManager and
 * SchedulerProvider, then wraps that same instance in a ViewModelProviderFactory, so the factory
 * hands out the view model created here.
 */
package com.solnonex.xts.view.login.changePass

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class ChangePasswordFragmentModule {

    @Provides
    fun changePasswordViewModel(
            dataManager: DataManager,
            schedulerProvider: SchedulerProvider
    ): ChangePasswordViewModel {
        return ChangePasswordViewModel(dataManager, schedulerProvider)
    }


    @Provides
    fun provideChangePasswordViewModel(changePasswordViewModel: ChangePasswordViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(changePasswordViewModel)
    }

}
