/*
 * Declares the Android injector for MarketOverviewFragment and the Builder that Dagger's Android
 * support uses to build it.
 */
package com.solnonex.xts.view.marketsTab.marketOverview;

import dagger.android.AndroidInjector;

public interface MarketOverviewFragmentProvider_ProvideMarketOverviewFragmentFactory$MarketOverviewFragmentSubcomponent extends AndroidInjector<MarketOverviewFragment> {
  abstract class Builder extends AndroidInjector.Builder<MarketOverviewFragment> {
  }
}
