/*
 * Builds CreateKeyViewModel for Dagger by passing a DataManager and a SchedulerProvider to
 * CreateKeyFragmentModule.apiKeysViewModel. get() asks both providers on every call, so the
 * providers' scopes decide whether instances are shared. The static proxy makes the same call for
 * a caller that already holds the instances.
 */
package com.solnonex.xts.view.apiKeyModuleNew.createKeys;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CreateKeyViewModel from CreateKeyFragmentModule.apiKeysViewModel, asking its providers
 * on every get().
 */
public final class CreateKeyFragmentModule_ApiKeysViewModelFactory implements Factory<CreateKeyViewModel> {
  private final CreateKeyFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CreateKeyFragmentModule_ApiKeysViewModelFactory(CreateKeyFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public CreateKeyViewModel get() {
    return proxyApiKeysViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static CreateKeyViewModel proxyApiKeysViewModel(CreateKeyFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(instance.apiKeysViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
