package com.solnonex.xts.view.fundTransfer;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the fund-transfer tab view model in a ViewModelProvider.Factory. The module method must
 * not return null.
 */
public final class FundTransferTabFragmentModule_ProvideFundTransferTabViewModelFactory
  implements Factory<ViewModelProvider.Factory> {
  public static ViewModelProvider.Factory proxyProvideFundTransferTabViewModel(
      FundTransferTabFragmentModule instance,
      FundTransferTabViewModel fundTransferTabViewModel) {
    return Preconditions.checkNotNull(instance.provideFundTransferTabViewModel(fundTransferTabViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
