/*
 * Dagger module for the holding screen. It builds a HoldingViewModel from the context, data
 * manager and scheduler provider, then passes a view model into both a ViewModelProvider.Factory
 * and the HoldingExpandableAdapter.
 */
package com.solnonex.xts.view.positionHolding.holding

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class HoldingFragmentModule {


    @Provides
    fun holdingViewModel(
        context: Context,
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ) =
        HoldingViewModel(context, dataManager, schedulerProvider)

    /**
     * Wraps the view model in ViewModelProviderFactory so a ViewModelProvider can hand it back.
     */
    @Provides
    fun provideHoldingViewModel(holdingViewModel : HoldingViewModel) : ViewModelProvider.Factory {
        return ViewModelProviderFactory(holdingViewModel)
    }

    @Provides
    fun provideHoldingExpandableAdapter(holdingViewModel : HoldingViewModel,context: Context) : HoldingExpandableAdapter {
        return HoldingExpandableAdapter(holdingViewModel,context)
    }
}
