/*
 * Dagger module that builds the splash view model from the injected data manager and scheduler
 * provider. Being unscoped, it makes a new instance per injection.
 */
package com.solnonex.xts.view.splash

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class SplashActivityModule {

    @Provides
    fun provideSplashViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): SplashViewModel {
        return SplashViewModel(dataManager, schedulerProvider)
    }
}
