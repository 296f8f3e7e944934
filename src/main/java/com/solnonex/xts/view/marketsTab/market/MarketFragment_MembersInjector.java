/*
 * Assigns dependencies to a MarketFragment by writing its marketViewModel and mViewModelFactory
 * fields directly. Each static method sets one field, so both calls are needed to fill both.
 */
package com.solnonex.xts.view.marketsTab.market;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class MarketFragment_MembersInjector implements MembersInjector<MarketFragment> {
  @Override
  public void injectMembers(MarketFragment instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * No null check is made here, so a null argument simply leaves the field null.
   */
  public static void injectMarketViewModel(MarketFragment instance, MarketViewModel marketViewModel
      ) {
    instance.marketViewModel = marketViewModel;
  }

  public static void injectMViewModelFactory(MarketFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
