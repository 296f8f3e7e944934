/*
 * Builds an InteractiveKeysViewModel from the given data manager and scheduler provider and keeps
 * no state of its own.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider

class InteractiveKeysFragmentModule {

    fun interactiveKeysViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider): InteractiveKeysViewModel {
        return InteractiveKeysViewModel(dataManager, schedulerProvider)
    }
}
