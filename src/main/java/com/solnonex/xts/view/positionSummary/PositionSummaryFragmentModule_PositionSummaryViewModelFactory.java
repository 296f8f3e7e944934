/*
 * Supplies PositionSummaryViewModel instances to Dagger by delegating to the module's
 * positionSummaryViewModel method. Each get pulls a DataManager and a SchedulerProvider from their
 * providers. It passes them, with the held module, to the static proxy, which refuses a null
 * result.
 */
package com.solnonex.xts.view.positionSummary;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PositionSummaryFragmentModule_PositionSummaryViewModelFactory implements Factory<PositionSummaryViewModel> {
  private final PositionSummaryFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PositionSummaryFragmentModule_PositionSummaryViewModelFactory(PositionSummaryFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Nothing is cached here, so every call reaches the module method again. Whether instances are
   * shared depends only on how the DataManager and SchedulerProvider providers are scoped.
   */
  @Override
  public PositionSummaryViewModel get() {
    return proxyPositionSummaryViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static PositionSummaryViewModel proxyPositionSummaryViewModel(PositionSummaryFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module method raises an exception carrying this message instead of reaching
    // the caller.
    return  Preconditions.checkNotNull(instance.positionSummaryViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
