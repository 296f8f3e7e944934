/*
 * Supplies a GTTBookViewModel by delegating to the module's gttBookViewModel method. Each get asks
 * the DataManager and SchedulerProvider providers once. It passes their values with the module to
 * the static proxy, which calls the module and rejects null.
 */
package com.solnonex.xts.view.order.gtt;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GTTBookFragmentModule_GttBookViewModelFactory implements Factory<GTTBookViewModel> {
  private final GTTBookFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public GTTBookFragmentModule_GttBookViewModelFactory(GTTBookFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public GTTBookViewModel get() {
    return proxyGttBookViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static GTTBookViewModel proxyGttBookViewModel(GTTBookFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null for the view model.
    return Preconditions.checkNotNull(
        instance.gttBookViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
