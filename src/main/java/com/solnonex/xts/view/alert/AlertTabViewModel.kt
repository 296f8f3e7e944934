/*
 * Adds no state or logic to BaseViewModel; its navigator type is Any, so any object can be set.
 */
package com.solnonex.xts.view.alert

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class AlertTabViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): BaseViewModel<Any>(dataManager, schedulerProvider) {
}
