/*
 * Supplies an OrderBookExpandableAdapter. get() obtains a Context and an OrderBookViewModel from
 * their providers, and the static proxy forwards both to the module's
 * provideOrderBookExpandableAdapter method, throwing if it returns null.
 */
package com.solnonex.xts.view.order.orderBook;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderBookFragmentModule_ProvideOrderBookExpandableAdapterFactory implements Factory<OrderBookExpandableAdapter> {
  private final OrderBookFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OrderBookViewModel> orderBookViewModelProvider;

  public OrderBookFragmentModule_ProvideOrderBookExpandableAdapterFactory(
      OrderBookFragmentModule module, Provider<Context> contextProvider,
      Provider<OrderBookViewModel> orderBookViewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.orderBookViewModelProvider = orderBookViewModelProvider;
  }

  @Override
  public OrderBookExpandableAdapter get() {
    // The adapter is tied to whichever OrderBookViewModel the provider returns now; the fragment's
    // own orderBookViewModel field is filled by a separate provider call.
    return proxyProvideOrderBookExpandableAdapter(module, contextProvider.get(), orderBookViewModelProvider.get());
  }

  public static OrderBookExpandableAdapter proxyProvideOrderBookExpandableAdapter(
      OrderBookFragmentModule instance, Context context,
      OrderBookViewModel orderBookViewModel) {
    // checkNotNull guarantees that get() never returns a null adapter.
    return Preconditions.checkNotNull(instance.provideOrderBookExpandableAdapter(context, orderBookViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

}
