/*
 * Builds an AlertTabViewModel on demand. Each get() takes a DataManager and a SchedulerProvider
 * from their providers and passes them to AlertTabFragmentModule.alertTabViewModel. The static
 * proxy makes the same call for callers that already hold both dependencies.
 */
package com.solnonex.xts.view.alert;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertTabFragmentModule_AlertTabViewModelFactory implements Factory<AlertTabViewModel> {
  private final AlertTabFragmentModule instance;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AlertTabFragmentModule_AlertTabViewModelFactory(AlertTabFragmentModule instance,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.instance = instance;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AlertTabViewModel get() {
    return proxyAlertTabViewModel(instance, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static AlertTabViewModel proxyAlertTabViewModel(AlertTabFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing the null on.
    return Preconditions.checkNotNull(instance.alertTabViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
