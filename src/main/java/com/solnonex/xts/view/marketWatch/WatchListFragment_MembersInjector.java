/*
 * Fills five fields of a WatchListFragment: the watch-list view model, the tab view model, and the
 * expandable, grid and heat-map adapters. injectMembers asks each provider once and passes each
 * value to its own static setter, which assigns the field directly. Each adapter provider also
 * requests both view models when it builds an adapter. Whether an adapter and the fragment end up
 * with the same view-model objects therefore depends on how those providers are scoped.
 */
package com.solnonex.xts.view.marketWatch;

import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchlistTabViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchListFragment_MembersInjector implements MembersInjector<WatchListFragment> {
  private final Provider<WatchListViewModel> watchListViewModelProvider;

  private final Provider<WatchlistTabViewModel> watchListTabViewModelProvider;

  private final Provider<WatchListExpandableAdapter> watchListExpandableAdapterProvider;

  private final Provider<WatchListGridAdapter> watchlistGridAdapterProvider;

  private final Provider<WatchlistHeatMapAdapter> watchlistHeatMapAdapterProvider;

  public WatchListFragment_MembersInjector(
      Provider<WatchListViewModel> watchListViewModelProvider,
      Provider<WatchlistTabViewModel> watchListTabViewModelProvider,
      Provider<WatchListExpandableAdapter> watchListExpandableAdapterProvider,
      Provider<WatchListGridAdapter> watchlistGridAdapterProvider,
      Provider<WatchlistHeatMapAdapter> watchlistHeatMapAdapterProvider) {
    this.watchListViewModelProvider = watchListViewModelProvider;
    this.watchListTabViewModelProvider = watchListTabViewModelProvider;
    this.watchListExpandableAdapterProvider = watchListExpandableAdapterProvider;
    this.watchlistGridAdapterProvider = watchlistGridAdapterProvider;
    this.watchlistHeatMapAdapterProvider = watchlistHeatMapAdapterProvider;
  }

  @Override
  public void injectMembers(WatchListFragment instance) {
    // The view models are assigned before the adapters, but each setter only writes a field, so no
    // step reads a value set by an earlier one.
    injectWatchListViewModel(instance, watchListViewModelProvider.get());
    injectWatchListTabViewModel(instance, watchListTabViewModelProvider.get());
    // Each adapter lookup here runs its own factory, which fetches the view models again from
    // their providers.
    injectWatchListExpandableAdapter(instance, watchListExpandableAdapterProvider.get());
    injectWatchListGridAdapter(instance, watchlistGridAdapterProvider.get());
    injectWatchlistHeatMapAdapter(instance, watchlistHeatMapAdapterProvider.get());
  }

  /**
   * The fields are assigned without reflection, so they must be visible from this package; making
   * one private breaks the setter.
   */
  public static void injectWatchListViewModel(WatchListFragment instance,
      WatchListViewModel watchListViewModel) {
    instance.watchListViewModel = watchListViewModel;
  }

  /**
   * The field name uses WatchList while the type is WatchlistTabViewModel; the setter keeps the
   * field's spelling.
   */
  public static void injectWatchListTabViewModel(WatchListFragment instance,
      WatchlistTabViewModel watchListTabViewModel) {
    instance.watchListTabViewModel = watchListTabViewModel;
  }

  public static void injectWatchListExpandableAdapter(WatchListFragment instance,
      WatchListExpandableAdapter watchListExpandableAdapter) {
    instance.watchListExpandableAdapter = watchListExpandableAdapter;
  }

  public static void injectWatchListGridAdapter(WatchListFragment instance,
      WatchListGridAdapter watchListGridAdapter) {
    instance.watchListGridAdapter = watchListGridAdapter;
  }

  public static void injectWatchlistHeatMapAdapter(WatchListFragment instance,
      WatchlistHeatMapAdapter watchlistHeatMapAdapter) {
    // The heat-map field and setter keep the Watchlist spelling of its type, unlike the other two
    // adapters.
    instance.watchlistHeatMapAdapter = watchlistHeatMapAdapter;
  }
}
