/*
 * Dagger factory for OpenOrderBookExpandableAdapter. get() asks for a Context and then an
 * OpenOrderBookViewModel, and passes both, with the stored module, to the static proxy. The proxy
 * calls provideOrderBookExpandableAdapter and refuses a null result. A new adapter results from
 * each call unless the module method returns a shared one.
 */
package com.solnonex.xts.view.order.spread.openOrderBook;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OpenOrderBookExpandableAdapter from
 * OpenOrderBookFragmentModule.provideOrderBookExpandableAdapter, asking its providers on every
 * get().
 */
public final class OpenOrderBookFragmentModule_ProvideOrderBookExpandableAdapterFactory implements Factory<OpenOrderBookExpandableAdapter> {
  private final OpenOrderBookFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OpenOrderBookViewModel> orderBookViewModelProvider;

  public OpenOrderBookFragmentModule_ProvideOrderBookExpandableAdapterFactory(
      OpenOrderBookFragmentModule module, Provider<Context> contextProvider,
      Provider<OpenOrderBookViewModel> orderBookViewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.orderBookViewModelProvider = orderBookViewModelProvider;
  }

  @Override
  public OpenOrderBookExpandableAdapter get() {
    // This view model comes from its own provider call, so it matches the one inside the
    // view-model factory only when that provider returns a shared instance.
    return proxyProvideOrderBookExpandableAdapter(module, contextProvider.get(),
        orderBookViewModelProvider.get());
  }

  public static OpenOrderBookExpandableAdapter proxyProvideOrderBookExpandableAdapter(
      OpenOrderBookFragmentModule instance, Context context,
      OpenOrderBookViewModel orderBookViewModel) {
    return Preconditions.checkNotNull(instance.provideOrderBookExpandableAdapter(context, orderBookViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
