/*
 * Supplies NetPositionViewModel instances to Dagger by delegating to the module's
 * netPositionViewModel method. Each get pulls a DataManager and a SchedulerProvider from their
 * providers. It passes them, with the held module, to the static proxy, which refuses a null
 * result.
 */
package com.solnonex.xts.view.positionHolding.positions.netPosition;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetPositionFragmentModule_NetPositionViewModelFactory implements Factory<NetPositionViewModel> {
  private final NetPositionFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public NetPositionFragmentModule_NetPositionViewModelFactory(NetPositionFragmentModule module,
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
  public NetPositionViewModel get() {
    return proxyNetPositionViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static NetPositionViewModel proxyNetPositionViewModel(NetPositionFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module method raises an exception carrying this message instead of reaching
    // the caller.
    return  Preconditions.checkNotNull(instance.netPositionViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
