/*
 * Supplies a BasketListViewModel to the Dagger graph by delegating to the module's
 * basketListViewModel method. Each get call asks the DataManager and SchedulerProvider providers
 * once. It then hands both values, with the module, to the static proxy, which calls the module
 * method and rejects a null result.
 */
package com.solnonex.xts.view.order.basketOrder.basketList;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasketListFragmentModule_BasketListViewModelFactory implements Factory<BasketListViewModel> {
  private final BasketListFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public BasketListFragmentModule_BasketListViewModelFactory(BasketListFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public BasketListViewModel get() {
    return proxyBasketListViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static BasketListViewModel proxyBasketListViewModel(
      BasketListFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null view model.
    return Preconditions.checkNotNull(
        instance.basketListViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
