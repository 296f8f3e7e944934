/*
 * Supplies the fund-transfer tab's view model to Dagger and wraps it in a
 * ViewModelProvider.Factory. The first method builds the view model from DataManager and
 * SchedulerProvider. The second method takes that result as its parameter, so Dagger has to
 * resolve the first before it can build the factory.
 */
package com.solnonex.xts.view.fundTransfer

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class FundTransferTabFragmentModule {

    @Provides
    fun fundTransferTabViewModel(
        dataManager : DataManager,
        schedulerProvider: SchedulerProvider
    ): FundTransferTabViewModel {
        return FundTransferTabViewModel(dataManager,schedulerProvider)
    }

    @Provides
    fun provideFundTransferTabViewModel(
        fundTransferTabViewModel: FundTransferTabViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory<FundTransferTabViewModel>(fundTransferTabViewModel)
    }


}
