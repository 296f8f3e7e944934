/*
 * Supplies PayInViewModel to Dagger and wraps it in a ViewModelProvider.Factory for PayInFragment.
 * The methods carry no scope annotation, so each request builds a new view model from DataManager
 * and SchedulerProvider.
 */
package com.solnonex.xts.view.fundTransfer.payin

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class PayInFragmentModule {

    @Provides
    fun payInViewModel(dataManager: DataManager,schedulerProvider: SchedulerProvider): PayInViewModel
    {
        return PayInViewModel(dataManager,schedulerProvider)
    }

    @Provides
    fun providePayInViewModel(payInViewModel: PayInViewModel): ViewModelProvider.Factory
    {
        return ViewModelProviderFactory<PayInViewModel>(payInViewModel)
    }
}
