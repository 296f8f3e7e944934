/*
 * Dagger module that builds a new, unscoped AboutUsViewModel from the injected DataManager and
 * SchedulerProvider on every request.
 */
package com.solnonex.xts.view.aboutUs

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class AboutUsFragmentModule {
    @Provides
    fun aboutUsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider):AboutUsViewModel
            = AboutUsViewModel(dataManager, schedulerProvider)
}
