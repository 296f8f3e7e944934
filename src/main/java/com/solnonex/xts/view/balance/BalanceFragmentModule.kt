/*
 * Dagger module that builds the balance screen's view model from the injected DataManager and
 * SchedulerProvider, then wraps that same instance in a ViewModelProviderFactory so the screen
 * receives it as a ViewModelProvider.Factory.
 */
package com.solnonex.xts.view.balance

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class BalanceFragmentModule {

    @Provides
    fun balanceViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): BalanceViewModel {

        return BalanceViewModel(
            dataManager,
            schedulerProvider
        )
    }

    /**
     * Dagger fills the parameter through balanceViewModel above; neither method is scoped, so each
     * injection builds a new view model and factory.
     */
    @Provides
    fun provideBalanceViewModel(balanceViewModel: BalanceViewModel):
            ViewModelProvider.Factory {
        return ViewModelProviderFactory(balanceViewModel)
    }
}
