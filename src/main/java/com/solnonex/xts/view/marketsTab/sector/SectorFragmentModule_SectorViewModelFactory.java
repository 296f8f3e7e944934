/*
 * Constructs the SectorViewModel, the type that the sector adapter and view-model factory
 * providers ask for. get() takes a DataManager and a SchedulerProvider from their providers and
 * passes them, with the held module, to sectorViewModel through the static proxy. The proxy turns
 * a null result into a NullPointerException.
 */
package com.solnonex.xts.view.marketsTab.sector;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SectorViewModel from SectorFragmentModule.sectorViewModel, asking its providers on every
 * get().
 */
public final class SectorFragmentModule_SectorViewModelFactory implements Factory<SectorViewModel> {
  private final SectorFragmentModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SectorFragmentModule_SectorViewModelFactory(SectorFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SectorViewModel get() {
    // Nothing is cached, so each get() asks both providers and the module again and may build a
    // new view model each time.
    return proxySectorViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static SectorViewModel proxySectorViewModel(SectorFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.sectorViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
