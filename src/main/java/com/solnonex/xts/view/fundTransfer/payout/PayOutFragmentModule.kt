/*
 * Dagger module that builds PayOutViewModel from the DataManager and SchedulerProvider, then wraps
 * a PayOutViewModel in ViewModelProviderFactory to serve as the screen's
 * ViewModelProvider.Factory.
 */
package com.solnonex.xts.view.fundTransfer.payout

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class PayOutFragmentModule {

    @Provides
    fun payOutViewModel(
        dataManager: DataManager, schedulerProvider: SchedulerProvider
    ): PayOutViewModel {
        return PayOutViewModel(dataManager, schedulerProvider)
    }
    /**
     * No scope annotation is shown here, so each injection of the factory gets a freshly built
     * PayOutViewModel.
     */
    @Provides
    fun providePayOutViewModel(
        payOutViewModel: PayOutViewModel
    ): ViewModelProvider.Factory {
        return ViewModelProviderFactory(payOutViewModel)
    }

}
