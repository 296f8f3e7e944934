/*
 * Empty view model for the fundamentals tab screen; all of its behaviour comes from BaseViewModel,
 * using the injected DataManager and SchedulerProvider.
 */
package com.solnonex.xts.view.fundamentals

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class FundamentalTabViewModel (dataManager: DataManager,
                           schedulerProvider: SchedulerProvider
) :
    BaseViewModel<Any>(dataManager, schedulerProvider) {

}
