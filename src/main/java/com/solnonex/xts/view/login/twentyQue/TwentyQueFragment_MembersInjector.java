/*
 * Fills the two injected fields of a TwentyQueFragment from the providers given to the
 * constructor. injectMembers asks each provider once per call and passes the results to the static
 * setters, which only assign the fields. Those setters can also be called alone to set one field
 * without a provider.
 */
package com.solnonex.xts.view.login.twentyQue;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of TwentyQueFragment: twentyQueViewModel and mViewModelFactory.
 */
public final class TwentyQueFragment_MembersInjector implements MembersInjector<TwentyQueFragment> {
  private final Provider<TwentyQueViewModel> twentyQueViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public TwentyQueFragment_MembersInjector(
      Provider<TwentyQueViewModel> twentyQueViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.twentyQueViewModelProvider = twentyQueViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TwentyQueFragment instance) {
    // The view model is drawn first and the factory second, both at injection time; another
    // injectMembers call draws both again.
    injectTwentyQueViewModel(instance, twentyQueViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectTwentyQueViewModel(TwentyQueFragment instance,
      TwentyQueViewModel twentyQueViewModel) {
    instance.twentyQueViewModel = twentyQueViewModel;
  }

  public static void injectMViewModelFactory(TwentyQueFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
