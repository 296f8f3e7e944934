package com.solnonex.xts.view.order.tradeBook;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradeBookFragmentModule_ProvideTradeBookExpandableAdapterFactory implements Factory<TradeBookExpandableAdapter> {
  /**
   * Builds the trade book adapter from the context and view model; a null module result throws
   * instead of being injected.
   */
  public static TradeBookExpandableAdapter proxyProvideTradeBookExpandableAdapter(
      TradeBookFragmentModule instance, Context context,
      TradeBookViewModel tradeBookViewModel) {
    return Preconditions.checkNotNull(instance.provideTradeBookExpandableAdapter(context, tradeBookViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
