/*
 * Builds RecoverPasswordViewModel for Dagger via the module's recoverPasswordViewModel. The
 * constructor only keeps the module and two providers, and each get() fetches a DataManager and a
 * SchedulerProvider and passes them with the module to the static proxy. No result is cached here,
 * so repeated get() calls share a view model only when the module method returns the same one.
 */
package com.solnonex.xts.view.login.recoverPass;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RecoverPasswordViewModel from RecoverPasswordFragmentModule.recoverPasswordViewModel,
 * asking its providers on every get().
 */
public final class RecoverPasswordFragmentModule_RecoverPasswordViewModelFactory implements Factory<RecoverPasswordViewModel> {
  private final RecoverPasswordFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public RecoverPasswordFragmentModule_RecoverPasswordViewModelFactory(
      RecoverPasswordFragmentModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public RecoverPasswordViewModel get() {
    return proxyRecoverPasswordViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  /**
   * Needs no factory instance; get() is just this call with freshly fetched arguments.
   */
  public static RecoverPasswordViewModel proxyRecoverPasswordViewModel(
      RecoverPasswordFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from the module is thrown as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.recoverPasswordViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
