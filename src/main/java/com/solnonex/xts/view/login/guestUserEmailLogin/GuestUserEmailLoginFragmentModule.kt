/*
 * Supplies the Dagger bindings for the guest email screen: a view model built from the DataManager
 * and SchedulerProvider, and a ViewModelProvider.Factory wrapping that instance, which the
 * fragment receives as mViewModelFactory.
 */
package com.solnonex.xts.view.login.guestUserEmailLogin

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class GuestUserEmailLoginFragmentModule {


    @Provides
    fun guestUserEmailLoginViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): GuestUserEmailLoginViewModel {
        return GuestUserEmailLoginViewModel(dataManager, schedulerProvider)
    }


    @Provides
    fun provideGuestUserEmailLoginViewModel(guestUserLoginScreenViewModel: GuestUserEmailLoginViewModel): ViewModelProvider.Factory {

        return ViewModelProviderFactory(guestUserLoginScreenViewModel)
    }

}
