/*
 * injectMembers reads one value from each provider and writes it straight into the fragment's
 * fields through the static inject methods. Those methods also work alone, with a value the caller
 * supplies.
 */
package com.solnonex.xts.view.fundamentals.priceInfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of PriceInfoFragment: priceInfoViewModel and mViewModelFactory.
 */
public final class PriceInfoFragment_MembersInjector implements MembersInjector<PriceInfoFragment> {
  private final Provider<PriceInfoViewModel> priceInfoViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public PriceInfoFragment_MembersInjector(
      Provider<PriceInfoViewModel> priceInfoViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.priceInfoViewModelProvider = priceInfoViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PriceInfoFragment instance) {
    // Sets priceInfoViewModel before mViewModelFactory. PriceInfoFragment.viewModel() later
    // overwrites priceInfoViewModel with the instance ViewModelProviders returns.
    injectPriceInfoViewModel(instance, priceInfoViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectPriceInfoViewModel(PriceInfoFragment instance,
      PriceInfoViewModel priceInfoViewModel) {
    // Writes the field directly, so it must be reachable from this package; the Kotlin lateinit
    // property exposes its backing field for this.
    instance.priceInfoViewModel = priceInfoViewModel;
  }

  public static void injectMViewModelFactory(PriceInfoFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
