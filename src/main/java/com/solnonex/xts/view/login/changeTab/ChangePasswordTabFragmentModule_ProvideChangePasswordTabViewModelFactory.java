/*
 * Provides the ViewModelProvider.Factory for the change-password tab. On each get(), a
 * ChangePasswordTabViewModel is taken from its provider and passed to the module's
 * provideChangePasswordTabViewModel. The view model is resolved before the module runs, so the
 * module receives a ready instance rather than a provider.
 */
package com.solnonex.xts.view.login.changeTab;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordTabFragmentModule_ProvideChangePasswordTabViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ChangePasswordTabFragmentModule module;
  private final Provider<ChangePasswordTabViewModel> changePasswordTabViewModelProvider;

  public ChangePasswordTabFragmentModule_ProvideChangePasswordTabViewModelFactory(ChangePasswordTabFragmentModule module,
      Provider<ChangePasswordTabViewModel> changePasswordTabViewModelProvider) {
    this.module = module;
    this.changePasswordTabViewModelProvider = changePasswordTabViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideChangePasswordTabViewModel(module, changePasswordTabViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideChangePasswordTabViewModel(
      ChangePasswordTabFragmentModule instance,
      ChangePasswordTabViewModel changePasswordTabViewModel) {
    // The module must return a non-null factory, or this throws a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideChangePasswordTabViewModel(changePasswordTabViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
