/*
 * Supplies a TradeBookExpandableAdapter by fetching a Context and a TradeBookViewModel from their
 * providers. It hands both to the module's provideTradeBookExpandableAdapter method, and the
 * static proxy does the same with values passed in.
 */
package com.solnonex.xts.view.order.tradeBook;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeBookFragmentModule_ProvideTradeBookExpandableAdapterFactory implements Factory<TradeBookExpandableAdapter> {
  private final TradeBookFragmentModule module;
  private final Provider<Context> contextProvider;
  private final Provider<TradeBookViewModel> tradeBookViewModelProvider;

  public TradeBookFragmentModule_ProvideTradeBookExpandableAdapterFactory(TradeBookFragmentModule module,
      Provider<Context> contextProvider, Provider<TradeBookViewModel> tradeBookViewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tradeBookViewModelProvider = tradeBookViewModelProvider;
  }

  @Override
  public TradeBookExpandableAdapter get() {
    // Both providers are queried afresh on every get(), and this class keeps no adapter of its
    // own.
    return proxyProvideTradeBookExpandableAdapter(module, contextProvider.get(),
        tradeBookViewModelProvider.get());
  }

  public static TradeBookExpandableAdapter proxyProvideTradeBookExpandableAdapter(
      TradeBookFragmentModule instance, Context context,
      TradeBookViewModel tradeBookViewModel) {
    // A null adapter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTradeBookExpandableAdapter(context, tradeBookViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
