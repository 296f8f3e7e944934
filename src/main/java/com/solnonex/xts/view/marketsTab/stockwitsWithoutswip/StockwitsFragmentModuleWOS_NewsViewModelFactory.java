/*
 * Builds a StockwitsViewModelWOS by handing a DataManager and a SchedulerProvider to the module's
 * newsViewModel method. get() reads each provider once per call and forwards both values, together
 * with the module kept since construction, to the static proxy, which callers may also use
 * directly.
 */
package com.solnonex.xts.view.marketsTab.stockwitsWithoutswip;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StockwitsViewModelWOS from StockwitsFragmentModuleWOS.newsViewModel, asking its
 * providers on every get().
 */
public final class StockwitsFragmentModuleWOS_NewsViewModelFactory implements Factory<StockwitsViewModelWOS> {
  private final StockwitsFragmentModuleWOS module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public StockwitsFragmentModuleWOS_NewsViewModelFactory(StockwitsFragmentModuleWOS module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public StockwitsViewModelWOS get() {
    return proxyNewsViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Any null returned by the module makes checkNotNull throw NullPointerException carrying the
   * message below, so a caller of get() never receives null.
   */
  public static StockwitsViewModelWOS proxyNewsViewModel(StockwitsFragmentModuleWOS instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.newsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
