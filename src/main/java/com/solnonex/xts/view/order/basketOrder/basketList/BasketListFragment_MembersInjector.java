/*
 * Fills the two fields BasketListFragment needs, its ViewModelProvider.Factory and its
 * BasketListViewModel. injectMembers draws one value from each provider and hands it to a static
 * setter. Each setter assigns the fragment field directly, so those fields must stay visible to
 * this package.
 */
package com.solnonex.xts.view.order.basketOrder.basketList;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketListFragment_MembersInjector implements MembersInjector<BasketListFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
  private final Provider<BasketListViewModel> basketListViewModelProvider;

  public BasketListFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<BasketListViewModel> basketListViewModelProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.basketListViewModelProvider = basketListViewModelProvider;
  }

  @Override
  public void injectMembers(BasketListFragment instance) {
    // The factory is set before the view model, and each provider is asked exactly once per
    // injection.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectBasketListViewModel(instance, basketListViewModelProvider.get());
  }

  public static void injectMViewModelFactory(BasketListFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectBasketListViewModel(BasketListFragment instance,
      BasketListViewModel basketListViewModel) {
    instance.basketListViewModel = basketListViewModel;
  }
}
