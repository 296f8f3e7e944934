/*
 * Help screen view model with no behaviour of its own; it only hands its dependencies to
 * BaseViewModel, with Any as navigator type.
 */
package com.solnonex.xts.view.login.loginHelp

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class LoginHelpViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): BaseViewModel<Any>(dataManager, schedulerProvider) {
}
