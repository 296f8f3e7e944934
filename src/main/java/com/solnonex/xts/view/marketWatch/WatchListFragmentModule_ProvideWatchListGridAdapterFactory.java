/*
 * Supplies the grid watch-list adapter for Dagger, following the same path as the expandable
 * adapter. get() obtains a WatchListViewModel, a Context and a WatchlistTabViewModel from their
 * providers. It then hands them to WatchListFragmentModule.provideWatchListGridAdapter. Each call
 * reaches the module again, so any reuse of adapters or view models comes from provider scoping,
 * not from this class.
 */
package com.solnonex.xts.view.marketWatch;

import android.content.Context;

import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchlistTabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchListFragmentModule_ProvideWatchListGridAdapterFactory implements Factory<WatchListGridAdapter> {
  private final WatchListFragmentModule instance;

  private final Provider<WatchListViewModel> watchListViewModelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WatchlistTabViewModel> watchlistTabViewModelProvider;

  public WatchListFragmentModule_ProvideWatchListGridAdapterFactory(
      WatchListFragmentModule instance, Provider<WatchListViewModel> watchListViewModelProvider,
      Provider<Context> contextProvider,
      Provider<WatchlistTabViewModel> watchlistTabViewModelProvider) {
    this.instance = instance;
    this.watchListViewModelProvider = watchListViewModelProvider;
    this.contextProvider = contextProvider;
    this.watchlistTabViewModelProvider = watchlistTabViewModelProvider;
  }

  @Override
  public WatchListGridAdapter get() {
    // All three providers are asked on each call, even if the module method ignores some of its
    // arguments.
    return proxyProvideWatchListGridAdapter(instance, watchListViewModelProvider.get(), contextProvider.get(), watchlistTabViewModelProvider.get());
  }

  public static WatchListGridAdapter proxyProvideWatchListGridAdapter(
      WatchListFragmentModule instance, WatchListViewModel watchListViewModel, Context context,
      WatchlistTabViewModel watchlistTabViewModel) {
    // If the module returns null, this throws a NullPointerException with the message given.
    return Preconditions.checkNotNull(instance.provideWatchListGridAdapter(watchListViewModel, context, watchlistTabViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
