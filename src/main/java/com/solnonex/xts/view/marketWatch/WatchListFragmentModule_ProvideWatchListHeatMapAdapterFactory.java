/*
 * Supplies the heat-map watch-list adapter for Dagger. get() pulls a WatchListViewModel, a Context
 * and a WatchlistTabViewModel from their providers and passes them to
 * WatchListFragmentModule.provideWatchListHeatMapAdapter. The return type is
 * WatchlistHeatMapAdapter, with a lowercase l, while the module method is spelled HeatMap with
 * WatchList. Nothing is held between calls.
 */
package com.solnonex.xts.view.marketWatch;

import android.content.Context;

import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchlistTabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchListFragmentModule_ProvideWatchListHeatMapAdapterFactory implements Factory<WatchlistHeatMapAdapter> {
  private final WatchListFragmentModule instance;

  private final Provider<WatchListViewModel> watchListViewModelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WatchlistTabViewModel> watchlistTabViewModelProvider;

  public WatchListFragmentModule_ProvideWatchListHeatMapAdapterFactory(
      WatchListFragmentModule instance, Provider<WatchListViewModel> watchListViewModelProvider,
      Provider<Context> contextProvider,
      Provider<WatchlistTabViewModel> watchlistTabViewModelProvider) {
    this.instance = instance;
    this.watchListViewModelProvider = watchListViewModelProvider;
    this.contextProvider = contextProvider;
    this.watchlistTabViewModelProvider = watchlistTabViewModelProvider;
  }

  @Override
  public WatchlistHeatMapAdapter get() {
    // Each adapter request triggers fresh provider lookups for both view models and the context.
    return proxyProvideWatchListHeatMapAdapter(instance, watchListViewModelProvider.get(), contextProvider.get(), watchlistTabViewModelProvider.get());
  }

  public static WatchlistHeatMapAdapter proxyProvideWatchListHeatMapAdapter(
      WatchListFragmentModule instance, WatchListViewModel watchListViewModel, Context context,
      WatchlistTabViewModel watchlistTabViewModel) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideWatchListHeatMapAdapter(watchListViewModel, context, watchlistTabViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
