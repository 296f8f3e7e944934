/*
 * Builds the ViewModelProvider.Factory for the scrip screen by feeding a BasketScripViewModel into
 * the module's provideBasketScripViewModel method. get pulls the view model from its provider
 * before calling the static proxy, so creating the factory also triggers creation of the view
 * model.
 */
package com.solnonex.xts.view.order.basketOrder.basketScrips;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasketScripFragmentModule_ProvideBasketScripViewModelFactory
    implements Factory<ViewModelProvider.Factory> {
  private final BasketScripFragmentModule module;
  private final Provider<BasketScripViewModel> basketScripViewModelProvider;

  public BasketScripFragmentModule_ProvideBasketScripViewModelFactory(BasketScripFragmentModule module,
      Provider<BasketScripViewModel> basketScripViewModelProvider) {
    this.module = module;
    this.basketScripViewModelProvider = basketScripViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideBasketScripViewModel(module, basketScripViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideBasketScripViewModel(
      BasketScripFragmentModule instance, BasketScripViewModel basketScripViewModel) {
    // A null return from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideBasketScripViewModel(basketScripViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
