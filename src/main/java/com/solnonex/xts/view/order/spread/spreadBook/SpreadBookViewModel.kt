package com.solnonex.xts.view.order.spread.spreadBook

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

/**
 * Has no state of its own; the open and completed spread books load their own orders, and the
 * layout binds only the loading flag.
 */
class SpreadBookViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<Any>(dataManager, schedulerProvider)
