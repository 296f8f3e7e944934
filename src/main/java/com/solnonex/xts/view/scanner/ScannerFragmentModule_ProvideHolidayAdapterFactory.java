/*
 * Supplies the ScannerAdapter by taking a Context and a ScannerViewModel from their providers and
 * passing them to the module's provideHolidayAdapter method. The static proxy does the module
 * call, and it turns a null return into a NullPointerException with a fixed message.
 */
package com.solnonex.xts.view.scanner;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerFragmentModule_ProvideHolidayAdapterFactory implements Factory<ScannerAdapter> {
  private final ScannerFragmentModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ScannerViewModel> scannerViewModelProvider;

  public ScannerFragmentModule_ProvideHolidayAdapterFactory(ScannerFragmentModule module,
      Provider<Context> contextProvider, Provider<ScannerViewModel> scannerViewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.scannerViewModelProvider = scannerViewModelProvider;
  }

  @Override
  public ScannerAdapter get() {
    // Context is fetched before the view model to match the parameter order of
    // provideHolidayAdapter; a provider that throws stops the call before the module is reached.
    return proxyProvideHolidayAdapter(module, contextProvider.get(),
        scannerViewModelProvider.get());
  }

  public static ScannerAdapter proxyProvideHolidayAdapter(ScannerFragmentModule instance,
      Context context, ScannerViewModel scannerViewModel) {
    return Preconditions.checkNotNull(instance.provideHolidayAdapter(context, scannerViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
