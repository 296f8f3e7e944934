/*
 * Declares the Dagger Android injector for PositionHoldingTabFragment, whose nested Builder
 * creates that injector for a given fragment.
 */
package com.solnonex.xts.view.positionHolding;

import dagger.android.AndroidInjector;

public interface PositionHoldingTabFragmentProvider_ProvidePositionHoldingTabFragmentFactory$PositionHoldingTabFragmentSubcomponent extends AndroidInjector<PositionHoldingTabFragment> {
  abstract class Builder extends AndroidInjector.Builder<PositionHoldingTabFragment> {
  }
}
