package com.solnonex.xts.view.login.changeTwoFaAns;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ViewModelProvider.Factory that wraps the two factor answer view model.
 */
public final class ChangeTwoFaFragmentModule_ProvideChangeTwoFaViewModelFactory implements Factory<ViewModelProvider.Factory> {
  public static ViewModelProvider.Factory proxyProvideChangeTwoFaViewModel(
      ChangeTwoFaFragmentModule instance, ChangeTwoFaAnsViewModel changeTwoFaAnsViewModel) {
    // Rejects a null factory because the provider method is not nullable.
    return Preconditions.checkNotNull(
        instance.provideChangeTwoFaViewModel(changeTwoFaAnsViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
