package com.solnonex.xts.view.login.forgotPass;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Assigns fields directly, so these fields need at least package visibility.
 */
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  public static void injectForgotPasswordViewModel(ForgotPasswordFragment instance,
      ForgotPasswordViewModel forgotPasswordViewModel) {
    // Overwrites the field with the given value, null included.
    instance.forgotPasswordViewModel = forgotPasswordViewModel;
  }
  public static void injectMViewModelFactory(ForgotPasswordFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Same direct assignment for the view model factory.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
