/*
 * Dagger module for the Indian indices fragment. It builds the view model from DataManager and
 * SchedulerProvider, wraps it in a ViewModelProviderFactory, and supplies the list's layout
 * manager and adapter.
 */
package com.solnonex.xts.view.marketsTab.indices.indian

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory
import dagger.Module
import dagger.Provides
import java.util.ArrayList

@Module

class IndianIndicesFragmentModule {

    @Provides
    fun indicesManageViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): IndianIndicesViewModel {
        return IndianIndicesViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideIndicesManageViewModel(indicesManageViewModel: IndianIndicesViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(indicesManageViewModel)
    }

    @Provides
    fun provideLinearLayoutManager(fragment: IndianIndicesFragment): LinearLayoutManager {
        // Uses the fragment's activity as context, which is null if the fragment is not attached.
        return LinearLayoutManager(fragment.activity)
    }

    @Provides
    fun provideIndicesManageAdapter(context: Context,indicesManageViewModel: IndianIndicesViewModel): IndianIndicesAdapter {
        // Starts with an empty list, so only the placeholder row shows until addItems supplies
        // entries.
        return IndianIndicesAdapter(ArrayList(),context,indicesManageViewModel)
    }
}
