/*
 * Provides a new ChartDefaultViewModel each time one is requested, built from the injected
 * DataManager and SchedulerProvider, because the method carries no scope annotation.
 */
package com.solnonex.xts.view.chartDefault

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ChartDefaultActivityModule {

    @Provides
    fun provideChartDefaultViewModel(dataManager: DataManager,
                                     schedulerProvider: SchedulerProvider): ChartDefaultViewModel {
        return ChartDefaultViewModel(dataManager, schedulerProvider)
    }
}
