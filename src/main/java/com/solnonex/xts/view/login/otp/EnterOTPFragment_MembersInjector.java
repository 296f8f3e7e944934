/*
 * Fills EnterOTPFragment's injected fields by direct assignment, which is why those fields cannot
 * be private. injectMembers takes a view model and a factory from separate provider calls and
 * writes each through a static helper. Because the two values are fetched separately, the field's
 * view model and the one inside the factory are the same object only if the bindings share an
 * instance.
 */
package com.solnonex.xts.view.login.otp;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of EnterOTPFragment: enterOTPViewModel and mViewModelFactory.
 */
public final class EnterOTPFragment_MembersInjector implements MembersInjector<EnterOTPFragment> {
  private final Provider<EnterOTPViewModel> enterOTPViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public EnterOTPFragment_MembersInjector(
      Provider<EnterOTPViewModel> enterOTPViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.enterOTPViewModelProvider = enterOTPViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EnterOTPFragment instance) {
    injectEnterOTPViewModel(instance, enterOTPViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectEnterOTPViewModel(EnterOTPFragment instance,
      EnterOTPViewModel enterOTPViewModel) {
    instance.enterOTPViewModel = enterOTPViewModel;
  }

  public static void injectMViewModelFactory(EnterOTPFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
