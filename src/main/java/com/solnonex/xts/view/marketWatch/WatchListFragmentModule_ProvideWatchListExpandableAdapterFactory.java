/*
 * Supplies the expandable watch-list adapter for Dagger. get() asks three providers for a
 * WatchListViewModel, a Context and a WatchlistTabViewModel, then passes them in that order to
 * WatchListFragmentModule.provideWatchListExpandableAdapter. Nothing is cached, so each call can
 * produce a new adapter. Whether the adapter shares its view models with the fragment's fields
 * depends on the scope of those view-model providers.
 */
package com.solnonex.xts.view.marketWatch;

import android.content.Context;

import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchlistTabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchListFragmentModule_ProvideWatchListExpandableAdapterFactory implements Factory<WatchListExpandableAdapter> {
  private final WatchListFragmentModule instance;

  private final Provider<WatchListViewModel> watchListViewModelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WatchlistTabViewModel> watchlistTabViewModelProvider;

  public WatchListFragmentModule_ProvideWatchListExpandableAdapterFactory(
      WatchListFragmentModule instance, Provider<WatchListViewModel> watchListViewModelProvider,
      Provider<Context> contextProvider,
      Provider<WatchlistTabViewModel> watchlistTabViewModelProvider) {
    this.instance = instance;
    this.watchListViewModelProvider = watchListViewModelProvider;
    this.contextProvider = contextProvider;
    this.watchlistTabViewModelProvider = watchlistTabViewModelProvider;
  }

  @Override
  public WatchListExpandableAdapter get() {
    // The argument order must match the module method's parameters: watch-list view model, then
    // context, then tab view model.
    return proxyProvideWatchListExpandableAdapter(instance, watchListViewModelProvider.get(), contextProvider.get(), watchlistTabViewModelProvider.get());
  }

  public static WatchListExpandableAdapter proxyProvideWatchListExpandableAdapter(
      WatchListFragmentModule instance, WatchListViewModel watchListViewModel, Context context,
      WatchlistTabViewModel watchlistTabViewModel) {
    // A null adapter from the module throws a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideWatchListExpandableAdapter(watchListViewModel, context, watchlistTabViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
