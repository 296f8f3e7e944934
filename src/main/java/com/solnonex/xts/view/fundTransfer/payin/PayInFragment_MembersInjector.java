/*
 * Fills a PayInFragment's payInViewModel and mViewModelFactory fields from two providers.
 * injectMembers sets the view model first and then the factory. Each static helper assigns one
 * field and needs no provider, so one field can be set on its own.
 */
package com.solnonex.xts.view.fundTransfer.payin;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PayInFragment_MembersInjector implements MembersInjector<PayInFragment> {
  private final Provider<PayInViewModel> payInViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public PayInFragment_MembersInjector(Provider<PayInViewModel> payInViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.payInViewModelProvider = payInViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PayInFragment instance) {
    // Both fields are assigned directly, so they must be visible from this package, and they are
    // set on a fragment that already exists rather than through its constructor.
    injectPayInViewModel(instance, payInViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectPayInViewModel(PayInFragment instance, PayInViewModel payInViewModel) {
    instance.payInViewModel = payInViewModel;
  }

  public static void injectMViewModelFactory(PayInFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
