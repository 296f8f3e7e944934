/*
 * Supplies the ScannerDetailAdapter by passing a ScannerDetailViewModel and a Context, each
 * fetched from its provider on every get() call, to the module's provideScannerDetailAdapter
 * method. The static proxy makes the module call and turns a null return into a
 * NullPointerException.
 */
package com.solnonex.xts.view.scanner.scannerDetail;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerDetailFragmentModule_ProvideScannerDetailAdapterFactory implements Factory<ScannerDetailAdapter> {
  private final ScannerDetailFragmentModule module;
  private final Provider<ScannerDetailViewModel> scannerDetailViewModelProvider;
  private final Provider<Context> contextProvider;

  public ScannerDetailFragmentModule_ProvideScannerDetailAdapterFactory(ScannerDetailFragmentModule module,
      Provider<ScannerDetailViewModel> scannerDetailViewModelProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.scannerDetailViewModelProvider = scannerDetailViewModelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScannerDetailAdapter get() {
    // The view model is fetched before the context, the reverse of the scanner adapter factory, to
    // match the parameter order of provideScannerDetailAdapter.
    return proxyProvideScannerDetailAdapter(module, scannerDetailViewModelProvider.get(),
        contextProvider.get());
  }

  public static ScannerDetailAdapter proxyProvideScannerDetailAdapter(
      ScannerDetailFragmentModule instance, ScannerDetailViewModel scannerDetailViewModel,
      Context context) {
    return Preconditions.checkNotNull(instance.provideScannerDetailAdapter(scannerDetailViewModel,context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
