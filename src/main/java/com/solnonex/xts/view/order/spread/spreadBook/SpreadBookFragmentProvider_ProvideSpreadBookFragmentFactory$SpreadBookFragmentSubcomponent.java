/*
 * Declares the Dagger subcomponent that injects a SpreadBookFragment with the bindings from
 * SpreadBookFragmentModule, built through AndroidInjector.Builder.
 */
package com.solnonex.xts.view.order.spread.spreadBook;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = SpreadBookFragmentModule.class
)
public interface SpreadBookFragmentProvider_ProvideSpreadBookFragmentFactory$SpreadBookFragmentSubcomponent extends AndroidInjector<SpreadBookFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SpreadBookFragment> {
  }
}
