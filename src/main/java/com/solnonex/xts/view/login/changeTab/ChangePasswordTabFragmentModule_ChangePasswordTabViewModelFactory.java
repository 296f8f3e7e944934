/*
 * Produces a ChangePasswordTabViewModel for Dagger on each get(). The DataManager and the
 * SchedulerProvider are read from their providers at call time and passed to the module's
 * changePasswordTabViewModel method. The static proxy holds the only module call in this class.
 * Both get() and any direct caller therefore go through the same non-null check.
 */
package com.solnonex.xts.view.login.changeTab;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordTabFragmentModule_ChangePasswordTabViewModelFactory implements Factory<ChangePasswordTabViewModel> {
  private final ChangePasswordTabFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ChangePasswordTabFragmentModule_ChangePasswordTabViewModelFactory(ChangePasswordTabFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ChangePasswordTabViewModel get() {
    return proxyChangePasswordTabViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static ChangePasswordTabViewModel proxyChangePasswordTabViewModel(
      ChangePasswordTabFragmentModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null result from the module becomes a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(
        instance.changePasswordTabViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
