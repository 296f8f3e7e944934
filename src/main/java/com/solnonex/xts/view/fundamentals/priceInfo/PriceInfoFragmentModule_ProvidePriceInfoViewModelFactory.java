/*
 * get() asks the PriceInfoViewModel provider, a role
 * PriceInfoFragmentModule_PriceInfoViewModelFactory can fill because Dagger's Factory is a
 * Provider. It then wraps the result through the module's providePriceInfoViewModel.
 */
package com.solnonex.xts.view.fundamentals.priceInfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from PriceInfoFragmentModule.providePriceInfoViewModel, asking
 * its provider on every get().
 */
public final class PriceInfoFragmentModule_ProvidePriceInfoViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final PriceInfoFragmentModule module;

  private final Provider<PriceInfoViewModel> priceInfoViewModelProvider;

  public PriceInfoFragmentModule_ProvidePriceInfoViewModelFactory(PriceInfoFragmentModule module,
      Provider<PriceInfoViewModel> priceInfoViewModelProvider) {
    this.module = module;
    this.priceInfoViewModelProvider = priceInfoViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Nothing is cached: each call gets a view model from the provider and a new result from the
    // module.
    return proxyProvidePriceInfoViewModel(module, priceInfoViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvidePriceInfoViewModel(
      PriceInfoFragmentModule instance, PriceInfoViewModel priceInfoViewModel) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.providePriceInfoViewModel(priceInfoViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
