/*
 * Wraps a TradeBookViewModel from its provider into the ViewModelProvider.Factory returned by the
 * module's provideTradeBookViewModel method. The result is available through get() or the static
 * proxy.
 */
package com.solnonex.xts.view.order.tradeBook;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeBookFragmentModule_ProvideTradeBookViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TradeBookFragmentModule module;
  private final Provider<TradeBookViewModel> tradeBookViewModelProvider;

  public TradeBookFragmentModule_ProvideTradeBookViewModelFactory(TradeBookFragmentModule module,
      Provider<TradeBookViewModel> tradeBookViewModelProvider) {
    this.module = module;
    this.tradeBookViewModelProvider = tradeBookViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideTradeBookViewModel(module, tradeBookViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideTradeBookViewModel(
      TradeBookFragmentModule instance, TradeBookViewModel tradeBookViewModel) {
    // A null result from the module stops injection here with NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideTradeBookViewModel(tradeBookViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
