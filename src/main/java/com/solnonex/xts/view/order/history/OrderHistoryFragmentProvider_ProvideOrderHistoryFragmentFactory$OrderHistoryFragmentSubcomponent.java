/*
 * Declares the subcomponent interface for injecting an OrderHistoryFragment; its nested Builder
 * extends AndroidInjector.Builder, through which it is built.
 */
package com.solnonex.xts.view.order.history;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public interface OrderHistoryFragmentProvider_ProvideOrderHistoryFragmentFactory$OrderHistoryFragmentSubcomponent extends AndroidInjector<OrderHistoryFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<OrderHistoryFragment> { }
}
