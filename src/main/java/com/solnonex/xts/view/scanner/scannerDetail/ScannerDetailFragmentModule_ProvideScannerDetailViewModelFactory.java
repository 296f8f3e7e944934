package com.solnonex.xts.view.scanner.scannerDetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScannerDetailFragmentModule_ProvideScannerDetailViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Wraps ScannerDetailViewModel in the factory injected as mViewModelFactory.
   */
  public static ViewModelProvider.Factory proxyProvideScannerDetailViewModel(
      ScannerDetailFragmentModule instance, ScannerDetailViewModel scannerDetailViewModel) {
    // A null factory throws here because this provider is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideScannerDetailViewModel(scannerDetailViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
