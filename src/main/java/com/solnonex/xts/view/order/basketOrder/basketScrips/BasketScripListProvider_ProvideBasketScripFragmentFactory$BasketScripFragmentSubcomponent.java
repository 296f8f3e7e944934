/*
 * Declares the AndroidInjector for BasketScripFragment and its abstract Builder, which Dagger
 * implements.
 */
package com.solnonex.xts.view.order.basketOrder.basketScrips;

import dagger.android.AndroidInjector;

public interface BasketScripListProvider_ProvideBasketScripFragmentFactory$BasketScripFragmentSubcomponent extends AndroidInjector<BasketScripFragment> {
  abstract class Builder extends AndroidInjector.Builder<BasketScripFragment> {}
}
