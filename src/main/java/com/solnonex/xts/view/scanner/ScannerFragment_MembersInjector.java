package com.solnonex.xts.view.scanner;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ScannerFragment_MembersInjector implements MembersInjector<ScannerFragment> {
  public static void injectScannerViewModel(ScannerFragment instance,
      ScannerViewModel scannerViewModel) {
    // Each inject method writes one field directly, with no null check and no particular call
    // order.
    instance.scannerViewModel = scannerViewModel;
  }

  /**
   * Sets the view model factory that the fragment uses with ViewModelProvider.
   */
  public static void injectMViewModelFactory(ScannerFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Sets the adapter built from the scanner view model and the context.
   */
  public static void injectScannerAdapter(ScannerFragment instance,
      ScannerAdapter scannerAdapter) {
    instance.scannerAdapter = scannerAdapter;
  }
}
