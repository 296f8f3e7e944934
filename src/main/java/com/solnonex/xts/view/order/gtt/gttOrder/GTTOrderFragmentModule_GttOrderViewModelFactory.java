/*
 * Builds a GTTOrderViewModel on demand for dependency injection. get() pulls a DataManager and a
 * SchedulerProvider from their providers and hands them, with the held GTTOrderFragmentModule, to
 * the static proxy. The proxy calls the module's gttOrderViewModel method and rejects a null
 * result.
 */
package com.solnonex.xts.view.order.gtt.gttOrder;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GTTOrderFragmentModule_GttOrderViewModelFactory implements Factory<GTTOrderViewModel> {
  private final GTTOrderFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public GTTOrderFragmentModule_GttOrderViewModelFactory(GTTOrderFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GTTOrderViewModel get() {
    return proxyGttOrderViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static GTTOrderViewModel proxyGttOrderViewModel(GTTOrderFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.gttOrderViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

}
