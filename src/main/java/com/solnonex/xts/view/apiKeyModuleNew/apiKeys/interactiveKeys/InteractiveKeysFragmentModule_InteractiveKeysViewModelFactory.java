/*
 * Creates InteractiveKeysViewModel instances. get pulls a DataManager and a SchedulerProvider from
 * its providers and hands them to the module's interactiveKeysViewModel method. The static proxy
 * exposes that same call for code that already holds the dependencies. If the module returns null,
 * the check throws a NullPointerException with the fixed message.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractiveKeysFragmentModule_InteractiveKeysViewModelFactory
    implements Factory<InteractiveKeysViewModel> {
  private final InteractiveKeysFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public InteractiveKeysFragmentModule_InteractiveKeysViewModelFactory(
      InteractiveKeysFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InteractiveKeysViewModel get() {
    return proxyInteractiveKeysViewModel(
        module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Needs no factory instance. A null module fails when its method is called, before the null
   * check runs.
   */
  public static InteractiveKeysViewModel proxyInteractiveKeysViewModel(
      InteractiveKeysFragmentModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.interactiveKeysViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
