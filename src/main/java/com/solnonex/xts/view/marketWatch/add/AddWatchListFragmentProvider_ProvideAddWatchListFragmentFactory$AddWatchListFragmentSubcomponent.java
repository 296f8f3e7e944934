/*
 * Declares the Dagger subcomponent that injects one AddWatchListFragment, built through a Builder
 * seeded with that fragment instance.
 */
package com.solnonex.xts.view.marketWatch.add;

import dagger.android.AndroidInjector;

public interface AddWatchListFragmentProvider_ProvideAddWatchListFragmentFactory$AddWatchListFragmentSubcomponent extends AndroidInjector<AddWatchListFragment> {
  abstract class Builder extends AndroidInjector.Builder<AddWatchListFragment> {
  }
}
