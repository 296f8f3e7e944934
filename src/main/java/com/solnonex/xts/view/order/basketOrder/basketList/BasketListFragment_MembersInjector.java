package com.solnonex.xts.view.order.basketOrder.basketList;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Assigns injected dependencies straight to the fragment's fields, so those fields must not be
 * private.
 */
public final class BasketListFragment_MembersInjector implements MembersInjector<BasketListFragment> {
  /**
   * Stores the factory the fragment uses to obtain its view model.
   */
  public static void injectMViewModelFactory(BasketListFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Stores the view model instance directly on the fragment.
   */
  public static void injectBasketListViewModel(BasketListFragment instance,
      BasketListViewModel basketListViewModel) {
    instance.basketListViewModel = basketListViewModel;
  }
}
