/*
 * Dagger Android injector for FinancialsFragment; its abstract Builder takes the fragment to
 * inject.
 */
package com.solnonex.xts.view.fundamentals.financials;

import dagger.android.AndroidInjector;

public interface FinancialFragmentProvider_ProvideFundTransferTabFragmentFactory$FinancialsFragmentSubcomponent extends AndroidInjector<FinancialsFragment> {
  abstract class Builder extends AndroidInjector.Builder<FinancialsFragment> {}
}
