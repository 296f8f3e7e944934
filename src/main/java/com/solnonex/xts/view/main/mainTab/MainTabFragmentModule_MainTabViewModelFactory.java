/*
 * Supplies a MainTabViewModel for Dagger by fetching a DataManager and a SchedulerProvider and
 * passing them to MainTabFragmentModule.mainTabViewModel. Each get() call reaches both providers
 * and the module anew, with no caching here. The static proxy can be called directly with
 * ready-made arguments, bypassing the providers.
 */
package com.solnonex.xts.view.main.mainTab;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainTabFragmentModule_MainTabViewModelFactory implements Factory<MainTabViewModel> {
  private final MainTabFragmentModule instance;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MainTabFragmentModule_MainTabViewModelFactory(MainTabFragmentModule instance,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.instance = instance;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MainTabViewModel get() {
    return proxyMainTabViewModel(instance, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static MainTabViewModel proxyMainTabViewModel(MainTabFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null returned by the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.mainTabViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
