/*
 * Dagger module that builds AuthorizedDataViewModel from the graph's DataManager and
 * SchedulerProvider; with no scope annotation, each injection gets a new instance.
 */
package com.solnonex.xts.view.positionHolding.holding.revocate

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class AuthorizedDataFragmentModule {

    @Provides
    fun authorizedDataViewModel(dataManager: DataManager, schedulerProvider : SchedulerProvider): AuthorizedDataViewModel {
        return AuthorizedDataViewModel(dataManager, schedulerProvider)
    }
}
