/*
 * View model for the change-password tab; it only forwards its DataManager and SchedulerProvider
 * to BaseViewModel<Any>.
 */
package com.solnonex.xts.view.login.changeTab

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class ChangePasswordTabViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider):BaseViewModel<Any>(dataManager, schedulerProvider)
