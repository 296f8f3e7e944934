/*
 * Dagger module whose provider has no scope, so it builds a new OpenAccountViewModel from the
 * injected DataManager and SchedulerProvider on every request.
 */
package com.solnonex.xts.view.login.openAc

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class OpenAccountFragmentModule {

    @Provides
    fun openAccountViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): OpenAccountViewModel {
        return OpenAccountViewModel(dataManager, schedulerProvider)
    }
}
