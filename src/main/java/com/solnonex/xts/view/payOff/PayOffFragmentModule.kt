/*
 * Builds a new PayOffViewModel from the given DataManager and SchedulerProvider on every call,
 * keeping no state or cached instance.
 */
package com.solnonex.xts.view.payOff

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider

class PayOffFragmentModule  {
    fun feedbackViewModel(
            dataManager: DataManager,
            schedulerProvider: SchedulerProvider): PayOffViewModel {
        return PayOffViewModel(dataManager, schedulerProvider)
    }
}
