/*
 * Builds the security alert screen's view model for Dagger from the data manager and scheduler
 * provider. It then wraps that view model in a ViewModelProviderFactory, which the screen's
 * ViewModelProvider uses to obtain it.
 */
package com.solnonex.xts.view.alert.securityAlert

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class SecurityAlertFragmentModule {

    @Provides
    fun securityAlertViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): SecurityAlertViewModel {
        return SecurityAlertViewModel(dataManager,schedulerProvider)
    }

    /**
     * Takes the view model built by the method above.
     */
    @Provides
    fun provideSecurityAlertViewModel(
        securityAlertViewModel: SecurityAlertViewModel
    ): ViewModelProvider.Factory {
        return ViewModelProviderFactory(securityAlertViewModel)
    }
}
