/*
 * Dagger module that builds CompleteOrderViewModel from DataManager and SchedulerProvider.
 */
package com.solnonex.xts.view.order.complete

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class CompleteOrderFragmentModule {
    @Provides
    fun completeOrderViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider):
    CompleteOrderViewModel {
        return CompleteOrderViewModel(dataManager, schedulerProvider)
    }

    /**
     * It wraps that view model in the factory that CompleteOrderFragment receives as
     * mViewModelFactory.
     */
    @Provides
    fun provideCompleteOrderViewModel(completeOrderViewModel: CompleteOrderViewModel):
    ViewModelProvider.Factory {
        return ViewModelProviderFactory(completeOrderViewModel)
    }

}
