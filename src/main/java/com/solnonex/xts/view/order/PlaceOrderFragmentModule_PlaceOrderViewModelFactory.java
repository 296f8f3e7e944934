/*
 * Builds PlaceOrderViewModel for Dagger by passing a DataManager and a SchedulerProvider to the
 * module's placeOrderViewModel method. get() takes fresh values from both providers on every call
 * and goes through the static proxy, which rejects a null result.
 */
package com.solnonex.xts.view.order;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PlaceOrderViewModel from PlaceOrderFragmentModule.placeOrderViewModel, asking its
 * providers on every get().
 */
public final class PlaceOrderFragmentModule_PlaceOrderViewModelFactory implements Factory<PlaceOrderViewModel> {
  /**
   * The module instance whose placeOrderViewModel method does the construction.
   */
  private final PlaceOrderFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PlaceOrderFragmentModule_PlaceOrderViewModelFactory(PlaceOrderFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PlaceOrderViewModel get() {
    return proxyPlaceOrderViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static PlaceOrderViewModel proxyPlaceOrderViewModel(PlaceOrderFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from placeOrderViewModel makes checkNotNull throw a NullPointerException with this
    // message, so get() never returns null.
    return Preconditions.checkNotNull(instance.placeOrderViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
