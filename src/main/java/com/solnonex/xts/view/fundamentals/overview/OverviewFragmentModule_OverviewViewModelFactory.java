/*
 * Yields an OverviewViewModel on each get. It asks the DataManager and SchedulerProvider providers
 * for values and passes them to the module's overviewViewModel method. The static proxy exposes
 * the same construction to callers that already hold the dependencies, and it rejects a null
 * result.
 */
package com.solnonex.xts.view.fundamentals.overview;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OverviewFragmentModule_OverviewViewModelFactory implements Factory<OverviewViewModel> {
  private final OverviewFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public OverviewFragmentModule_OverviewViewModelFactory(OverviewFragmentModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public OverviewViewModel get() {
    // Providers are asked anew on every call, so repeated gets share instances only as far as the
    // providers' scoping allows.
    return proxyOverviewViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static OverviewViewModel proxyOverviewViewModel(OverviewFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.overviewViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
