package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Assigns injected dependencies straight to the fragment's fields, so those fields must not be
 * private.
 */
public final class BasketOrderFragment_MembersInjector implements MembersInjector<BasketOrderFragment> {
  /**
   * Stores the factory the fragment uses to obtain its view model.
   */
  public static void injectMViewModelFactory(BasketOrderFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Stores the view model instance directly on the fragment.
   */
  public static void injectBasketOrderViewModel(BasketOrderFragment instance,
      BasketOrderViewModel basketOrderViewModel) {
    instance.basketOrderViewModel = basketOrderViewModel;
  }
}
