/*
 * Builds the watchlist view models and three adapters that show a watchlist as an expandable list,
 * a grid or a heat map. Every adapter takes the watchlist view model plus the tab view model's
 * selectedGroupItem and detailsModelOrg. A tab view model must therefore exist before any adapter
 * is built. Adapters built from the same tab view model share the state it exposed when they were
 * created.
 */
package com.solnonex.xts.view.marketWatch

import android.content.Context

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchlistTabViewModel

class WatchListFragmentModule {

    fun watchlistTabViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): WatchlistTabViewModel {
        // Each call constructs a new view model, and nothing is cached here.
        return WatchlistTabViewModel(dataManager, schedulerProvider)
    }

    fun watchListViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): WatchListViewModel {
        return WatchListViewModel(dataManager, schedulerProvider)
    }

    fun provideWatchListExpandableAdapter(
        watchListViewModel: WatchListViewModel,
        context: Context,
        watchlistTabViewModel: WatchlistTabViewModel
    ): WatchListExpandableAdapter {
        // The expandable adapter gets a fresh RecyclerViewExpandableItemManager with no saved
        // state (null), and also a reference to the tab view model itself.
        return WatchListExpandableAdapter(
            RecyclerViewExpandableItemManager(null),
            false,
            watchListViewModel,
            context,
            watchlistTabViewModel.selectedGroupItem,
            watchlistTabViewModel.detailsModelOrg,
            watchlistTabViewModel
        )
    }

    fun provideWatchListGridAdapter(
        watchListViewModel: WatchListViewModel,
        context: Context,
        watchlistTabViewModel: WatchlistTabViewModel
    ): WatchListGridAdapter {
        // Unlike the expandable adapter, the grid and heat-map adapters get no item manager and no
        // tab view model reference.
        return WatchListGridAdapter(
            context,
            watchListViewModel,
            watchlistTabViewModel.selectedGroupItem,
            watchlistTabViewModel.detailsModelOrg
        )
    }

    fun provideWatchListHeatMapAdapter(
        watchListViewModel: WatchListViewModel,
        context: Context,
        watchlistTabViewModel: WatchlistTabViewModel
    ): WatchlistHeatMapAdapter {
        return WatchlistHeatMapAdapter(
            context,
            watchListViewModel,
            watchlistTabViewModel.selectedGroupItem,
            watchlistTabViewModel.detailsModelOrg
        )
    }


}
