/*
 * Writes OtpVerificationFragment's injected fields directly, so both must be non-private and
 * visible from this package. injectMembers fetches a view model and a factory from two separate
 * providers and assigns each through its own static helper, and each helper can also be called
 * alone to set one field. The field's view model matches the factory's only if the two bindings
 * return a shared instance.
 */
package com.solnonex.xts.view.login.otpVerification;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of OtpVerificationFragment: otpVerificationViewModel and
 * mViewModelFactory.
 */
public final class OtpVerificationFragment_MembersInjector implements MembersInjector<OtpVerificationFragment> {
  private final Provider<OtpVerificationViewModel> otpVerificationViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public OtpVerificationFragment_MembersInjector(
      Provider<OtpVerificationViewModel> otpVerificationViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.otpVerificationViewModelProvider = otpVerificationViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(OtpVerificationFragment instance) {
    // The order is fixed: view model first, then factory.
    injectOtpVerificationViewModel(instance, otpVerificationViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectOtpVerificationViewModel(OtpVerificationFragment instance,
      OtpVerificationViewModel otpVerificationViewModel) {
    instance.otpVerificationViewModel = otpVerificationViewModel;
  }

  public static void injectMViewModelFactory(OtpVerificationFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
