/*
 * Creates a TradeBookViewModel by passing a DataManager and a SchedulerProvider, each fetched from
 * its provider, to the module's tradeBookViewModel method. The static proxy takes the same two
 * values directly and refuses a null result.
 */
package com.solnonex.xts.view.order.tradeBook;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeBookFragmentModule_TradeBookViewModelFactory implements Factory<TradeBookViewModel> {
  private final TradeBookFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public TradeBookFragmentModule_TradeBookViewModelFactory(TradeBookFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public TradeBookViewModel get() {
    // Nothing is cached here: each get() asks both providers again and calls the module again.
    return proxyTradeBookViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static TradeBookViewModel proxyTradeBookViewModel(TradeBookFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.tradeBookViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
