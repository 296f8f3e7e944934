package com.solnonex.xts.view.order.basketOrder.basketScrips;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the screen's view model in a ViewModelProvider.Factory by delegating to the module.
 */
public final class BasketScripFragmentModule_ProvideBasketScripViewModelFactory
    implements Factory<ViewModelProvider.Factory> {
  public static ViewModelProvider.Factory proxyProvideBasketScripViewModel(
      BasketScripFragmentModule instance, BasketScripViewModel basketScripViewModel) {
    // A null factory from the module fails here instead of later when the fragment asks for its
    // view model.
    return Preconditions.checkNotNull(
        instance.provideBasketScripViewModel(basketScripViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
