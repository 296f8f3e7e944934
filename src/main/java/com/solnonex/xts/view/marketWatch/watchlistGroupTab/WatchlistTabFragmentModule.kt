/*
 * Dagger module that builds a WatchlistTabViewModel from the injected DataManager and
 * SchedulerProvider. No scope is given, so each injection gets a new instance.
 */
package com.solnonex.xts.view.marketWatch.watchlistGroupTab

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class WatchlistTabFragmentModule{
    @Provides
    fun watchlistTabViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): WatchlistTabViewModel {
        return WatchlistTabViewModel(dataManager, schedulerProvider)
    }
}
