/*
 * Produces a MarketOverviewViewModel by calling the module's marketOverviewViewModel method with a
 * DataManager and SchedulerProvider, and rejects a null result.
 */
package com.solnonex.xts.view.marketsTab.marketOverview;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketOverviewFragmentModule_MarketOverviewViewModelFactory implements Factory<MarketOverviewViewModel> {
  @Override
  public MarketOverviewViewModel get() {
    throw new UnsupportedOperationException();
  }

  /**
   * checkNotNull returns the module's result unchanged when it is non-null, and otherwise throws a
   * NullPointerException with the message given.
   */
  public static MarketOverviewViewModel proxyMarketOverviewViewModel(
      MarketOverviewFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.marketOverviewViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
