package com.solnonex.xts.view.login.changePass;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the fragment a ViewModelProvider.Factory built from the module around an already created
 * view model.
 */
public final class ChangePasswordFragmentModule_ProvideChangePasswordViewModelFactory implements Factory<ViewModelProvider.Factory> {
  public static ViewModelProvider.Factory proxyProvideChangePasswordViewModel(
      ChangePasswordFragmentModule instance,
      ChangePasswordViewModel changePasswordViewModel) {
    // Null is rejected here because the provider method is not marked nullable.
    return Preconditions.checkNotNull(
        instance.provideChangePasswordViewModel(changePasswordViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
