/*
 * Lets Dagger obtain the ViewModelProvider.Factory for the scanner screen by passing the
 * ScannerViewModel from its provider, as the only argument, to the module's
 * provideScannerViewModel method.
 */
package com.solnonex.xts.view.scanner;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerFragmentModule_ProvideScannerViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ScannerFragmentModule module;
  private final Provider<ScannerViewModel> scannerViewModelProvider;

  public ScannerFragmentModule_ProvideScannerViewModelFactory(ScannerFragmentModule module,
      Provider<ScannerViewModel> scannerViewModelProvider) {
    this.module = module;
    this.scannerViewModelProvider = scannerViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model provider is asked again on every call. Whether successive factories see a
    // shared or a fresh view model therefore depends on how ScannerViewModel is bound.
    return proxyProvideScannerViewModel(module, scannerViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideScannerViewModel(ScannerFragmentModule instance,
      ScannerViewModel scannerViewModel) {
    return Preconditions.checkNotNull(instance.provideScannerViewModel(scannerViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
