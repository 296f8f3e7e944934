/*
 * Declares the Dagger subcomponent that injects one WatchListFragment, created through a Builder
 * seeded with that fragment.
 */
package com.solnonex.xts.view.marketWatch;

import dagger.android.AndroidInjector;

public interface WatchListFragmentProvider_ProvideWatchListFragmentFactory$WatchListFragmentSubcomponent extends AndroidInjector<WatchListFragment> {
  abstract class Builder extends AndroidInjector.Builder<WatchListFragment> {
  }
}
