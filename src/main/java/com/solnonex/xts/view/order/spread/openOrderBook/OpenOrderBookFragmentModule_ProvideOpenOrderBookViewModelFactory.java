/*
 * Dagger factory for the ViewModelProvider.Factory of the open order book screen. get() asks
 * orderBookViewModelProvider for an OpenOrderBookViewModel and passes it, with the stored module,
 * to the static proxy. The proxy calls provideOpenOrderBookViewModel and refuses a null result,
 * and a caller that already holds the view model can use it directly.
 */
package com.solnonex.xts.view.order.spread.openOrderBook;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from
 * OpenOrderBookFragmentModule.provideOpenOrderBookViewModel, asking its provider on every get().
 */
public final class OpenOrderBookFragmentModule_ProvideOpenOrderBookViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final OpenOrderBookFragmentModule module;

  private final Provider<OpenOrderBookViewModel> orderBookViewModelProvider;

  public OpenOrderBookFragmentModule_ProvideOpenOrderBookViewModelFactory(
      OpenOrderBookFragmentModule module,
      Provider<OpenOrderBookViewModel> orderBookViewModelProvider) {
    this.module = module;
    this.orderBookViewModelProvider = orderBookViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is fetched on every call, so each factory produced wraps whatever instance
    // the provider returns at that moment.
    return proxyProvideOpenOrderBookViewModel(module, orderBookViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideOpenOrderBookViewModel(
      OpenOrderBookFragmentModule instance, OpenOrderBookViewModel orderBookViewModel) {
    return Preconditions.checkNotNull(instance.provideOpenOrderBookViewModel(orderBookViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
