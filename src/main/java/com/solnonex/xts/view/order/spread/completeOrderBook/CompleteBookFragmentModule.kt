/*
 * Dagger bindings for the complete-book screen: the view model, a ViewModelProvider.Factory that
 * wraps it, and the list adapter. These methods carry no scope annotation, so every injection
 * point that asks for a CompleteBookViewModel gets a fresh call to the first method.
 */
package com.solnonex.xts.view.order.spread.completeOrderBook

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class CompleteBookFragmentModule{

    @Provides
    fun completeBookViewModel(dataManager: DataManager,schedulerProvider: SchedulerProvider): CompleteBookViewModel = CompleteBookViewModel(dataManager,schedulerProvider)

    @Provides
    fun provideCompleteBookViewModel(completeBookViewModel: CompleteBookViewModel): ViewModelProvider.Factory = ViewModelProviderFactory(completeBookViewModel)

    @Provides
    fun provideCompleteBookExpandableAdapter(context: Context, completeBookViewModel: CompleteBookViewModel): CompleteBookExpandableAdapter{
        // The adapter starts with an empty list and shows no rows until legs are put into its
        // spread list.
        return CompleteBookExpandableAdapter(context, arrayListOf(), completeBookViewModel)
    }

}
