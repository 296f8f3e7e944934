/*
 * Sets BasketScripFragment's ViewModelProvider.Factory and BasketScripViewModel fields.
 * injectMembers fetches one value from each provider and hands it to a static setter. Each setter
 * assigns the fragment field directly, so that field must be accessible from this package.
 */
package com.solnonex.xts.view.order.basketOrder.basketScrips;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketScripFragment_MembersInjector implements MembersInjector<BasketScripFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<BasketScripViewModel> basketScripViewModelProvider;

  public BasketScripFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<BasketScripViewModel> basketScripViewModelProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.basketScripViewModelProvider = basketScripViewModelProvider;
  }

  @Override
  public void injectMembers(BasketScripFragment instance) {
    // The factory is assigned before the view model, and every injection asks each provider once.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectBasketScripViewModel(instance, basketScripViewModelProvider.get());
  }

  public static void injectMViewModelFactory(BasketScripFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectBasketScripViewModel(BasketScripFragment instance,
      BasketScripViewModel basketScripViewModel) {
    instance.basketScripViewModel = basketScripViewModel;
  }
}
