/*
 * Builds PriceInfoViewModel from a DataManager and SchedulerProvider, and wraps a given
 * PriceInfoViewModel in a ViewModelProviderFactory for use with ViewModelProvider.
 */
package com.solnonex.xts.view.fundamentals.priceInfo

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

class PriceInfoFragmentModule {

        fun priceInfoViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): PriceInfoViewModel {
        return PriceInfoViewModel(dataManager, schedulerProvider)
    }


    fun providePriceInfoViewModel(
        priceInfoViewModel: PriceInfoViewModel
    ): ViewModelProvider.Factory {
        return ViewModelProviderFactory(priceInfoViewModel)
    }
}
