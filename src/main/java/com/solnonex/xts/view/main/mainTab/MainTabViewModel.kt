/*
 * Declares the main tab's view model with no members of its own. All behaviour comes from
 * BaseViewModel with the type argument Any.
 */
package com.solnonex.xts.view.main.mainTab

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel

class MainTabViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<Any>(dataManager, schedulerProvider) {

}
