/*
 * Wraps an OrderStatusTabViewModel in a ViewModelProvider.Factory through the module's
 * provideOrderStatusTabViewModel method. Each get() first asks the view model provider, so the
 * factory is built around whichever instance that provider returns at that moment.
 */
package com.solnonex.xts.view.order.orderStatus;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from
 * OrderStatusTabFragmentModule.provideOrderStatusTabViewModel, asking its provider on every get().
 */
public final class OrderStatusTabFragmentModule_ProvideOrderStatusTabViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final OrderStatusTabFragmentModule module;

  private final Provider<OrderStatusTabViewModel> orderStatusTabViewModelProvider;

  public OrderStatusTabFragmentModule_ProvideOrderStatusTabViewModelFactory(
      OrderStatusTabFragmentModule module,
      Provider<OrderStatusTabViewModel> orderStatusTabViewModelProvider) {
    this.module = module;
    this.orderStatusTabViewModelProvider = orderStatusTabViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideOrderStatusTabViewModel(module, orderStatusTabViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideOrderStatusTabViewModel(
      OrderStatusTabFragmentModule instance, OrderStatusTabViewModel orderStatusTabViewModel) {
    // The module method may not return null; a null here throws a NullPointerException instead of
    // reaching the fragment's mViewModelFactory field.
    return Preconditions.checkNotNull(instance.provideOrderStatusTabViewModel(orderStatusTabViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
