package com.solnonex.xts.view.order.basketOrder.basketScrips;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Assigns injected dependencies straight to the fragment's fields, so those fields must not be
 * private.
 */
public final class BasketScripFragment_MembersInjector implements MembersInjector<BasketScripFragment> {
  /**
   * Stores the factory the fragment uses to obtain its view model.
   */
  public static void injectMViewModelFactory(BasketScripFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Stores the view model instance directly on the fragment.
   */
  public static void injectBasketScripViewModel(BasketScripFragment instance,
      BasketScripViewModel basketScripViewModel) {
    instance.basketScripViewModel = basketScripViewModel;
  }
}
