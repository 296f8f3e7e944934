package com.solnonex.xts.view.fundTransfer;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Sets the view model and its factory directly on the fragment, so both fields must remain
 * accessible from this package.
 */
public final class FundTransferTabFragment_MembersInjector
  implements MembersInjector<FundTransferTabFragment> {
  public static void injectFundTransferTabViewModel(FundTransferTabFragment instance,
      FundTransferTabViewModel fundTransferTabViewModel) {
    instance.fundTransferTabViewModel = fundTransferTabViewModel;
  }

  public static void injectMViewModelFactory(FundTransferTabFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
