/*
 * Fills a BalanceFragment's view model and view model factory fields from two Providers, asking
 * each Provider once per injectMembers call. The two static setters do the same assignment for one
 * field at a time and need no injector instance.
 */
package com.solnonex.xts.view.balance;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of BalanceFragment: balanceViewModel and mViewModelFactory.
 */
public final class BalanceFragment_MembersInjector implements MembersInjector<BalanceFragment> {
  private final Provider<BalanceViewModel> balanceViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public BalanceFragment_MembersInjector(
      Provider<BalanceViewModel> balanceViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.balanceViewModelProvider = balanceViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BalanceFragment instance) {
    // Each call draws from the providers again, so injecting the same fragment twice can hand it
    // different objects when the providers are unscoped.
    injectBalanceViewModel(instance, balanceViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectBalanceViewModel(BalanceFragment instance,
      BalanceViewModel balanceViewModel) {
    // The field is assigned directly, so it cannot be private in BalanceFragment.
    instance.balanceViewModel = balanceViewModel;
  }

  public static void injectMViewModelFactory(BalanceFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
