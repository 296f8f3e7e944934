/*
 * Wraps a MarketOverviewViewModel into a ViewModelProvider.Factory through the module's
 * provideMarketOverviewViewModel method, refusing a null factory.
 */
package com.solnonex.xts.view.marketsTab.marketOverview;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketOverviewFragmentModule_ProvideMarketOverviewViewModelFactory implements Factory<ViewModelProvider.Factory> {
  @Override
  public ViewModelProvider.Factory get() {
    throw new UnsupportedOperationException();
  }

  /**
   * The view model passed in is forwarded as is; a null factory from the module becomes a
   * NullPointerException instead of a returned value.
   */
  public static ViewModelProvider.Factory proxyProvideMarketOverviewViewModel(
      MarketOverviewFragmentModule instance, MarketOverviewViewModel marketOverviewViewModel) {
    return Preconditions.checkNotNull(instance.provideMarketOverviewViewModel(marketOverviewViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
