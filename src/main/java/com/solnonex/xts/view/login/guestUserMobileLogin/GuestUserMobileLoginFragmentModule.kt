/*
 * Dagger module that builds the guest mobile login view model from DataManager and
 * SchedulerProvider. It then wraps that same instance in ViewModelProviderFactory, exposed as
 * ViewModelProvider.Factory, the type of the fragment's mViewModelFactory field.
 */
package com.solnonex.xts.view.login.guestUserMobileLogin

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class GuestUserMobileLoginFragmentModule{

    @Provides
    fun guestUserMobileLoginViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
            :GuestUserMobileLoginViewModel =
        GuestUserMobileLoginViewModel(dataManager,schedulerProvider)

    /**
     * Neither method is scoped, so every request builds a new view model and factory.
     */
    @Provides
    fun provideGuestUserMobileLoginViewModel(guestUserMobileLoginViewModel: GuestUserMobileLoginViewModel)
            : ViewModelProvider.Factory = ViewModelProviderFactory(guestUserMobileLoginViewModel)
}
