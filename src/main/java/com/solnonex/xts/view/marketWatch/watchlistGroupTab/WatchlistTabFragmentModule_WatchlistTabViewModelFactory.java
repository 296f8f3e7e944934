/*
 * Builds a WatchlistTabViewModel for injection by passing a DataManager and a SchedulerProvider to
 * WatchlistTabFragmentModule.watchlistTabViewModel. get() draws both arguments from its providers
 * each time it runs, while proxyWatchlistTabViewModel takes the module and both arguments from the
 * caller.
 */
package com.solnonex.xts.view.marketWatch.watchlistGroupTab;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchlistTabFragmentModule_WatchlistTabViewModelFactory implements Factory<WatchlistTabViewModel> {
  private final WatchlistTabFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public WatchlistTabFragmentModule_WatchlistTabViewModelFactory(
      WatchlistTabFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WatchlistTabViewModel get() {
    // A null result raises a NullPointerException with this message, so injection fails here
    // instead of passing null onward.
    return Preconditions.checkNotNull(
        module.watchlistTabViewModel(dataManagerProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * For callers that already hold the dependencies and want the same null check.
   */
  public static WatchlistTabViewModel proxyWatchlistTabViewModel(
      WatchlistTabFragmentModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.watchlistTabViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
