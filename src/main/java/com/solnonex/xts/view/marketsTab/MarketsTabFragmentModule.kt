/*
 * Dagger module that builds a MarketsTabViewModel and wraps it in a ViewModelProviderFactory. That
 * factory is exposed as the ViewModelProvider.Factory binding.
 */
package com.solnonex.xts.view.marketsTab

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class MarketsTabFragmentModule {

    @Provides
    fun marketsTabViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): MarketsTabViewModel {
        return MarketsTabViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideMarketsTabViewModel(marketsTabViewModel : MarketsTabViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(marketsTabViewModel)
    }
}
