/*
 * Turns the module's factory method into a Dagger Factory. get() draws an EnterTOTPViewModel from
 * its provider and passes it, with the module held since construction, to the static proxy, which
 * calls the module and returns the result.
 */
package com.solnonex.xts.view.login.tOtp;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from EnterTOTPFragmentModule.provideEnterTOTPViewModel, asking
 * its provider on every get().
 */
public final class EnterTOTPFragmentModule_ProvideEnterTOTPViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final EnterTOTPFragmentModule module;

  private final Provider<EnterTOTPViewModel> enterTOTPViewModelProvider;

  public EnterTOTPFragmentModule_ProvideEnterTOTPViewModelFactory(EnterTOTPFragmentModule module,
      Provider<EnterTOTPViewModel> enterTOTPViewModelProvider) {
    this.module = module;
    this.enterTOTPViewModelProvider = enterTOTPViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideEnterTOTPViewModel(module, enterTOTPViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideEnterTOTPViewModel(
      EnterTOTPFragmentModule instance, EnterTOTPViewModel enterTOTPViewModel) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.provideEnterTOTPViewModel(enterTOTPViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
