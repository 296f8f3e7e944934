/*
 * Builds a ViewModelProvider.Factory for Dagger from the module's provideRecoverPasswordViewModel.
 * Every get() asks its provider for a RecoverPasswordViewModel and passes it with the module to
 * the static proxy. The view model wrapped is whatever the provider returns on that call, so two
 * factories share one only if its binding does.
 */
package com.solnonex.xts.view.login.recoverPass;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from
 * RecoverPasswordFragmentModule.provideRecoverPasswordViewModel, asking its provider on every
 * get().
 */
public final class RecoverPasswordFragmentModule_ProvideRecoverPasswordViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final RecoverPasswordFragmentModule module;

  private final Provider<RecoverPasswordViewModel> recoverPasswordViewModelProvider;

  public RecoverPasswordFragmentModule_ProvideRecoverPasswordViewModelFactory(
      RecoverPasswordFragmentModule module,
      Provider<RecoverPasswordViewModel> recoverPasswordViewModelProvider) {
    this.module = module;
    this.recoverPasswordViewModelProvider = recoverPasswordViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideRecoverPasswordViewModel(module, recoverPasswordViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideRecoverPasswordViewModel(
      RecoverPasswordFragmentModule instance, RecoverPasswordViewModel recoverPasswordViewModel) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRecoverPasswordViewModel(recoverPasswordViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
