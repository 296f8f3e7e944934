/*
 * Dagger factory that builds a TradingViewViewModel through the module's
 * provideTradingViewViewModel method. Each get() resolves a DataManager and a SchedulerProvider
 * from their providers, then passes them with the module to the static proxy, which rejects a null
 * result. Nothing is cached here, so every get() calls the module method again.
 */
package com.solnonex.xts.view.tradingView;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradingViewActivityModule_ProvideTradingViewViewModelFactory implements Factory<TradingViewViewModel> {
  private final TradingViewActivityModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public TradingViewActivityModule_ProvideTradingViewViewModelFactory(TradingViewActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static TradingViewViewModel proxyProvideTradingViewViewModel(TradingViewActivityModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.provideTradingViewViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TradingViewViewModel get() {
    return proxyProvideTradingViewViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }
}
