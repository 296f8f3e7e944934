package com.solnonex.xts.view.login.changeTwoFaAns;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Fields are written directly, so they cannot be private.
 */
public final class ChangeTwoFaAnsFragment_MembersInjector implements MembersInjector<ChangeTwoFaAnsFragment> {
  public static void injectChangeTwoFaAnsViewModel(ChangeTwoFaAnsFragment instance,
      ChangeTwoFaAnsViewModel changeTwoFaAnsViewModel) {
    // Replaces the field value without checking for null.
    instance.changeTwoFaAnsViewModel = changeTwoFaAnsViewModel;
  }
  public static void injectMViewModelFactory(ChangeTwoFaAnsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Same direct write for the view model factory field.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
