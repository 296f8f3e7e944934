/*
 * View model for the feedback screen. It adds nothing to BaseViewModel and uses Any as its
 * navigator type.
 */
package com.solnonex.xts.view.feedback

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class FeedbackViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<Any>(dataManager, schedulerProvider) {
}
