package com.solnonex.xts.view.ipo

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

/**
 * Has no state of its own; the IPO page is a web page and the layout binds only the loading flag.
 */
class IPOViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<Any>(dataManager, schedulerProvider)
