/*
 * Fills the marketDataMoreDetailsViewModel field of a MarketDataMoreDetailsFragment. injectMembers
 * takes the value from its provider, and the static method makes the direct field assignment. That
 * assignment requires the field to be visible from this package.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataMoreDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketDataMoreDetailsFragment_MembersInjector
    implements MembersInjector<MarketDataMoreDetailsFragment> {
  private final Provider<MarketDataMoreDetailsViewModel> marketDataMoreDetailsViewModelProvider;

  public MarketDataMoreDetailsFragment_MembersInjector(
      Provider<MarketDataMoreDetailsViewModel> marketDataMoreDetailsViewModelProvider) {
    this.marketDataMoreDetailsViewModelProvider = marketDataMoreDetailsViewModelProvider;
  }

  /**
   * Each call fetches from the provider again, so injecting the same fragment twice overwrites the
   * field.
   */
  @Override
  public void injectMembers(MarketDataMoreDetailsFragment instance) {
    injectMarketDataMoreDetailsViewModel(
        instance, marketDataMoreDetailsViewModelProvider.get());
  }

  public static void injectMarketDataMoreDetailsViewModel(
      MarketDataMoreDetailsFragment instance,
      MarketDataMoreDetailsViewModel marketDataMoreDetailsViewModel) {
    instance.marketDataMoreDetailsViewModel = marketDataMoreDetailsViewModel;
  }
}
