/*
 * Provides the basket scrip view model, built from the data manager and scheduler provider, and
 * wraps a given view model in a ViewModelProviderFactory.
 */
package com.solnonex.xts.view.order.basketOrder.basketScrips

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

class BasketScripFragmentModule{

    /**
     * The factory always hands back this one supplied instance.
     */
    fun provideBasketScripViewModel(basketScripViewModel: BasketScripViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(basketScripViewModel)
    }

    fun basketScripViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider,): BasketScripViewModel {
        return BasketScripViewModel(dataManager, schedulerProvider)
    }

}
