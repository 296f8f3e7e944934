/*
 * Declares the AndroidInjector for MarketsTabFragment; its nested Builder creates that injector
 * for a fragment.
 */
package com.solnonex.xts.view.marketsTab;

import dagger.android.AndroidInjector;

public interface MarketsTabFragmentProvider_ProvideMarketsTabFragmentFactory$MarketsTabFragmentSubcomponent
    extends AndroidInjector<MarketsTabFragment> {
  abstract class Builder extends AndroidInjector.Builder<MarketsTabFragment> {}
}
