/*
 * Turns a PlaceOrderViewModel into a ViewModelProvider.Factory through the module's
 * providePlaceOrderViewModel method. Each get() first asks the view model provider, so the factory
 * wraps whichever instance that provider gives at that moment.
 */
package com.solnonex.xts.view.order;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from PlaceOrderFragmentModule.providePlaceOrderViewModel,
 * asking its provider on every get().
 */
public final class PlaceOrderFragmentModule_ProvidePlaceOrderViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final PlaceOrderFragmentModule module;

  private final Provider<PlaceOrderViewModel> placeOrderViewModelProvider;

  public PlaceOrderFragmentModule_ProvidePlaceOrderViewModelFactory(PlaceOrderFragmentModule module,
      Provider<PlaceOrderViewModel> placeOrderViewModelProvider) {
    this.module = module;
    this.placeOrderViewModelProvider = placeOrderViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvidePlaceOrderViewModel(module, placeOrderViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvidePlaceOrderViewModel(
      PlaceOrderFragmentModule instance, PlaceOrderViewModel placeOrderViewModel) {
    // The module method may not return null; if it does, this throws a NullPointerException
    // instead of letting null reach the fragment.
    return Preconditions.checkNotNull(instance.providePlaceOrderViewModel(placeOrderViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
