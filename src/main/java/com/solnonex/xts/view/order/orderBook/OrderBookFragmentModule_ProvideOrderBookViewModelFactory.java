/*
 * Wraps an OrderBookViewModel in an androidx ViewModelProvider.Factory. get() fetches the view
 * model, and the static proxy passes it to the module's provideOrderBookViewModel method, whose
 * result must be non-null.
 */
package com.solnonex.xts.view.order.orderBook;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields the factory type that is assigned to OrderBookFragment's mViewModelFactory.
 */
public final class OrderBookFragmentModule_ProvideOrderBookViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final OrderBookFragmentModule module;

  private final Provider<OrderBookViewModel> orderBookViewModelProvider;

  public OrderBookFragmentModule_ProvideOrderBookViewModelFactory(OrderBookFragmentModule module,
      Provider<OrderBookViewModel> orderBookViewModelProvider) {
    this.module = module;
    this.orderBookViewModelProvider = orderBookViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideOrderBookViewModel(module, orderBookViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideOrderBookViewModel(
      OrderBookFragmentModule instance, OrderBookViewModel orderBookViewModel) {
    // Throws a NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideOrderBookViewModel(orderBookViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

}
