/*
 * Declares the default-setting view model, which adds no members of its own to BaseViewModel and
 * binds its type parameter to Any.
 */
package com.solnonex.xts.view.defaultSetting

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class DefaultSettingViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<Any>(dataManager, schedulerProvider) {
}
