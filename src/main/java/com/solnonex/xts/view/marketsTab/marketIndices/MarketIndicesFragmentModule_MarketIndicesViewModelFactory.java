/*
 * Creates a MarketIndicesViewModel by calling the module's marketIndicesViewModel method with a
 * DataManager and SchedulerProvider, and guarantees the result is not null.
 */
package com.solnonex.xts.view.marketsTab.marketIndices;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketIndicesFragmentModule_MarketIndicesViewModelFactory implements Factory<MarketIndicesViewModel> {
  @Override
  public MarketIndicesViewModel get() {
    throw new UnsupportedOperationException();
  }

  /**
   * A null return from the module is turned into a NullPointerException with the message below
   * rather than passed on.
   */
  public static MarketIndicesViewModel proxyMarketIndicesViewModel(
      MarketIndicesFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.marketIndicesViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
