/*
 * Injects a MarketOverviewFragment by assigning its marketOverviewViewModel and mViewModelFactory
 * fields directly. Each static method sets exactly one field, so both calls are needed.
 */
package com.solnonex.xts.view.marketsTab.marketOverview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class MarketOverviewFragment_MembersInjector implements MembersInjector<MarketOverviewFragment> {
  @Override
  public void injectMembers(MarketOverviewFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectMarketOverviewViewModel(MarketOverviewFragment instance,
      MarketOverviewViewModel marketOverviewViewModel) {
    instance.marketOverviewViewModel = marketOverviewViewModel;
  }

  /**
   * Assigns without any null check, so a null factory leaves the fragment without one.
   */
  public static void injectMViewModelFactory(MarketOverviewFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
