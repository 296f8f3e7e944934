/*
 * Produces a PaymentViewModel by getting a DataManager and a SchedulerProvider from their
 * providers and calling the module's paymentViewModel method with them. The static proxy holds the
 * module call and the null check, so get() only resolves the two dependencies.
 */
package com.solnonex.xts.view.fundTransfer.payin.payment;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentFragmentModule_PaymentViewModelFactory implements Factory<PaymentViewModel> {
  private final PaymentFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PaymentFragmentModule_PaymentViewModelFactory(PaymentFragmentModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PaymentViewModel get() {
    // No instance is kept, so each call to get() runs the module method again with freshly
    // requested dependencies.
    return proxyPaymentViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * Throws a NullPointerException carrying the message below when the module returns null.
   */
  public static PaymentViewModel proxyPaymentViewModel(PaymentFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.paymentViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

}
