/*
 * Declares the Android injector for MarketFragment, with a Builder that Dagger's Android support
 * uses to create it.
 */
package com.solnonex.xts.view.marketsTab.market;

import dagger.android.AndroidInjector;

public interface MarketFragmentProvider_ProvideMarketFragmentFactory$MarketFragmentSubcomponent extends AndroidInjector<MarketFragment> {
  abstract class Builder extends AndroidInjector.Builder<MarketFragment> {
  }
}
