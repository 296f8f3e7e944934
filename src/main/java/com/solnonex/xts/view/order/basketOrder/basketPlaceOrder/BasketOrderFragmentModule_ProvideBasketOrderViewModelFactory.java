/*
 * Produces the ViewModelProvider.Factory for the place-order screen by passing a
 * BasketOrderViewModel to the module's provideBasketOrderViewModel method. get resolves the view
 * model from its provider first, so any cost of building it is paid here. It then delegates to the
 * static proxy.
 */
package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasketOrderFragmentModule_ProvideBasketOrderViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final BasketOrderFragmentModule module;
  private final Provider<BasketOrderViewModel> basketOrderViewModelProvider;

  public BasketOrderFragmentModule_ProvideBasketOrderViewModelFactory(BasketOrderFragmentModule module,
      Provider<BasketOrderViewModel> basketOrderViewModelProvider) {
    this.module = module;
    this.basketOrderViewModelProvider = basketOrderViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideBasketOrderViewModel(module, basketOrderViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideBasketOrderViewModel(
      BasketOrderFragmentModule instance, BasketOrderViewModel basketOrderViewModel) {
    // If the module hands back null, this throws a NullPointerException instead of returning it.
    return Preconditions.checkNotNull(
        instance.provideBasketOrderViewModel(basketOrderViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
