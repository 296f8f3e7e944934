/*
 * Dagger module that builds a new ChartIQViewModel from the injected DataManager and
 * SchedulerProvider each time one is requested.
 */
package com.solnonex.xts.view.chartIQ

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ChartIQActivityModule {

    @Provides
    fun provideChartIQViewModel(dataManager: DataManager,
                                 schedulerProvider: SchedulerProvider): ChartIQViewModel {
        return ChartIQViewModel(dataManager, schedulerProvider)
    }

}
