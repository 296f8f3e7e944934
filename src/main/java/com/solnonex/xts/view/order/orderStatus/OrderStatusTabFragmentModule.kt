/*
 * Dagger module that builds OrderStatusTabViewModel from DataManager and SchedulerProvider, then
 * wraps it in a ViewModelProviderFactory that is supplied as the ViewModelProvider.Factory
 * injected into the fragment's mViewModelFactory.
 */
package com.solnonex.xts.view.order.orderStatus

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class OrderStatusTabFragmentModule {

    @Provides
    fun orderStatusTabViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): OrderStatusTabViewModel {
        return OrderStatusTabViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideOrderStatusTabViewModel(
        orderStatusTabViewModel: OrderStatusTabViewModel
    ): ViewModelProvider.Factory {
        return ViewModelProviderFactory(orderStatusTabViewModel)
    }
}
