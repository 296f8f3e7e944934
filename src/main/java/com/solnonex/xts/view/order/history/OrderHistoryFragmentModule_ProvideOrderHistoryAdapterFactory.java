/*
 * Supplies an OrderHistoryAdapter. get() obtains a Context and an OrderHistoryViewModel from their
 * providers and forwards them through the static proxy to the module's provideOrderHistoryAdapter
 * method. It fails if that method returns null.
 */
package com.solnonex.xts.view.order.history;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderHistoryFragmentModule_ProvideOrderHistoryAdapterFactory implements Factory<OrderHistoryAdapter> {
  private final OrderHistoryFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

  public OrderHistoryFragmentModule_ProvideOrderHistoryAdapterFactory(
      OrderHistoryFragmentModule module, Provider<Context> contextProvider,
      Provider<OrderHistoryViewModel> orderHistoryViewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.orderHistoryViewModelProvider = orderHistoryViewModelProvider;
  }

  @Override
  public OrderHistoryAdapter get() {
    // The view model comes from orderHistoryViewModelProvider, so the adapter is built around
    // whatever instance that provider returns at this call.
    return proxyProvideOrderHistoryAdapter(module, contextProvider.get(), orderHistoryViewModelProvider.get());
  }

  public static OrderHistoryAdapter proxyProvideOrderHistoryAdapter(
      OrderHistoryFragmentModule instance, Context context,
      OrderHistoryViewModel orderHistoryViewModel) {
    // checkNotNull turns a null adapter into an immediate NullPointerException.
    return Preconditions.checkNotNull(instance.provideOrderHistoryAdapter(context, orderHistoryViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

}
