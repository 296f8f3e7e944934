/*
 * Tells Dagger how to build ForgotPasswordViewModel from DataManager and SchedulerProvider, then
 * how to wrap that instance in ViewModelProviderFactory as the ViewModelProvider.Factory the
 * screen requests.
 */
package com.solnonex.xts.view.login.forgotPass

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class ForgotPasswordFragmentModule {

    @Provides
    fun forgotPasswordViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): ForgotPasswordViewModel {
        return ForgotPasswordViewModel(dataManager, schedulerProvider)
    }

    /**
     * Unscoped, so each factory request gets a fresh view model.
     */
    @Provides
    fun provideForgotPasswordViewModel(forgotPasswordViewModel: ForgotPasswordViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(forgotPasswordViewModel)
    }
}
