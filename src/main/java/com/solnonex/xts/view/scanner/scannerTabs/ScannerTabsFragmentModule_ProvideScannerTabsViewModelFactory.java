package com.solnonex.xts.view.scanner.scannerTabs;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScannerTabsFragmentModule_ProvideScannerTabsViewModelFactory implements Factory<ViewModelProvider.Factory> {
  public static ViewModelProvider.Factory proxyProvideScannerTabsViewModel(
      ScannerTabsFragmentModule instance, ScannerTabsViewModel scannerTabsViewModel) {
    // Wraps ScannerTabsViewModel in a factory and throws if the module returns null.
    return Preconditions.checkNotNull(instance.provideScannerTabsViewModel(scannerTabsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
