/*
 * Injects a FundamentalTabFragment's fundamentalTabViewModel and mViewModelFactory fields from two
 * providers. injectMembers sets the view model first and then the factory. The static helpers each
 * set one field from a value the caller passes in, so they work without providers.
 */
package com.solnonex.xts.view.fundamentals;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FundamentalTabFragment_MembersInjector implements MembersInjector<FundamentalTabFragment> {
  private final Provider<FundamentalTabViewModel> fundamentalTabViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public FundamentalTabFragment_MembersInjector(
      Provider<FundamentalTabViewModel> fundamentalTabViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.fundamentalTabViewModelProvider = fundamentalTabViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(FundamentalTabFragment instance) {
    // Both assignments reach the fields directly, so the fields must be accessible from this
    // package. A fresh value is requested from each provider on every injection.
    injectFundamentalTabViewModel(instance, fundamentalTabViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectFundamentalTabViewModel(FundamentalTabFragment instance,
      FundamentalTabViewModel fundamentalTabViewModel) {
    instance.fundamentalTabViewModel = fundamentalTabViewModel;
  }

  public static void injectMViewModelFactory(FundamentalTabFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
