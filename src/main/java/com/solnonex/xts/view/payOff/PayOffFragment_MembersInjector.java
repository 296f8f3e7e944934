/*
 * Sets the single injected field of a PayOffFragment, payOffViewModel, from its provider.
 */
package com.solnonex.xts.view.payOff;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOffFragment_MembersInjector implements MembersInjector<PayOffFragment> {
  private final Provider<PayOffViewModel> payOffViewModelProvider;

  public PayOffFragment_MembersInjector(Provider<PayOffViewModel> payOffViewModelProvider) {
    this.payOffViewModelProvider = payOffViewModelProvider;
  }

  @Override
  public void injectMembers(PayOffFragment instance) {
    injectPayOffViewModel(instance, payOffViewModelProvider.get());
  }

  public static void injectPayOffViewModel(PayOffFragment instance, PayOffViewModel payOffViewModel) {
    // The value is assigned directly, so the field must stay non-private and keep this name for
    // this class to compile.
    instance.payOffViewModel = payOffViewModel;
  }
}
