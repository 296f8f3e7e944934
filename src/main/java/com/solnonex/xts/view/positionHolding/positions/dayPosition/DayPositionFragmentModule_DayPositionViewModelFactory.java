/*
 * Supplies DayPositionViewModel instances to Dagger by delegating to the module's
 * dayPositionViewModel method. Each get pulls a DataManager and a SchedulerProvider from their
 * providers. It passes them, with the held module, to the static proxy, which refuses a null
 * result.
 */
package com.solnonex.xts.view.positionHolding.positions.dayPosition;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayPositionFragmentModule_DayPositionViewModelFactory implements Factory<DayPositionViewModel> {
  private final DayPositionFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public DayPositionFragmentModule_DayPositionViewModelFactory(DayPositionFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Nothing is cached here, so every call reaches the module method again. Whether instances are
   * shared depends only on how the providers are scoped.
   */
  @Override
  public DayPositionViewModel get() {
    return proxyDayPositionViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static DayPositionViewModel proxyDayPositionViewModel(DayPositionFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module method raises an exception carrying this message instead of reaching
    // the caller.
    return  Preconditions.checkNotNull(instance.dayPositionViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
