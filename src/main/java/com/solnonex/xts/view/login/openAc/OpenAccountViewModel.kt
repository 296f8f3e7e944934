/*
 * View model with no members of its own: it passes DataManager and SchedulerProvider on to
 * BaseViewModel, typed with Any.
 */
package com.solnonex.xts.view.login.openAc

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class OpenAccountViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel<Any>(dataManager, schedulerProvider)
