/*
 * Hands Dagger a ForgotPasswordViewModel on every get() call. It reads a DataManager and a
 * SchedulerProvider from their providers and forwards both to the module's forgotPasswordViewModel
 * method. All module access goes through the static proxy, so both the get() path and direct
 * callers are held to the same rule against returning null.
 */
package com.solnonex.xts.view.login.forgotPass;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordFragmentModule_ForgotPasswordViewModelFactory implements Factory<ForgotPasswordViewModel> {
  private final ForgotPasswordFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ForgotPasswordFragmentModule_ForgotPasswordViewModelFactory(ForgotPasswordFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return proxyForgotPasswordViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static ForgotPasswordViewModel proxyForgotPasswordViewModel(
      ForgotPasswordFragmentModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Turns a null view model from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.forgotPasswordViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
