/*
 * Adds no state or behaviour of its own; the tab fragment uses only what BaseViewModel provides,
 * such as setNavigator, with Any as the type argument.
 */
package com.solnonex.xts.view.positionHolding

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class PositionHoldingTabViewModel (dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<Any>(dataManager, schedulerProvider) {
}
