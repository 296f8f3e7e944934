/*
 * Builds a StockwitsViewModel by passing a DataManager and a SchedulerProvider to the module's
 * newsViewModel method. get() reads both providers and delegates to the static proxy, which code
 * without a Factory instance can also call directly.
 */
package com.solnonex.xts.view.marketsTab.stockwits;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StockwitsViewModel from StockwitsFragmentModule.newsViewModel, asking its providers on
 * every get().
 */
public final class StockwitsFragmentModule_NewsViewModelFactory implements Factory<StockwitsViewModel> {
  private final StockwitsFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public StockwitsFragmentModule_NewsViewModelFactory(StockwitsFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public StockwitsViewModel get() {
    return proxyNewsViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with the message below,
   * so callers never receive null.
   */
  public static StockwitsViewModel proxyNewsViewModel(StockwitsFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.newsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
