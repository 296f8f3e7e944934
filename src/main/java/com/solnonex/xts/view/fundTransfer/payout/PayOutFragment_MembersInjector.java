/*
 * Injects a PayOutFragment's payOutViewModel and mViewModelFactory fields from two providers.
 * injectMembers writes the view model first and the factory second. The static helpers each set
 * one field from a value already in hand.
 */
package com.solnonex.xts.view.fundTransfer.payout;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PayOutFragment_MembersInjector implements MembersInjector<PayOutFragment> {
  private final Provider<PayOutViewModel> payOutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public PayOutFragment_MembersInjector(Provider<PayOutViewModel> payOutViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.payOutViewModelProvider = payOutViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PayOutFragment instance) {
    // The fields are assigned directly, so they must be reachable from this package, and each
    // injection asks both providers again.
    injectPayOutViewModel(instance, payOutViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectPayOutViewModel(PayOutFragment instance,
      PayOutViewModel payOutViewModel) {
    instance.payOutViewModel = payOutViewModel;
  }

  public static void injectMViewModelFactory(PayOutFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
