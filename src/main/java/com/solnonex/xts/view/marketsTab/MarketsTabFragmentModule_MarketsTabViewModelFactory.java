/*
 * Builds a MarketsTabViewModel for injection by passing a DataManager and a SchedulerProvider to
 * MarketsTabFragmentModule.marketsTabViewModel. get() pulls both arguments from its providers on
 * each call, while proxyMarketsTabViewModel takes the module and both arguments from the caller.
 */
package com.solnonex.xts.view.marketsTab;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketsTabFragmentModule_MarketsTabViewModelFactory implements Factory<MarketsTabViewModel> {
  private final MarketsTabFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MarketsTabFragmentModule_MarketsTabViewModelFactory(
      MarketsTabFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MarketsTabViewModel get() {
    // A null from the module becomes a NullPointerException with this message, so get() only ever
    // returns a view model.
    return Preconditions.checkNotNull(
        module.marketsTabViewModel(dataManagerProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Bypasses the providers for callers already holding both dependencies.
   */
  public static MarketsTabViewModel proxyMarketsTabViewModel(
      MarketsTabFragmentModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.marketsTabViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
