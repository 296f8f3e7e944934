/*
 * Builds the ViewModelProvider.Factory for the two-factor answer screen. Each get() resolves a
 * ChangeTwoFaAnsViewModel from its provider and passes that instance to the module's
 * provideChangeTwoFaViewModel. The resulting factory wraps whichever view model the provider
 * returned for that call.
 */
package com.solnonex.xts.view.login.changeTwoFaAns;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeTwoFaFragmentModule_ProvideChangeTwoFaViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ChangeTwoFaFragmentModule module;
  private final Provider<ChangeTwoFaAnsViewModel> changeTwoFaAnsViewModelProvider;

  public ChangeTwoFaFragmentModule_ProvideChangeTwoFaViewModelFactory(ChangeTwoFaFragmentModule module,
      Provider<ChangeTwoFaAnsViewModel> changeTwoFaAnsViewModelProvider) {
    this.module = module;
    this.changeTwoFaAnsViewModelProvider = changeTwoFaAnsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideChangeTwoFaViewModel(module, changeTwoFaAnsViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideChangeTwoFaViewModel(
      ChangeTwoFaFragmentModule instance, ChangeTwoFaAnsViewModel changeTwoFaAnsViewModel) {
    // Throws a NullPointerException if the module returns no factory.
    return Preconditions.checkNotNull(
        instance.provideChangeTwoFaViewModel(changeTwoFaAnsViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
