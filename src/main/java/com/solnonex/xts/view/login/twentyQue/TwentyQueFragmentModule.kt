/*
 * Dagger module that builds TwentyQueViewModel from a DataManager and a SchedulerProvider. It then
 * wraps that view model in a ViewModelProviderFactory, supplied as the ViewModelProvider.Factory
 * type that TwentyQueFragment injects.
 */
package com.solnonex.xts.view.login.twentyQue

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class TwentyQueFragmentModule {

    @Provides
    fun twentyQueViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): TwentyQueViewModel {
        return TwentyQueViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideTwentyQueViewModel(twentyQueViewModel: TwentyQueViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(twentyQueViewModel)
    }


}
