/*
 * Turns an already built MarketViewModel into a ViewModelProvider.Factory through the module's
 * provideMarketViewModel method and rejects a null factory.
 */
package com.solnonex.xts.view.marketsTab.market;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketFragmentModule_ProvideMarketViewModelFactory implements Factory<ViewModelProvider.Factory> {
  @Override
  public ViewModelProvider.Factory get() {
    throw new UnsupportedOperationException();
  }

  /**
   * The view model is handed in rather than created here, so its construction is decided
   * elsewhere; a null factory from the module ends in a NullPointerException.
   */
  public static ViewModelProvider.Factory proxyProvideMarketViewModel(MarketFragmentModule instance,
      MarketViewModel marketViewModel) {
    return Preconditions.checkNotNull(instance.provideMarketViewModel(marketViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
