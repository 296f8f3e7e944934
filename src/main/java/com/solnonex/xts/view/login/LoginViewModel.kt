/*
 * Adds no members to BaseViewModel, so LoginActivity's isLoginUser and dataManager calls come from
 * the base class.
 */
package com.solnonex.xts.view.login

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class LoginViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<Any>(dataManager, schedulerProvider) {
}
