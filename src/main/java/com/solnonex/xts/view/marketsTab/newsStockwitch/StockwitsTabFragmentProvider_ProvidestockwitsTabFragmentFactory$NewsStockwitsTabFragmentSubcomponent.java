/*
 * Declares the Android injector for NewsStockwitsTabFragment and the Builder that Dagger's Android
 * support uses to create it.
 */
package com.solnonex.xts.view.marketsTab.newsStockwitch;

import dagger.android.AndroidInjector;

public interface StockwitsTabFragmentProvider_ProvidestockwitsTabFragmentFactory$NewsStockwitsTabFragmentSubcomponent extends AndroidInjector<NewsStockwitsTabFragment> {
  abstract class Builder extends AndroidInjector.Builder<NewsStockwitsTabFragment> {
  }
}
