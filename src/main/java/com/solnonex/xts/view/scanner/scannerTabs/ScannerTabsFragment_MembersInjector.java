package com.solnonex.xts.view.scanner.scannerTabs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ScannerTabsFragment_MembersInjector implements MembersInjector<ScannerTabsFragment> {
  public static void injectScannerTabsViewModel(ScannerTabsFragment instance,
      ScannerTabsViewModel scannerTabsViewModel) {
    // Assigns the field directly with no null check, so the field has to stay non-private.
    instance.scannerTabsViewModel = scannerTabsViewModel;
  }

  public static void injectMViewModelFactory(ScannerTabsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Sets the factory the fragment uses with ViewModelProvider. Unlike the other scanner
    // fragments, no adapter is injected.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
