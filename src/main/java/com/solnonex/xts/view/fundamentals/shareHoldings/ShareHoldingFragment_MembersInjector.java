/*
 * injectMembers takes one value from each provider and assigns it to the matching
 * ShareHoldingFragment field through the static inject methods. Callers holding a value can use
 * those methods on their own.
 */
package com.solnonex.xts.view.fundamentals.shareHoldings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of ShareHoldingFragment: shareHoldingViewModel and mViewModelFactory.
 */
public final class ShareHoldingFragment_MembersInjector implements MembersInjector<ShareHoldingFragment> {
  private final Provider<ShareHoldingViewModel> shareHoldingViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ShareHoldingFragment_MembersInjector(
      Provider<ShareHoldingViewModel> shareHoldingViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.shareHoldingViewModelProvider = shareHoldingViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ShareHoldingFragment instance) {
    // The view model field is always written first, then the factory field, each from a new
    // provider call.
    injectShareHoldingViewModel(instance, shareHoldingViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectShareHoldingViewModel(ShareHoldingFragment instance,
      ShareHoldingViewModel shareHoldingViewModel) {
    // Assigns the field directly, so it must be reachable from this package.
    instance.shareHoldingViewModel = shareHoldingViewModel;
  }

  public static void injectMViewModelFactory(ShareHoldingFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
