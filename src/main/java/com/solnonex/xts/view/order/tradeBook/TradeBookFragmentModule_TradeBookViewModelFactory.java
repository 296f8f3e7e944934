package com.solnonex.xts.view.order.tradeBook;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradeBookFragmentModule_TradeBookViewModelFactory implements Factory<TradeBookViewModel> {
  /**
   * Creates the trade book view model with its data and scheduler dependencies; a null return
   * throws a NullPointerException.
   */
  public static TradeBookViewModel proxyTradeBookViewModel(TradeBookFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.tradeBookViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
