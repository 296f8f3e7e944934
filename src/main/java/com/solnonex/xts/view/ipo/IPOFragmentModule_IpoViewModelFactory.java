/*
 * Produces an IPOViewModel for Dagger. Each get call resolves a DataManager and a
 * SchedulerProvider from their providers. It hands both, with the held module, to the static
 * proxy, which calls the module's ipoViewModel.
 */
package com.solnonex.xts.view.ipo;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IPOFragmentModule_IpoViewModelFactory implements Factory<IPOViewModel> {
  private final IPOFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public IPOFragmentModule_IpoViewModelFactory(IPOFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public IPOViewModel get() {
    return proxyIpoViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static IPOViewModel proxyIpoViewModel(IPOFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Preconditions.checkNotNull raises NullPointerException with this message if ipoViewModel
    // returns null, so the value handed back by get is never null.
    return Preconditions.checkNotNull(instance.ipoViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
