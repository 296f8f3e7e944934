/*
 * Dagger module for the trade book screen. It builds the view model from DataManager and
 * SchedulerProvider, wraps that same instance in a ViewModelProvider.Factory, and builds the
 * expandable adapter from a Context and the view model.
 */
package com.solnonex.xts.view.order.tradeBook

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class TradeBookFragmentModule {

    @Provides
    fun tradeBookViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): TradeBookViewModel {
        return TradeBookViewModel(dataManager, schedulerProvider)
    }

    /**
     * The factory receives the view model already built by tradeBookViewModel, rather than
     * creating one itself.
     */
    @Provides
    fun provideTradeBookViewModel(tradeBookViewModel: TradeBookViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory<TradeBookViewModel>(tradeBookViewModel)
    }

    @Provides
    fun provideTradeBookExpandableAdapter(
        context: Context,
        tradeBookViewModel: TradeBookViewModel
    ) = TradeBookExpandableAdapter(context, tradeBookViewModel)
}
