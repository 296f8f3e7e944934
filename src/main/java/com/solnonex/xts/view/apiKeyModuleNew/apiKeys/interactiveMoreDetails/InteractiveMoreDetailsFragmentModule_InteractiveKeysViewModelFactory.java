/*
 * Produces InteractiveMoreDetailsViewModel instances. get reads a DataManager and a
 * SchedulerProvider from its providers and passes both to the module method named
 * interactiveKeysViewModel, whose result type here is InteractiveMoreDetailsViewModel. The static
 * proxyInteractiveKeysViewModel makes that call for callers that already hold the dependencies. A
 * null result raises a NullPointerException with the fixed message.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractiveMoreDetailsFragmentModule_InteractiveKeysViewModelFactory
    implements Factory<InteractiveMoreDetailsViewModel> {
  private final InteractiveMoreDetailsFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public InteractiveMoreDetailsFragmentModule_InteractiveKeysViewModelFactory(
      InteractiveMoreDetailsFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Both providers are queried in argument order, the data manager first, before the module is
   * invoked. Any failure inside a provider therefore surfaces before the module runs.
   */
  @Override
  public InteractiveMoreDetailsViewModel get() {
    return proxyInteractiveKeysViewModel(
        module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static InteractiveMoreDetailsViewModel proxyInteractiveKeysViewModel(
      InteractiveMoreDetailsFragmentModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.interactiveKeysViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
