/*
 * Declares the Dagger Android injector for FundamentalTabFragment, with a Builder the framework
 * uses to create it.
 */
package com.solnonex.xts.view.fundamentals;

import dagger.android.AndroidInjector;

public interface FundamentalTabFragmentProvider_ProvideFundTransferTabFragmentFactory$FundamentalTabFragmentSubcomponent extends AndroidInjector<FundamentalTabFragment> {
  abstract class Builder extends AndroidInjector.Builder<FundamentalTabFragment> {}
}
