/*
 * Supplies an AddWatchListViewModel for Dagger by fetching a DataManager and a SchedulerProvider
 * and passing them to AddWatchListFragmentModule.addWatchListViewModel. The same view model type
 * feeds the add-list adapter factory and the ViewModelProvider.Factory factory in this package.
 * Each get() call reaches the module again; this class stores nothing.
 */
package com.solnonex.xts.view.marketWatch.add;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddWatchListFragmentModule_AddWatchListViewModelFactory implements Factory<AddWatchListViewModel> {
  private final AddWatchListFragmentModule instance;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AddWatchListFragmentModule_AddWatchListViewModelFactory(
      AddWatchListFragmentModule instance, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.instance = instance;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddWatchListViewModel get() {
    // Both dependencies are resolved only when a view model is requested.
    return proxyAddWatchListViewModel(instance, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static AddWatchListViewModel proxyAddWatchListViewModel(AddWatchListFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null view model from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.addWatchListViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
