/*
 * Supplies a WatchListViewModel for Dagger by passing a DataManager and a SchedulerProvider to
 * WatchListFragmentModule.watchListViewModel. The adapter factories in this package draw on the
 * same kind of provider that this class serves. Each get() resolves both dependencies and calls
 * the module again.
 */
package com.solnonex.xts.view.marketWatch;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchListFragmentModule_WatchListViewModelFactory implements Factory<WatchListViewModel> {
  private final WatchListFragmentModule instance;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public WatchListFragmentModule_WatchListViewModelFactory(WatchListFragmentModule instance,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.instance = instance;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WatchListViewModel get() {
    // Because get() never stores its result, a fresh view model is built per call unless the
    // binding is scoped.
    return proxyWatchListViewModel(instance, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static WatchListViewModel proxyWatchListViewModel(WatchListFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // The module may not return null; doing so throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.watchListViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
