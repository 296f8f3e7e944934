/*
 * Builds a MarketViewModel by passing a DataManager and SchedulerProvider to the module's
 * marketViewModel method, and refuses a null result.
 */
package com.solnonex.xts.view.marketsTab.market;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketFragmentModule_MarketViewModelFactory implements Factory<MarketViewModel> {
  @Override
  public MarketViewModel get() {
    throw new UnsupportedOperationException();
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the given message when the
   * module returns null, so a non-null view model is the only possible return.
   */
  public static MarketViewModel proxyMarketViewModel(MarketFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.marketViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
