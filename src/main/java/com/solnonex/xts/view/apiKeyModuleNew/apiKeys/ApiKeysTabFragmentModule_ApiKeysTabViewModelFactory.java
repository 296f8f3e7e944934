/*
 * Builds an ApiKeysTabViewModel on demand. Each call to get takes a DataManager and a
 * SchedulerProvider from the injected providers and passes both to the module's
 * apiKeysTabViewModel method. The static proxy makes the same call for a caller that already holds
 * the dependencies. A null result from the module becomes a NullPointerException with the fixed
 * message instead of being handed on.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiKeysTabFragmentModule_ApiKeysTabViewModelFactory
    implements Factory<ApiKeysTabViewModel> {
  private final ApiKeysTabFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ApiKeysTabFragmentModule_ApiKeysTabViewModelFactory(
      ApiKeysTabFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Both providers are queried on every call, so whether two calls share a DataManager or
   * SchedulerProvider depends on how those providers are scoped, not on this class.
   */
  @Override
  public ApiKeysTabViewModel get() {
    return proxyApiKeysTabViewModel(
        module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ApiKeysTabViewModel proxyApiKeysTabViewModel(
      ApiKeysTabFragmentModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.apiKeysTabViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
