/*
 * Builds a ScannerViewModel for the scanner screen from a DataManager and a SchedulerProvider,
 * both fetched from their providers on each get() call and passed to the module's scannerViewModel
 * method. The static proxy makes the module call and rejects a null result.
 */
package com.solnonex.xts.view.scanner;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerFragmentModule_ScannerViewModelFactory implements Factory<ScannerViewModel> {
  private final ScannerFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ScannerFragmentModule_ScannerViewModelFactory(ScannerFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ScannerViewModel get() {
    return proxyScannerViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  /**
   * Static entry point that calls the module directly. The null check means the module's
   * scannerViewModel method must return an instance for every call.
   */
  public static ScannerViewModel proxyScannerViewModel(ScannerFragmentModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.scannerViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
