/*
 * Declares the Dagger subcomponent that injects a PayOffFragment using PayOffFragmentModule, built
 * through AndroidInjector.Builder.
 */
package com.solnonex.xts.view.payOff;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = PayOffFragmentModule.class
)
public interface PayOffFragmentProvider_ProvidePayOffFragmentFactory$PayOffFragmentSubcomponent extends AndroidInjector<PayOffFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PayOffFragment> {
  }
}
