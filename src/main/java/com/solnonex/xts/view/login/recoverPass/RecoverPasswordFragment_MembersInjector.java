/*
 * Fills RecoverPasswordFragment's injected fields by direct assignment, so they must be
 * non-private. injectMembers draws a view model and a factory from separate providers and writes
 * each with its own static helper, which can also be used alone. Since each value is fetched
 * separately, the field's view model and the factory's are the same object only if the bindings
 * share an instance.
 */
package com.solnonex.xts.view.login.recoverPass;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of RecoverPasswordFragment: recoverPasswordViewModel and
 * mViewModelFactory.
 */
public final class RecoverPasswordFragment_MembersInjector implements MembersInjector<RecoverPasswordFragment> {
  private final Provider<RecoverPasswordViewModel> recoverPasswordViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public RecoverPasswordFragment_MembersInjector(
      Provider<RecoverPasswordViewModel> recoverPasswordViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.recoverPasswordViewModelProvider = recoverPasswordViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(RecoverPasswordFragment instance) {
    // The view model is always set before the factory.
    injectRecoverPasswordViewModel(instance, recoverPasswordViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectRecoverPasswordViewModel(RecoverPasswordFragment instance,
      RecoverPasswordViewModel recoverPasswordViewModel) {
    instance.recoverPasswordViewModel = recoverPasswordViewModel;
  }

  public static void injectMViewModelFactory(RecoverPasswordFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
