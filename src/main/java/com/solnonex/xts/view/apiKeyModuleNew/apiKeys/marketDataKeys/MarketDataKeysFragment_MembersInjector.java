/*
 * Injects a MarketDataKeysFragment by fetching a MarketDataKeysViewModel from the provider and
 * assigning it to the fragment's marketDataKeysViewModel field. The static helper makes that
 * assignment for a given value.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketDataKeysFragment_MembersInjector
    implements MembersInjector<MarketDataKeysFragment> {
  private final Provider<MarketDataKeysViewModel> marketDataKeysViewModelProvider;

  public MarketDataKeysFragment_MembersInjector(
      Provider<MarketDataKeysViewModel> marketDataKeysViewModelProvider) {
    this.marketDataKeysViewModelProvider = marketDataKeysViewModelProvider;
  }

  /**
   * The provider is queried on every call, so re-injection replaces the field.
   */
  @Override
  public void injectMembers(MarketDataKeysFragment instance) {
    injectMarketDataKeysViewModel(instance, marketDataKeysViewModelProvider.get());
  }

  public static void injectMarketDataKeysViewModel(
      MarketDataKeysFragment instance, MarketDataKeysViewModel marketDataKeysViewModel) {
    instance.marketDataKeysViewModel = marketDataKeysViewModel;
  }
}
