/*
 * Builds an EditWatchListViewModel for injection by passing a DataManager and a SchedulerProvider
 * to EditWatchListFragmentModule.editWatchListViewModel. get() draws both arguments from its
 * providers on every call, while proxyEditWatchListViewModel takes the module instance and both
 * arguments directly from the caller.
 */
package com.solnonex.xts.view.marketWatch.edit;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditWatchListFragmentModule_EditWatchListViewModelFactory implements Factory<EditWatchListViewModel> {
  private final EditWatchListFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public EditWatchListFragmentModule_EditWatchListViewModelFactory(
      EditWatchListFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EditWatchListViewModel get() {
    // A null from the module is turned into a NullPointerException with this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(
        module.editWatchListViewModel(dataManagerProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lets code that already holds the module and its arguments build the view model without going
   * through providers.
   */
  public static EditWatchListViewModel proxyEditWatchListViewModel(
      EditWatchListFragmentModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        instance.editWatchListViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
