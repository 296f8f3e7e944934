/*
 * Supplies a PayInViewModel on demand by taking a DataManager and a SchedulerProvider from their
 * providers and passing both to the module's payInViewModel method. get() only resolves the two
 * dependencies, and the static proxy does the module call, so code that already holds plain
 * instances can call the proxy without providers.
 */
package com.solnonex.xts.view.fundTransfer.payin;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayInFragmentModule_PayInViewModelFactory implements Factory<PayInViewModel> {
  private final PayInFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PayInFragmentModule_PayInViewModelFactory(PayInFragmentModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PayInViewModel get() {
    // Nothing is cached here, so each get() asks both providers again and calls the module method
    // again.
    return proxyPayInViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
   * with this message, so a caller never receives a null view model.
   */
  public static PayInViewModel proxyPayInViewModel(PayInFragmentModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.payInViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

}
