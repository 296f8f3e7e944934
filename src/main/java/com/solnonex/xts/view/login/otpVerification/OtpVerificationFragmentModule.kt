/*
 * Dagger module for OTP verification. It builds an OtpVerificationViewModel from DataManager and
 * SchedulerProvider, then wraps that instance in a ViewModelProviderFactory, the
 * ViewModelProvider.Factory type that OtpVerificationFragment injects into mViewModelFactory for
 * viewModel().
 */
package com.solnonex.xts.view.login.otpVerification

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class OtpVerificationFragmentModule {

    @Provides
    fun emailOtpViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): OtpVerificationViewModel {
        return OtpVerificationViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideEmailOtpViewModel(otpVerificationViewModel: OtpVerificationViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(otpVerificationViewModel)
    }
}
