/*
 * Supplies an OrderHistoryViewModel for injection. get() asks each provider for its current
 * DataManager and SchedulerProvider. The static proxy then passes them to the held
 * OrderHistoryFragmentModule's orderHistoryViewModel method.
 */
package com.solnonex.xts.view.order.history;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderHistoryFragmentModule_OrderHistoryViewModelFactory implements Factory<OrderHistoryViewModel> {
  private final OrderHistoryFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public OrderHistoryFragmentModule_OrderHistoryViewModelFactory(OrderHistoryFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    // The providers are queried on every get(), so whether the view model is new each time depends
    // on the module method and on how the providers are scoped.
    return proxyOrderHistoryViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static OrderHistoryViewModel proxyOrderHistoryViewModel(
      OrderHistoryFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from the module method triggers a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.orderHistoryViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

}
