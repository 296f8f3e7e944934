package com.solnonex.xts.view.login.changeTab;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Assigns fields directly, so these fields need at least package visibility.
 */
public final class ChangePasswordTabFragment_MembersInjector implements MembersInjector<ChangePasswordTabFragment> {
  public static void injectChangePasswordTabViewModel(ChangePasswordTabFragment instance,
      ChangePasswordTabViewModel changePasswordTabViewModel) {
    // No null check; whatever is passed replaces the current field value.
    instance.changePasswordTabViewModel = changePasswordTabViewModel;
  }
  public static void injectMViewModelFactory(ChangePasswordTabFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Same direct assignment for the view model factory field.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
