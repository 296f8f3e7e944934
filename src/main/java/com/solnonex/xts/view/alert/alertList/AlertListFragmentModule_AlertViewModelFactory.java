/*
 * Builds an AlertListViewModel on demand. Each get() takes a DataManager and a SchedulerProvider
 * from their providers and hands them to AlertListFragmentModule.alertViewModel. The static proxy
 * makes the same call for callers that already hold both dependencies, skipping the providers.
 */
package com.solnonex.xts.view.alert.alertList;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertListFragmentModule_AlertViewModelFactory implements Factory<AlertListViewModel> {
  private final AlertListFragmentModule instance;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AlertListFragmentModule_AlertViewModelFactory(AlertListFragmentModule instance,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.instance = instance;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AlertListViewModel get() {
    return proxyAlertViewModel(instance, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static AlertListViewModel proxyAlertViewModel(AlertListFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNull turns a null return from the module method into a NullPointerException with
    // this message, so no null view model escapes.
    return Preconditions.checkNotNull(instance.alertViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
