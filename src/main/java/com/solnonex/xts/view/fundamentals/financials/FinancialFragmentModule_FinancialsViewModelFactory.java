/*
 * Produces a FinancialsViewModel on each get. It resolves the DataManager and SchedulerProvider
 * through their providers and delegates construction to the module's financialsViewModel method.
 * Callers that already hold the dependencies can skip the providers and call the static proxy,
 * which applies the same null rejection.
 */
package com.solnonex.xts.view.fundamentals.financials;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FinancialFragmentModule_FinancialsViewModelFactory implements Factory<FinancialsViewModel> {
  private final FinancialFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FinancialFragmentModule_FinancialsViewModelFactory(FinancialFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FinancialsViewModel get() {
    // Each call re-queries both providers rather than caching them, so any reuse comes from the
    // providers' own scoping.
    return proxyFinancialsViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static FinancialsViewModel proxyFinancialsViewModel(FinancialFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null view model from the module stops injection here with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.financialsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
