/*
 * Builds a ChartDefaultViewModel by passing a DataManager and a SchedulerProvider, each drawn from
 * its Provider on every get(), to the module's provideChartDefaultViewModel. The static proxy
 * holds that call and its null check, so code holding both dependencies can build the view model
 * without providers.
 */
package com.solnonex.xts.view.chartDefault;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ChartDefaultViewModel from ChartDefaultActivityModule.provideChartDefaultViewModel,
 * asking its providers on every get().
 */
public final class ChartDefaultActivityModule_ProvideChartDefaultViewModelFactory implements Factory<ChartDefaultViewModel> {
  private final ChartDefaultActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ChartDefaultActivityModule_ProvideChartDefaultViewModelFactory(
      ChartDefaultActivityModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ChartDefaultViewModel get() {
    return proxyProvideChartDefaultViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static ChartDefaultViewModel proxyProvideChartDefaultViewModel(
      ChartDefaultActivityModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so no null leaves get().
    return Preconditions.checkNotNull(instance.provideChartDefaultViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
