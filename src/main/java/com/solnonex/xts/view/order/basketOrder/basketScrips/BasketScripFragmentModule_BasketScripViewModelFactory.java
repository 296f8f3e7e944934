/*
 * Supplies a BasketScripViewModel by delegating to the module's basketScripViewModel method. Each
 * get asks the DataManager and SchedulerProvider providers once. It forwards both values and the
 * module to the static proxy, which invokes the module and throws rather than returning null.
 */
package com.solnonex.xts.view.order.basketOrder.basketScrips;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasketScripFragmentModule_BasketScripViewModelFactory implements Factory<BasketScripViewModel> {
  private final BasketScripFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public BasketScripFragmentModule_BasketScripViewModelFactory(BasketScripFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public BasketScripViewModel get() {
    return proxyBasketScripViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static BasketScripViewModel proxyBasketScripViewModel(
      BasketScripFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Preconditions.checkNotNull raises a NullPointerException with this message when the module
    // method yields null, so injection of the view model fails early.
    return Preconditions.checkNotNull(
        instance.basketScripViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
