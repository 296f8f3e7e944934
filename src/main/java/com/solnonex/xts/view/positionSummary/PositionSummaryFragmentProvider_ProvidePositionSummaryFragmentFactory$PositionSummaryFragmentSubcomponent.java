/*
 * Declares the Dagger Android injector for PositionSummaryFragment, with an abstract Builder that
 * creates an injector for one fragment instance.
 */
package com.solnonex.xts.view.positionSummary;

import dagger.android.AndroidInjector;

public interface PositionSummaryFragmentProvider_ProvidePositionSummaryFragmentFactory$PositionSummaryFragmentSubcomponent extends AndroidInjector<com.solnonex.xts.view.positionSummary.PositionSummaryFragment>  {
  abstract class Builder extends AndroidInjector.Builder<com.solnonex.xts.view.positionSummary.PositionSummaryFragment> {
  }
}
