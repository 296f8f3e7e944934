/*
 * Supplies ExchangeMessageFragment's injected dependencies. A view model built from DataManager
 * and SchedulerProvider is wrapped in a ViewModelProviderFactory, which the fragment's viewModel()
 * uses; a layout manager and a starting adapter are provided too.
 */
package com.solnonex.xts.view.exchangeMessage

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides

@Module
class ExchangeMessageFragmentModule {

    @Provides
    fun exchangeMessageViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ExchangeMessageViewModel {
        return ExchangeMessageViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideExchangeMessageViewModel(exchangeMessageViewModel: ExchangeMessageViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(exchangeMessageViewModel)
    }


    @Provides
    fun provideLinearLayoutManager(
        fragment: ExchangeMessageFragment
    ): LinearLayoutManager {
        // Uses the fragment's activity at injection time.
        return LinearLayoutManager(fragment.activity)
    }

    @Provides
    fun provideExchangeMessageAdapter(
        context: Context,
        exchangeMessageViewModel: ExchangeMessageViewModel
    ): ExchangeMessageAdapter {
        // Starts with an empty list; the fragment's setUpUI later replaces it with its own adapter
        // over messageList.
        return ExchangeMessageAdapter(arrayListOf(), context, exchangeMessageViewModel)
    }
}
