package com.solnonex.xts.view.scanner.scannerDetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ScannerDetailFragment_MembersInjector implements MembersInjector<ScannerDetailFragment> {
  public static void injectScannerDetailViewModel(ScannerDetailFragment instance,
      ScannerDetailViewModel scannerDetailViewModel) {
    // Direct field writes with no null check, so these fields cannot be made private while this
    // injector sets them.
    instance.scannerDetailViewModel = scannerDetailViewModel;
  }

  public static void injectMViewModelFactory(ScannerDetailFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Sets the factory the fragment uses with ViewModelProvider for the detail view model.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectScannerDetailAdapter(ScannerDetailFragment instance,
      ScannerDetailAdapter scannerDetailAdapter) {
    // Sets the adapter that was built around the same detail view model.
    instance.scannerDetailAdapter = scannerDetailAdapter;
  }
}
