/*
 * Supplies a WatchlistTabViewModel for Dagger. It takes a DataManager and a SchedulerProvider from
 * their providers and passes them to WatchListFragmentModule.watchlistTabViewModel. The tab view
 * model it builds is the type the three watch-list adapter factories and the fragment injector
 * request. Each get() call asks the module again.
 */
package com.solnonex.xts.view.marketWatch;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;
import com.solnonex.xts.view.marketWatch.watchlistGroupTab.WatchlistTabViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchListFragmentModule_WatchlistTabViewModelFactory implements Factory<WatchlistTabViewModel> {
  private final WatchListFragmentModule instance;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public WatchListFragmentModule_WatchlistTabViewModelFactory(WatchListFragmentModule instance,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.instance = instance;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WatchlistTabViewModel get() {
    // The two providers are resolved in argument order, data manager first, then scheduler
    // provider.
    return proxyWatchlistTabViewModel(instance, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static WatchlistTabViewModel proxyWatchlistTabViewModel(WatchListFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module throws a NullPointerException with this message rather than
    // propagating.
    return Preconditions.checkNotNull(instance.watchlistTabViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
