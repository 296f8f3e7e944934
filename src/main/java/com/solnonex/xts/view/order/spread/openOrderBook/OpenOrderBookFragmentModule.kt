/*
 * Dagger module for the spread open-order-book screen. It builds OpenOrderBookViewModel from
 * DataManager and SchedulerProvider, wraps a view model in a ViewModelProviderFactory, and builds
 * the adapter with an empty list.
 */
package com.solnonex.xts.view.order.spread.openOrderBook

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

import java.util.ArrayList

@Module
class OpenOrderBookFragmentModule {
    /**
     * No scope annotation is present, so Dagger calls this for each request. The factory and the
     * adapter each receive their own instance.
     */
    @Provides
    fun orderBookViewModel(
            dataManager: DataManager,
            schedulerProvider: SchedulerProvider
    ): OpenOrderBookViewModel = OpenOrderBookViewModel(dataManager, schedulerProvider)

    @Provides
    fun provideOpenOrderBookViewModel(orderBookViewModel: OpenOrderBookViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(orderBookViewModel)
    }


    /**
     * The adapter starts empty, and rows appear only after its spread list is filled and it is
     * notified.
     */
    @Provides
    fun provideOrderBookExpandableAdapter(context: Context, orderBookViewModel: OpenOrderBookViewModel)= OpenOrderBookExpandableAdapter(context, ArrayList(), orderBookViewModel)

}
