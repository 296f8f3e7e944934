/*
 * Builds a ViewModelProvider.Factory for Dagger: get() asks its provider for an
 * OtpVerificationViewModel, and the static proxy passes it to the module's
 * provideEmailOtpViewModel. Since the provider is asked anew on each get(), two factories from
 * this class may wrap different view models unless that binding is shared.
 */
package com.solnonex.xts.view.login.otpVerification;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ViewModelProvider.Factory from OtpVerificationFragmentModule.provideEmailOtpViewModel,
 * asking its provider on every get().
 */
public final class OtpVerificationFragmentModule_ProvideEmailOtpViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final OtpVerificationFragmentModule module;

  private final Provider<OtpVerificationViewModel> otpVerificationViewModelProvider;

  public OtpVerificationFragmentModule_ProvideEmailOtpViewModelFactory(
      OtpVerificationFragmentModule module,
      Provider<OtpVerificationViewModel> otpVerificationViewModelProvider) {
    this.module = module;
    this.otpVerificationViewModelProvider = otpVerificationViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return proxyProvideEmailOtpViewModel(module, otpVerificationViewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideEmailOtpViewModel(
      OtpVerificationFragmentModule instance, OtpVerificationViewModel otpVerificationViewModel) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideEmailOtpViewModel(otpVerificationViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
