/*
 * Builds the SetPin screen's ViewModelProvider.Factory for Dagger: each get() draws a
 * SetPinViewModel from its provider, and the static proxy hands it to the module's
 * provideSetPinViewModel, refusing a null result.
 */
package com.solnonex.xts.view.login.pin.setPin;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from SetPinFragmentModule.provideSetPinViewModel, asking its
 * provider on every get().
 */
public final class SetPinFragmentModule_ProvideSetPinViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final SetPinFragmentModule module;

  /**
   * Supplies the SetPinViewModel passed to the module on each get().
   */
  private final Provider<SetPinViewModel> loginScreenViewModelProvider;

  public SetPinFragmentModule_ProvideSetPinViewModelFactory(SetPinFragmentModule module,
      Provider<SetPinViewModel> loginScreenViewModelProvider) {
    this.module = module;
    this.loginScreenViewModelProvider = loginScreenViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideSetPinViewModel(module, loginScreenViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideSetPinViewModel(SetPinFragmentModule instance,
      SetPinViewModel loginScreenViewModel) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSetPinViewModel(loginScreenViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
