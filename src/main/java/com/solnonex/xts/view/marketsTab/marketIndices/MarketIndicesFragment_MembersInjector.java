/*
 * Fills a MarketIndicesFragment's marketIndicesViewModel and mViewModelFactory fields by direct
 * assignment. Each static method writes one field, so the fields must be visible within this
 * package.
 */
package com.solnonex.xts.view.marketsTab.marketIndices;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class MarketIndicesFragment_MembersInjector implements MembersInjector<MarketIndicesFragment> {
  @Override
  public void injectMembers(MarketIndicesFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectMarketIndicesViewModel(MarketIndicesFragment instance,
      MarketIndicesViewModel marketIndicesViewModel) {
    instance.marketIndicesViewModel = marketIndicesViewModel;
  }

  /**
   * Overwrites any factory already held by the fragment; nothing checks the argument for null.
   */
  public static void injectMViewModelFactory(MarketIndicesFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
