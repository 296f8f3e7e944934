/*
 * Fills the two injected fields of a TwoFaAnsFragment from the providers given to the constructor.
 * injectMembers asks each provider once per call and passes the results to the static setters,
 * which only assign the fields. Those setters can also be called alone to set one field without a
 * provider.
 */
package com.solnonex.xts.view.login.twoFaAns;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of TwoFaAnsFragment: twoFaAnsViewModel and mViewModelFactory.
 */
public final class TwoFaAnsFragment_MembersInjector implements MembersInjector<TwoFaAnsFragment> {
  private final Provider<TwoFaAnsViewModel> twoFaAnsViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public TwoFaAnsFragment_MembersInjector(
      Provider<TwoFaAnsViewModel> twoFaAnsViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.twoFaAnsViewModelProvider = twoFaAnsViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TwoFaAnsFragment instance) {
    // The view model is drawn first and the factory second, both at injection time; another
    // injectMembers call draws both again.
    injectTwoFaAnsViewModel(instance, twoFaAnsViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectTwoFaAnsViewModel(TwoFaAnsFragment instance,
      TwoFaAnsViewModel twoFaAnsViewModel) {
    instance.twoFaAnsViewModel = twoFaAnsViewModel;
  }

  public static void injectMViewModelFactory(TwoFaAnsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
