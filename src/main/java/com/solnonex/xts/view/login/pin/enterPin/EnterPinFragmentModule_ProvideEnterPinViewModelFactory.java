/*
 * Builds a ViewModelProvider.Factory for Dagger: each get() draws an EnterPinViewModel from its
 * provider, and the static proxy passes it to the module's provideEnterPinViewModel and rejects a
 * null result.
 */
package com.solnonex.xts.view.login.pin.enterPin;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from EnterPinFragmentModule.provideEnterPinViewModel, asking
 * its provider on every get().
 */
public final class EnterPinFragmentModule_ProvideEnterPinViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final EnterPinFragmentModule module;

  /**
   * Supplies the EnterPinViewModel passed to the module on each get().
   */
  private final Provider<EnterPinViewModel> loginScreenViewModelProvider;

  public EnterPinFragmentModule_ProvideEnterPinViewModelFactory(EnterPinFragmentModule module,
      Provider<EnterPinViewModel> loginScreenViewModelProvider) {
    this.module = module;
    this.loginScreenViewModelProvider = loginScreenViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideEnterPinViewModel(module, loginScreenViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideEnterPinViewModel(
      EnterPinFragmentModule instance, EnterPinViewModel loginScreenViewModel) {
    // A null from the module is thrown as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEnterPinViewModel(loginScreenViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
