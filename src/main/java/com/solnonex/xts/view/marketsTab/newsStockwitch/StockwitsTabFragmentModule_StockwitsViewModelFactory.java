/*
 * Creates a StockwitsTabViewModel by passing a DataManager and SchedulerProvider to the module's
 * stockwitsViewModel method, and rejects a null result.
 */
package com.solnonex.xts.view.marketsTab.newsStockwitch;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockwitsTabFragmentModule_StockwitsViewModelFactory implements Factory<StockwitsTabViewModel> {
  @Override
  public StockwitsTabViewModel get() {
    throw new UnsupportedOperationException();
  }

  /**
   * A null return from the module raises a NullPointerException here, so callers receive either a
   * view model or an exception.
   */
  public static StockwitsTabViewModel proxyStockwitsViewModel(StockwitsTabFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.stockwitsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
