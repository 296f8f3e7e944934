/*
 * get() collects a DataManager and a SchedulerProvider from its providers and passes them to the
 * module's futureCalculatorFragmentModule method, which returns the FutureCalculatorViewModel. The
 * static proxy does the same for callers that supply both values themselves.
 */
package com.solnonex.xts.view.futureCalculator;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FutureCalculatorViewModel from
 * FutureCalculatorFragmentModule.futureCalculatorFragmentModule, asking its providers on every
 * get().
 */
public final class FutureCalculatorFragmentModule_FutureCalculatorFragmentModuleFactory implements Factory<FutureCalculatorViewModel> {
  private final FutureCalculatorFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FutureCalculatorFragmentModule_FutureCalculatorFragmentModuleFactory(
      FutureCalculatorFragmentModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FutureCalculatorViewModel get() {
    // Each call asks both providers anew, so this class never holds a view model; sharing one
    // depends on the providers' scoping.
    return proxyFutureCalculatorFragmentModule(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static FutureCalculatorViewModel proxyFutureCalculatorFragmentModule(
      FutureCalculatorFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // If the module method returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.futureCalculatorFragmentModule(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
