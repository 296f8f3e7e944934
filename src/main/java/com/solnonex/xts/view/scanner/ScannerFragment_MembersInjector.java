/*
 * Sets three fields on a ScannerFragment: its view model, its ViewModelProvider.Factory and its
 * adapter, each fetched from its own provider. injectMembers runs the three static setters in a
 * fixed order, and each setter can also be called alone to fill one field.
 */
package com.solnonex.xts.view.scanner;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerFragment_MembersInjector implements MembersInjector<ScannerFragment> {
  private final Provider<ScannerViewModel> scannerViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<ScannerAdapter> scannerAdapterProvider;

  public ScannerFragment_MembersInjector(Provider<ScannerViewModel> scannerViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ScannerAdapter> scannerAdapterProvider) {
    this.scannerViewModelProvider = scannerViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.scannerAdapterProvider = scannerAdapterProvider;
  }

  @Override
  public void injectMembers(ScannerFragment instance) {
    // Fields are set in the order view model, factory, adapter. If any provider throws, the fields
    // after it stay unset on the fragment.
    injectScannerViewModel(instance, scannerViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectScannerAdapter(instance, scannerAdapterProvider.get());
  }

  /**
   * Each static setter writes a fragment field directly, so those fields must remain visible from
   * this package.
   */
  public static void injectScannerViewModel(ScannerFragment instance,
      ScannerViewModel scannerViewModel) {
    instance.scannerViewModel = scannerViewModel;
  }

  public static void injectMViewModelFactory(ScannerFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectScannerAdapter(ScannerFragment instance,
      ScannerAdapter scannerAdapter) {
    instance.scannerAdapter = scannerAdapter;
  }
}
