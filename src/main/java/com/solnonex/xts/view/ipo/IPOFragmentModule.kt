/*
 * Dagger module for the IPO screen: ipoViewModel builds a new IPOViewModel on every request
 * because it has no scope, and provideIPOViewModel wraps whichever instance Dagger passes it in a
 * ViewModelProviderFactory.
 */
package com.solnonex.xts.view.ipo

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class IPOFragmentModule {

    @Provides
    fun ipoViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): IPOViewModel {
        return IPOViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideIPOViewModel(ipoViewModel: IPOViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(ipoViewModel)
    }
}
