/*
 * Builds a MainTabViewModel by passing the data manager and scheduler provider to its constructor,
 * giving a new instance on each call.
 */
package com.solnonex.xts.view.main.mainTab

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider

class MainTabFragmentModule {

    fun mainTabViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): MainTabViewModel {
        return MainTabViewModel(dataManager, schedulerProvider)
    }

}
