/*
 * Declares the AndroidInjector for BasketListFragment and its abstract Builder, which Dagger
 * implements to create that injector.
 */
package com.solnonex.xts.view.order.basketOrder.basketList;

import dagger.android.AndroidInjector;

public interface BasketListProvider_ProvideBasketListFragmentFactory$BasketListFragmentSubcomponent extends AndroidInjector<BasketListFragment> {
  abstract class Builder extends AndroidInjector.Builder<BasketListFragment> {}
}
