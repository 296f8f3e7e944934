/*
 * Dagger Android injector for OverviewFragment; its abstract Builder seeds the fragment.
 */
package com.solnonex.xts.view.fundamentals.overview;

import dagger.android.AndroidInjector;

public interface OverviewFragmentProvider_ProvideOverviewFragmentFactory$OverviewFragmentSubcomponent extends AndroidInjector<OverviewFragment> {
  abstract class Builder extends AndroidInjector.Builder<OverviewFragment> {}
}
