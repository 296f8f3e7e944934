/*
 * Supplies a new CreateKeyViewModel, built from the given DataManager and SchedulerProvider, on
 * every call.
 */
package com.solnonex.xts.view.apiKeyModuleNew.createKeys

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider

class CreateKeyFragmentModule {


    fun apiKeysViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): CreateKeyViewModel {
        return CreateKeyViewModel(dataManager, schedulerProvider)
    }
}
