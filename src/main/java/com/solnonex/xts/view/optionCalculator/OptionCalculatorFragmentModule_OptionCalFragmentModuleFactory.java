/*
 * Builds OptionCalculatorViewModel for Dagger by calling the module's optionCalFragmentModule
 * method with a DataManager and a SchedulerProvider. Each get() pulls fresh values from both
 * providers and passes them through the static proxy, which rejects a null result. Whether the
 * same view model comes back each time depends on the module method and any scoping around this
 * factory.
 */
package com.solnonex.xts.view.optionCalculator;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OptionCalculatorViewModel from OptionCalculatorFragmentModule.optionCalFragmentModule,
 * asking its providers on every get().
 */
public final class OptionCalculatorFragmentModule_OptionCalFragmentModuleFactory implements Factory<OptionCalculatorViewModel> {
  /**
   * The module instance does the actual construction and is held for the factory's whole lifetime.
   */
  private final OptionCalculatorFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public OptionCalculatorFragmentModule_OptionCalFragmentModuleFactory(
      OptionCalculatorFragmentModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public OptionCalculatorViewModel get() {
    return proxyOptionCalFragmentModule(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static OptionCalculatorViewModel proxyOptionCalFragmentModule(
      OptionCalculatorFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a caller of get() never receives null.
    return Preconditions.checkNotNull(instance.optionCalFragmentModule(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
