/*
 * Sets the paymentViewModel field of a PaymentFragment from a provider. No view model factory
 * field is injected into this fragment.
 */
package com.solnonex.xts.view.fundTransfer.payin.payment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<PaymentViewModel> paymentViewModelProvider;

  public PaymentFragment_MembersInjector(Provider<PaymentViewModel> paymentViewModelProvider) {
    this.paymentViewModelProvider = paymentViewModelProvider;
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // A value is requested from the provider on each injection and is written straight into the
    // field.
    injectPaymentViewModel(instance, paymentViewModelProvider.get());
  }

  public static void injectPaymentViewModel(PaymentFragment instance,
      PaymentViewModel paymentViewModel) {
    instance.paymentViewModel = paymentViewModel;
  }
}
