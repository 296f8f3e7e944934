/*
 * Wraps a MarketIndicesViewModel in a ViewModelProvider.Factory by calling the module's
 * provideMarketIndicesViewModel, and refuses a null factory.
 */
package com.solnonex.xts.view.marketsTab.marketIndices;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketIndicesFragmentModule_ProvideMarketIndicesViewModelFactory implements Factory<ViewModelProvider.Factory> {
  @Override
  public ViewModelProvider.Factory get() {
    throw new UnsupportedOperationException();
  }

  /**
   * The existing view model instance is passed straight to the module; checkNotNull throws a
   * NullPointerException if the module returns no factory.
   */
  public static ViewModelProvider.Factory proxyProvideMarketIndicesViewModel(
      MarketIndicesFragmentModule instance, MarketIndicesViewModel marketIndicesViewModel) {
    return Preconditions.checkNotNull(instance.provideMarketIndicesViewModel(marketIndicesViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
