/*
 * Declares the AndroidInjector for BasketOrderFragment together with the abstract Builder that
 * Dagger implements to create it.
 */
package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder;

import dagger.android.AndroidInjector;

public interface BasketOrderFragmentProvider_ProvideBasketOrderFragmentFactory$BasketOrderFragmentSubcomponent extends AndroidInjector<BasketOrderFragment> {
  abstract class Builder extends AndroidInjector.Builder<BasketOrderFragment> {}
}
