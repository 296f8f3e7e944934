/*
 * Fills a FundTransferTabFragment's two injected fields, its FundTransferTabViewModel and its
 * ViewModelProvider.Factory. injectMembers pulls one value from each provider and assigns it
 * through a static helper that only sets the field. The factory's own provider asks for a view
 * model separately from the one assigned directly.
 */
package com.solnonex.xts.view.fundTransfer;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundTransferTabFragment_MembersInjector
  implements MembersInjector<FundTransferTabFragment> {
  private final Provider<FundTransferTabViewModel> fundTransferTabViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public FundTransferTabFragment_MembersInjector(Provider<FundTransferTabViewModel> fundTransferTabViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.fundTransferTabViewModelProvider = fundTransferTabViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(FundTransferTabFragment instance) {
    // The view model is set before the factory. If the first provider throws, the factory field is
    // never assigned.
    injectFundTransferTabViewModel(instance, fundTransferTabViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectFundTransferTabViewModel(FundTransferTabFragment instance,
      FundTransferTabViewModel fundTransferTabViewModel) {
    instance.fundTransferTabViewModel = fundTransferTabViewModel;
  }

  public static void injectMViewModelFactory(FundTransferTabFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
