/*
 * Declares the Dagger subcomponent that injects an AddSpreadScriptOrContractFragment using the
 * bindings of AddSpreadScriptOrContractFragmentModule.
 */
package com.solnonex.xts.view.order.spread.searchSpread;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = AddSpreadScriptOrContractFragmentModule.class
)
public interface AddSpreadScriptOrContractFragmentProvider_ProvideAddSpreadScriptOrContractFragmentFactory$AddSpreadScriptOrContractFragmentSubcomponent extends AndroidInjector<AddSpreadScriptOrContractFragment> {
  /**
   * Per AndroidInjector.Builder, the fragment instance is seeded before build() is called.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<AddSpreadScriptOrContractFragment> {
  }
}
