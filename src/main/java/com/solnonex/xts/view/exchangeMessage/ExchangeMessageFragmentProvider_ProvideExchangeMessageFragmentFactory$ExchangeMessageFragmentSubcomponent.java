/*
 * Declares the Dagger subcomponent that injects an ExchangeMessageFragment from
 * ExchangeMessageFragmentModule bindings; its Builder is seeded with that fragment.
 */
package com.solnonex.xts.view.exchangeMessage;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
modules = ExchangeMessageFragmentModule.class
)
public interface ExchangeMessageFragmentProvider_ProvideExchangeMessageFragmentFactory$ExchangeMessageFragmentSubcomponent
  extends AndroidInjector<ExchangeMessageFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ExchangeMessageFragment> {
  }
}
