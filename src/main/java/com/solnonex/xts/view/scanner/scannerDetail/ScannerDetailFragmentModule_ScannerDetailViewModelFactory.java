/*
 * Builds a ScannerDetailViewModel by fetching a DataManager and a SchedulerProvider from their
 * providers on each get() call and passing them to the module's scannerDetailViewModel method. The
 * static proxy makes the module call itself, so it works without a factory instance.
 */
package com.solnonex.xts.view.scanner.scannerDetail;

import com.solnonex.xts.data.DataManager;
import com.solnonex.xts.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerDetailFragmentModule_ScannerDetailViewModelFactory implements Factory<ScannerDetailViewModel> {
  private final ScannerDetailFragmentModule module;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ScannerDetailFragmentModule_ScannerDetailViewModelFactory(ScannerDetailFragmentModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ScannerDetailViewModel get() {
    return proxyScannerDetailViewModel(module, dataManagerProvider.get(),
        schedulerProviderProvider.get());
  }

  public static ScannerDetailViewModel proxyScannerDetailViewModel(
      ScannerDetailFragmentModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // The module method must return an instance; a null becomes a NullPointerException with the
    // fixed message at injection time.
    return Preconditions.checkNotNull(instance.scannerDetailViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
