/*
 * Writes the view model and the ViewModelProvider.Factory into a ForgotPasswordFragment.
 * injectMembers pulls one value from each provider per call and assigns the view model before the
 * factory. Each static inject method performs one assignment, so a single field can be set alone.
 * The target fields are written from this separate class, so they need at least package
 * visibility.
 */
package com.solnonex.xts.view.login.forgotPass;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.forgotPasswordViewModelProvider = forgotPasswordViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectForgotPasswordViewModel(instance, forgotPasswordViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectForgotPasswordViewModel(ForgotPasswordFragment instance,
      ForgotPasswordViewModel forgotPasswordViewModel) {
    // Plain assignment with no null check, so a null from the provider is stored unchanged.
    instance.forgotPasswordViewModel = forgotPasswordViewModel;
  }
  public static void injectMViewModelFactory(ForgotPasswordFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
