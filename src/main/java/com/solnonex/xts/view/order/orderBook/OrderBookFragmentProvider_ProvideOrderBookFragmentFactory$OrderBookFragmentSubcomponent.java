/*
 * Declares the subcomponent interface for injecting an OrderBookFragment; its nested Builder
 * extends AndroidInjector.Builder, through which it is built.
 */
package com.solnonex.xts.view.order.orderBook;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public interface OrderBookFragmentProvider_ProvideOrderBookFragmentFactory$OrderBookFragmentSubcomponent extends AndroidInjector<OrderBookFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<OrderBookFragment> { }
}
