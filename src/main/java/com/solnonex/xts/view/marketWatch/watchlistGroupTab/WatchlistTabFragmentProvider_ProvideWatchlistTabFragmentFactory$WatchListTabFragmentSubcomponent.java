/*
 * Declares the AndroidInjector for WatchListTabFragment; its nested Builder creates that injector
 * for a fragment.
 */
package com.solnonex.xts.view.marketWatch.watchlistGroupTab;

import dagger.android.AndroidInjector;

public interface WatchlistTabFragmentProvider_ProvideWatchlistTabFragmentFactory$WatchListTabFragmentSubcomponent
    extends AndroidInjector<WatchListTabFragment> {

    abstract class Builder extends AndroidInjector.Builder<WatchListTabFragment> {}
}
