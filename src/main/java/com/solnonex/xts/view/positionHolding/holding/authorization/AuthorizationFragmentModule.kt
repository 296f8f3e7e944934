/*
 * Builds an AuthorizationViewModel from the given DataManager and SchedulerProvider by passing
 * both straight to its constructor.
 */
package com.solnonex.xts.view.positionHolding.holding.authorization

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider

class AuthorizationFragmentModule {

    fun authorizationViewModel(
            dataManager: DataManager,
            schedulerProvider: SchedulerProvider
    ): AuthorizationViewModel =
            AuthorizationViewModel(dataManager, schedulerProvider)
}
