package com.solnonex.xts.view.chartIQ;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ChartIQViewModel from ChartIQActivityModule.provideChartIQViewModel, asking its
 * providers on every get().
 */
public final class ChartIQActivityModule_ProvideChartIQViewModelFactory implements Factory<ChartIQViewModel> {
  private final ChartIQActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ChartIQActivityModule_ProvideChartIQViewModelFactory(ChartIQActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ChartIQViewModel get() {
    return proxyProvideChartIQViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static ChartIQViewModel proxyProvideChartIQViewModel(ChartIQActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideChartIQViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
