/*
 * Builds a PayOutViewModel by taking a DataManager and a SchedulerProvider from their providers
 * and passing them to the module's payOutViewModel method. get() gathers the dependencies, and the
 * static proxy makes the call and rejects a null result, so the proxy can also be used with plain
 * instances.
 */
package com.solnonex.xts.view.fundTransfer.payout;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayOutFragmentModule_PayOutViewModelFactory implements Factory<PayOutViewModel> {
  private final PayOutFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PayOutFragmentModule_PayOutViewModelFactory(PayOutFragmentModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PayOutViewModel get() {
    // Both providers are asked on every call, and the module method runs again each time.
    return proxyPayOutViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * A null from the module method ends in a NullPointerException with the message below.
   */
  public static PayOutViewModel proxyPayOutViewModel(PayOutFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.payOutViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

}
