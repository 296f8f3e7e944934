/*
 * Dagger module supplying the GTT order fragment's view model.
 */
package com.solnonex.xts.view.order.gtt.gttOrder

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class GTTOrderFragmentModule {
    /**
     * Unscoped, so Dagger builds a new view model for each injection request.
     */
    @Provides
    fun gttOrderViewModel(dataManager: DataManager,
                          schedulerProvider: SchedulerProvider): GTTOrderViewModel =
        GTTOrderViewModel(dataManager, schedulerProvider)
}
