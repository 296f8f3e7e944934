/*
 * Adds nothing to BaseViewModel and only fixes its generic argument to Any for this screen.
 */
package com.solnonex.xts.view.login.recoverPass

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class RecoverPasswordViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider): BaseViewModel<Any>(dataManager, schedulerProvider)
{
}
