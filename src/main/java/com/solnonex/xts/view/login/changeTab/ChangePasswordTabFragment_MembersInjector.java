/*
 * Sets the view-model field and the ViewModelProvider.Factory field on a
 * ChangePasswordTabFragment. injectMembers reads each provider once per call and writes the
 * results directly into the fragment, the view model before the factory. The static helpers do the
 * individual assignments, so either field can be set alone. The fragment's fields must be
 * reachable from this package, which rules out private.
 */
package com.solnonex.xts.view.login.changeTab;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordTabFragment_MembersInjector implements MembersInjector<ChangePasswordTabFragment> {
  private final Provider<ChangePasswordTabViewModel> changePasswordTabViewModelProvider;
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ChangePasswordTabFragment_MembersInjector(Provider<ChangePasswordTabViewModel> changePasswordTabViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.changePasswordTabViewModelProvider = changePasswordTabViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ChangePasswordTabFragment instance) {
    injectChangePasswordTabViewModel(instance, changePasswordTabViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectChangePasswordTabViewModel(ChangePasswordTabFragment instance,
      ChangePasswordTabViewModel changePasswordTabViewModel) {
    // No null check is made here, so whatever the provider gave, including null, lands in the
    // field.
    instance.changePasswordTabViewModel = changePasswordTabViewModel;
  }
  public static void injectMViewModelFactory(ChangePasswordTabFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
