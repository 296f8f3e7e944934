/*
 * Declares the Dagger subcomponent that injects a DashBoardFragment, using bindings from
 * DashBoardFragmentModule, with a Builder seeded by the fragment instance.
 */
package com.solnonex.xts.view.dashboard;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
modules = DashBoardFragmentModule.class
)
public interface DashBoardFragmentProvider_ProvideDashBoardFragmentFactory$DashBoardFragmentSubcomponent
  extends AndroidInjector<DashBoardFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<DashBoardFragment> {
  }
}
