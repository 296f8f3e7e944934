/*
 * Sets two fields on a ScannerTabsFragment, its view model and its ViewModelProvider.Factory, each
 * fetched from its own provider. Unlike the scanner and detail injectors, it sets no adapter
 * field.
 */
package com.solnonex.xts.view.scanner.scannerTabs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerTabsFragment_MembersInjector implements MembersInjector<ScannerTabsFragment> {
  private final Provider<ScannerTabsViewModel> scannerTabsViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ScannerTabsFragment_MembersInjector(Provider<ScannerTabsViewModel> scannerTabsViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.scannerTabsViewModelProvider = scannerTabsViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ScannerTabsFragment instance) {
    // The view model is set before the factory. If the view model provider throws, the factory
    // field stays unset.
    injectScannerTabsViewModel(instance, scannerTabsViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so the field must remain visible from this package.
   */
  public static void injectScannerTabsViewModel(ScannerTabsFragment instance,
      ScannerTabsViewModel scannerTabsViewModel) {
    instance.scannerTabsViewModel = scannerTabsViewModel;
  }

  public static void injectMViewModelFactory(ScannerTabsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
