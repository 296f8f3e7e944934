package com.solnonex.xts.view.login.changePass;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Writes directly to the fragment fields, so they must not be private.
 */
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  public static void injectChangePasswordViewModel(ChangePasswordFragment instance,
      ChangePasswordViewModel changePasswordViewModel) {
    // Overwrites any earlier value without checks; null passes through unchanged.
    instance.changePasswordViewModel = changePasswordViewModel;
  }
  public static void injectMViewModelFactory(ChangePasswordFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Same direct field write for the factory used to obtain view models.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
