/*
 * Supplies the ViewModelProvider.Factory for the forgot-password screen. Each get() resolves a
 * ForgotPasswordViewModel first and then passes it to the module's provideForgotPasswordViewModel.
 * The module therefore always receives a concrete view model instance, not a provider.
 */
package com.solnonex.xts.view.login.forgotPass;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordFragmentModule_ProvideForgotPasswordViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ForgotPasswordFragmentModule module;
  private final Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  public ForgotPasswordFragmentModule_ProvideForgotPasswordViewModelFactory(ForgotPasswordFragmentModule module,
      Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider) {
    this.module = module;
    this.forgotPasswordViewModelProvider = forgotPasswordViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideForgotPasswordViewModel(module, forgotPasswordViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideForgotPasswordViewModel(
      ForgotPasswordFragmentModule instance,
      ForgotPasswordViewModel forgotPasswordViewModel) {
    // If the module returns a null factory, this throws a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideForgotPasswordViewModel(forgotPasswordViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
