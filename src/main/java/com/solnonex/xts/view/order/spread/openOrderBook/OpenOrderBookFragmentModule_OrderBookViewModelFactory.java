/*
 * Dagger factory for OpenOrderBookViewModel. get() takes a DataManager and a SchedulerProvider
 * from their providers and passes them, with the stored module, to the static proxy. The proxy
 * calls the module's orderBookViewModel and refuses a null result. Each get() asks the providers
 * again, so repeated calls build new view models unless the module method returns a shared one.
 */
package com.solnonex.xts.view.order.spread.openOrderBook;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OpenOrderBookViewModel from OpenOrderBookFragmentModule.orderBookViewModel, asking its
 * providers on every get().
 */
public final class OpenOrderBookFragmentModule_OrderBookViewModelFactory implements Factory<OpenOrderBookViewModel> {
  private final OpenOrderBookFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public OpenOrderBookFragmentModule_OrderBookViewModelFactory(OpenOrderBookFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public OpenOrderBookViewModel get() {
    return proxyOrderBookViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static OpenOrderBookViewModel proxyOrderBookViewModel(OpenOrderBookFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module method stops here with NullPointerException rather than reaching the
    // fragment or the factory that wraps the view model.
    return Preconditions.checkNotNull(instance.orderBookViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
