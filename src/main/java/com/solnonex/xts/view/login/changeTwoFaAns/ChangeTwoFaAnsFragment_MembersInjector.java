/*
 * Injects a ChangeTwoFaAnsFragment's view model and ViewModelProvider.Factory fields.
 * injectMembers calls each provider once and assigns the values directly, the view model first and
 * the factory second. Each static method writes one field, so callers can set them independently.
 * Because the fields are assigned from another class, they must be visible in this package and
 * cannot be private.
 */
package com.solnonex.xts.view.login.changeTwoFaAns;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeTwoFaAnsFragment_MembersInjector implements MembersInjector<ChangeTwoFaAnsFragment> {
  private final Provider<ChangeTwoFaAnsViewModel> changeTwoFaAnsViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ChangeTwoFaAnsFragment_MembersInjector(Provider<ChangeTwoFaAnsViewModel> changeTwoFaAnsViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.changeTwoFaAnsViewModelProvider = changeTwoFaAnsViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ChangeTwoFaAnsFragment instance) {
    injectChangeTwoFaAnsViewModel(instance, changeTwoFaAnsViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectChangeTwoFaAnsViewModel(ChangeTwoFaAnsFragment instance,
      ChangeTwoFaAnsViewModel changeTwoFaAnsViewModel) {
    // A direct field write with no check, so a null value from the provider is kept.
    instance.changeTwoFaAnsViewModel = changeTwoFaAnsViewModel;
  }
  public static void injectMViewModelFactory(ChangeTwoFaAnsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
