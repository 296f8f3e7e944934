/*
 * Builds SpreadViewModel for Dagger by passing a DataManager and a SchedulerProvider to the
 * module's spreadViewModel method. Both providers are asked again on every get(), and the static
 * proxy rejects a null result.
 */
package com.solnonex.xts.view.order.spread;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SpreadViewModel from SpreadFragmentModule.spreadViewModel, asking its providers on every
 * get().
 */
public final class SpreadFragmentModule_SpreadViewModelFactory implements Factory<SpreadViewModel> {
  /**
   * The module instance whose spreadViewModel method does the construction.
   */
  private final SpreadFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SpreadFragmentModule_SpreadViewModelFactory(SpreadFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SpreadViewModel get() {
    return proxySpreadViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static SpreadViewModel proxySpreadViewModel(SpreadFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // If the module returns null, checkNotNull throws a NullPointerException instead of handing
    // null to the caller.
    return Preconditions.checkNotNull(instance.spreadViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
