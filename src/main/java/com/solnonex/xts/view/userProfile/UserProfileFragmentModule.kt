/*
 * Builds the profile view model from the data manager and scheduler provider, and wraps a given
 * instance in a ViewModelProviderFactory so the lifecycle framework can supply that same instance.
 */
package com.solnonex.xts.view.userProfile

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

class UserProfileFragmentModule {
    fun userProfileViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): UserProfileViewModel {
        return UserProfileViewModel(dataManager, schedulerProvider)
    }

    fun provideUserProfileViewModel(userProfileViewModel: UserProfileViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(userProfileViewModel)
    }
}
