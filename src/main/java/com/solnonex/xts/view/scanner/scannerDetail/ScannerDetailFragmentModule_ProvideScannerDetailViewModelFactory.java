/*
 * Lets Dagger obtain the ViewModelProvider.Factory for the scanner detail screen by handing the
 * ScannerDetailViewModel from its provider to the module's provideScannerDetailViewModel method.
 * The static proxy makes the call and rejects a null result.
 */
package com.solnonex.xts.view.scanner.scannerDetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerDetailFragmentModule_ProvideScannerDetailViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ScannerDetailFragmentModule module;
  private final Provider<ScannerDetailViewModel> scannerDetailViewModelProvider;

  public ScannerDetailFragmentModule_ProvideScannerDetailViewModelFactory(ScannerDetailFragmentModule module,
      Provider<ScannerDetailViewModel> scannerDetailViewModelProvider) {
    this.module = module;
    this.scannerDetailViewModelProvider = scannerDetailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model provider is resolved on each call, so sharing of the view model follows its
    // binding scope.
    return proxyProvideScannerDetailViewModel(module, scannerDetailViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideScannerDetailViewModel(
      ScannerDetailFragmentModule instance, ScannerDetailViewModel scannerDetailViewModel) {
    return Preconditions.checkNotNull(instance.provideScannerDetailViewModel(scannerDetailViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
