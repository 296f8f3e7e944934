/*
 * Builds a MainViewModel by passing the data manager and scheduler provider straight to its
 * constructor, so each call returns a new instance.
 */
package com.solnonex.xts.view.main

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider

class MainActivityModule {

    fun provideMainViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): MainViewModel {
        return MainViewModel(dataManager, schedulerProvider)
    }

}
