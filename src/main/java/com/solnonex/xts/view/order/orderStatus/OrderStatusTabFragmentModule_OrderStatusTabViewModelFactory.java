/*
 * Builds OrderStatusTabViewModel for Dagger by calling the module's orderStatusTabViewModel method
 * with a DataManager and a SchedulerProvider. get() pulls fresh values from both providers on
 * every call and passes them through the static proxy, which rejects a null result. Whether one
 * shared view model results depends on the module method and any scoping.
 */
package com.solnonex.xts.view.order.orderStatus;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrderStatusTabViewModel from OrderStatusTabFragmentModule.orderStatusTabViewModel,
 * asking its providers on every get().
 */
public final class OrderStatusTabFragmentModule_OrderStatusTabViewModelFactory implements Factory<OrderStatusTabViewModel> {
  /**
   * The module instance that does the construction, kept for this factory's lifetime.
   */
  private final OrderStatusTabFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public OrderStatusTabFragmentModule_OrderStatusTabViewModelFactory(
      OrderStatusTabFragmentModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public OrderStatusTabViewModel get() {
    return proxyOrderStatusTabViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static OrderStatusTabViewModel proxyOrderStatusTabViewModel(
      OrderStatusTabFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // If orderStatusTabViewModel returns null, checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.orderStatusTabViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
