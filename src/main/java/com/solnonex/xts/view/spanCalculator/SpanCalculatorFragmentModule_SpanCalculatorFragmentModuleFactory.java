/*
 * Produces a SpanCalculatorViewModel for Dagger by taking a DataManager and a SchedulerProvider
 * from their providers and passing them to the module's spanCalculatorFragmentModule method.
 * Despite that method name, it returns the view model. A null result is turned into a
 * NullPointerException with a fixed message at injection time.
 */
package com.solnonex.xts.view.spanCalculator;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpanCalculatorFragmentModule_SpanCalculatorFragmentModuleFactory implements Factory<SpanCalculatorViewModel> {
  private final SpanCalculatorFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SpanCalculatorFragmentModule_SpanCalculatorFragmentModuleFactory(
      SpanCalculatorFragmentModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SpanCalculatorViewModel get() {
    // Both providers are called on every get(), so repeated requests get the same view model only
    // if the bindings are scoped.
    return proxySpanCalculatorFragmentModule(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Static so component code can call the module with dependencies it already resolved.
   */
  public static SpanCalculatorViewModel proxySpanCalculatorFragmentModule(SpanCalculatorFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.spanCalculatorFragmentModule(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
