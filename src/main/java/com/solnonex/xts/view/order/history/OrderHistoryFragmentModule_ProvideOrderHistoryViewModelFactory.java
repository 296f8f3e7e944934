/*
 * Wraps an OrderHistoryViewModel into an androidx ViewModelProvider.Factory. get() fetches the
 * view model from its provider, and the static proxy hands it to the module's
 * provideOrderHistoryViewModel method, whose non-null result is returned.
 */
package com.solnonex.xts.view.order.history;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces the factory type rather than the view model itself; it is the same type that the
 * fragment's mViewModelFactory field takes.
 */
public final class OrderHistoryFragmentModule_ProvideOrderHistoryViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final OrderHistoryFragmentModule module;

  private final Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

  public OrderHistoryFragmentModule_ProvideOrderHistoryViewModelFactory(
      OrderHistoryFragmentModule module,
      Provider<OrderHistoryViewModel> orderHistoryViewModelProvider) {
    this.module = module;
    this.orderHistoryViewModelProvider = orderHistoryViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideOrderHistoryViewModel(module, orderHistoryViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideOrderHistoryViewModel(
      OrderHistoryFragmentModule instance, OrderHistoryViewModel viewModel) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOrderHistoryViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

}
