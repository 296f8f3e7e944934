/*
 * Events view model that only passes DataManager and SchedulerProvider to BaseViewModel, with an
 * Any type argument.
 */
package com.solnonex.xts.view.marketsTab.events

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class EventsViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<Any>(dataManager, schedulerProvider)
