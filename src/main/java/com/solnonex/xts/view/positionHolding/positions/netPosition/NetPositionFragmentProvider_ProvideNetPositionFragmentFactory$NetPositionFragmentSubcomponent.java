/*
 * Declares the Dagger Android injector for NetPositionFragment, with an abstract Builder through
 * which an injector for one fragment instance is created.
 */
package com.solnonex.xts.view.positionHolding.positions.netPosition;

import dagger.android.AndroidInjector;

public interface NetPositionFragmentProvider_ProvideNetPositionFragmentFactory$NetPositionFragmentSubcomponent extends AndroidInjector<com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionFragment>  {
  abstract class Builder extends AndroidInjector.Builder<com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionFragment> {
  }
}
