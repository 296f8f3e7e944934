/*
 * Gives Dagger a ChangePasswordViewModel on every get() call. It pulls a DataManager and a
 * SchedulerProvider from their providers and passes both to the module's changePasswordViewModel
 * method. The static proxy makes the actual module call, so code that holds its own module
 * instance gets the same null check as the get() path.
 */
package com.solnonex.xts.view.login.changePass;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordFragmentModule_ChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
  private final ChangePasswordFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ChangePasswordFragmentModule_ChangePasswordViewModelFactory(ChangePasswordFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return proxyChangePasswordViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static ChangePasswordViewModel proxyChangePasswordViewModel(
      ChangePasswordFragmentModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // If the module method returns null, this throws a NullPointerException with the message
    // below, so the null never reaches an injected field.
    return Preconditions.checkNotNull(
        instance.changePasswordViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
