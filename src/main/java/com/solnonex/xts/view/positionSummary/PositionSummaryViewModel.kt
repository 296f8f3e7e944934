/*
 * View model for the position summary screen; it adds no members, so all its behaviour comes from
 * BaseViewModel typed with PositionSummaryNavigator.
 */
package com.solnonex.xts.view.positionSummary

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class PositionSummaryViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<PositionSummaryNavigator>(dataManager, schedulerProvider) {

}
