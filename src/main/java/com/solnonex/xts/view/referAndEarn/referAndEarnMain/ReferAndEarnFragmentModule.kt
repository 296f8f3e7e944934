/*
 * Builds the refer-and-earn view model from the given data manager and scheduler provider.
 */
package com.solnonex.xts.view.referAndEarn.referAndEarnMain

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider

class ReferAndEarnFragmentModule {

    fun referAndEarnViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): ReferAndEarnViewModel {
        return ReferAndEarnViewModel(dataManager, schedulerProvider)
    }
}
