/*
 * Dagger module that builds an EnterOTPViewModel from DataManager and SchedulerProvider and
 * exposes it, wrapped in a ViewModelProviderFactory, as the ViewModelProvider.Factory binding.
 */
package com.solnonex.xts.view.login.otp

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class EnterOTPFragmentModule {

    @Provides
    fun enterOTPViewModel(dataManager: DataManager,
                          schedulerProvider: SchedulerProvider): EnterOTPViewModel {
        return EnterOTPViewModel(dataManager, schedulerProvider)
    }

    /**
     * Dagger fills the parameter from enterOTPViewModel above; neither provider has a scope, so
     * each factory gets its own new view model.
     */
    @Provides
    fun provideEnterOTPViewModel(enterOTPViewModel: EnterOTPViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(enterOTPViewModel)
    }
}
