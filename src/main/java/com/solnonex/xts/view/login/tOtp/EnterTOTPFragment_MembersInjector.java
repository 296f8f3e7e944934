/*
 * Fills the two injected fields of an EnterTOTPFragment from the providers given to the
 * constructor. injectMembers asks each provider once per call and passes the results to the static
 * setters, which only assign the fields. Those setters can also be called alone to set one field
 * without a provider.
 */
package com.solnonex.xts.view.login.tOtp;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of EnterTOTPFragment: enterTOTPViewModel and mViewModelFactory.
 */
public final class EnterTOTPFragment_MembersInjector implements MembersInjector<EnterTOTPFragment> {
  private final Provider<EnterTOTPViewModel> enterTOTPViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public EnterTOTPFragment_MembersInjector(
      Provider<EnterTOTPViewModel> enterTOTPViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.enterTOTPViewModelProvider = enterTOTPViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EnterTOTPFragment instance) {
    // The view model is drawn first and the factory second, both at injection time; another
    // injectMembers call draws both again.
    injectEnterTOTPViewModel(instance, enterTOTPViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectEnterTOTPViewModel(EnterTOTPFragment instance,
      EnterTOTPViewModel enterTOTPViewModel) {
    instance.enterTOTPViewModel = enterTOTPViewModel;
  }

  public static void injectMViewModelFactory(EnterTOTPFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
