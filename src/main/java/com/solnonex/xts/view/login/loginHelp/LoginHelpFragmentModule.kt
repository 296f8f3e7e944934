/*
 * Dagger module whose unscoped @Provides method builds a new LoginHelpViewModel from the graph's
 * DataManager and SchedulerProvider on each request.
 */
package com.solnonex.xts.view.login.loginHelp

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class LoginHelpFragmentModule {

    @Provides
    fun loginHelpViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): LoginHelpViewModel {
        return LoginHelpViewModel(dataManager,schedulerProvider)
    }
}
