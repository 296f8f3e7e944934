/*
 * Builds the screen's ViewModelProvider.Factory for Dagger: get() first asks its provider for an
 * EnterOTPViewModel, then the static proxy passes it to the module's provideEnterOTPViewModel. The
 * view model wrapped is whatever that provider returns on this particular call.
 */
package com.solnonex.xts.view.login.otp;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from EnterOTPFragmentModule.provideEnterOTPViewModel, asking
 * its provider on every get().
 */
public final class EnterOTPFragmentModule_ProvideEnterOTPViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final EnterOTPFragmentModule module;

  private final Provider<EnterOTPViewModel> enterOTPViewModelProvider;

  public EnterOTPFragmentModule_ProvideEnterOTPViewModelFactory(EnterOTPFragmentModule module,
      Provider<EnterOTPViewModel> enterOTPViewModelProvider) {
    this.module = module;
    this.enterOTPViewModelProvider = enterOTPViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideEnterOTPViewModel(module, enterOTPViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideEnterOTPViewModel(
      EnterOTPFragmentModule instance, EnterOTPViewModel enterOTPViewModel) {
    // A null from the module surfaces here as a NullPointerException with this message, never as a
    // null factory.
    return Preconditions.checkNotNull(instance.provideEnterOTPViewModel(enterOTPViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
