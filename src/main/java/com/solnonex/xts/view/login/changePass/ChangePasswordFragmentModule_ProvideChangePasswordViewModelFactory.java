/*
 * Supplies the ViewModelProvider.Factory for the change-password screen. Each get() first resolves
 * a ChangePasswordViewModel from its provider and then hands it to the module's
 * provideChangePasswordViewModel. The factory wraps whatever view model that provider returns at
 * the moment of the call.
 */
package com.solnonex.xts.view.login.changePass;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordFragmentModule_ProvideChangePasswordViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ChangePasswordFragmentModule module;
  private final Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  public ChangePasswordFragmentModule_ProvideChangePasswordViewModelFactory(ChangePasswordFragmentModule module,
      Provider<ChangePasswordViewModel> changePasswordViewModelProvider) {
    this.module = module;
    this.changePasswordViewModelProvider = changePasswordViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideChangePasswordViewModel(module, changePasswordViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideChangePasswordViewModel(
      ChangePasswordFragmentModule instance,
      ChangePasswordViewModel changePasswordViewModel) {
    // A null factory from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideChangePasswordViewModel(changePasswordViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
