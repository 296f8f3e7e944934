/*
 * Builds a ManageWatchListViewModel for injection by passing a DataManager and a SchedulerProvider
 * to ManageWatchListFragmentModule.manageWatchListViewModel. get() draws both arguments from its
 * providers on every call, so any sharing of instances depends on how those providers are scoped.
 * proxyManageWatchListViewModel takes the module and both arguments from the caller.
 */
package com.solnonex.xts.view.marketWatch.manage;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageWatchListFragmentModule_ManageWatchListViewModelFactory implements Factory<ManageWatchListViewModel> {
  private final ManageWatchListFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ManageWatchListFragmentModule_ManageWatchListViewModelFactory(
      ManageWatchListFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ManageWatchListViewModel get() {
    // Turns a null from the module into a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(
        module.manageWatchListViewModel(dataManagerProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Skips the providers when the caller already holds both dependencies.
   */
  public static ManageWatchListViewModel proxyManageWatchListViewModel(
      ManageWatchListFragmentModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.manageWatchListViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
