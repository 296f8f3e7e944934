/*
 * Declares the Dagger Android injector for PaymentFragment, whose Builder the framework uses to
 * build it.
 */
package com.solnonex.xts.view.fundTransfer.payin.payment;

import dagger.android.AndroidInjector;

public interface PaymentFragmentProvider_ProvidePaymentFragmentFactory$PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
  abstract class Builder extends AndroidInjector.Builder<PaymentFragment> {}
}
