/*
 * Builds a SecurityAlertViewModel on demand. Each get() takes a DataManager and a
 * SchedulerProvider from their providers and passes them to
 * SecurityAlertFragmentModule.securityAlertViewModel. The static proxy makes the same call for
 * callers that already hold both dependencies, bypassing the providers.
 */
package com.solnonex.xts.view.alert.securityAlert;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityAlertFragmentModule_SecurityAlertViewModelFactory implements Factory<SecurityAlertViewModel> {
  private final SecurityAlertFragmentModule instance;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SecurityAlertFragmentModule_SecurityAlertViewModelFactory(
      SecurityAlertFragmentModule instance, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.instance = instance;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SecurityAlertViewModel get() {
    return proxySecurityAlertViewModel(instance, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static SecurityAlertViewModel proxySecurityAlertViewModel(
      SecurityAlertFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // checkNotNull converts a null return from the module method into a NullPointerException with
    // this message, so a null view model is never handed out.
    return Preconditions.checkNotNull(instance.securityAlertViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
