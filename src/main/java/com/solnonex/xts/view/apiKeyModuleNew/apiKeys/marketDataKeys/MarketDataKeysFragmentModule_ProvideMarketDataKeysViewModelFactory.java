/*
 * Creates MarketDataKeysViewModel instances. get obtains a DataManager and a SchedulerProvider
 * from the providers and delegates to the module's provideMarketDataKeysViewModel. The static
 * proxy repeats that delegation for code that already has both dependencies. The null check turns
 * a null module result into a NullPointerException carrying the fixed message.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketDataKeysFragmentModule_ProvideMarketDataKeysViewModelFactory
    implements Factory<MarketDataKeysViewModel> {
  private final MarketDataKeysFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MarketDataKeysFragmentModule_ProvideMarketDataKeysViewModelFactory(
      MarketDataKeysFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MarketDataKeysViewModel get() {
    return proxyProvideMarketDataKeysViewModel(
        module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * The instance argument must be non-null. The dependencies are passed through unchanged, and
   * only the module's return value is checked.
   */
  public static MarketDataKeysViewModel proxyProvideMarketDataKeysViewModel(
      MarketDataKeysFragmentModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.provideMarketDataKeysViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
