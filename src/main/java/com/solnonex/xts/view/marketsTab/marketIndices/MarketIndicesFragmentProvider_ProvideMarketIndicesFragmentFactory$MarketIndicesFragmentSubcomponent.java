/*
 * Declares the Android injector for MarketIndicesFragment, plus the Builder through which Dagger's
 * Android support obtains that injector.
 */
package com.solnonex.xts.view.marketsTab.marketIndices;

import dagger.android.AndroidInjector;

public interface MarketIndicesFragmentProvider_ProvideMarketIndicesFragmentFactory$MarketIndicesFragmentSubcomponent extends AndroidInjector<MarketIndicesFragment> {
  abstract class Builder extends AndroidInjector.Builder<MarketIndicesFragment> {
  }
}
