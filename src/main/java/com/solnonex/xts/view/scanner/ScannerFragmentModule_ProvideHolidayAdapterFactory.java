package com.solnonex.xts.view.scanner;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScannerFragmentModule_ProvideHolidayAdapterFactory implements Factory<ScannerAdapter> {
  /**
   * Builds the ScannerAdapter from the context and the same ScannerViewModel binding the fragment
   * gets injected.
   */
  public static ScannerAdapter proxyProvideHolidayAdapter(ScannerFragmentModule instance,
      Context context, ScannerViewModel scannerViewModel) {
    // A null adapter from the module fails here with the @Provides message rather than later in
    // the fragment.
    return Preconditions.checkNotNull(instance.provideHolidayAdapter(context, scannerViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
