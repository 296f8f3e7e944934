/*
 * Builds a ScannerTabsViewModel by taking a DataManager and a SchedulerProvider from their
 * providers on each get() call and passing them to the module's scannerTabsViewModel method. The
 * static proxy makes the module call directly and turns a null result into a NullPointerException.
 */
package com.solnonex.xts.view.scanner.scannerTabs;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerTabsFragmentModule_ScannerTabsViewModelFactory implements Factory<ScannerTabsViewModel> {
  private final ScannerTabsFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ScannerTabsFragmentModule_ScannerTabsViewModelFactory(ScannerTabsFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ScannerTabsViewModel get() {
    return proxyScannerTabsViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static ScannerTabsViewModel proxyScannerTabsViewModel(
      ScannerTabsFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // The module method must return an instance on every call, because the null check throws
    // before the value reaches any caller.
    return Preconditions.checkNotNull(instance.scannerTabsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
