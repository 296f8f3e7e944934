/*
 * Supplies the ViewModelProvider.Factory for the fund transfer tab by passing a
 * FundTransferTabViewModel to the module's provideFundTransferTabViewModel. The view model is
 * resolved from its provider on each get, before the module is called.
 */
package com.solnonex.xts.view.fundTransfer;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FundTransferTabFragmentModule_ProvideFundTransferTabViewModelFactory
  implements Factory<ViewModelProvider.Factory> {
  private final FundTransferTabFragmentModule module;
  private final Provider<FundTransferTabViewModel> fundTransferTabViewModelProvider;

  public FundTransferTabFragmentModule_ProvideFundTransferTabViewModelFactory(FundTransferTabFragmentModule module,
      Provider<FundTransferTabViewModel> fundTransferTabViewModelProvider) {
    this.module = module;
    this.fundTransferTabViewModelProvider = fundTransferTabViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideFundTransferTabViewModel(module, fundTransferTabViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideFundTransferTabViewModel(
      FundTransferTabFragmentModule instance,
      FundTransferTabViewModel fundTransferTabViewModel) {
    // When the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFundTransferTabViewModel(fundTransferTabViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
