/*
 * Builds the basket order view model from the data manager and scheduler provider, and wraps that
 * one instance in a ViewModelProviderFactory so it can be handed to ViewModelProvider.
 */
package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

class BasketOrderFragmentModule {

    fun basketOrderViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): BasketOrderViewModel {
        return BasketOrderViewModel(dataManager, schedulerProvider)
    }

    fun provideBasketOrderViewModel(basketOrderViewModel: BasketOrderViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(basketOrderViewModel)
    }

}
