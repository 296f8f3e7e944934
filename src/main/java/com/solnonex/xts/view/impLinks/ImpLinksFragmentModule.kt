package com.solnonex.xts.view.impLinks

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

/**
 * Dagger module that builds an ImpLinksViewModel from the injected DataManager and
 * SchedulerProvider; with no scope annotation, each request gets a new instance.
 */
@Module
class ImpLinksFragmentModule {

    @Provides
    fun impLinksViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ):
            ImpLinksViewModel {
        return ImpLinksViewModel(dataManager, schedulerProvider)
    }
}
