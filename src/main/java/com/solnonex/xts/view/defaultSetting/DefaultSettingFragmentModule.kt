/*
 * Builds a DefaultSettingViewModel from the given data manager and scheduler provider, which
 * supplies the fragment's view model.
 */
package com.solnonex.xts.view.defaultSetting

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider

class DefaultSettingFragmentModule  {
    fun defaultSettingViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): DefaultSettingViewModel {
        return DefaultSettingViewModel(dataManager, schedulerProvider)
    }
}
