/*
 * Builds CompleteBookViewModel for Dagger by calling the module's completeBookViewModel method
 * with a DataManager and a SchedulerProvider. get() takes fresh values from both providers on
 * every call and passes them through the static proxy, which rejects a null result. Whether the
 * same view model is returned each time depends on the module method and any scoping.
 */
package com.solnonex.xts.view.order.spread.completeOrderBook;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CompleteBookViewModel from CompleteBookFragmentModule.completeBookViewModel, asking its
 * providers on every get().
 */
public final class CompleteBookFragmentModule_CompleteBookViewModelFactory implements Factory<CompleteBookViewModel> {
  /**
   * The module instance that performs the construction, held for the factory's lifetime.
   */
  private final CompleteBookFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CompleteBookFragmentModule_CompleteBookViewModelFactory(CompleteBookFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public CompleteBookViewModel get() {
    return proxyCompleteBookViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static CompleteBookViewModel proxyCompleteBookViewModel(
      CompleteBookFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from completeBookViewModel makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.completeBookViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
