/*
 * Constructs the place-order view model from a DataManager and a SchedulerProvider, then wraps
 * that instance in a ViewModelProviderFactory so it can be supplied as a
 * ViewModelProvider.Factory.
 */
package com.solnonex.xts.view.order

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

class PlaceOrderFragmentModule {

    fun placeOrderViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): PlaceOrderViewModel =
        PlaceOrderViewModel(dataManager, schedulerProvider)

    fun providePlaceOrderViewModel(placeOrderViewModel: PlaceOrderViewModel): ViewModelProvider.Factory =
        ViewModelProviderFactory(placeOrderViewModel)
}
