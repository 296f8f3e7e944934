/*
 * Dagger module for the indices screen. It creates IndicesViewModel, a ViewModelProviderFactory
 * wrapping that instance, and an IndicesAdapter bound to the same view model.
 */
package com.solnonex.xts.view.marketsTab.indices

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class IndicesFragmentModule {

    @Provides
    fun indicesViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): IndicesViewModel {
        return IndicesViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideIndicesViewModel(indicesViewModel: IndicesViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(indicesViewModel)
    }

    @Provides
    @JvmSuppressWildcards
    fun provideIndicesAdapter(context: Context, indicesViewModel: IndicesViewModel): IndicesAdapter {
        // Starts with an empty list and indicesType "". Since "" is neither null nor a matched
        // string, getItemViewType returns 0 for every row, even after addItems.
        return IndicesAdapter("", context, arrayListOf(), indicesViewModel)
    }
}
