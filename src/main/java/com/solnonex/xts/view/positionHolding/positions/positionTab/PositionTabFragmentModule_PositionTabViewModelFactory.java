/*
 * Supplies PositionTabViewModel instances to Dagger by delegating to the module's
 * positionTabViewModel method. Each get pulls a DataManager and a SchedulerProvider from their
 * providers. It passes them, with the held module, to the static proxy, which refuses a null
 * result.
 */
package com.solnonex.xts.view.positionHolding.positions.positionTab;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PositionTabFragmentModule_PositionTabViewModelFactory implements Factory<PositionTabViewModel> {
  private final PositionTabFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PositionTabFragmentModule_PositionTabViewModelFactory(PositionTabFragmentModule module,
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
  public PositionTabViewModel get() {
    return proxyPositionTabViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static PositionTabViewModel proxyPositionTabViewModel(PositionTabFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module method raises an exception carrying this message instead of reaching
    // the caller.
    return  Preconditions.checkNotNull(instance.positionTabViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
