/*
 * Supplies the add-watchlist screen's view model, its factory, a layout manager and the adapter
 * through Dagger. The factory and the adapter both receive an AddWatchListViewModel from the first
 * provider, and each injection calls that provider again.
 */
package com.solnonex.xts.view.marketWatch.add

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.ViewModelProviderFactory

import dagger.Module
import dagger.Provides

@Module
class AddWatchListFragmentModule {

    @Provides
    fun addWatchListViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): AddWatchListViewModel {
        return AddWatchListViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideAddWatchListViewModel(addWatchListViewModel: AddWatchListViewModel): ViewModelProvider.Factory {
        // Wraps the given instance, so any ViewModel obtained through this factory should be that
        // same instance.
        return ViewModelProviderFactory<AddWatchListViewModel>(addWatchListViewModel)
    }

    @Provides
    fun provideLinearLayoutManager(fragment: AddWatchListFragment): LinearLayoutManager {
        // Built from the fragment's activity, which is null if the fragment is not attached yet.
        return LinearLayoutManager(fragment.activity)
    }

    @Provides
    fun provideAddWatchListAdapter(context: Context, addWatchListViewModel: AddWatchListViewModel): AddWatchListAdapter {
        // Starts with an empty mutable list, so the adapter shows the placeholder row until
        // addItems is called.
        return AddWatchListAdapter(ArrayList(),context,addWatchListViewModel)
    }
}
