/*
 * Dagger module that builds the manage-watchlist view model and wraps a view model from that
 * provider in a ViewModelProvider.Factory. It also supplies a linear layout manager built from the
 * fragment's activity, and the group adapter around a view model and the context.
 */
package com.solnonex.xts.view.marketWatch.manage

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class ManageWatchListFragmentModule {

    @Provides
    fun manageWatchListViewModel(dataManager: DataManager,schedulerProvider: SchedulerProvider): ManageWatchListViewModel {
        return ManageWatchListViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideManageWatchListViewModel(manageWatchListViewModel: ManageWatchListViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(manageWatchListViewModel)
    }

    @Provides
    fun provideLinearLayoutManager(fragment: ManageWatchListFragment): LinearLayoutManager {
        return LinearLayoutManager(fragment.activity)
    }

    @Provides
    fun provideManageAdapter(context: Context, manageWatchListViewModel: ManageWatchListViewModel): ManageAdapter {
        // Starting with an empty mutable list keeps the `!!` calls in addItems and clearItems from
        // throwing, and shows the placeholder row until groups arrive.
        return ManageAdapter(arrayListOf(), context, manageWatchListViewModel)
    }

}
