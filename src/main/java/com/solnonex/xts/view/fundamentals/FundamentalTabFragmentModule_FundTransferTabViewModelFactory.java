/*
 * Supplies a FundamentalTabViewModel by taking a DataManager and a SchedulerProvider from their
 * providers and passing them to the module's fundTransferTabViewModel method. That module method
 * returns a FundamentalTabViewModel, not a type named after fund transfer. get() resolves the
 * dependencies, and the static proxy makes the call and rejects a null result.
 */
package com.solnonex.xts.view.fundamentals;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FundamentalTabFragmentModule_FundTransferTabViewModelFactory implements Factory<FundamentalTabViewModel> {
  private final FundamentalTabFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public FundamentalTabFragmentModule_FundTransferTabViewModelFactory(FundamentalTabFragmentModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FundamentalTabViewModel get() {
    // Nothing is cached, so each call resolves both providers and runs the module method again.
    return proxyFundTransferTabViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with the message below.
   */
  public static FundamentalTabViewModel proxyFundTransferTabViewModel(
      FundamentalTabFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.fundTransferTabViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

}
