/*
 * Supplies an OrderBookViewModel. get() takes a DataManager and a SchedulerProvider from their
 * providers, and the static proxy hands them to the held OrderBookFragmentModule's
 * orderBookViewModel method. The result is returned only if it is non-null.
 */
package com.solnonex.xts.view.order.orderBook;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderBookFragmentModule_OrderBookViewModelFactory implements Factory<OrderBookViewModel> {
  private final OrderBookFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OrderBookFragmentModule_OrderBookViewModelFactory(OrderBookFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OrderBookViewModel get() {
    // The providers are read fresh on every get(); this class keeps no instance of its own.
    return proxyOrderBookViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static OrderBookViewModel proxyOrderBookViewModel(OrderBookFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null module result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.orderBookViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

}
