/*
 * Declares the Dagger subcomponent that injects a TradeBookFragment using TradeBookFragmentModule.
 * Its builder comes from AndroidInjector.Builder, which is seeded with the fragment.
 */
package com.solnonex.xts.view.order.tradeBook;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = TradeBookFragmentModule.class
)
public interface TradeBookFragmentProvider_ProvideTradeBookFragmentFactory$TradeBookFragmentSubcomponent extends AndroidInjector<TradeBookFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TradeBookFragment> {
  }
}
