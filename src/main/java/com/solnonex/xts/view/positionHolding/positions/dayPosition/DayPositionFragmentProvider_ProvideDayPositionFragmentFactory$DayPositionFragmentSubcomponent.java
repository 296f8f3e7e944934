/*
 * Declares the Dagger Android injector for DayPositionFragment, with an abstract Builder through
 * which an injector for one fragment instance is created.
 */
package com.solnonex.xts.view.positionHolding.positions.dayPosition;

import dagger.android.AndroidInjector;

public interface DayPositionFragmentProvider_ProvideDayPositionFragmentFactory$DayPositionFragmentSubcomponent extends AndroidInjector<com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionFragment>  {
  abstract class Builder extends AndroidInjector.Builder<com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionFragment> {
  }
}
