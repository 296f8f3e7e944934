/*
 * Dagger module that builds the edit-watchlist view model from the data manager and scheduler
 * provider. It wraps a view model from that provider in a ViewModelProvider.Factory. It also
 * builds the expandable adapter around a view model, the context and a new expandable item
 * manager.
 */
package com.solnonex.xts.view.marketWatch.edit

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class EditWatchListFragmentModule {

    @Provides
    fun editWatchListViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): EditWatchListViewModel {
        return EditWatchListViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideEditWatchListViewModel(editWatchListViewModel: EditWatchListViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(editWatchListViewModel)
    }

    @Provides
    fun provideEditWatchListExpandableAdapter(
        editWatchListViewModel: EditWatchListViewModel,
        context: Context
    ): EditWatchListExpandableAdapter {
        // The item manager gets no saved state here, so expanded or collapsed groups from an
        // earlier instance are not restored through this provider.
        val expandableItemManager = RecyclerViewExpandableItemManager(null/*savedInstanceState*/)
        return EditWatchListExpandableAdapter(expandableItemManager, false, context, editWatchListViewModel)
    }


}
