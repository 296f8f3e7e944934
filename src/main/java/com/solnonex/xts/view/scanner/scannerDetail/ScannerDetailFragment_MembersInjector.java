/*
 * Sets three fields on a ScannerDetailFragment: its view model, its ViewModelProvider.Factory and
 * its adapter, each taken from its own provider. injectMembers calls the static setters in a fixed
 * order, and each setter can also be used alone when only one field needs filling.
 */
package com.solnonex.xts.view.scanner.scannerDetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerDetailFragment_MembersInjector implements MembersInjector<ScannerDetailFragment> {
  private final Provider<ScannerDetailViewModel> scannerDetailViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<ScannerDetailAdapter> scannerDetailAdapterProvider;

  public ScannerDetailFragment_MembersInjector(Provider<ScannerDetailViewModel> scannerDetailViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ScannerDetailAdapter> scannerDetailAdapterProvider) {
    this.scannerDetailViewModelProvider = scannerDetailViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.scannerDetailAdapterProvider = scannerDetailAdapterProvider;
  }

  @Override
  public void injectMembers(ScannerDetailFragment instance) {
    // Fields are set in the order view model, factory, adapter. If a provider throws partway, the
    // fields after it keep their previous values.
    injectScannerDetailViewModel(instance, scannerDetailViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectScannerDetailAdapter(instance, scannerDetailAdapterProvider.get());
  }

  /**
   * Static setters assign the fragment's fields directly, so those fields must stay non-private
   * and reachable from this package.
   */
  public static void injectScannerDetailViewModel(ScannerDetailFragment instance,
      ScannerDetailViewModel scannerDetailViewModel) {
    instance.scannerDetailViewModel = scannerDetailViewModel;
  }

  public static void injectMViewModelFactory(ScannerDetailFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectScannerDetailAdapter(ScannerDetailFragment instance,
      ScannerDetailAdapter scannerDetailAdapter) {
    instance.scannerDetailAdapter = scannerDetailAdapter;
  }
}
