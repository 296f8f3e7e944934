package com.solnonex.xts.view.fundTransfer.payout;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds a PayOutViewModel through the module's payOutViewModel method.
 */
public final class PayOutFragmentModule_PayOutViewModelFactory implements Factory<PayOutViewModel> {
  @Override
  public PayOutViewModel get() {
    return proxyPayOutViewModel(null, null, null);
  }

  /**
   * The module method must not return null; checkNotNull turns a null into a NullPointerException
   * with the message below.
   */
  public static PayOutViewModel proxyPayOutViewModel(PayOutFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.payOutViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

}
