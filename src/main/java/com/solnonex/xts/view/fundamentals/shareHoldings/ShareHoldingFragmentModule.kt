/*
 * Builds a ShareHoldingViewModel from a DataManager and SchedulerProvider, then wraps that
 * instance in a ViewModelProviderFactory.
 */
package com.solnonex.xts.view.fundamentals.shareHoldings

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

class ShareHoldingFragmentModule {

    fun shareHoldingViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ShareHoldingViewModel {
        return ShareHoldingViewModel(dataManager, schedulerProvider)
    }
    /**
     * The factory hands out the instance it is given, so this needs the view model built first.
     */
    fun provideShareHoldingViewModel(shareHoldingViewModel: ShareHoldingViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(shareHoldingViewModel)
    }
}
