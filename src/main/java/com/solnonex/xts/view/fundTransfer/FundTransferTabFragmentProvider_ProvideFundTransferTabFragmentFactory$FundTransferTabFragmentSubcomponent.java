/*
 * Declares the Dagger subcomponent that injects a FundTransferTabFragment from
 * FundTransferTabFragmentModule bindings; its Builder is seeded with the fragment instance.
 */
package com.solnonex.xts.view.fundTransfer;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
modules = FundTransferTabFragmentModule.class
)
public interface FundTransferTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundTransferTabFragmentSubcomponent
  extends AndroidInjector<FundTransferTabFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<FundTransferTabFragment> {
  }
}
