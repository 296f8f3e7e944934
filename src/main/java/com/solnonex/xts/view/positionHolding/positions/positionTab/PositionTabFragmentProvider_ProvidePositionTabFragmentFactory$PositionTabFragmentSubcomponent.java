/*
 * Declares the Dagger Android injector for PositionTabFragment, with an abstract Builder through
 * which an injector for one fragment instance is created.
 */
package com.solnonex.xts.view.positionHolding.positions.positionTab;

import dagger.android.AndroidInjector;

public interface PositionTabFragmentProvider_ProvidePositionTabFragmentFactory$PositionTabFragmentSubcomponent extends AndroidInjector<com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabFragment>  {
  abstract class Builder extends AndroidInjector.Builder<com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabFragment> {
  }
}
