/*
 * Fills the two injectable fields of a ChangePasswordFragment: its view model and its
 * ViewModelProvider.Factory. injectMembers takes one value from each provider and assigns it
 * straight to the fragment's field, the view model first and then the factory. Each static inject
 * method sets a single field on its own. Both fields are written from outside the fragment class,
 * so they cannot be private.
 */
package com.solnonex.xts.view.login.changePass;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ChangePasswordFragment_MembersInjector(Provider<ChangePasswordViewModel> changePasswordViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.changePasswordViewModelProvider = changePasswordViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectChangePasswordViewModel(instance, changePasswordViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectChangePasswordViewModel(ChangePasswordFragment instance,
      ChangePasswordViewModel changePasswordViewModel) {
    // A plain assignment with no null check, so a null from the provider is stored as it is.
    instance.changePasswordViewModel = changePasswordViewModel;
  }
  public static void injectMViewModelFactory(ChangePasswordFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
