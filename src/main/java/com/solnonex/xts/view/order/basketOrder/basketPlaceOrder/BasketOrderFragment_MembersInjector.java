/*
 * Injects BasketOrderFragment with its ViewModelProvider.Factory and its BasketOrderViewModel.
 * injectMembers takes one value from each provider and passes it to a static setter. Each setter
 * writes straight to the fragment field, which therefore cannot be private.
 */
package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketOrderFragment_MembersInjector implements MembersInjector<BasketOrderFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<BasketOrderViewModel> basketOrderViewModelProvider;

  public BasketOrderFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<BasketOrderViewModel> basketOrderViewModelProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.basketOrderViewModelProvider = basketOrderViewModelProvider;
  }

  @Override
  public void injectMembers(BasketOrderFragment instance) {
    // The order is factory first, then view model; each provider is queried once for every
    // injectMembers call.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectBasketOrderViewModel(instance, basketOrderViewModelProvider.get());
  }

  public static void injectMViewModelFactory(BasketOrderFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectBasketOrderViewModel(BasketOrderFragment instance,
      BasketOrderViewModel basketOrderViewModel) {
    instance.basketOrderViewModel = basketOrderViewModel;
  }
}
