/*
 * Turns a BasketListViewModel into a ViewModelProvider.Factory by passing it to the module's
 * provideBasketListViewModel method. get first obtains the view model from its provider, so
 * building the factory may also build the view model. It then passes that view model to the static
 * proxy.
 */
package com.solnonex.xts.view.order.basketOrder.basketList;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasketListFragmentModule_ProvideBasketListViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final BasketListFragmentModule module;
  private final Provider<BasketListViewModel> basketListViewModelProvider;

  public BasketListFragmentModule_ProvideBasketListViewModelFactory(BasketListFragmentModule module,
      Provider<BasketListViewModel> basketListViewModelProvider) {
    this.module = module;
    this.basketListViewModelProvider = basketListViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideBasketListViewModel(module, basketListViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideBasketListViewModel(
      BasketListFragmentModule instance, BasketListViewModel basketListViewModel) {
    // A null factory from the module fails here with a NullPointerException rather than reaching
    // the fragment.
    return Preconditions.checkNotNull(
        instance.provideBasketListViewModel(basketListViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
