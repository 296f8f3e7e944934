/*
 * Tells Dagger to build an InteractiveMoreDetailsViewModel from the graph's DataManager and
 * SchedulerProvider; this unscoped provider makes a new instance on each injection.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class InteractiveMoreDetailsFragmentModule {

    @Provides
    fun interactiveKeysViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): InteractiveMoreDetailsViewModel {
        return InteractiveMoreDetailsViewModel(dataManager, schedulerProvider)
    }
    
}
