/*
 * Lets Dagger obtain the ViewModelProvider.Factory for the scanner tabs screen by passing the
 * ScannerTabsViewModel from its provider to the module's provideScannerTabsViewModel method. The
 * static proxy makes the call and rejects a null result.
 */
package com.solnonex.xts.view.scanner.scannerTabs;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerTabsFragmentModule_ProvideScannerTabsViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ScannerTabsFragmentModule module;
  private final Provider<ScannerTabsViewModel> scannerTabsViewModelProvider;

  public ScannerTabsFragmentModule_ProvideScannerTabsViewModelFactory(ScannerTabsFragmentModule module,
      Provider<ScannerTabsViewModel> scannerTabsViewModelProvider) {
    this.module = module;
    this.scannerTabsViewModelProvider = scannerTabsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call asks the view model provider again, so whether factories share one view model
    // depends on its binding.
    return proxyProvideScannerTabsViewModel(module, scannerTabsViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideScannerTabsViewModel(
      ScannerTabsFragmentModule instance, ScannerTabsViewModel scannerTabsViewModel) {
    return Preconditions.checkNotNull(instance.provideScannerTabsViewModel(scannerTabsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
