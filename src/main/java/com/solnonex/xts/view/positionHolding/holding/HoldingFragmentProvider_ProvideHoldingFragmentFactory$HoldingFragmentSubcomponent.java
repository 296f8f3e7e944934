/*
 * Declares the Dagger Android injector for HoldingFragment, with a Builder that produces one per
 * fragment.
 */
package com.solnonex.xts.view.positionHolding.holding;

import dagger.android.AndroidInjector;

public interface HoldingFragmentProvider_ProvideHoldingFragmentFactory$HoldingFragmentSubcomponent extends AndroidInjector<HoldingFragment> {
  abstract class Builder extends AndroidInjector.Builder<HoldingFragment> {
  }
}
