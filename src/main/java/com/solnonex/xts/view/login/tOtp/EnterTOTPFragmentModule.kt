/*
 * Dagger module that builds an EnterTOTPViewModel and wraps that same instance in a
 * ViewModelProviderFactory, the Factory the fragment receives.
 */
package com.solnonex.xts.view.login.tOtp

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class EnterTOTPFragmentModule {

    @Provides
    fun enterTOTPViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider):
            EnterTOTPViewModel {
        return EnterTOTPViewModel(dataManager, schedulerProvider)
    }

    /**
     * Dagger supplies this parameter from the method above; being unscoped, each injection builds
     * a new view model.
     */
    @Provides
    fun provideEnterTOTPViewModel(enterTOTPViewModel: EnterTOTPViewModel):
            ViewModelProvider.Factory {
        return ViewModelProviderFactory(enterTOTPViewModel)
    }

}
