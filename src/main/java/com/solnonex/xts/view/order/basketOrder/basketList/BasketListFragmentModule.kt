/*
 * Dagger module that builds the basket-list ViewModel from DataManager and SchedulerProvider and
 * exposes it through a ViewModelProvider.Factory.
 */
package com.solnonex.xts.view.order.basketOrder.basketList

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class BasketListFragmentModule {

    @Provides
    fun basketListViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): BasketListViewModel {
        return BasketListViewModel(
            dataManager,
            schedulerProvider
        )
    }

    /**
     * The factory wraps the BasketListViewModel that Dagger supplies from basketListViewModel(),
     * so the factory does not construct it itself.
     */
    @Provides
    fun provideBasketListViewModel(basketListViewModel: BasketListViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(basketListViewModel)
    }
}
